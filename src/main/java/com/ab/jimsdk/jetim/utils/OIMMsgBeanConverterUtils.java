/*
 * Converts chat messages between the stored MsgBean entity and the UI-facing MessageModel, in both
 * directions, and turns call events into call content. toMessageModel copies header fields,
 * prefers the contact manager's nickname for the sender, and maps the bean's two status codes onto
 * one model status. It then hands the typed payload to copyContentToModel, which switches on the
 * bean's message type. toMsgBean goes the other way: it stamps the current server time, makes a
 * client sequence when none exists, maps the status back, and writes the payload into the bean's
 * content as JSON text or a byte array. The list variants wrap the single-item converters and drop
 * null results.
 */
package com.ab.jimsdk.jetim.utils;

import android.text.TextUtils;

import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgMergeContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.ab.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.at.AtUser;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.tool.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * All methods are static and the class declares no fields. The only outside state read is the
 * contact manager singleton in toMessageModel and the server clock in toMsgBean, so calls need no
 * set order.
 */
public class OIMMsgBeanConverterUtils {

    /**
     * Builds call content for a type 20 bean in copyContentToModel by copying each event field one
     * by one. A null event gives null, and copyContentToModel checks for null before it gets here.
     */
    public static MsgBizCallContent toBizCallContent(BizCallEvent bizCallEvent) {
        if (bizCallEvent == null) {
            return null;
        }
        MsgBizCallContent bizCallContent = new MsgBizCallContent();
        bizCallContent.setInitiatorId(bizCallEvent.getInitiatorId());
        bizCallContent.setOperatorId(bizCallEvent.getOperatorId());
        bizCallContent.setChatId(bizCallEvent.getChatId());
        bizCallContent.setCallId(bizCallEvent.getCallId());
        bizCallContent.setRoomId(bizCallEvent.getRoomId());
        bizCallContent.setToken(bizCallEvent.getToken());
        int status = bizCallEvent.getStatus();
        bizCallContent.setStatus(status);
        bizCallContent.setCallType(bizCallEvent.getCallType());
        bizCallContent.setDuration(bizCallEvent.getDuration());
        bizCallContent.setTimeout(bizCallEvent.getTimeout());
        int chatTypeInt = bizCallEvent.getChatType();
        // The event's chat type is reduced to two values: 2 becomes 1, and every other value (0,
        // 1, 3, …) becomes 0.
        bizCallContent.setChatType(chatTypeInt == 2 ? 1 : 0);
        // Both user lists are copied into new ArrayLists, so later changes to the event's lists do
        // not reach the content. A null list leaves the content's list unset instead of making an
        // empty one.
        if (bizCallEvent.getRoomUsers() != null) {
            bizCallContent.setRoomUsers(new ArrayList<>(bizCallEvent.getRoomUsers()));
        }
        if (bizCallEvent.getOperatedUsers() != null) {
            bizCallContent.setOperatedUsers(new ArrayList<>(bizCallEvent.getOperatedUsers()));
        }
        return bizCallContent;
    }

