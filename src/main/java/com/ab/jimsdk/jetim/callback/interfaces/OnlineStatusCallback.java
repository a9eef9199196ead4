package com.ab.jimsdk.jetim.callback.interfaces;

public interface OnlineStatusCallback {
    /**
     * 在线状态改变
     *
     * @param user_id 用户id
     */
    void onStatusChanged(boolean silent, String user_id);
}
