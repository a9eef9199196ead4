/*
 * Decides whether an incoming message should raise a system notification and passes messages on to
 * the SDK's registered notification callback. showNotification does nothing when isUnRead is true,
 * when notifications are disabled in the settings, or when the conversation is set to
 * do-not-disturb. In the background it shows the configured title and content and passes a
 * callback that forwards the message. In the foreground it notifies only when no receive listener
 * is registered for testStr, and it forwards nothing.
 */
package com.ab.im.utils;

import com.ab.jimsdk.jetim.IMCenter;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.utils.NotificationUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;

public class MsgNotificationExtUtil {

    public static void notifyMessage(MessageModel model){
        dispatchCallback(model);
    }

    public static void dispatchCallback(MessageModel model){
        NotificationCallback notificationCallback= IMCenter.getInstance().getNotificationCallback();
        // With no callback registered, the message is not passed anywhere.
        if(notificationCallback!= null){
            notificationCallback.onMessage(model);
        }
    }

    public static void showNotification(MessageModel model, String testStr, boolean isUnRead){
        boolean isMute=false;
        // A conversation that cannot be found is treated as not muted.
        ConversationEntity bean = OIM.getInstance().getConversationManager().getConversation(model.getChatId());
        if(bean!=null && bean.isDnd()){
            isMute=true;
        }
        if(!isUnRead && JIMSdk.getInstance().getConfigManager().getNotifySettings().isNotifyEnabled() && !isMute){
            boolean isForeground=NotificationUtil.isAppInForeground(JIMSdk.getInstance().getConfigManager().getContext());
            if(!isForeground){
                // 应用在后台时，通知展示后再分发消息回调
                NotificationUtil.getInstance().showNotification(JIMSdk.getInstance().getConfigManager().getContext(), JIMSdk.getInstance().getConfigManager().getConfigEntity().getNotificationTitle(), JIMSdk.getInstance().getConfigManager().getConfigEntity().getNotificationContent(),()->{
                    notifyMessage(model);
                });
            }else{
                // A registered receive listener for this key is taken to mean the chat is open, so
                // no notification is shown.
                boolean isCurrentChat= OIM.getInstance().getMessageManager().hasReceiveListener(testStr);
                if(!isCurrentChat){
                    NotificationUtil.getInstance().showNotification(JIMSdk.getInstance().getConfigManager().getContext(), JIMSdk.getInstance().getConfigManager().getConfigEntity().getNotificationTitle(), JIMSdk.getInstance().getConfigManager().getConfigEntity().getNotificationContent(),null);
                }
            }
        }
    }

}
