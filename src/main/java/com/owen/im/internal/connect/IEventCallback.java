/*
 * Callback contract through which the IM layer pushes events to the app. These cover connection
 * status, incoming and updated messages, transfer progress, kick-outs, group changes, call events
 * and custom events.
 */
package com.owen.im.internal.connect;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.call.ICallEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 业务侧通过该接口接收IM服务端的通知数据
 *
 */
public interface IEventCallback {

    /**
     * Conversation events use a separate nested callback, registered on IMCore apart from the main
     * callback, with its own failure report.
     */
    interface ConversationEventCallback {
        /**
         * 会话变化回调
         */
        void onConversationChanged(int type, ConversationEntity conversationEntity);

        /**
         * The flag arrives as a boxed Boolean, so implementations can receive null as well as true
         * or false.
         */
        void onConversationFlagChanged(String s, Boolean aBoolean);
        void onFail(int i, String s);
    }

    /**
     * 状态改变
     */
    void onStatusChanged(String type, boolean status, String message);

    void onConnected();

    /**
     * 通知连接失败
     */
    void onFailed(String message);

    void onDisconnected();

    /**
     * 离线/在线消息通知
     *
     * @param messageBean   收到的消息
     */
    void onMessageArrived(MsgBean messageBean, boolean isConnectMsg);

    /**
     * Reports transfer progress for one item together with its total length and current offset.
     */
    void onProgress(String sid, String url, int progress, long length, long offset);

    /**
     * 需要通知的ids
     */
    void onIdsUpdated(String[] ids);

    /**
     * 收到被T下线通知
     */
    void onKickedOut(String message);

    void onMessageUpdated(MsgBean messageBean);

    /**
     * 创建群回调
     */
    void onGroupCreated(GroupEntity groupBean);

    void onNotify(int type, String message);

    void onWarning(int type, String message);

    /**
     * 通话事件回调
     */
    void onCallEvent(ICallEvent iCallEvent);

    /**
     * Takes an untyped payload, so implementations must check its runtime type before use.
     */
    void onEventData(Object iCallEvent);

    void onGroupUpdated(GroupEntity groupBean);

    /**
     * 通用接口
     */
    void onCustomEvent(int event, Object result);

    /**
     * 好友关系状态参数
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FriendStatus {
    }

    /**
     * 在群状态
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface InGroupStatus {
    }

    /**
     * 应用行为规范参数
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ConfigType {
    }
}
