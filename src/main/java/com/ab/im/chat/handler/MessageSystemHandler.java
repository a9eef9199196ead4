/*
 * Binds system-style rows. Handler type 8 shows recall text, and any other type shows system
 * message text with a clickable span that asks for a friend application. bindHandlerType is left
 * empty, so holder.bind never runs for these rows.
 */
package com.ab.im.chat.handler;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageSystemHolder;
import com.blankj.utilcode.util.ColorUtils;

public class MessageSystemHandler extends MessageHandler {

    public MessageSystemHandler(int handlerType) {
        super(handlerType);
    }


    /**
     * Left empty so the last step of bindView skips holder.bind(handlerType).
     */
    @Override
    public void bindHandlerType() {

    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageSystemHolder) {
            MessageSystemHolder messageSystemHolder = (MessageSystemHolder) holder;
            if(handlerType == 8) {
                messageSystemHolder.setSystemText(MessageExtUtils.buildRecallText(message, groupChat, true));
            } else {
                messageSystemHolder.setSystemText(MessageExtUtils.buildSystemMessageText(message, groupChat, true,
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // friendApplyCallback is read at click time, so a callback set
                                // after binding is still used, and a null one makes the click do
                                // nothing.
                                BaseMessageHolder.OnSendFriendApplyCallback callback = friendApplyCallback;
                                if (callback != null) {
                                    callback.onSendFriendApply();
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ColorUtils.getColor(R.color.colorPrimary));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }));
            }

        }
    }
}