    /**
     * MsgBean转换为MessageModel
     *
     * @param msgBean 数据库实体
     * @return UI模型
     */
    public static MessageModel toMessageModel(MsgBean msgBean) {
        // A null bean gives null, and toMessageModels skips that result. Any other bean always
        // yields a model, even when its payload cannot be converted.
        if (msgBean == null) {
            return null;
        }
        final MessageModel model = new MessageModel();
        model.setsMsgId(msgBean.getsMsgId());
        model.setClientSeq(msgBean.getClientSeq());
        // 消息方向
        model.setMeSend(msgBean.isMeSend());
        // 发送者信息
        model.setSenderId(msgBean.getFromRealUid());
        String senderNickName = msgBean.getFromNickName();
        // The nickname from the contact manager wins over the one stored in the bean. The stored
        // nickname is kept only when the lookup returns null or an empty string. For example, a
        // stored "Guest" with a contact nickname "Ann" shows as "Ann".
        String sNick = DbManager.getInstance().getContactManager()
                .getNickname(msgBean.getFromRealUid());
        if (!TextUtils.isEmpty(sNick)) {
            senderNickName = sNick;
        }
        model.setSenderNickName(senderNickName);
        model.setSenderAvatar(msgBean.getFromAvatar());

        model.setChatId(msgBean.getTargetId());
        // The chat type is copied as the raw message_mode; toMsgBean writes 1 there for group
        // chats and 0 otherwise.
        model.setChatType(msgBean.getMessage_mode());
        int messageType = msgBean.getMessageType();
        model.setMessageType(messageType);

        model.setQuoteID(msgBean.getQuoteID());
        model.setSendReadCount(msgBean.getSendReadCount());
        model.setSendTotalCount(msgBean.getSendTotalCount());
        if (!TextUtils.isEmpty(msgBean.getQuoteID())) {
            model.setQuoteID(msgBean.getQuoteID());
        }
        // 消息状态
        switch (msgBean.getSendStatus()) {
            case -1:
                model.setMsgStatus(3);
                break;
            case 0:
                break;
            case 1:
                model.setMsgStatus(1);
                break;
            case 2:
            case 3:
                model.setMsgStatus(2);
                break;
            case 4:
                model.setRead(true);
                model.setMsgStatus(7);
                break;
        }
        // This switch runs second, so a msgStatus of 0 (deleted, giving 6) or 2 (recalled, giving
        // 5) overrides the send-status result. For example, send status 4 with msgStatus 2 ends as
        // read with status 5. A msgStatus of 1 keeps whatever the first switch set.
        switch (msgBean.getMsgStatus()) {
            case 0:
                model.setMsgStatus(6);
                break;
            case 1:
                break;
            case 2:
                model.setMsgStatus(5);
                break;
        }
        model.setUploadFileStatus(msgBean.getUploadFileStatus());
        model.setFromDisableStatus(msgBean.getFromDisableStatus());
        // 翻译状态
        model.setTranslateStatus(msgBean.getTranslateStatus());

        model.setDisplayType(msgBean.getDisplayType());
        model.setRoleName(msgBean.getRoleName());
        model.setRoleNameEn(msgBean.getRoleNameEn());
        model.setActivityScore(msgBean.getActivityScore());
        model.setDailyScore(msgBean.getDailyScore());
        model.setExpireTime(msgBean.getExpireTime());
        model.setGroupMemberRole(msgBean.getGroupMemberRole());
        // The model's time comes from localSendTime, which toMsgBean fills with the server time at
        // the moment of conversion.
        model.setMsgTime(msgBean.getLocalSendTime());
        //获取消息内容
        copyContentToModel(msgBean, model);

        // These three values are fixed on every converted model, whatever the bean holds.
        model.setProgress(0);
        model.setEnableForward(true);
        model.setNeedReadReceipt(true);

        return model;
    }

    /**
     * MsgBean转换为MessageModel
     *
     * @param msgBeans 数据库实体
     * @return UI模型
     */
    public static List<MessageModel> toMessageModels(List<MsgBean> msgBeans) {
        // A null or empty input gives a new empty list, never null. Output order follows input
        // order, and only null beans are dropped.
        if (msgBeans == null || msgBeans.isEmpty()) {
            return new ArrayList<>();
        }
        List<MessageModel> messageModels = new ArrayList<>();
        for (MsgBean msgBean : msgBeans) {
            MessageModel model = toMessageModel(msgBean);
            if (model != null) {
                messageModels.add(model);
            }
        }
        return messageModels;
    }


