/*
 * Converts between the IM SDK's ConversationEntity and the UI pair ConversationInfo plus
 * ConversationInfoEx. The forward direction also converts the last message and attaches the peer's
 * group or contact row from DbManager. The reverse direction copies back only the conversation's
 * own stored fields. A round trip therefore keeps the conversation data but drops the looked-up
 * extras.
 */
package com.ab.jimsdk.jetim.utils;

import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.jetim.model.conversation.Conversation;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfo;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * IM SDK 的会话实体与界面会话模型互转
 */
public class OIMSdkConversationUtils {

    public static List<ConversationInfoEx> toConversationInfoExList(List<ConversationEntity> entities) {
        List<ConversationInfoEx> list = new ArrayList<>();
        // A null input gives an empty list, never null.
        if (entities == null) {
            return list;
        }
        for (ConversationEntity entity : entities) {
            list.add(toConversationInfoEx(entity));
        }
        return list;
    }

    public static ConversationInfoEx toConversationInfoEx(ConversationEntity entity) {
        ConversationInfo info = new ConversationInfo();
        info.setConversation(new Conversation(entity.getDialogType(), entity.getPeerUid()));
        info.setTopTime(entity.getPinnedTime());
        // The pinned state is derived: any positive pinned time counts as top, and 0 means not
        // pinned.
        info.setTop(entity.getPinnedTime() > 0);
        info.setSortTime(entity.getDialogTime());
        info.setDraft(entity.getDraft());
        info.setMute(entity.isDnd());
        info.setUnreadCount(entity.getUnReadCount());
        info.setReadTag(entity.getReadTag());
        info.setLastMessage(entity.getLastMessage());

        ConversationInfoEx infoEx = new ConversationInfoEx();
        infoEx.setConversationInfo(info);
        infoEx.setDialogType(entity.getDialogType());
        infoEx.setUserName(entity.getUserName());
        infoEx.setAvatar(entity.getAvatar());
        infoEx.setLastMsgId(entity.getLastMsgId());
        if (entity.getLastMessage() != null) {
            // The last message is converted only when present, so msgBean stays unset for a
            // conversation without one.
            infoEx.setMsgBean(OIMMsgBeanConverterUtils.toMessageModel(entity.getLastMessage()));
        }
        // Dialog type 1 is handled as a group, with the peer uid used as the group id; every other
        // type is looked up as a contact.
        if (entity.getDialogType() == 1) {
            infoEx.setGroup(DbManager.getInstance().getGroupListManager().getGroupList(entity.getPeerUid()));
        } else {
            ContactEntity contact = DbManager.getInstance().getContactManager().getContact(entity.getPeerUid());
            infoEx.setContact(contact);
            // Without a local contact, the contact-derived fields keep their defaults.
            if (contact != null) {
                infoEx.setDisableStatus(contact.getDisableStatus());
                infoEx.setUserType(contact.getUserType());
                infoEx.setOnline(contact.isOnline());
                infoEx.setRoleName(contact.getRoleName());
                infoEx.setRoleNameEn(contact.getRoleNameEn());
                infoEx.setHeadWearUrl(contact.getHeadWearUrl());
            }
        }
        return infoEx;
    }

    /**
     * The top flag is not copied back, since toConversationInfoEx rebuilds it from the pinned
     * time; the group, contact and msgBean are also left out.
     */
    public static ConversationEntity toConversationEntity(ConversationInfoEx infoEx) {
        ConversationInfo info = infoEx.getConversationInfo();
        ConversationEntity entity = new ConversationEntity();
        entity.setPeerUid(info.getConversation().getConversationId());
        entity.setDialogType(infoEx.getDialogType());
        entity.setUserName(infoEx.getUserName());
        entity.setAvatar(infoEx.getAvatar());
        entity.setLastMsgId(infoEx.getLastMsgId());
        entity.setPinnedTime(info.getTopTime());
        entity.setDialogTime(info.getSortTime());
        entity.setDraft(info.getDraft());
        entity.setDnd(info.isMute());
        entity.setUnReadCount(info.getUnreadCount());
        entity.setReadTag(info.getReadTag());
        entity.setLastMessage(info.getLastMessage());
        return entity;
    }
}
