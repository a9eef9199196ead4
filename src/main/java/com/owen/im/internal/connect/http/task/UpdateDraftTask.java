/*
 * Saves a draft text on a friend or group conversation, first building the conversation record
 * from server profile data. It overrides the two conversation-creation hooks of
 * ConversationCreateTask. Each hook fetches friend or group info with a blocking HTTP call and
 * fills a ConversationEntity with name, avatar, pin time, do-not-disturb flag and unread count. It
 * stores that entity with the last message, then saves the draft and reports the entity returned
 * by updateDraft with change type 3. Any exception is printed and swallowed, so a failed lookup
 * saves no draft and sends no callback.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.FriendInfoApi;
import com.owen.im.internal.connect.http.api.GroupInfoApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;

public class UpdateDraftTask extends ConversationCreateTask {

    /**
     * Written to the conversation by updateDraft only after the conversation record has been
     * stored.
     */
    public String draft;

    public UpdateDraftTask(IMCore imCore, String targetId, String draftMsg, boolean isGroupChat) {
        super(imCore, targetId, isGroupChat);
        this.draft = draftMsg;
    }


    @Override
    public void createFriendConversation(String targetId) {
        try {
            FriendInfoApi.Response response = HttpClient.executeBlocking(
                    new FriendInfoApi()
                            .setFriendUserUid(targetId)
                            .setUserUid(imCore.getServerHost()),
                    new TypeToken<FriendInfoApi.Response>() {
                    }
            );
            if (response != null) {
                SDKLogger.d("创建会话-获取好友信息成功");
                ConversationEntity conversationEntity = new ConversationEntity();
                conversationEntity.setDialogType(0);
                conversationEntity.setPeerUid(response.getFriendUserUID());
                conversationEntity.setUserName(response.getNickname());
                conversationEntity.setAvatar(response.getAvatar());
                // A msgTop of 1 pins the conversation at the current local time; any other value
                // clears the pin with 0.
                if (response.getMsgTop() == 1) {
                    conversationEntity.setPinnedTime(System.currentTimeMillis());
                } else {
                    conversationEntity.setPinnedTime(0L);
                }
                conversationEntity.setDnd(response.getMsgNoPromt() == 1);
                MsgBean msgEntity = imCore.getDbManager().getLastMessage(targetId);
                // With no stored message, the dialog time is the server time and the unread count
                // is 0; otherwise the count comes from the inherited countUnread().
                if (msgEntity == null) {
                    //没有消息
                    conversationEntity.setDialogTime(TimeUtils.getServerTime());
                    conversationEntity.setUnReadCount(0);
                } else {
                    int count = countUnread();
                    conversationEntity.setUnReadCount(count);
                }
                // Also called when msgEntity is null, so the entity is stored without a last
                // message.
                imCore.getDbManager().setLastMessage(conversationEntity, msgEntity);

                ConversationEntity entity = imCore.getDbManager().getSqlConversation().updateDraft(targetId, this.draft);;
                // The callback gets the entity returned by updateDraft, not the one built above.
                imCore.getConversationCallback().onConversationChanged(3, entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void createGroupConversation(String targetId) {
        try {
            GroupInfoApi.Response response = HttpClient.executeBlocking(
                    new GroupInfoApi()
                            .setUserUid(imCore.getServerHost())
                            .setGroupId(targetId),
                    new TypeToken<GroupInfoApi.Response>() {
                    }
            );
            if (response != null) {
                SDKLogger.d("创建会话-获取群聊信息成功");
                // A response without a group id is treated as an invalid group: nothing is stored
                // and no callback is sent.
                if (TextUtils.isEmpty(response.getGroupId())) {
                    //群聊无效
                    SDKLogger.e("创建会话-获取群聊信息异常");
                    return;
                }
                ConversationEntity conversationEntity = new ConversationEntity();
                conversationEntity.setDialogType(1);
                conversationEntity.setPeerUid(response.getGroupId());
                conversationEntity.setUserName(response.getGroupName());
                conversationEntity.setAvatar(response.getGroupAvatar());

                if (response.getMsgTop() == 1) {
                    conversationEntity.setPinnedTime(System.currentTimeMillis());
                } else {
                    conversationEntity.setPinnedTime(0L);
                }
                conversationEntity.setDnd(response.getMsgNoPromt() == 1);
                MsgBean msgEntity = imCore.getDbManager().getLastMessage(targetId);
                if (msgEntity == null) {
                    //没有消息
                    conversationEntity.setDialogTime(TimeUtils.getServerTime());
                    conversationEntity.setUnReadCount(0);
                } else {
                    // The group path only checks whether the latest message is unread, so the
                    // count here is at most 1, unlike the friend path's countUnread().
                    if (isUnreadMessage(msgEntity)) {
                        conversationEntity.setUnReadCount(1);
                    } else {
                        conversationEntity.setUnReadCount(0);
                    }
                }
                imCore.getDbManager().setLastMessage(conversationEntity, msgEntity);

                ConversationEntity entity = imCore.getDbManager().getSqlConversation().updateDraft(targetId, this.draft);;
                imCore.getConversationCallback().onConversationChanged(3, entity);
            }
        } catch (Exception e) {
            // Network, parsing and database errors all end here, leaving the draft unsaved.
            e.printStackTrace();
        }
    }

}
