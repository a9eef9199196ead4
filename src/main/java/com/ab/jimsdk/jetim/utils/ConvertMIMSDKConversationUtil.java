/*
 * Resolves a conversation's display name and avatar, trying the local group or contact table first
 * and the IM SDK's conversation list second.
 */
package com.ab.jimsdk.jetim.utils;

import androidx.core.util.Pair;

import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;

/**
 * 根据会话 id 查出会话的名称和头像
 */
public class ConvertMIMSDKConversationUtil {

    /**
     * @return (名称, 头像)；本地通讯录和会话列表都查不到时返回 null
     */
    public static Pair<String, String> getConversationInfo(boolean isGroup, String conversationId) {
        if (isGroup) {
            // Goes through GroupListManager.getGroupList, so a cached group is answered without a
            // table read.
            GroupListEntity group = DbManager.getInstance().getGroupListManager().getGroupList(conversationId);
            if (group != null) {
                return new Pair<>(group.getGroupName(), group.getGroupAvatar());
            }
        } else {
            ContactEntity contact = DbManager.getInstance().getContactManager().getContact(conversationId);
            if (contact != null) {
                return new Pair<>(contact.getNickNameOrUserName(), contact.getAvatar());
            }
        }
        // Reached whenever the local table has no entry, for groups and contacts alike; the
        // conversation's userName serves as the name in both cases.
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversation(conversationId);
        if (conversation != null) {
            return new Pair<>(conversation.getUserName(), conversation.getAvatar());
        }
        return null;
    }
}
