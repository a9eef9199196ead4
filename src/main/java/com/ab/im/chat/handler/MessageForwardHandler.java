/*
 * Binds a merged-forward message. In an embedded view that has hit the forward nesting limit, a
 * text holder shows a fixed limit notice instead; otherwise the merge summary fills the title and
 * the list of contents.
 */
package com.ab.im.chat.handler;

import android.util.Pair;

import com.ab.im.chat.R;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageForwardHolder;
import com.ab.im.chat.viewholder.MessageTextHolder;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class MessageForwardHandler extends MessageHandler {

    public MessageForwardHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        // All three conditions must hold, and the early return keeps the summary from being bound
        // on top of the notice.
        if (embedded && maxForwardLayer && holder instanceof MessageTextHolder) {
            MessageTextHolder messageTextHolder = (MessageTextHolder) holder;
            messageTextHolder.setContentText(StringUtils.getString(R.string.chat_message_forward_tips_max_layer));
            messageTextHolder.updateTranslateState(0);
            return;
        }

        if (holder instanceof MessageForwardHolder) {
            MessageForwardHolder messageForwardHolder = (MessageForwardHolder) holder;
            // The raw Pair is cast: first to the title String, second to the List of contents.
            Pair pair = MessageExtUtils.getMergeSummary(message);
            messageForwardHolder.setForwardTitle((String) pair.first);
            messageForwardHolder.bindForwardContents((List) pair.second);
        }
    }
}
