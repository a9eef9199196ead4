package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 本地聊天记录获取回调
 */
public interface GetChatHistoryCallback {

    void onResult(List<MsgBean> msgBeans, boolean isGroup, boolean isFirstPage);
}
