/*
 * Binds a video message: a preview path and flag from MessageExtUtils load the thumbnail at the
 * content's width and height, and the content's duration is formatted as the duration text.
 */
package com.ab.im.chat.handler;

import android.util.Pair;

import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageVideoHolder;
import com.ab.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.owen.im.internal.tool.TimeUtils;

public class MessageVideoHandler extends MessageHandler {

    public MessageVideoHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if (holder instanceof MessageVideoHolder) {
            MessageVideoHolder messageVideoHolder = (MessageVideoHolder) holder;

            MsgVideoContent content = (MsgVideoContent) message.getMessageTypeBaseModel();

            Pair<Boolean, String> pair = MessageExtUtils.getMediaPreviewPath(message, true);
            messageVideoHolder.loadThumbnail(
                    pair.second,  content.getWidth(), content.getHeight(), pair.first);
            // getDuring is narrowed to int before formatSeconds takes it as a count of seconds.
            messageVideoHolder.setDurationText(TimeUtils.formatSeconds((int) content.getDuring()));
        }

    }
}
