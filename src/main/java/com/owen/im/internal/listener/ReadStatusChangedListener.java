package com.owen.im.internal.listener;

/**
 * 消息已读状态监听
 */
public interface ReadStatusChangedListener {

    void onReadStatusChanged(String clientSeq, String sMsgId, int readStatus, long readNumbers, long totalNumbers);
}
