/*
 * Builds the RecyclerView holder for a message row. createViewHolder serves the chat list, where
 * the view type also carries the direction; createHolder serves the merged-forward detail, where
 * the view type is the message type and every row gets the received style. Both end in create,
 * which picks the holder class and the sent or received layout per type, and in inflate, which
 * inflates the layout against the parent without attaching it.
 */
package com.ab.im.chat.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageForwardHandler;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageCallHolder;
import com.ab.im.chat.viewholder.MessageCardHolder;
import com.ab.im.chat.viewholder.MessageFileHolder;
import com.ab.im.chat.viewholder.MessageForwardHolder;
import com.ab.im.chat.viewholder.MessageGameStickersHolder;
import com.ab.im.chat.viewholder.MessageGroupNoticeHolder;
import com.ab.im.chat.viewholder.MessageImageHolder;
import com.ab.im.chat.viewholder.MessageNotSupportHolder;
import com.ab.im.chat.viewholder.MessageQuoteHolder;
import com.ab.im.chat.viewholder.MessageStickersHolder;
import com.ab.im.chat.viewholder.MessageSystemHolder;
import com.ab.im.chat.viewholder.MessageTextHolder;
import com.ab.im.chat.viewholder.MessageVideoHolder;
import com.ab.im.chat.viewholder.MessageVoiceHolder;
import com.ab.jimsdk.jetim.utils.ViewTypeConvert;

/**
 * 消息类型与列表条目的对应：每种消息类型一个 holder，收发各用一个布局。
 * 列表的 viewType = 消息类型 * 2 + 方向（1 自己发送，0 接收），见 ViewTypeConvert；
 * holder 以消息类型登记其 handler。
 */
public class MessageTypeExtUtils {

    /**
     * 聊天列表：viewType 中带有收发方向
     */
    public static BaseMessageHolder createViewHolder(ViewGroup parent, int viewType) {
        // By the class's formula, viewType 25 maps to type 12, and 25 - 12 * 2 = 1 marks a row the
        // user sent; viewType 24 leaves 0 and the received layout.
        int messageType = ViewTypeConvert.toMessageType(viewType);
        boolean isMine = viewType - messageType * 2 == 1;
        // hideRole is true exactly for the user's own rows here; createHolder passes false for
        // every row.
        return create(parent, messageType, isMine, isMine);
    }

    /**
     * 合并转发详情：viewType 即消息类型，全部按接收方样式展示；超过最大转发层数时，
     * 合并转发消息用文本条目显示提示（由合并转发的 handler 填充）
     */
    public static BaseMessageHolder createHolder(ViewGroup parent, int viewType, boolean isMaxLayer) {
        // Only at the maximum depth does a type 18 row become a text row; below it, type 18 gets
        // the forward holder like any other type.
        if (isMaxLayer && viewType == 18) {
            // Registered under type 18 before the holder is built; the text holder is also given
            // type 18, which ties it to this handler.
            MessageHandlerUtils.registerHandler(18, new MessageForwardHandler(18));
            return new MessageTextHolder(inflate(parent, R.layout.item_message_text_from), false, 18);
        }
        return create(parent, viewType, false, false);
    }

    /**
     * isMine picks the _to layout over the _from one; each holder also receives the type it was
     * built for, so one class serves both 0 and 10.
     */
    private static BaseMessageHolder create(ViewGroup parent, int type, boolean isMine, boolean hideRole) {
        switch (type) {
            case 0:
            case 10:
                return new MessageTextHolder(inflate(parent, isMine ? R.layout.item_message_text_to : R.layout.item_message_text_from), hideRole, type);
            case 500:
                return new MessageQuoteHolder(inflate(parent, isMine ? R.layout.item_message_quote_to : R.layout.item_message_quote_from), hideRole, type);
            case 1:
                return new MessageImageHolder(inflate(parent, isMine ? R.layout.item_message_image_to : R.layout.item_message_image_from), hideRole, type);
            case 2:
                return new MessageVideoHolder(inflate(parent, isMine ? R.layout.item_message_video_to : R.layout.item_message_video_from), hideRole, type);
            case 4:
                return new MessageVoiceHolder(inflate(parent, isMine ? R.layout.item_message_voice_to : R.layout.item_message_voice_from), hideRole, type);
            case 5:
                return new MessageFileHolder(inflate(parent, isMine ? R.layout.item_message_file_to : R.layout.item_message_file_from), hideRole, type);
            case 6:
                return new MessageCardHolder(inflate(parent, isMine ? R.layout.item_message_card_to : R.layout.item_message_card_from), hideRole, type);
            case 12:
                return new MessageStickersHolder(inflate(parent, isMine ? R.layout.item_message_stickers_image_to : R.layout.item_message_stickers_image_from), hideRole, type);
            case 16:
                return new MessageGroupNoticeHolder(inflate(parent, isMine ? R.layout.item_message_group_notice_to : R.layout.item_message_group_notice_from), hideRole, type);
            case 18:
                return new MessageForwardHolder(inflate(parent, isMine ? R.layout.item_message_forward_to : R.layout.item_message_forward_from), hideRole, type);
            case 20:
                return new MessageCallHolder(inflate(parent, isMine ? R.layout.item_message_call_to : R.layout.item_message_call_from), hideRole, type);
            case 21:
                return new MessageGameStickersHolder(inflate(parent, isMine ? R.layout.item_message_game_to : R.layout.item_message_game_from), hideRole, type);
            case 8:
            case 19:
            case 100:
                // Types 8, 19 and 100 share one layout in both directions.
                return new MessageSystemHolder(inflate(parent, R.layout.item_message_system_from), hideRole, type);
            default:
                // Any type not listed above gets the not-supported row, the only holder that is
                // built without its type.
                return new MessageNotSupportHolder(inflate(parent, R.layout.item_message_not_support), hideRole);
        }
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent's layout params are applied, but adding the view is
        // left to RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
