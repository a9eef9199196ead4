/*
 * Holds one conversation's list state: peer and display details, last cached message time and id,
 * unread and read markers, pin, mute, delete flag and draft, plus two in-memory message objects.
 * It can be handed between Android components as a Parcelable, so writeToParcel and the Parcel
 * constructor must read and write the same types in the same order. Equality and hashing use only
 * peerUid, so two entities for the same peer count as one conversation whatever their other fields
 * hold.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.owen.im.internal.connect.http.mode.FindMessageBean;

import java.util.Objects;

@Keep
public class ConversationEntity implements Parcelable {
    private long id;
    private int dialogType;           //会话类型
    private String peerUid;         //对方的id
    private String userName;        //名称
    private String avatar;          //头像
    private long dialogTime;        //缓存消息的时间
    private String lastMsgId;       //缓存消息的内容id
    private int unReadCount;        //未读消息
    private long pinnedTime;        //置顶时间
    private boolean dnd;                //免打扰
    /**
     * Boxed but starts at 0. It must not be null when the entity is parceled, because
     * writeToParcel unboxes it through writeInt and a null would throw NullPointerException.
     */
    private Integer delFlag = 0;         //是否删除
    private int readTag;    //读了状态标签
    private FindMessageBean.RowsBean messageDialogHistory; //临时存储的消息实体
    private MsgBean lastMessage; //当前会话 最后一条消息内容
    private String draft; // 草稿

    public ConversationEntity() {
        super();
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDialogType() {
        return this.dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public String getPeerUid() {
        return this.peerUid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public String getLastMsgId() {
        return this.lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public int getUnReadCount() {
        return this.unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public long getPinnedTime() {
        return this.pinnedTime;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /**
     * getDnd and isDnd (below) return the same dnd field, and setDnd is the only setter for it.
     */
    public boolean getDnd() {
        return this.dnd;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public int getReadTag() {
        return readTag;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }

    public FindMessageBean.RowsBean getMessageDialogHistory() {
        return messageDialogHistory;
    }

    public void setMessageDialogHistory(FindMessageBean.RowsBean messageDialogHistory) {
        this.messageDialogHistory = messageDialogHistory;
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public boolean isDnd() {
        return dnd;
    }

    @Override
    public boolean equals(Object o) {
        // Only peerUid is compared, so entities whose unread counts, drafts or times differ are
        // still equal, and two entities with a null peerUid are equal as well. Because getClass is
        // compared, a subclass instance never equals a plain one.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConversationEntity that = (ConversationEntity) o;
        return Objects.equals(peerUid, that.peerUid);
    }

    @Override
    public int hashCode() {
        // Hashes peerUid alone to stay consistent with equals. Changing peerUid while the entity
        // is in a HashSet or is a HashMap key leaves it under its old hash.
        return Objects.hash(peerUid);
    }

    @Override
    public String toString() {
        return "ConversationEntity{" +
                "id=" + id +
                ", dialogType=" + dialogType +
                ", peerUid='" + peerUid + '\'' +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dialogTime=" + dialogTime +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", unReadCount=" + unReadCount +
                ", pinnedTime=" + pinnedTime +
                ", dnd=" + dnd +
                ", delFlag=" + delFlag +
                ", readTag=" + readTag +
                ", messageDialogHistory=" + messageDialogHistory +
                ", lastMessage=" + lastMessage +
                ", draft='" + draft + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the same types in the
        // same order, and lastMessage is written before messageDialogHistory even though the
        // fields are declared the other way round. A new field must be added to both methods at
        // the same position, or every later value shifts.
        dest.writeLong(this.id);
        dest.writeInt(this.dialogType);
        dest.writeString(this.peerUid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeLong(this.dialogTime);
        dest.writeString(this.lastMsgId);
        dest.writeInt(this.unReadCount);
        dest.writeLong(this.pinnedTime);
        // dnd is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.dnd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.delFlag);
        dest.writeInt(this.readTag);
        // writeParcelable writes the class name before the object and writes a null marker for a
        // null reference, so either message object may be absent.
        dest.writeParcelable(this.lastMessage, flags);
        dest.writeParcelable(this.messageDialogHistory, flags);
        dest.writeString(this.draft);
    }

    /**
     * Rebuilds an entity by reading exactly what writeToParcel wrote. Reading out of order makes
     * later reads return the wrong fields.
     */
    public ConversationEntity(Parcel in) {
        this.id = in.readLong();
        this.dialogType = in.readInt();
        this.peerUid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.dialogTime = in.readLong();
        this.lastMsgId = in.readString();
        this.unReadCount = in.readInt();
        this.pinnedTime = in.readLong();
        // Any non-zero byte reads back as true.
        this.dnd = in.readByte() != 0;
        this.delFlag = in.readInt();
        this.readTag = in.readInt();
        // Each nested object is read with its own class's loader so the Parcel can find that class
        // and its Creator.
        this.lastMessage = in.readParcelable(MsgBean.class.getClassLoader());
        this.messageDialogHistory = in.readParcelable(FindMessageBean.RowsBean.class.getClassLoader());
        this.draft = in.readString();
    }

    /**
     * Used by the Android framework to recreate single entities, and arrays of them, from a
     * Parcel; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ConversationEntity> CREATOR = new Parcelable.Creator<ConversationEntity>() {
        @Override
        public ConversationEntity createFromParcel(Parcel source) {
            return new ConversationEntity(source);
        }

        @Override
        public ConversationEntity[] newArray(int size) {
            return new ConversationEntity[size];
        }
    };
}
