/*
 * Binds an image message: MessageExtUtils supplies a preview path and a flag, and the image loads
 * at the content's width and height. Nothing loads when the holder or the content is of another
 * type.
 */
package com.ab.im.chat.handler;

import android.util.Pair;

import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageImageHolder;
import com.ab.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgImageContent;

public class MessageImageHandler extends MessageHandler {

    public MessageImageHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if (holder instanceof MessageImageHolder) {
            MessageImageHolder messageImageHolder = (MessageImageHolder) holder;
            // The video handler calls the same lookup with true.
            Pair<Boolean, String> pair = MessageExtUtils.getMediaPreviewPath(message, false);
            MsgBaseContent baseModel = message.getMessageTypeBaseModel();
            if(baseModel instanceof MsgImageContent) {
                MsgImageContent content = (MsgImageContent) baseModel;
                messageImageHolder.loadImage(pair.second, content.getWidth(), content.getHeight(), pair.first);
            }
        }

    }
}
