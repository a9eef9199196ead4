/*
 * Maps image messages between the stored MsgBean and the protobuf IMChatMessage in both
 * directions. populateBuilder puts an ImageMessage onto an outgoing builder, and fillBean copies a
 * received one into the bean's columns and its cached content object.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.ImageMessage;

public class ImageMessageBuilder implements IMChatMessageBuilder {
    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        // The parsed content object already on the bean is preferred, and the raw content bytes
        // are decoded only when none is attached.
        ImageMsgContent content = msgBean.getImageMsgContent();
        if (content == null) {
            content = ImageMsgContent.from(msgBean.getContentByte());
        }
        ImageMessage imageMessage = content.getImageMessage();
        builder.setImageMessage(imageMessage);
        return builder;
    }

    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage imChatMessage) {
        ImageMessage mImg = imChatMessage.getImageMessage();
        msgBean.setMessageType(1);
        // The whole ImageMessage is kept as serialized bytes, which is what populateBuilder's
        // fallback decodes later.
        msgBean.setContent(mImg.toByteArray());
        msgBean.setSendStatus(3);
        msgBean.setLocalSendTime(imChatMessage.getSendTime());
        msgBean.setIsRead(1);
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        // The name and iImg strings always go into the file name fields, but into the path fields
        // only when non-empty, so an existing path is left as it was when the message carries
        // none.
        msgBean.setFileName(mImg.getName());
        if (!TextUtils.isEmpty(mImg.getName())) {
            msgBean.setFilePath(mImg.getName());
        }
        msgBean.setFileThumbName(mImg.getIImg());
        if (!TextUtils.isEmpty(mImg.getIImg())) {
            msgBean.setThumbPath(mImg.getIImg());
        }

        // Built from the bean's content after setContent has stored this message's bytes, then
        // given the bean's local file path and cached on the bean for later populateBuilder calls.
        ImageMsgContent content = ImageMsgContent.from(msgBean.getContentByte());
        content.setLocalPath(msgBean.getLocalFilePath());
        msgBean.setImageMsgContent(content);
        return msgBean;
    }
}
