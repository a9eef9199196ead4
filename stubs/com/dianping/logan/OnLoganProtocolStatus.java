// Stand-in for Logan (com.dianping.logan, Meituan-Dianping log library): status listener.
package com.dianping.logan;

public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
