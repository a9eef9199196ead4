/*
 * Holds one chat message: its stored columns, sender and group display data, file upload paths,
 * and transient parsed content objects. Outgoing messages come from the static builders.
 * obtainSendMsg fills the shared send defaults, and each obtain method then adds its message type
 * and content; createBaseSystemMsg builds a local system message instead. Attachment content goes
 * in through setContent(byte[]) as Base64 text and comes back out through getContentByte.
 * Parceling writes the whole bean as one Gson JSON string, so the transient content objects never
 * travel and must be rebuilt from content.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import com.google.gson.Gson;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.SystemNoticeMessage;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import java.nio.charset.StandardCharsets;

/**
 * 聊天消息实体. 附件类消息的 content 保存 protobuf 内容的 Base64 文本, 文字类消息保存 json.
 */
public class MsgBean implements Parcelable {

    /**
     * Set from IDGenerator in obtainSendMsg and from a hyphen-free UUID in createBaseSystemMsg.
     */
    private String clientSeq;
    private String sMsgId;
    private int displayType;
    private String targetId;
    private long localSendTime;
    private int sendStatus;
    /**
     * Holds one of three forms, depending on the builder. It is Base64 of protobuf bytes for
     * image, video, file and forward messages, Gson JSON for text, and the literal
     * "multi_post_send" for read receipts; setContent(String) stores text unchanged.
     */
    private String content;
    /**
     * The builders here set text 0, image 1, video 2, file 5, read receipt 13, forward 18 and
     * local system message 100.
     */
    private int messageType;
    /**
     * Set to 0 for one-to-one and 1 for group, per obtainSendMsg and obtainUnReadMessages; the
     * message_mode and messageMode accessors share this field.
     */
    private int message_mode;
    /**
     * The text, forward and system builders set this to 1, while the image, video and file
     * builders leave it at 0 and set isUpload true instead.
     */
    private int uploadFileStatus;
    private boolean isUpload;
    private String filePath;
    private String localFilePath;
    private String fileName;
    private String thumbPath;
    private String localFileThumbPath;
    private String fileThumbName;
    private int isRead;
    /**
     * Starts at 1, and Gson builds beans through the no-arg constructor, so JSON that lacks
     * msgStatus still parses to 1.
     */
    private int msgStatus = 1;
    private String fromNickName;
    private String fromRealName;
    private String fromAvatar;
    private String fromUid;
    private String fromRealUid;
    private int fromDisableStatus;
    private int groupMemberRole;
    /**
     * Held as a long here, while GroupMember stores the same-named scores as int.
     */
    private long activityScore;
    private long dailyScore;
    private String gid;
    private String gName;
    private long expireTime;
    private String quoteID;
    private String noticeID;
    /**
     * Both counts start at 1 rather than 0, and they follow the same constructor and Gson rule as
     * msgStatus.
     */
    private long sendReadCount = 1L;
    private long sendTotalCount = 1L;
    private int translateStatus;
    private String contentTranslate;
    private String haveReadType;
    private int type;
    private String result;
    private String ext;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private int backMsgType;

