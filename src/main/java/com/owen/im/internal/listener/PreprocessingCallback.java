package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 消息发送前预处理完成回调
 */
public interface PreprocessingCallback {

    void onPreprocess(MsgBean msgBean);
}
