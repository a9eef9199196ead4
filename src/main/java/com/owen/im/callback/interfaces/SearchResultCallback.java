package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 聊天记录搜索回调
 */
public interface SearchResultCallback {

    void onResult(List<MsgBean> messages);
}
