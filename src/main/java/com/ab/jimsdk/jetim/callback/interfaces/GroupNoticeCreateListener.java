/*
 * Callback receiving the created notice's message id, or an error code and text.
 */
package com.ab.jimsdk.jetim.callback.interfaces;

public interface GroupNoticeCreateListener {
    void  onSuccess(String noticeMsgID);
    void  onFail(int erroCode, String info);
}
