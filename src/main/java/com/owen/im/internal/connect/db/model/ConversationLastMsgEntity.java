/*
 * Holds the last message of a conversation, with its identifiers, sender and group details, send
 * and read state, text and translation, and remote and local file paths. Equality and hashing
 * depend only on peerUid, so one entity stands for one conversation's latest message in hash-based
 * collections. The class is Parcelable: writeToParcel and the Parcel constructor share one fixed
 * field order, which is the wire format and differs from declaration order. Several fields have
 * two accessor pairs with different capitalisation, and both pairs read and write the same field.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class ConversationLastMsgEntity implements Parcelable {

    /**
     * Boxed so it can be null. It is parceled with writeValue, which writes a type tag first and
     * allows a null value.
     */
    private Long id;
    private String sMsgId;
    private int displayType;
    /**
     * Public, and also reachable through getIsMeSend/setIsMeSend and isMeSend/setMeSend; all of
     * them read or write this one field.
     */
    public boolean isMeSend;
    private String clientSeq;
    private String peerUid;
    private long localSendTime;
    private int isRead;//自己是否已读
    private String fromNickName;
    private String fromRealName;
    private String fromAvatar;
    private String fromUid;
    private String fromRealUid;
    private String gid;
    private String gName;
    private boolean isSelector;
    private int parentPosition;
    private long expireTime;// 过期时间
    private String noticeID;// 公告id
    private String quoteID;// 引用消息id
    /**
     * sendReadCount and sendTotalCount both start at 1, so a new entity reports a read count of 1
     * out of 1 until a setter changes either value.
     */
    private long sendReadCount = 1L;// 阅读数量
    private long sendTotalCount = 1L;// 总数量
    private int sendStatus;// 发送状态
    private int fromDisableStatus;// 发送者禁用状态
    private String content;
    private String contentTranslate;
    private int messageType;// 消息类型
    private String haveReadType; // 已读标志类型
    private int type;
    private String result;
    private String ext;// 扩展信息
    private int uploadFileStatus; // 上传文件状态
    private boolean isUpload;
    private int msgStatus;
    private String filePath;
    private String localFilePath;
    private String thumbPath;
    private String localFileThumbPath;
    private String fileName;
    private String fileThumbName;
    private int translateStatus;
    private int message_mode; // 消息mode

    @Override
    public boolean equals(Object o) {
        // Only peerUid is compared, so two entities holding different messages for the same peer
        // are equal, and two with a null peerUid are equal too. Because getClass is compared, a
        // subclass instance is never equal to a plain one.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConversationLastMsgEntity that = (ConversationLastMsgEntity) o;
        return Objects.equals(peerUid, that.peerUid);
    }

    @Override
    public int hashCode() {
        // Built from peerUid alone to match equals. Changing peerUid while the entity is stored in
        // a hash-based collection leaves it under its old hash.
        return Objects.hash(peerUid);
    }
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * getSMsgId/setSMsgId and getsMsgId/setsMsgId below read and write the same sMsgId field, so
     * either spelling reaches the same value.
     */
    public String getSMsgId() {
        return this.sMsgId;
    }

    public void setSMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getsMsgId() {
        return this.sMsgId;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public boolean getIsMeSend() {
        return this.isMeSend;
    }

    public void setIsMeSend(boolean isMeSend) {
        this.isMeSend = isMeSend;
    }

    public String getClientSeq() {
        return this.clientSeq;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public String getPeerUid() {
        return this.peerUid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public long getLocalSendTime() {
        return this.localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getFromNickName() {
        return this.fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromRealName() {
        return this.fromRealName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public String getFromAvatar() {
        return this.fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getFromUid() {
        return this.fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromRealUid() {
        return this.fromRealUid;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public String getGid() {
        return this.gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * getGName/setGName and getgName/setgName below both read and write the single gName field.
     */
    public String getGName() {
        return this.gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getgName() {
        return this.gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public boolean isSelector() {
        return this.isSelector;
    }

    public void setSelector(boolean selector) {
        this.isSelector = selector;
    }

    public int getParentPosition() {
        return this.parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getNoticeID() {
        return this.noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    public String getQuoteID() {
        return this.quoteID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public long getSendReadCount() {
        return this.sendReadCount;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public long getSendTotalCount() {
        return this.sendTotalCount;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getSendStatus() {
        return this.sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getFromDisableStatus() {
        return this.fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentTranslate() {
        return this.contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getHaveReadType() {
        return this.haveReadType;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getExt() {
        return this.ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getUploadFileStatus() {
        return this.uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    /**
     * getIsUpload/setIsUpload and isUpload/setUpload below all read and write the same isUpload
     * field.
     */
    public boolean getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(boolean upload) {
        this.isUpload = upload;
    }

    public boolean isUpload() {
        return this.isUpload;
    }

    public void setUpload(boolean upload) {
        this.isUpload = upload;
    }

    public int getMsgStatus() {
        return this.msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLocalFilePath() {
        return this.localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getThumbPath() {
        return this.thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getLocalFileThumbPath() {
        return this.localFileThumbPath;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileThumbName() {
        return this.fileThumbName;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    /**
     * Leaves every field at its declared default: null references, zero numbers and false flags,
     * except sendReadCount and sendTotalCount, which start at 1.
     */
    public ConversationLastMsgEntity() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. fromDisableStatus and translateStatus are written
        // last, after fileThumbName, not where they are declared. The Parcel constructor reads the
        // same sequence, so a new field must be added to both methods at the same position.
        // Otherwise every later readString, readInt or readLong picks up the wrong data.
        dest.writeValue(this.id);
        dest.writeString(this.sMsgId);
        dest.writeInt(this.displayType);
        // Booleans are written as one byte each, 1 for true and 0 for false. On reading, any
        // non-zero byte counts as true.
        dest.writeByte(this.isMeSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.clientSeq);
        dest.writeString(this.peerUid);
        dest.writeLong(this.localSendTime);
        dest.writeInt(this.isRead);
        dest.writeString(this.fromNickName);
        dest.writeString(this.fromRealName);
        dest.writeString(this.fromAvatar);
        dest.writeString(this.fromUid);
        dest.writeString(this.fromRealUid);
        dest.writeString(this.gid);
        dest.writeString(this.gName);
        dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
        dest.writeInt(this.parentPosition);
        dest.writeLong(this.expireTime);
        dest.writeString(this.noticeID);
        dest.writeString(this.quoteID);
        // Both counts are written with writeLong and read back with readLong, so a parceled copy
        // keeps their values instead of falling back to the default of 1.
        dest.writeLong(this.sendReadCount);
        dest.writeLong(this.sendTotalCount);
        dest.writeInt(this.sendStatus);
        dest.writeString(this.content);
        dest.writeString(this.contentTranslate);
        dest.writeInt(this.messageType);
        dest.writeString(this.haveReadType);
        dest.writeInt(this.type);
        dest.writeString(this.result);
        dest.writeString(this.ext);
        dest.writeInt(this.uploadFileStatus);
        dest.writeInt(this.msgStatus);
        dest.writeString(this.filePath);
        dest.writeString(this.localFilePath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.localFileThumbPath);
        dest.writeString(this.fileName);
        dest.writeString(this.fileThumbName);
        // Written out of declaration order, as the second-to-last int. The constructor reads it at
        // the same point, just before translateStatus.
        dest.writeInt(this.fromDisableStatus);
        dest.writeInt(this.translateStatus);
    }

    /**
     * Reads each value with the same type and in the same order as writeToParcel. Reading one
     * field out of turn shifts every later field, so strings, ints and longs would be taken from
     * the wrong bytes.
     */
    public ConversationLastMsgEntity(Parcel in) {
        // readValue returns the boxed Long that writeValue stored, or null when id was null, and
        // the cast restores its type.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.sMsgId = in.readString();
        this.displayType = in.readInt();
        this.isMeSend = in.readByte() != 0;
        this.clientSeq = in.readString();
        this.peerUid = in.readString();
        this.localSendTime = in.readLong();
        this.isRead = in.readInt();
        this.fromNickName = in.readString();
        this.fromRealName = in.readString();
        this.fromAvatar = in.readString();
        this.fromUid = in.readString();
        this.fromRealUid = in.readString();
        this.gid = in.readString();
        this.gName = in.readString();
        this.isSelector = in.readByte() != 0;
        this.parentPosition = in.readInt();
        this.expireTime = in.readLong();
        this.noticeID = in.readString();
        this.quoteID = in.readString();
        this.sendReadCount = in.readLong();
        this.sendTotalCount = in.readLong();
        this.sendStatus = in.readInt();
        this.content = in.readString();
        this.contentTranslate = in.readString();
        this.messageType = in.readInt();
        this.haveReadType = in.readString();
        this.type = in.readInt();
        this.result = in.readString();
        this.ext = in.readString();
        this.uploadFileStatus = in.readInt();
        this.msgStatus = in.readInt();
        this.filePath = in.readString();
        this.localFilePath = in.readString();
        this.thumbPath = in.readString();
        this.localFileThumbPath = in.readString();
        this.fileName = in.readString();
        this.fileThumbName = in.readString();
        // Read here, after fileThumbName and before translateStatus, to match where writeToParcel
        // puts it.
        this.fromDisableStatus = in.readInt();
        this.translateStatus = in.readInt();
    }

    /**
     * Lets the Android framework recreate single entities, and arrays of them, from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ConversationLastMsgEntity> CREATOR = new Creator<ConversationLastMsgEntity>() {
        @Override
        public ConversationLastMsgEntity createFromParcel(Parcel source) {
            return new ConversationLastMsgEntity(source);
        }

        @Override
        public ConversationLastMsgEntity[] newArray(int size) {
            return new ConversationLastMsgEntity[size];
        }
    };

    /**
     * A third accessor pair for the public isMeSend field, equivalent to getIsMeSend and
     * setIsMeSend.
     */
    public boolean isMeSend() {
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }
}
