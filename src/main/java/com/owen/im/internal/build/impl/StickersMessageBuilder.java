/*
 * Converts sticker messages between MsgBean and IMChatMessage. Outgoing ones come from the bean's
 * cached StickersMsgContent or its raw bytes. Incoming ones are written into the bean, with the
 * image and thumbnail names used as file fields.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.StickersMessage;

public class StickersMessageBuilder implements IMChatMessageBuilder {
    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        // The cached content object wins, and the raw bytes are decoded only when it is null.
        StickersMsgContent content = msgBean.getStickersMsgContent();
        if (content == null) {
            content = StickersMsgContent.from(msgBean.getContentByte());
        }
        StickersMessage sticker = content.getStickersMessage();
        builder.setStickersMessage(sticker);
        return builder;
    }

    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage imChatMessage) {
        StickersMessage mSticker = imChatMessage.getStickersMessage();
        msgBean.setMessageType(12);
        // Keeps the full StickersMessage as bytes, which is what the fallback in populateBuilder
        // decodes.
        msgBean.setContent(mSticker.toByteArray());
        msgBean.setSendStatus(3);
        msgBean.setLocalSendTime(imChatMessage.getSendTime());
        msgBean.setIsRead(1);
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        msgBean.setFileName(mSticker.getImg());
        // Paths are overwritten only with non-empty img and thumbImg values, while the name fields
        // always take them, even when empty.
        if (!TextUtils.isEmpty(mSticker.getImg())) {
            msgBean.setFilePath(mSticker.getImg());
        }
        msgBean.setFileThumbName(mSticker.getThumbImg());
        if (!TextUtils.isEmpty(mSticker.getThumbImg())) {
            msgBean.setThumbPath(mSticker.getThumbImg());
        }
        // Parsed after setContent, so the cached object matches the bytes just stored.
        msgBean.setStickersMsgContent(StickersMsgContent.from(msgBean.getContentByte()));
        return msgBean;
    }
}