    /**
     * MessageModel转换为MsgBean
     *
     * @param messageModel UI模型
     * @return 数据库实体
     */
    public static MsgBean toMsgBean(MessageModel messageModel) {
        // A null model gives null, which toMsgBean's list wrapper filters out.
        if (messageModel == null) {
            return null;
        }
        MsgBean msgBean = new MsgBean(0);
        msgBean.setsMsgId(messageModel.getsMsgId());
        // 消息方向
        msgBean.setMeSend(messageModel.isMeSend());
        // 发送者信息
        msgBean.setFromRealUid(messageModel.getSenderId());
        msgBean.setFromNickName(messageModel.getSenderNickName());
        msgBean.setActivityScore(messageModel.getActivityScore());
        msgBean.setDailyScore(messageModel.getDailyScore());
        msgBean.setFromAvatar(messageModel.getSenderAvatar());
        // Both fromUid and targetId (set further down) are taken from the model's chat id; the
        // sender id goes into fromRealUid.
        msgBean.setFromUid(messageModel.getChatId());

        msgBean.setGroupMemberRole(messageModel.getGroupMemberRole());

        // The bean's send time is always the current server time, not the model's msgTime.
        long serverTime = TimeUtils.getServerTime();
        msgBean.setLocalSendTime(serverTime);
        // An existing client sequence is kept. An empty one is replaced by generateClientSeq, so
        // every bean produced here carries a non-empty sequence.
        msgBean.setClientSeq(TextUtils.isEmpty(messageModel.getClientSeq()) ? generateClientSeq() : messageModel.getClientSeq());

        // 消息状态
        switch (messageModel.getMsgStatus()) {
            case 3:
                msgBean.setSendStatus(-1);
                break;
            case 2:
                msgBean.setSendStatus(2);
                break;
            case 1:
                msgBean.setSendStatus(1);
                break;
            case 4:
                msgBean.setUploadFileStatus(0); // 设置是否上传
                break;
            case 6:
                msgBean.setMsgStatus(0); //删除状态
                break;
            case 5:
                msgBean.setMsgStatus(2); //撤回状态
                break;
        }
        // A read model whose status mapped to send status 2 is raised to 4. For example, status 2
        // with isRead true stores send status 4, which toMessageModel turns back into read with
        // status 7.
        if (messageModel.isRead() && msgBean.getSendStatus() == 2) {
            msgBean.setSendStatus(4);
        }
        // This runs after the status switch and keeps the delete (6 → 0) and recall (5 → 2) mappings
        // set there. Every other bean produced here leaves with msgStatus 1.
        if (messageModel.getMsgStatus() != 6 && messageModel.getMsgStatus() != 5) {
            msgBean.setMsgStatus(1);
        }

        msgBean.setTranslateStatus(messageModel.getTranslateStatus());
        msgBean.setFromDisableStatus(messageModel.getFromDisableStatus());
        // The quote id is written only when it is non-empty; otherwise the bean keeps its default.
        if (!TextUtils.isEmpty(messageModel.getQuoteID())) {
            msgBean.setQuoteID(messageModel.getQuoteID());
        }

        int messageType = messageModel.getMessageType();
        msgBean.setTargetId(messageModel.getChatId());
        // message_mode must be set before the payload switch, because the merge-forward case reads
        // it back to choose the forward type.
        if (messageModel.isGroup()) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }

        // Each payload case acts only when the model's content has the class that matches the
        // message type. On a mismatch, the bean gets no content apart from the text case.
        MsgBaseContent messageContentModel = messageModel.getMessageTypeBaseModel();

