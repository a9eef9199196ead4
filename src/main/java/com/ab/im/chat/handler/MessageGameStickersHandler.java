/*
 * Binds a game sticker message. Embedded views and stickers without animation only show the
 * sticker. An animated sticker plays its animation on every bind, but the game listener and the
 * animation-count listener fire only the first time its adapter position is seen, and that
 * position is tracked in animatedStickerIds.
 */
package com.ab.im.chat.handler;

import com.ab.im.chat.adapter.ChatListExtAdapter;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageGameStickersHolder;
import com.ab.jimsdk.jetim.model.content.chat.MsgGameStickersContent;

import java.util.ArrayList;

public class MessageGameStickersHandler extends MessageHandler {

    public MessageGameStickersHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if (holder instanceof MessageGameStickersHolder) {
            MessageGameStickersHolder messageGameStickersHolder = (MessageGameStickersHolder) holder;
            MsgGameStickersContent content = (MsgGameStickersContent) message.getMessageTypeBaseModel();
            // The text ext value "1" marks a sticker without animation. A null content counts as
            // not animated and shows the placeholder.
            boolean isNoAnim = content == null || "1".equals(content.getExt());
            if (embedded) {
                messageGameStickersHolder.setStickerContent(content, this.position);
            } else {
                // The list is created on first use when none was supplied through
                // setAnimatedStickerIds.
                if (animatedStickerIds == null) {
                    animatedStickerIds = new ArrayList<>();
                }
                // The adapter position is stored as the image view's tag.
                messageGameStickersHolder.getStickerImageView().setTag(position);
                if(!isNoAnim) {
                    // Positions are recorded, not message ids, so a position already in the list
                    // is not reported again; with no game listener nothing is recorded.
                    if (gameMsgListener != null && !animatedStickerIds.contains(position)) {
                        animatedStickerIds.add(position);
                        gameMsgListener.onGameMsg(position, message);
                        ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener listener = this.stickersAnimationListener;
                        if (listener != null) {
                            listener.onAnimationNumChanged(animatedStickerIds);
                        }
                    }
                    // content is non-null here, since a null content counts as not animated.
                    messageGameStickersHolder.playStickerAnimation(content.getType(), position);
                } else {
                    messageGameStickersHolder.setStickerContent(content, this.position);
                }
            }
        }
    }
}
