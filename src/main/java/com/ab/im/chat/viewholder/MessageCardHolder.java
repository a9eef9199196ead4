/*
 * Binds a card-style chat bubble made of an image and a caption. The constructor finds the
 * base-holder views and the card views, then registers a MessageCardHandler for the view type if
 * none exists yet. The handler side is expected to call loadCardImage and setCardText. bind
 * attaches both click and long-click to the same area.
 */
package com.ab.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageCardHandler;
import com.ab.jimsdk.imageloader.ImageLoader;

public class MessageCardHolder extends BaseMessageHolder {

    public android.view.View longClickArea;
    public ImageView cardImageView;
    public TextView cardTextView;


    public MessageCardHolder(@NonNull View itemView, boolean isMine, int viewType) {
        super(itemView,isMine);

        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        statusView = itemView.findViewById(R.id.item_message_text_status_iv);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);

        cardTextView = itemView.findViewById(R.id.tv_card);
        cardImageView = itemView.findViewById(R.id.iv_card);

        // Registers the handler only once per viewType, when the first holder of that type is
        // built.
        if (!MessageHandlerUtils.hasHandler(viewType)){
            MessageHandlerUtils.registerHandler(viewType,new MessageCardHandler(viewType));
        }

    }


    @Override
    public void setSelectable(boolean selectable) {
        // Forces the value to false whatever the caller passes.
        super.setSelectable(false);
    }

    public void loadCardImage(String url){
        if (cardImageView!=null){
            // Clears the bitmap first so a recycled holder doesn't keep showing the previous card
            // while the new URL loads.
            cardImageView.setImageBitmap(null);
            // Uses default_avatar both while loading and on failure, and center-crops the image
            // into the view.
            ImageLoader.getInstance().loadUrlWithConvertFlag(url, false)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(cardImageView);
        }
    }

    public void setCardText(String card){
        // The null check skips the caption when the inflated layout has no tv_card view.
        if (cardTextView!=null){
            cardTextView.setText(card);
        }
    }


    @Override
    public void bind(int position) {
        super.bind(position);
        bindContentLongClick(longClickArea, position);
        // Click and long-click share longClickArea, so a tap and a long press on the same region
        // trigger different actions.
        bindContentClick(longClickArea, position);
    }
}