        switch (messageType) {
            case 0:
            case 10: {
                TextMsgContent textMsgContent = null;
                if (messageContentModel instanceof MsgTextContent) {
                    MsgTextContent textModel = (MsgTextContent) messageContentModel;
                    textMsgContent = TextMsgContent.obtain(textModel.getContent());
                    List<AtUser> atUsers = textModel.getAtUsers();
                    // An empty at-user list is stored as absent: both the users and the at info
                    // become null, even if the model carried at info.
                    if (atUsers == null || atUsers.isEmpty()) {
                        textMsgContent.setAtUsers(null);
                        textMsgContent.setAtInfo(null);
                    } else {
                        textMsgContent.setAtUsers(atUsers);
                        textMsgContent.setAtInfo(textModel.getAtInfo());
                    }
                    // Empty translation strings and an empty URL list are stored as null. For
                    // example, a translate of "" is written as null, not "".
                    textMsgContent.setTranslate(TextUtils.isEmpty(textModel.getTranslate()) ? null : textModel.getTranslate());
                    textMsgContent.setTranslateLocal(TextUtils.isEmpty(textModel.getTranslateLocal()) ? null : textModel.getTranslateLocal());
                    textMsgContent.setUrls(textModel.getUrls() == null || textModel.getUrls().isEmpty() ? null : textModel.getUrls());
                }
                // Text content is stored even when the model carries no text content
                msgBean.setContent(GsonFactory.getSingletonGson().toJson(textMsgContent));
                msgBean.setTextMsgContent(textMsgContent);
            }
            break;
            case 1: {
                if (messageContentModel instanceof MsgImageContent) {
                    MsgImageContent imageModel = (MsgImageContent) messageContentModel;
                    ImageMsgContent imageMsgContent = ImageMsgContent.obtain(imageModel.getLocalPath(), imageModel.getThumbLocalPath());
                    // The network paths are set only when both the origin and the thumbnail paths
                    // are non-empty; one path alone is dropped.
                    if (!TextUtils.isEmpty(imageModel.getOriginPath()) && !TextUtils.isEmpty(imageModel.getThumbPath())) {
                        imageMsgContent.setNetPath(imageModel.getOriginPath(), imageModel.getThumbPath());
                    }
                    // The local paths are copied onto the bean's own file fields as well as into
                    // the image content. copyContentToModel later reads the thumbnail path back
                    // from the bean field.
                    if (!TextUtils.isEmpty(imageModel.getLocalPath())) {
                        msgBean.setLocalFilePath(imageModel.getLocalPath());
                    }
                    if (!TextUtils.isEmpty(imageModel.getThumbLocalPath())) {
                        msgBean.setLocalFileThumbPath(imageModel.getThumbLocalPath());
                    }
                    msgBean.setContent(imageMsgContent.getImageMessage().toByteArray());
                    msgBean.setImageMsgContent(imageMsgContent);
                }
            }
            break;
            case 2: {
                if (messageContentModel instanceof MsgVideoContent) {
                    MsgVideoContent videoModel = (MsgVideoContent) messageContentModel;
                    VideoMsgContent videoMsgContent = VideoMsgContent.obtain(videoModel.getPrimaryPath(), videoModel.getThumbLocalPath());
                    // As with images, both network paths are needed. Note the argument order of
                    // setNetPath here: thumbnail first, then video.
                    if (!TextUtils.isEmpty(videoModel.getThumbOriginPath()) && !TextUtils.isEmpty(videoModel.getVideoOriginPath())) {
                        videoMsgContent.setNetPath(videoModel.getThumbOriginPath(), videoModel.getVideoOriginPath());
                    }
                    // The video's primary path becomes the bean's local file path, which
                    // copyContentToModel reads back as the video's local path.
                    if (!TextUtils.isEmpty(videoModel.getPrimaryPath())) {
                        msgBean.setLocalFilePath(videoModel.getPrimaryPath());
                    }
                    if (!TextUtils.isEmpty(videoModel.getThumbLocalPath())) {
                        msgBean.setLocalFileThumbPath(videoModel.getThumbLocalPath());
                    }
                    msgBean.setContent(videoMsgContent.getVideoMessage().toByteArray());
                    msgBean.setVideoMsgContent(videoMsgContent);
                }
            }
            break;
            case 12: {
                if (messageContentModel instanceof MsgStickersContent) {
                    MsgStickersContent videoModel = (MsgStickersContent) messageContentModel;
                    // Every sticker field is passed to obtain in a single call, and its byte form
                    // becomes the bean content.
                    StickersMsgContent msgContent = StickersMsgContent.obtain(videoModel.getId(), videoModel.getName(), videoModel.getThumbImg(), videoModel.getImg(), videoModel.getWidth(), videoModel.getHeight(), videoModel.getSize(), videoModel.isStickersSet());
                    msgBean.setContent(msgContent.getStickersMessage().toByteArray());
                    msgBean.setStickersMsgContent(msgContent);
                }
            }
            break;
            case 21: {
                if (messageContentModel instanceof MsgGameStickersContent) {
                    MsgGameStickersContent videoModel = (MsgGameStickersContent) messageContentModel;
                    // A game sticker keeps only its type, result and ext, and those three are all
                    // that copyContentToModel reads back.
                    GameStickersMsgContent msgContent = GameStickersMsgContent.obtain(videoModel.getType(), videoModel.getResult(), videoModel.getExt());
                    msgBean.setContent(msgContent.getGameStickersMessage().toByteArray());
                    msgBean.setmGameStickersMsgContent(msgContent);
                }
            }
            break;
            case 4: {
                if (messageContentModel instanceof MsgVoiceContent) {
                    MsgVoiceContent voiceModel = (MsgVoiceContent) messageContentModel;
                    VoiceMsgContent voiceMsgContent = VoiceMsgContent.obtain(voiceModel.getLocalPath());
                    // The network path is set only when it is non-empty. The local path is both
                    // passed to obtain and mirrored onto the bean's local file path.
                    if (!TextUtils.isEmpty(voiceModel.getOriginPath())) {
                        voiceMsgContent.setNetPath(voiceModel.getOriginPath());
                    }
                    if (!TextUtils.isEmpty(voiceModel.getLocalPath())) {
                        msgBean.setLocalFilePath(voiceModel.getLocalPath());
                    }
                    msgBean.setContent(voiceMsgContent.getVoiceMessage().toByteArray());
                    msgBean.setVoiceMsgContent(voiceMsgContent);
                }
            }
            break;
            case 5: {
                if (messageContentModel instanceof MsgFileContent) {
                    MsgFileContent fileModel = (MsgFileContent) messageContentModel;
                    FileMsgContent fileMsgContent = FileMsgContent.obtain(fileModel.getLocalPath());
                    // The file case follows the voice pattern: an optional network path, and the
                    // local path mirrored onto the bean when non-empty.
                    if (!TextUtils.isEmpty(fileModel.getOriginPath())) {
                        fileMsgContent.setNetPath(fileModel.getOriginPath());
                    }
                    if (!TextUtils.isEmpty(fileModel.getLocalPath())) {
                        msgBean.setLocalFilePath(fileModel.getLocalPath());
                    }
                    msgBean.setContent(fileMsgContent.getFileMessage().toByteArray());
                    msgBean.setFileMsgContent(fileMsgContent);
                }
            }
            break;
            case 18: {
                if (messageContentModel instanceof MsgMergeContent) {
                    MsgMergeContent msgMergeModel = (MsgMergeContent) messageContentModel;
                    // The forward type follows the bean's message_mode from the group check above:
                    // group chats give 1 and all others give 0.
                    MergeForwardMessage mergeForwardMessage = MergeForwardMessage.obtain((msgBean.getMessage_mode() == 1 ? 1 : 0),
                            msgMergeModel.getTitle(), msgMergeModel.getMsgBeans());
                    msgBean.setContent(mergeForwardMessage.getForwardMessage().toByteArray());
                    msgBean.setMergeForwardMessage(mergeForwardMessage);
                }
            }
            break;
            case 8: {
                if (messageContentModel instanceof MsgRecallContent) {
                    MsgRecallContent recallModel = (MsgRecallContent) messageContentModel;
                    // A recall attaches only the BackMsgContent object; this case writes no
                    // content string or bytes onto the bean.
                    BackMsgContent backMsgContent = BackMsgContent.obtain(recallModel.getMsgId(),
                            recallModel.isGroupOperate(), recallModel.getGroupOperatedId(),
                            recallModel.getGroupOperatedNick(), recallModel.isSelfBeOperated(),
                            recallModel.isSelfRoleOwner(), recallModel.isShow());
                    msgBean.setBackMsgContent(backMsgContent);
                }
            }
            break;
            case 100: {
                if (messageContentModel instanceof MsgSystemContent) {
                    MsgSystemContent systemModel = (MsgSystemContent) messageContentModel;
                    SystemMsgContent systemMsgContent = new SystemMsgContent();
                    systemMsgContent.setExtra(systemModel.getExtra());
                    systemMsgContent.setExtraGroupNotice(systemModel.getExtraGroupNotice());
                    // The need-display flag comes from the model's isNeedShow, not from the system
                    // content object.
                    systemMsgContent.setNeedDisplay(messageModel.isNeedShow());
                    List<MsgSystemContent.UserInfo> operatedUsers = systemModel.getOperatedUsers();
                    // The two UserInfo classes are bridged by writing the list to JSON and reading
                    // it back as the other type. Only fields whose serialised names match carry
                    // over.
                    if (operatedUsers != null && !operatedUsers.isEmpty()) {
                        String json = GsonFactory.getSingletonGson().toJson(operatedUsers);
                        List<SystemMsgContent.UserInfo> infoS = GsonFactory.getSingletonGson().fromJson(json, new TypeToken<List<SystemMsgContent.UserInfo>>() {
                        }.getType());
                        systemMsgContent.setOperatedUsers(infoS);
                    }
                    // System content is stored as the JSON text from SystemMsgContent.toJson.
                    msgBean.setContent(SystemMsgContent.toJson(systemMsgContent));
                    msgBean.setSystemMsgContent(systemMsgContent);
                }
            }
            break;
            case 16: {
                if (messageContentModel instanceof MsgGroupNoticeContent) {
                    MsgGroupNoticeContent noticeModel = (MsgGroupNoticeContent) messageContentModel;

                    // A group notice stores its text directly as the bean content, with the notice
                    // id in its own field. copyContentToModel rebuilds the notice only when that
                    // id is non-empty.
                    msgBean.setContent(noticeModel.getContent());
                    msgBean.setContentTranslate(noticeModel.getContentTranslate());
                    msgBean.setNoticeID(noticeModel.getNoticeId());

                }
            }
            break;

        }

