package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 消息发送监听
 */
public interface SendMessageListener {

    /**
     * 消息入库后回调, 业务层处理完成后调用 callback 继续发送
     */
    void onPreprocess(MsgBean msgBean, PreprocessingCallback callback);

    void onSendSuccess(MsgBean msgBean);

    void onSendFailed(MsgBean msgBean, Throwable throwable);
}
