package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 聊天历史记录回调
 */
public interface HistoryMessageCallback {

    /**
     * 一页历史消息
     *
     * @param reset 是否从最新消息开始加载
     */
    void onHistoryLoaded(List<MsgBean> messages, boolean reset);

    /**
     * 没有更多历史消息
     */
    void onLoadStart();

    /**
     * 服务端消息更新了本地记录
     */
    void onMessagesChanged(List<MsgBean> messages, int offset);
}