        // The type is written after the switch for every message, including types with no case
        // here, whose beans keep no content.
        msgBean.setMessageType(messageType);

        final String outMessage = "当前消息时间：" +serverTime +
                "--消息类型：" + messageType;
        return msgBean;
    }


    /**
     * MessageModel转换为MsgBean
     *
     * @param messageModels UI模型
     * @return 数据库实体
     */
    public static List<MsgBean> toMsgBeans(List<MessageModel> messageModels) {
        // This mirrors toMessageModels: it never returns null, keeps input order and skips null
        // models.
        if (messageModels == null || messageModels.isEmpty()) {
            return new ArrayList<>();
        }
        List<MsgBean> msgBeans = new ArrayList<>();
        for (MessageModel messageModel : messageModels) {
            MsgBean msgBean = toMsgBean(messageModel);
            if (msgBean != null) {
                msgBeans.add(msgBean);
            }
        }
        return msgBeans;
    }

    /**
     * 获取一个UUID
     *
     * @return UUID字符串
     */
    public static String generateUuid() {
        // A random UUID in its standard hyphenated text form.
        return UUID.randomUUID().toString();
    }

    /**
     * 获取一个SeqID
     *
     * @return SeqID
     */
    public static String generateClientSeq() {
        // The 32 hex digits of a UUID without hyphens, followed by the current time in
        // milliseconds. With a 13-digit millisecond value, the sequence is 45 characters long.
        return generateUuid().replace("-","") + System.currentTimeMillis();
    }

    /**
     * For each known type, builds the UI content from the bean's typed content object and attaches
     * it to the model. When that object is null, or the type has no case, the model's payload is
     * left as it was.
     */
    public static void copyContentToModel(MsgBean msgBean, MessageModel model) {
        switch (msgBean.getMessageType()) {
            case 0:
            case 10: {
                TextMsgContent textMsgContent = msgBean.getTextMsgContent();
                if (textMsgContent != null) {
                    MsgTextContent textModel = new MsgTextContent();
                    textModel.setContent(textMsgContent.getContent());
                    textModel.setAtUsers(textMsgContent.getAtUsers());
                    textModel.setAtInfo(textMsgContent.getAtInfo());
                    textModel.setUrls(textMsgContent.getUrls());
                    textModel.setTranslate(textMsgContent.getTranslate());
                    textModel.setTranslateLocal(textMsgContent.getTranslateLocal());
                    model.setMessageTypeBaseModel(textModel);
                }
            }
            break;
            case 1: {
                ImageMsgContent imageMsgContent = msgBean.getImageMsgContent();
                if (imageMsgContent != null) {
                    MsgImageContent imageModel = new MsgImageContent();
                    imageModel.setHeight(imageMsgContent.getHeight());
                    imageModel.setWidth(imageMsgContent.getWidth());
                    // The image's dimensions, size and local path come from the image content. The
                    // thumbnail local path and the origin and thumbnail network paths come from
                    // the bean's own fields.
                    imageModel.setThumbLocalPath(msgBean.getLocalFileThumbPath());
                    imageModel.setSize(imageMsgContent.getSize());
                    imageModel.setLocalPath(imageMsgContent.getLocalPath());
                    imageModel.setOriginPath(msgBean.getFilePath());
                    imageModel.setThumbPath(msgBean.getThumbPath());
                    model.setMessageTypeBaseModel(imageModel);
                }
            }
            break;
            case 2: {
                VideoMsgContent videoMsgContent = msgBean.getVideoMsgContent();
                if (videoMsgContent != null) {
                    MsgVideoContent videoModel = new MsgVideoContent();
                    // Every video path comes from the bean fields; only the width, height and
                    // length come from the video content.
                    videoModel.setThumbOriginPath(msgBean.getThumbPath());
                    videoModel.setThumbLocalPath(msgBean.getLocalFileThumbPath());
                    videoModel.setWidth(videoMsgContent.getWidth());
                    videoModel.setHeight(videoMsgContent.getHeight());
                    videoModel.setDuring(videoMsgContent.getLength());
                    videoModel.setVideoLocalPath(msgBean.getLocalFilePath());
                    videoModel.setVideoOriginPath(msgBean.getFilePath());
                    model.setMessageTypeBaseModel(videoModel);
                }
            }
            break;
            case 6: {
                CardMsgContent cardMsgContent = msgBean.getCardMsgContent();
                if (cardMsgContent != null) {
                    // The card's avatar becomes the head picture URL, and its id becomes the user
                    // id.
                    MsgCardContent cardModel = new MsgCardContent();
                    cardModel.setNickName(cardMsgContent.getNickName());
                    cardModel.setUserName(cardMsgContent.getNickName());
                    cardModel.setHeadPicUrl(cardMsgContent.getAvatar());
                    cardModel.setUserId(cardMsgContent.getId());
                    model.setMessageTypeBaseModel(cardModel);
                }
            }
            break;
            case 12: {
                StickersMsgContent msgContent = msgBean.getStickersMsgContent();
                if (msgContent != null) {
                    MsgStickersContent stickersModel = new MsgStickersContent();
                    stickersModel.setHeight(msgContent.getHeight());
                    stickersModel.setWidth(msgContent.getWidth());
                    stickersModel.setSize(msgContent.getSize());
                    stickersModel.setId(msgContent.getId());
                    stickersModel.setName(msgContent.getName());
                    stickersModel.setStickersSet(msgContent.isStickersSet());
                    stickersModel.setImg(msgContent.getImg());
                    stickersModel.setThumbImg(msgContent.getThumbImg());
                    model.setMessageTypeBaseModel(stickersModel);
                }
            }
            break;
            case 21: {
                GameStickersMsgContent msgContent = msgBean.getmGameStickersMsgContent();
                if (msgContent != null) {
                    MsgGameStickersContent stickersModel = new MsgGameStickersContent();
                    stickersModel.setType(msgContent.getType());
                    stickersModel.setResult(msgContent.getResult());
                    stickersModel.setExt(msgContent.getExt());
                    model.setMessageTypeBaseModel(stickersModel);
                }
            }
            break;
            case 4: {
                VoiceMsgContent voiceMsgContent = msgBean.getVoiceMsgContent();
                if (voiceMsgContent != null) {
                    MsgVoiceContent voiceModel = new MsgVoiceContent();
                    voiceModel.setDuring(voiceMsgContent.getLength());
                    voiceModel.setLocalPath(msgBean.getLocalFilePath());
                    voiceModel.setOriginPath(voiceMsgContent.getPath());
                    // The play status is hidden only when the bean's isRead equals 1.
                    voiceModel.setHidePlayStatus(msgBean.getIsRead() == 1);
                    model.setMessageTypeBaseModel(voiceModel);
                }
            }
            break;
            case 5: {
                FileMsgContent fileMsgContent = msgBean.getFileMsgContent();
                if (fileMsgContent != null) {
                    MsgFileContent fileModel = new MsgFileContent();
                    fileModel.setName(fileMsgContent.getName());
                    fileModel.setSize(fileMsgContent.getSize());
                    fileModel.setOriginPath(msgBean.getFilePath());
                    fileModel.setType(fileMsgContent.getType());
                    fileModel.setLocalPath(msgBean.getLocalFilePath());
                    fileModel.setNoCacheName(fileMsgContent.getNoCacheName());
                    model.setMessageTypeBaseModel(fileModel);
                }
            }
            break;
            case 100: {
                // The display type is written again here, for system messages only. The system
                // content object is built always but attached only when the bean has system
                // content.
                model.setDisplayType(msgBean.getDisplayType());
                MsgSystemContent onSysMsg = new MsgSystemContent();
                SystemMsgContent systemMsgContent = msgBean.getSystemMsgContent();
                if (systemMsgContent != null) {
                    List<SystemMsgContent.UserInfo> operatedUsers = systemMsgContent.getOperatedUsers();
                    if (operatedUsers != null && !operatedUsers.isEmpty()) {
                        String json = GsonFactory.getSingletonGson().toJson(operatedUsers);
                        List<MsgSystemContent.UserInfo> infoS = GsonFactory.getSingletonGson().fromJson(json, new TypeToken<List<MsgSystemContent.UserInfo>>() {
                        }.getType());
                        onSysMsg.setOperatedUsers(infoS);
                    }
                    // An empty extra is stored as "", and a group notice is attached only when it
                    // is present and has a non-empty notice id.
                    onSysMsg.setExtra(TextUtils.isEmpty(systemMsgContent.getExtra()) ? "" : systemMsgContent.getExtra());
                    GroupEntity.GroupNoticeDTO dto = systemMsgContent.getExtraGroupNotice();
                    if (dto != null && !TextUtils.isEmpty(dto.getNoticeId())) {
                        onSysMsg.setExtraGroupNotice(dto);
                    }
                    // The need-show flag is set only when system content exists, and the
                    // fall-through below does not reset it.
                    model.setNeedShow(systemMsgContent.isNeedDisplay());
                    model.setMessageTypeBaseModel(onSysMsg);
                }
            }
            // falls through: a merge-forward payload, if present, replaces the system content
            case 18: {
                // A type 100 bean that also carries a merge-forward payload ends up with
                // MsgMergeContent as its payload, while keeping the need-show flag set above.
                MergeForwardMessage fileMsgContent = msgBean.getMergeForwardMessage();
                if (fileMsgContent != null) {
                    MsgMergeContent mergeMsgModel = new MsgMergeContent();
                    mergeMsgModel.setType(fileMsgContent.getType());
                    mergeMsgModel.setTitle(fileMsgContent.getTitle());
                    mergeMsgModel.setMsgBeans(fileMsgContent.getMsgBeans());
                    model.setMessageTypeBaseModel(mergeMsgModel);
                }
            }
            break;
            case 8: {
                // Every recall field is copied back, so toMsgBean's case 8 and this case carry the
                // same seven values.
                BackMsgContent fileMsgContent = msgBean.getBackMsgContent();
                if (fileMsgContent != null) {
                    MsgRecallContent recallMsgModel = new MsgRecallContent();
                    recallMsgModel.setMsgId(fileMsgContent.getsMsgId());
                    recallMsgModel.setGroupOperate(fileMsgContent.isGroupOperate());
                    recallMsgModel.setGroupOperatedId(fileMsgContent.getGroupOperatedId());
                    recallMsgModel.setGroupOperatedNick(fileMsgContent.getGroupOperatedNick());
                    recallMsgModel.setSelfBeOperated(fileMsgContent.isSelfBeOperated());
                    recallMsgModel.setSelfRoleOwner(fileMsgContent.isSelfRoleOwner());
                    recallMsgModel.setShow(fileMsgContent.isShow());
                    model.setMessageTypeBaseModel(recallMsgModel);
                }
            }
            break;
            case 20: {
                // A call event becomes its content through toBizCallContent; toMsgBean has no case
                // for type 20.
                BizCallEvent event = msgBean.getBizCallEvent();
                if (event != null) {
                    model.setMessageTypeBaseModel(toBizCallContent(event));
                }
            }
            break;
            case 16: {
                String noticeId = msgBean.getNoticeID();
                // Without a notice id, no notice content is attached, even if the bean holds text.
                // The content string itself is read straight from the bean.
                if (!TextUtils.isEmpty(noticeId)) {
                    MsgGroupNoticeContent noticeModel = new MsgGroupNoticeContent();
                    noticeModel.setNoticeId(noticeId);
                    noticeModel.setContent(msgBean.getContent());
                    noticeModel.setContentTranslate(msgBean.getContentTranslate());
                    model.setMessageTypeBaseModel(noticeModel);
                }
            }
            break;
        }
    }

}
