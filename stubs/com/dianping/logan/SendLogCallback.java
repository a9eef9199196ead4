// Stand-in for Logan (com.dianping.logan, Meituan-Dianping log library): upload result listener.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
