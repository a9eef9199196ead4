/*
 * Holds one chat message: its server ID and client sequence, sender and chat details, send and
 * upload progress, the content object, and display data such as translation, source status and
 * group role. The message crosses component boundaries as a Parcelable, so its writer and Parcel
 * constructor must list the fields in the same order. The class is also Serializable and is kept
 * from shrinking by @Keep. Equality uses the server ID when both messages have one and otherwise
 * the client sequence. Derived getters turn the stored state into display choices: the name to
 * show, whether a received translation shows, and which recall text variant applies.
 */
package com.ab.jimsdk.jetim.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ab.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;

import java.io.Serializable;

/**
 * 聊天消息model
 */
@Keep
public class MessageModel implements Serializable, Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one. A
     * new field must go into the same slot in both methods, or every value after it is read into
     * the wrong field. Booleans travel as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.sMsgId);
        dest.writeByte(this.isMeSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.msgKey);
        dest.writeString(this.clientSeq);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeLong(this.msgTime);
        dest.writeString(this.senderId);
        dest.writeString(this.senderNickName);
        dest.writeString(this.senderRemark);
        dest.writeString(this.senderAvatar);
        dest.writeString(this.chatId);
        dest.writeInt(this.chatType);
        dest.writeString(this.quoteID);
        dest.writeLong(this.sendReadCount);
        dest.writeLong(this.sendTotalCount);
        dest.writeInt(this.messageType);
        dest.writeInt(this.msgStatus);
        dest.writeInt(this.uploadFileStatus);
        dest.writeInt(this.progress);
        dest.writeByte(this.isEnableForward ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedReadReceipt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedShow ? (byte) 1 : (byte) 0);
        // writeParcelable records the concrete class name along with the content, so the reader
        // can rebuild the right MsgBaseContent subclass; a null content is written as null.
        dest.writeParcelable(this.messageTypeBaseModel, flags);
        dest.writeInt(this.fromDisableStatus);
        dest.writeInt(this.translateStatus);
        dest.writeInt(this.displayType);
        dest.writeString(this.fromUid);
        dest.writeLong(this.expireTime);
        // The two scores are written here, after expireTime, and not where the fields are
        // declared; the constructor reads them at the same point.
        dest.writeLong(this.activityScore);
        dest.writeLong(this.dailyScore);
        dest.writeInt(this.groupMemberRole);
        dest.writeString(this.roleName);
        dest.writeString(this.roleNameEn);
    }

    /**
     * Rebuilds a message from a Parcel written by writeToParcel; any nonzero byte reads back as
     * true.
     */
    public MessageModel(Parcel in) {
        this.sMsgId = in.readString();
        this.isMeSend = in.readByte() != 0;
        this.msgKey = in.readString();
        this.clientSeq = in.readString();
        this.isRead = in.readByte() != 0;
        this.msgTime = in.readLong();
        this.senderId = in.readString();
        this.senderNickName = in.readString();
        this.senderRemark = in.readString();
        this.senderAvatar = in.readString();
        this.chatId = in.readString();
        this.chatType = in.readInt();
        this.quoteID = in.readString();
        this.sendReadCount = in.readLong();
        this.sendTotalCount = in.readLong();
        this.messageType = in.readInt();
        this.msgStatus = in.readInt();
        this.uploadFileStatus = in.readInt();
        this.progress = in.readInt();
        this.isEnableForward = in.readByte() != 0;
        this.isNeedReadReceipt = in.readByte() != 0;
        this.isNeedShow = in.readByte() != 0;
        // Uses the class loader of MsgBaseContent so the subclass named in the Parcel can be
        // found; a null written value comes back as null.
        this.messageTypeBaseModel = in.readParcelable(MsgBaseContent.class.getClassLoader());
        this.fromDisableStatus = in.readInt();
        this.translateStatus = in.readInt();
        this.displayType = in.readInt();
        this.fromUid = in.readString();
        this.expireTime = in.readLong();
        this.activityScore = in.readLong();
        this.dailyScore = in.readLong();
        this.groupMemberRole = in.readInt();
        this.roleName = in.readString();
        this.roleNameEn = in.readString();
    }

    /**
     * Parcelable requires this field; Android uses it to recreate single messages and typed arrays
     * from a Parcel.
     */
    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel source) {
            return new MessageModel(source);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    /**
     * Joins server ID, sender ID and client sequence with underscores, so m1, u2 and c3 give
     * m1_u2_c3. A null part appears as the text null.
     */
    public String getHaveReadSMsgId() {
        return sMsgId + "_" + senderId + "_" + clientSeq;
    }


    /**
     * The same object is always equal to itself. Otherwise both objects must be of the same
     * runtime class, and equality then depends on the IDs alone, not on content, time or sender.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // A message with neither a server ID nor a client sequence is equal only to itself.
        if (TextUtils.isEmpty(sMsgId) && TextUtils.isEmpty(clientSeq)) {
            return false;
        }
        MessageModel mCollectGroupChatMessage = (MessageModel) obj;
        String mSMsgId = mCollectGroupChatMessage.getsMsgId();
        String mClientSeq = mCollectGroupChatMessage.getClientSeq();
        if (mSMsgId == null && TextUtils.isEmpty(mClientSeq)) {
            return false;
        }
        // The server ID is compared first and its result is final: s1 and s2 are unequal even if
        // both client sequences are c1. The client sequence decides only when either side lacks a
        // server ID, so s1 with c1 equals a message with an empty ID and c1.
        if (!TextUtils.isEmpty(sMsgId) && !TextUtils.isEmpty(mSMsgId)) {
            return sMsgId.equals(mSMsgId);
        } else if (!TextUtils.isEmpty(clientSeq) && !TextUtils.isEmpty(mClientSeq)) {
            return clientSeq.equals(mClientSeq);
        }

        // Reached when the two messages share no kind of ID, for example when one has only a
        // server ID and the other only a client sequence.
        return false;
    }

    // 消息ID
    private String sMsgId;
    // 是否为自己发送
    public boolean isMeSend;
    //消息关键字
    protected String msgKey;
    // 客户端消息ID
    protected String clientSeq;
    // 是否已读
    private boolean isRead;
    // 消息时间
    protected long msgTime;
    // 聊天发件方ID
    protected String senderId;
    // 聊天发件方昵称
    protected String senderNickName;
    // 聊天发件方备注
    protected String senderRemark;
    // 聊天发件方头像
    protected String senderAvatar;
    // 聊天接收方ID
    protected String chatId;
    // 聊天类型 0：单聊；1：群聊；
    private int chatType;
    //引用ID
    private String quoteID;
    //已读人数
    private long sendReadCount = 1;
    //接收人数
    private long sendTotalCount = 1;
    //消息类型
    private int messageType;
    //消息发送是否成功的状态 0 发送中 1发送成功  2发送失败
    protected int msgStatus;
    //文件上传状态 0 上传中 1上传成功  2上传失败(如果包含文件上传)
    protected int uploadFileStatus;
    //文件上传进度 0~100
    protected int progress;
    //是否可转发
    protected boolean isEnableForward = true;
    //是否需要已读回执
    protected boolean isNeedReadReceipt = true;
    //是否显示
    protected boolean isNeedShow = true;
    //消息实体
    protected MsgBaseContent messageTypeBaseModel;

    //消息中的卡片、图片、语音、链接、文件等来源状态发生变化
//    0 正常
//    1 来源被删除、丢失
//    2 没有权限查看来源
//    3 其他错误、来源无法读取
//    4 资源已失效。超过预设期限
    private int fromDisableStatus;

    //消息自动翻译的状态
//  0 未翻译
//  1 正在翻译
//  2 翻译成功
    private int translateStatus = -1;

    //决定显示消息内容自适应布局
    private int displayType;

    //消息来源用户ID（用于判断链接卡片、图文卡片权限）
    private String fromUid;

    private long expireTime;

    //群成员角色
    private int groupMemberRole;
    //角色等级-角色名称
    private String roleName;
    private String roleNameEn;

    public String getQuoteID() {
        return quoteID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public boolean isNeedShow() {
        return isNeedShow;
    }

    public void setNeedShow(boolean needShow) {
        isNeedShow = needShow;
    }

    public boolean isNeedReadReceipt() {
        return isNeedReadReceipt;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        isNeedReadReceipt = needReadReceipt;
    }

    public boolean isEnableForward() {
        return isEnableForward;
    }

    public void setEnableForward(boolean enableForward) {
        isEnableForward = enableForward;
    }

    /**
     * Leaves the defaults in place: both counts are 1, translateStatus is -1, and the forward,
     * read-receipt and show flags are true. Every other field is zero, false or null.
     */
    public MessageModel() {
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getSenderRemark() {
        return senderRemark;
    }

    public void setSenderRemark(String senderRemark) {
        this.senderRemark = senderRemark;
    }

    public String getClientSeq() {
        return clientSeq;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public MsgBaseContent getMessageTypeBaseModel() {
        return messageTypeBaseModel;
    }

    public void setMessageTypeBaseModel(MsgBaseContent messageTypeBaseModel) {
        this.messageTypeBaseModel = messageTypeBaseModel;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    /**
     * Messages the user sent report the stored status as it is. A received message marked
     * translated (2) shows as 2 only when its text content holds a non-empty local translation,
     * and otherwise as 0. Any other status, including the initial -1, passes through unchanged.
     */
    public int getRealShowTranslateStatus() {
        if (isMeSend()) {
            return getTranslateStatus();
        } else if (getTranslateStatus() == 2) {
            // Assumes the content is MsgTextContent whenever a received message is marked
            // translated; any other content type throws ClassCastException here, while null
            // content gives 0.
            MsgTextContent textContent = (MsgTextContent) getMessageTypeBaseModel();
            if (textContent != null && !TextUtils.isEmpty(textContent.getTranslateLocal())) {
                return 2;
            } else {
                return 0;
            }
        } else return getTranslateStatus();
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * Only status 4 counts; statuses 1 to 3 are other source errors, and this method returns false
     * for them.
     */
    public boolean isFromStatusDisabled() {
        return fromDisableStatus == 4;
    }

    /**
     * Only chatType 1 is a group; 0 and any other value count as non-group.
     */
    public boolean isGroup() {
        return chatType == 1;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    /**
     * The role setters return this so they can be chained, unlike the other setters, which return
     * void.
     */
    public MessageModel setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
        return this;
    }

    public MessageModel setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }


    public MessageModel setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    /**
     * Both scores default to 0 and are stored as given; in the Parcel they sit between expireTime
     * and groupMemberRole.
     */
    private long activityScore;
    private long dailyScore;

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public long getActivityScore() {
        return activityScore;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    /**
     * Picks the first non-empty value among remark, nickname and sender ID, so an empty remark and
     * the nickname Ann give Ann. The sender ID is returned as it is, even when it is null or
     * empty.
     */
    public String getSenderRealShowName() {
        if (!TextUtils.isEmpty(getSenderRemark())) {
            return getSenderRemark();
        } else if (!TextUtils.isEmpty(getSenderNickName())) {
            return getSenderNickName();
        } else {
            return getSenderId();
        }
    }

    /**
     * Maps a recall message to a display variant. The result is -1 when the content is not
     * MsgRecallContent, null included. In single chats it is 1 or 2 by sender. In groups it is 1
     * or 3 for a member's own recall, and 4, 5, 6 or 0 for a recall done as a group operation,
     * checked in that order.
     */
    public int getBackMsgType() {
        MsgBaseContent messageTypeBaseModel = getMessageTypeBaseModel();
        MsgRecallContent recallObj = messageTypeBaseModel instanceof MsgRecallContent ? (MsgRecallContent) messageTypeBaseModel : null;
        if (recallObj == null) {
            return -1;
        }
        // Single chats are decided by the sender alone; the recall object's flags matter only in
        // groups.
        boolean isGroup = getChatType() == 1;
        if (!isGroup && isMeSend()) {
//            自己撤回 对方看到的内容
            return 1;
        }
        if (!isGroup && !isMeSend()) {
//            对方撤回 对方看到的内容
            return 2;
        }
        if (!recallObj.isGroupOperate() && isMeSend()) {
//            自己撤回群消息 自己看到的内容
            return 1;
        }
        if (!recallObj.isGroupOperate() && !isMeSend()) {
//            群成员撤回 所有人看到的内容
            return 3;
        }
        // From here on the recall is a group operation, and when isMeSend is true the result is 4
        // whatever the other flags say.
        if (isMeSend()) {
//            管理撤回 管理自己看到的内容
            return 4;
        }
        if (recallObj.isSelfBeOperated()) {
//            受害者自己看到的内容
            return 5;
        }
        // This check runs after isSelfBeOperated, so a message that meets both gets 5, not 6. For
        // example, a group-operation recall not sent by this user, with both flags true, returns
        // 5.
        if (recallObj.isSelfRoleOwner()) {
            return 6;
        }

        //其他 自己看到的内容
        return 0;

    }


    @Override
    public int hashCode() {
        // Equality may match on either the server ID or the client sequence, so no single field
        // gives a hash that agrees with it; a constant keeps equal messages hashing alike.
        return 0;
    }

    /**
     * Lists every field, including the content object's own toString; string fields are printed in
     * quotes, so a null one shows as 'null'.
     */
    @Override
    public String toString() {
        return "MessageModel{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isMeSend=" + isMeSend +
                ", msgKey='" + msgKey + '\'' +
                ", clientSeq='" + clientSeq + '\'' +
                ", isRead=" + isRead +
                ", msgTime=" + msgTime +
                ", senderId='" + senderId + '\'' +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderRemark='" + senderRemark + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatType=" + chatType +
                ", quoteID='" + quoteID + '\'' +
                ", sendReadCount=" + sendReadCount +
                ", sendTotalCount=" + sendTotalCount +
                ", messageType=" + messageType +
                ", msgStatus=" + msgStatus +
                ", uploadFileStatus=" + uploadFileStatus +
                ", progress=" + progress +
                ", isEnableForward=" + isEnableForward +
                ", isNeedReadReceipt=" + isNeedReadReceipt +
                ", isNeedShow=" + isNeedShow +
                ", messageTypeBaseModel=" + messageTypeBaseModel +
                ", fromDisableStatus=" + fromDisableStatus +
                ", translateStatus=" + translateStatus +
                ", displayType=" + displayType +
                ", fromUid='" + fromUid + '\'' +
                ", expireTime=" + expireTime +
                ", groupMemberRole=" + groupMemberRole +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }

}