    public String getClientSeq() {
        return clientSeq;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    /**
     * getSMsgId and getsMsgId, like setSMsgId and setsMsgId, read and write the same field, so
     * either spelling sees the other's change.
     */
    public String getSMsgId() {
        return sMsgId;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public void setSMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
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

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public int getMessageMode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public void setMessageMode(int message_mode) {
        this.message_mode = message_mode;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    /**
     * isUpload and getIsUpload, like setUpload and setIsUpload, are aliases over the one flag.
     */
    public boolean isUpload() {
        return isUpload;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public String getFileThumbName() {
        return fileThumbName;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromRealName() {
        return fromRealName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromRealUid() {
        return fromRealUid;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    public void setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
    }

    public long getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * Both getter spellings and both setter spellings act on the same gName field.
     */
    public String getGName() {
        return gName;
    }

    public String getgName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Never returns null: an unset or null quoteID reads as "", so callers test for emptiness
     * rather than null.
     */
    public String getQuoteID() {
        return quoteID == null ? "" : quoteID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public String getNoticeID() {
        return noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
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

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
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

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public int getBackMsgType() {
        return backMsgType;
    }

    public void setBackMsgType(int backMsgType) {
        this.backMsgType = backMsgType;
    }

    /**
     * 是否是当前用户发送的消息
     */
    public boolean isMeSend;

    /**
     * Gson skips transient fields by default, and Java serialization would skip them too, so every
     * one of these parsed objects is null after a Parcel round trip. Only the obtain builders fill
     * one, each its own kind; other beans get them only through the setters.
     */
    private transient TextMsgContent textMsgContent;
    private transient ImageMsgContent imageMsgContent;
    private transient VideoMsgContent videoMsgContent;
    private transient VoiceMsgContent voiceMsgContent;
    private transient GeoMsgContent geoMsgContent;
    private transient CardMsgContent cardMsgContent;
    private transient FileMsgContent fileMsgContent;
    private transient SystemMsgContent systemMsgContent;
    private transient BackMsgContent backMsgContent;
    private transient MergeForwardMessage mergeForwardMessage;
    private transient SystemNoticeMessage systemNoticeMessage;
    private transient BizCallEvent bizCallEvent;
    private transient GameStickersMsgContent mGameStickersMsgContent;
    private transient StickersMsgContent stickersMsgContent;
    private transient GroupNoticeMsgContent groupNoticeMsgContent;

    /**
     * Gson uses this no-arg constructor in CREATOR, so field initializers such as msgStatus = 1
     * apply before the JSON values are copied in.
     */
    public MsgBean() {
    }

    /**
     * Sets only displayType; every other field keeps its initializer or default.
     */
    public MsgBean(int displayType) {
        this.displayType = displayType;
    }

    /**
     * 本地生成的系统提示消息: 已读、发送成功、可见
     */
    public static MsgBean createBaseSystemMsg(int displayType) {
        // targetId, message_mode and content are left unset (null, 0 and null) for the caller to
        // fill, and isMeSend stays false.
        MsgBean msgBean = new MsgBean(displayType);
        msgBean.setMessageType(100);
        // The UUID string is 36 characters with four hyphens, and removing them leaves 32 hex
        // characters.
        msgBean.setClientSeq(java.util.UUID.randomUUID().toString().replace("-", ""));
        msgBean.setSendStatus(4);
        msgBean.setIsRead(1);
        msgBean.setMsgStatus(1);
        msgBean.setUploadFileStatus(1);
        // Takes the device clock at build time.
        msgBean.setLocalSendTime(System.currentTimeMillis());
        return msgBean;
    }

    /**
     * 合并转发时每条消息使用的新 id
     */
    public static String getFpMsgId() {
        // Also supplies the clientSeq of every bean made by obtainSendMsg, so all outgoing
        // builders share this id source.
        return com.owen.im.internal.tool.IDGenerator.generateId();
    }

    /**
     * 当前用户待发送的消息: 新的 clientSeq, 发送中, 本地时间
     *
     * @param messageMode 0 单聊, 1 群聊
     */
    private static MsgBean obtainSendMsg(String targetId, int messageMode, int messageType) {
        // displayType 0 and isRead 1 are fixed for outgoing messages; uploadFileStatus is left at
        // 0 for each builder to set.
        MsgBean msgBean = new MsgBean(0);
        msgBean.setClientSeq(getFpMsgId());
        msgBean.setTargetId(targetId);
        msgBean.setMessage_mode(messageMode);
        msgBean.setMessageType(messageType);
        msgBean.setMeSend(true);
        msgBean.setSendStatus(1);
        msgBean.setIsRead(1);
        msgBean.setMsgStatus(1);
        msgBean.setLocalSendTime(System.currentTimeMillis());
        return msgBean;
    }

    public static MsgBean obtainTextMsg(String targetId, int messageMode, TextMsgContent content) {
        MsgBean msgBean = obtainSendMsg(targetId, messageMode, 0);
        // Creates a new Gson per call, and keeps the same object in textMsgContent so it is
        // available without parsing the JSON back.
        msgBean.setContent(new Gson().toJson(content));
        msgBean.setTextMsgContent(content);
        msgBean.setUploadFileStatus(1);
        return msgBean;
    }

    public static MsgBean obtainImageMsg(String targetId, int messageMode, ImageMsgContent content) {
        MsgBean msgBean = obtainSendMsg(targetId, messageMode, 1);
        // Stores the protobuf bytes as Base64 through setContent(byte[]). localFilePath and
        // fileName come from the content object, and isUpload is set true.
        msgBean.setContent(content.getImageMessage().toByteArray());
        msgBean.setImageMsgContent(content);
        msgBean.setLocalFilePath(content.getLocalPath());
        msgBean.setFileName(content.getImageMessage().getName());
        msgBean.setUpload(true);
        return msgBean;
    }

    public static MsgBean obtainVideoMsg(String targetId, int messageMode, VideoMsgContent content) {
        MsgBean msgBean = obtainSendMsg(targetId, messageMode, 2);
        // Uses the same protobuf-to-Base64 path as the image builder, with type 2, and copies the
        // name from the video message.
        msgBean.setContent(content.getVideoMessage().toByteArray());
        msgBean.setVideoMsgContent(content);
        msgBean.setFileName(content.getVideoMessage().getName());
        msgBean.setUpload(true);
        return msgBean;
    }

    public static MsgBean obtainFileMsg(String targetId, int messageMode, FileMsgContent content) {
        MsgBean msgBean = obtainSendMsg(targetId, messageMode, 5);
        // Follows the image builder's pattern, with type 5 and the local path taken from
        // content.getPath().
        msgBean.setContent(content.getFileMessage().toByteArray());
        msgBean.setFileMsgContent(content);
        msgBean.setLocalFilePath(content.getPath());
        msgBean.setFileName(content.getFileMessage().getName());
        msgBean.setUpload(true);
        return msgBean;
    }

    public static MsgBean obtainForwardMessage(String targetId, int messageMode, MergeForwardMessage content) {
        MsgBean msgBean = obtainSendMsg(targetId, messageMode, 18);
        // Forward messages carry only the serialized protobuf and set uploadFileStatus to 1
        // directly, without touching isUpload.
        msgBean.setContent(content.getForwardMessage().toByteArray());
        msgBean.setMergeForwardMessage(content);
        msgBean.setUploadFileStatus(1);
        return msgBean;
    }

    /**
     * 已读回执, 内容为 "multi_post_send", 已读的 sMsgId 列表以 json 放在 haveReadType
     */
    public static MsgBean obtainUnReadMessages(String targetId, boolean isGroup, String sMsgIdsJson) {
        // isGroup maps true to mode 1 and false to 0; otherwise the bean has every default of a
        // normal outgoing message.
        MsgBean msgBean = obtainSendMsg(targetId, isGroup ? 1 : 0, 13);
        msgBean.setContent("multi_post_send");
        msgBean.setHaveReadType(sMsgIdsJson);
        return msgBean;
    }

    /**
     * isMeSend and getIsMeSend, like setMeSend and setIsMeSend, act on the public isMeSend field,
     * which code can also assign directly.
     */
    public boolean isMeSend() {
        return isMeSend;
    }

    public boolean getIsMeSend() {
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        this.isMeSend = meSend;
    }

    public void setIsMeSend(boolean meSend) {
        this.isMeSend = meSend;
    }

    /**
     * protobuf 内容以 Base64 文本保存
     */
    public void setContent(byte[] bytes) {
        // NO_WRAP keeps the text on one line with no newline, and null bytes store null. For
        // example, bytes {1, 2, 3} encode to "AQID".
        this.content = bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 取回 setContent(byte[]) 保存的字节; 不是 Base64 文本时按 UTF-8 取字节
     */
    public byte[] getContentByte() {
        // A null content yields a zero-length array rather than null.
        if (content == null) {
            return new byte[0];
        }
        try {
            // Reverses setContent(byte[]): "AQID" decodes back to {1, 2, 3}.
            return Base64.decode(content, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            // Text that the decoder rejects is returned as its UTF-8 bytes instead of failing.
            return content.getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns the cached object or null; nothing here parses content on demand.
     */
    public TextMsgContent getTextMsgContent() {
        return textMsgContent;
    }

    public void setTextMsgContent(TextMsgContent textMsgContent) {
        this.textMsgContent = textMsgContent;
    }

    public ImageMsgContent getImageMsgContent() {
        return imageMsgContent;
    }

    public void setImageMsgContent(ImageMsgContent imageMsgContent) {
        this.imageMsgContent = imageMsgContent;
    }

    public VideoMsgContent getVideoMsgContent() {
        return videoMsgContent;
    }

    public void setVideoMsgContent(VideoMsgContent videoMsgContent) {
        this.videoMsgContent = videoMsgContent;
    }

    public VoiceMsgContent getVoiceMsgContent() {
        return voiceMsgContent;
    }

    public void setVoiceMsgContent(VoiceMsgContent voiceMsgContent) {
        this.voiceMsgContent = voiceMsgContent;
    }

    public GeoMsgContent getGeoMsgContent() {
        return geoMsgContent;
    }

    public void setGeoMsgContent(GeoMsgContent geoMsgContent) {
        this.geoMsgContent = geoMsgContent;
    }

    public CardMsgContent getCardMsgContent() {
        return cardMsgContent;
    }

    public void setCardMsgContent(CardMsgContent cardMsgContent) {
        this.cardMsgContent = cardMsgContent;
    }

    public FileMsgContent getFileMsgContent() {
        return fileMsgContent;
    }

    public void setFileMsgContent(FileMsgContent fileMsgContent) {
        this.fileMsgContent = fileMsgContent;
    }

    public SystemMsgContent getSystemMsgContent() {
        return systemMsgContent;
    }

    public void setSystemMsgContent(SystemMsgContent systemMsgContent) {
        this.systemMsgContent = systemMsgContent;
    }

    public BackMsgContent getBackMsgContent() {
        return backMsgContent;
    }

    public void setBackMsgContent(BackMsgContent backMsgContent) {
        this.backMsgContent = backMsgContent;
    }

    public MergeForwardMessage getMergeForwardMessage() {
        return mergeForwardMessage;
    }

    public void setMergeForwardMessage(MergeForwardMessage mergeForwardMessage) {
        this.mergeForwardMessage = mergeForwardMessage;
    }

    public SystemNoticeMessage getSystemNoticeMessage() {
        return systemNoticeMessage;
    }

    public void setSystemNoticeMessage(SystemNoticeMessage systemNoticeMessage) {
        this.systemNoticeMessage = systemNoticeMessage;
    }

    public BizCallEvent getBizCallEvent() {
        return bizCallEvent;
    }

    public void setBizCallEvent(BizCallEvent bizCallEvent) {
        this.bizCallEvent = bizCallEvent;
    }

    public GameStickersMsgContent getmGameStickersMsgContent() {
        return mGameStickersMsgContent;
    }

    public void setmGameStickersMsgContent(GameStickersMsgContent gameStickersMsgContent) {
        this.mGameStickersMsgContent = gameStickersMsgContent;
    }

    public StickersMsgContent getStickersMsgContent() {
        return stickersMsgContent;
    }

    public void setStickersMsgContent(StickersMsgContent stickersMsgContent) {
        this.stickersMsgContent = stickersMsgContent;
    }

    public GroupNoticeMsgContent getGroupNoticeMsgContent() {
        return groupNoticeMsgContent;
    }

    public void setGroupNoticeMsgContent(GroupNoticeMsgContent groupNoticeMsgContent) {
        this.groupNoticeMsgContent = groupNoticeMsgContent;
    }

    @Override
    public String toString() {
        // Prints only ids, types, status and send time; content, paths and sender fields are left
        // out.
        return "MsgBean{clientSeq='" + clientSeq + "', sMsgId='" + sMsgId + "', targetId='" + targetId
                + "', messageType=" + messageType + ", displayType=" + displayType
                + ", sendStatus=" + sendStatus + ", localSendTime=" + localSendTime + '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * 以 json 形式写入, 解析出的内容对象不随 Parcel 传递
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reflects over every non-transient field, including the public isMeSend, and the
        // flags argument is unused. Reading back must consume exactly this one string.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * The Parcelable framework finds this public static field by its name, CREATOR.
     */
    public static final Parcelable.Creator<MsgBean> CREATOR = new Parcelable.Creator<MsgBean>() {
        @Override
        public MsgBean createFromParcel(Parcel source) {
            // Reads the single string that writeToParcel wrote and lets Gson rebuild the bean.
            // Gson returns null for a null string, so a parcel with no string yields null.
            return new Gson().fromJson(source.readString(), MsgBean.class);
        }

        @Override
        public MsgBean[] newArray(int size) {
            // Returns an array of nulls for the Parcelable framework to fill.
            return new MsgBean[size];
        }
    };
}
