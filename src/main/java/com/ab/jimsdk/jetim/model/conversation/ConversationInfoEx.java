/*
 * Wraps a ConversationInfo for display in a conversation list, adding resolved sender names,
 * avatar, draft and message text, contact or group data, and status flags. Identity comes from the
 * wrapped conversation's id: equals compares only that id, while hashCode mixes it with myId. myId
 * is read from the SDK's config manager when each instance is created, so the SDK must be set up
 * before construction. Several checks compare stored values against fixed numbers or fixed id
 * strings.
 */
package com.ab.jimsdk.jetim.model.conversation;

import androidx.annotation.Keep;

import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.Objects;

/**
 * Keep stops shrinking tools from removing or renaming the class, which matters for code that
 * reaches its members by name.
 */
@Keep
public class ConversationInfoEx {

    private ConversationInfo conversationInfo;

    private MessageModel msgBean;

    private CharSequence messageContent;

    private CharSequence draftContent;

    /**
     * isStatusDisabled compares this with 4; the default 0 reads as not disabled.
     */
    private int disableStatus;

    private GroupListEntity group;

    private int dialogType;

    private ContactEntity contact;

    private boolean isMe; //自己发的消息

    private String userName; // 根据消息里面的自己的userName 显示对应
    private String avatar;
    private String lastMsgSendUserName;
    private String headWearUrl;//消息发送者的 头像边框

    private String lastMsgId;
    private String systemContent;// 多端登录通知
    //1 系统消息
    private int userType; //消息的发送者类型
    private boolean isOnline; //是否在线

    private String roleName;//老公 老婆角色
    private String roleNameEn;


    /**
     * Captured once at construction; a later change of the logged-in uid does not reach it unless
     * setMyId is called.
     */
    private String myId = JIMSdk.getInstance().getConfigManager().getUserUid();//自己的id，用来判断是否是自己发出的消息


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ContactEntity getContact() {
        return contact;
    }

    public void setContact(ContactEntity contact) {
        this.contact = contact;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public void setConversationInfo(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }


    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }


    public int getDisableStatus() {
        return disableStatus;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public CharSequence getDraftContent() {
        return draftContent;
    }

    public void setDraftContent(CharSequence draftContent) {
        this.draftContent = draftContent;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }





    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public String getLastMsgSendUserName() {
        return lastMsgSendUserName;
    }

    public void setLastMsgSendUserName(String lastMsgSendUserName) {
        this.lastMsgSendUserName = lastMsgSendUserName;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public CharSequence getMessageContent() {
        return messageContent;
    }



    public void setMessageContent(CharSequence messageContent) {
        this.messageContent = messageContent;
    }

    public MessageModel getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(MessageModel msgBean) {
        this.msgBean = msgBean;
    }



    public String getRoleName() {
        return roleName;

    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }



    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof, unlike the getClass check in Conversation, so subclasses are accepted
        // too.
        if (!(other instanceof ConversationInfoEx)) {
            return false;
        }
        ConversationInfoEx that = (ConversationInfoEx) other;
        ConversationInfo conversationInfo = getConversationInfo();
        ConversationInfo conversationInfo1 = that.getConversationInfo();
        // Two wrappers without a ConversationInfo are never equal, even if both are empty; only
        // the same reference passes the first check.
        if (conversationInfo == null || conversationInfo1 == null) {
            return false;
        }
        // Only the conversation id is compared, not the type, myId or any display field; two
        // entries with id "x" are equal even when their content differs.
        return Objects.equals(conversationInfo.getConversation().getConversationId(),
                conversationInfo1.getConversation().getConversationId());
    }

    @Override
    public int hashCode() {
        // Mixes myId with the conversation id; wrappers that should be equal need the same myId,
        // and myId must not change while the object sits in a hash-based collection.
        return Objects.hash(myId,getConversationInfo().getConversation().getConversationId());
    }



    /**
     * The answer comes from the wrapped ConversationInfo's last MsgBean; with no last message the
     * result is false.
     */
    public boolean isMe(){
        MsgBean msgBean = getConversationInfo().getLastMessage();
        if (msgBean==null){
            return false;
        }
        return msgBean.isMeSend();
    }


    /**
     * True only for the value 4; every other status, including the default 0, counts as enabled.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }


    /**
     * The value 1 marks a system sender, as the field note says; 0 and all other values return
     * false.
     */
    public boolean isUserTypeSystem() {
        return userType == 1;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }


    /**
     * Each of the four helper checks compares the conversation id with its own fixed id string, so
     * at most one of them can be true for a given entry.
     */
    public boolean isUserSignHelp() {
        return getConversationInfo().getConversation().getConversationId()
                .equals("100003");
    }

    public boolean isUserFileHelper() {
        return getConversationInfo().getConversation().getConversationId().equals("100002");
    }

    public boolean isUserGroupHelp() {
        return getConversationInfo().getConversation().getConversationId().equals("100008");
    }

    public boolean isUserGroupSendHelp() {
        return getConversationInfo().getConversation().getConversationId().equals("100001");
    }

    public GroupListEntity getGroup() {
        return group;
    }

    public void setGroup(GroupListEntity group) {
        this.group = group;
    }



}
