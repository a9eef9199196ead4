/*
 * Builds outgoing MessageModel objects, one factory method per content kind. Each method calls
 * setMsgBaseInfo to set status 0 and the server time, and setSenderInfo to fill sender fields from
 * JIMSdk's ConfigManager and mark the message as sent by this side. It then sets a numeric type
 * code, attaches content from the matching Msg*Content.create factory, and sets the forwarding
 * flag. The config manager must return user info before any factory method is called.
 */
package com.ab.jimsdk.jetim.builder;

import android.text.TextUtils;

import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.owen.im.internal.tool.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MessageModelBuilder {
    public static MessageModelBuilder instance;

    public static MessageModelBuilder getInstance() {
        if (instance == null) {
            synchronized (MessageModelBuilder.class) {
                instance = new MessageModelBuilder();
            }
        }
        return instance;
    }

    /**
     * 语音消息
     */
    public MessageModel createVoiceMessage(String audioUrl) {
        MessageModel messageModel = new MessageModel();
        setMsgBaseInfo(messageModel);
        setSenderInfo(messageModel);
        // Type code 4 is set for voice content built from the audio URL.
        messageModel.setMessageType(4);
        MsgVoiceContent msgVoiceContent = MsgVoiceContent.create(audioUrl);
        messageModel.setMessageTypeBaseModel(msgVoiceContent);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    /**
     * 图片消息
     */
    public MessageModel createImageMessage(File fullImg, File thumbImg) {
        MessageModel messageModel = new MessageModel();
        setMsgBaseInfo(messageModel);
        setSenderInfo(messageModel);
        // Type code 1, with both the full image and the thumbnail file passed to
        // MsgImageContent.create.
        messageModel.setMessageType(1);
        MsgImageContent msgImageContent = MsgImageContent.create(fullImg, thumbImg);
        messageModel.setMessageTypeBaseModel(msgImageContent);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    /**
     * 视频消息
     */
    public MessageModel createVideoMessage(File videoFile, File thumbFile) {
        MessageModel messageModel = new MessageModel();
        setMsgBaseInfo(messageModel);
        setSenderInfo(messageModel);
        // Type code 2, with the video file and its thumbnail file passed to
        // MsgVideoContent.create.
        messageModel.setMessageType(2);
        MsgVideoContent msgVideoContent = MsgVideoContent.create(videoFile, thumbFile);
        messageModel.setMessageTypeBaseModel(msgVideoContent);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    /**
     * 文件消息
     */
    public MessageModel createFileMessage(String path, String unique_key) {
        MessageModel messageModel = new MessageModel();
        setMsgBaseInfo(messageModel);
        setSenderInfo(messageModel);
        // Type code 5, with the path and unique_key passed through unchanged to
        // MsgFileContent.create.
        messageModel.setMessageType(5);
        MsgFileContent msgFileContent = MsgFileContent.create(path, unique_key);
        messageModel.setMessageTypeBaseModel(msgFileContent);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    /**
     * 文本消息
     */
    public MessageModel createTextMessage(String content, ArrayList<HashMap<String, Object>> atInfoList) {
        // Passes a null extra, so plain text messages always take the createWithAtUsers path.
        return createTextMessageWithExtra(content, atInfoList, null);
    }

    public MessageModel createTextMessageWithExtra(String content, ArrayList<HashMap<String, Object>> atInfoList, String extra) {
        MessageModel messageModel = new MessageModel();
        setMsgBaseInfo(messageModel);
        setSenderInfo(messageModel);
        // A non-empty mention list switches the type code from 0 to 10. For example, one entry in
        // atInfoList gives 10, while null or an empty list gives 0. Mentions are passed to the
        // content in both cases.
        if (atInfoList != null && atInfoList.size() > 0) {
            messageModel.setMessageType(10);
        } else {
            messageModel.setMessageType(0);
        }
        MsgTextContent msgTextContent;
        // A non-empty extra selects the translate-capable content factory; a null or empty extra
        // falls back to createWithAtUsers.
        if (!TextUtils.isEmpty(extra)) {
            msgTextContent = MsgTextContent.createWithAtUsersAndTranslate(content, atInfoList, extra);
        } else {
            msgTextContent = MsgTextContent.createWithAtUsers(content, atInfoList);
        }
        messageModel.setMessageTypeBaseModel(msgTextContent);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    /**
     * 贴图消息
     */
    public MessageModel createStickersMessage(String stickerCode, String imgUrl, String animUrl, String thumbUrl, int width, int height, long url_hash, boolean isCustom) {
        MessageModel messageModel = new MessageModel();
        setMsgBaseInfo(messageModel);
        setSenderInfo(messageModel);
        // Type code 12; all sticker arguments, including the hash and the custom flag, are passed
        // unchanged to MsgStickersContent.create.
        messageModel.setMessageType(12);
        MsgStickersContent msgStickersContent = MsgStickersContent.create(stickerCode, imgUrl, animUrl, thumbUrl, width, height, url_hash, isCustom);
        messageModel.setMessageTypeBaseModel(msgStickersContent);
        messageModel.setEnableForward(true);
        return messageModel;
    }

    /**
     * 互动游戏贴图消息
     */
    public MessageModel createGameStickersMessage(int gameStickerId, String imgUrl, String animUrl) {
        MessageModel messageModel = new MessageModel();
        setMsgBaseInfo(messageModel);
        setSenderInfo(messageModel);
        messageModel.setMessageType(21);
        MsgGameStickersContent msgGameStickersContent = MsgGameStickersContent.create(gameStickerId, imgUrl, animUrl);
        messageModel.setMessageTypeBaseModel(msgGameStickersContent);
        // Game stickers are the only kind built here with forwarding disabled; every other factory
        // enables it.
        messageModel.setEnableForward(false);
        return messageModel;
    }

    /**
     * Every factory calls this first, giving each new message status 0 and a timestamp from
     * TimeUtils.getServerTime().
     */
    public final void setMsgBaseInfo(MessageModel messageModel) {
        messageModel.setMsgStatus(0);
        messageModel.setMsgTime(TimeUtils.getServerTime());
    }

    //    设配senderAvatar、senderId、senderNickName、senderRemark
    public final void setSenderInfo(MessageModel messageModel) {
        // Each line goes through JIMSdk.getInstance().getConfigManager(), and getUserInfo() must
        // be non-null here. The sender id comes from getHost(), the remark is always empty, and
        // meSend is always true.
        messageModel.setSenderAvatar(JIMSdk.getInstance().getConfigManager().getUserInfo().getAvatar());
        messageModel.setSenderId(JIMSdk.getInstance().getConfigManager().getHost());
        messageModel.setSenderNickName(JIMSdk.getInstance().getConfigManager().getUserInfo().getNickname());
        messageModel.setSenderRemark("");
        messageModel.setMeSend(true);
    }
}
