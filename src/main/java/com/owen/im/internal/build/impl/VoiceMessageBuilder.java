/*
 * Converts voice messages between MsgBean and IMChatMessage. Outgoing builders take the
 * VoiceMessage from the bean's cached VoiceMsgContent or from its content bytes. Incoming ones are
 * stored with the serialized message, the file name and the status fields.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.VoiceMessage;

public class VoiceMessageBuilder implements IMChatMessageBuilder {
    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        // The cached content object is used when present, and the raw bytes are decoded only when
        // it is null.
        VoiceMsgContent content = msgBean.getVoiceMsgContent();
        if (content == null) {
            content = VoiceMsgContent.from(msgBean.getContentByte());

        }
        VoiceMessage voiceMessage = content.getVoiceMessage();
        builder.setVoiceMessage(voiceMessage);
        return builder;
    }

    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage imChatMessage) {
        VoiceMessage mVoice = imChatMessage.getVoiceMessage();
        msgBean.setMessageType(4);
        msgBean.setContent(mVoice.toByteArray());
        msgBean.setSendStatus(3);
        msgBean.setLocalSendTime(imChatMessage.getSendTime());
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        // Unlike the image, video and sticker builders, voice messages set isRead to 0 rather than
        // 1.
        msgBean.setIsRead(0);
        msgBean.setFileName(mVoice.getName());
        // The name sets the path only when non-empty, and no thumbnail fields are set for voice.
        if (!TextUtils.isEmpty(mVoice.getName())) {
            msgBean.setFilePath(mVoice.getName());
        }
        // The cached content is parsed from the bytes just stored, so this must stay after
        // setContent.
        msgBean.setVoiceMsgContent(VoiceMsgContent.from(msgBean.getContentByte()));
        return msgBean;
    }
}
