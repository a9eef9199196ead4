/*
 * Binds a file message: the name and size come from MessageExtUtils, then the message status
 * drives the holder's status view and, for files this user sent, the upload state.
 */
package com.ab.im.chat.handler;

import android.util.Pair;

import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageFileHolder;

public class MessageFileHandler extends MessageHandler {

    public MessageFileHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if (holder instanceof  MessageFileHolder) {
            MessageFileHolder messageFileHolder = (MessageFileHolder) holder;
            Pair<String, Long> pair = MessageExtUtils.getFileNameAndSize(message);
            messageFileHolder.bindFileInfo(message, pair.first);
            messageFileHolder.setFileSize(pair.second);
            // The status view shows only when the message status is 3.
            messageFileHolder.setFileStatusVisible(message.getMsgStatus() == 3);
            if(message.isMeSend()) {
                // Upload state is set only for files this user sent; status 1 gives true, and a
                // progress of 45 is shown as "45%".
                boolean uploadStatus = (message.getMsgStatus() == 1);
                messageFileHolder.setUploadState(uploadStatus ,false, message.getProgress() + "%");
            }
        }
    }
}
