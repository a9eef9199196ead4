/*
 * Handles game sticker messages: the body is a GameStickersMessage protobuf, taken from the
 * record's cached GameStickersMsgContent or parsed from its content bytes when none is cached.
 */
package com.owen.im.internal.build.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.proto.message.GameStickersMessage;
import com.owen.im.proto.message.IMChatMessage;

public class GameStickersMessageBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {

        GameStickersMsgContent gameStickersMsgContent = bean.getmGameStickersMsgContent();

        // Falls back to parsing the raw content bytes when no content object is cached on the
        // record.
        if (gameStickersMsgContent == null) {
            gameStickersMsgContent = GameStickersMsgContent.from(bean.getContentByte());
        }

        GameStickersMessage gameStickersMessage = gameStickersMsgContent.getGameStickersMessage();
        builder.setGameStickersMessage(gameStickersMessage);

        return builder;
    }

    @Override
    public MsgBean fillBean(final MsgBean bean, IMChatMessage message) {

        // Incoming game stickers are stored as type 21, which matches resolveMessageType's code
        // for GameStickersMessage. They are marked read, and the content object is rebuilt from
        // the just-stored bytes.
        GameStickersMessage gameStickersMessage = message.getGameStickersMessage();
        bean.setMessageType(21);
        bean.setContent(gameStickersMessage.toByteArray());

        bean.setSendStatus(3);
        bean.setLocalSendTime(message.getSendTime());
        bean.setIsRead(1);
        bean.setUpload(false);
        bean.setUploadFileStatus(1);

        bean.setmGameStickersMsgContent(GameStickersMsgContent.from(bean.getContentByte()));
        return bean;
    }
}
