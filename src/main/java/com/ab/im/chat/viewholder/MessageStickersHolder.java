/*
 * A list-item view holder for a sticker message. The constructor finds the header views and the
 * sticker image and registers a MessageStickersHandler for its handler type if none exists yet.
 * showSticker loads a URL with error_image_icon as both placeholder and error image. bind sends
 * taps and long presses on the image to the base holder's content handlers.
 */
package com.ab.im.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageStickersHandler;
import com.ab.jimsdk.imageloader.ImageLoader;

public class MessageStickersHolder extends BaseMessageHolder {

    /**
     * The only content view. It receives both the loaded sticker and the click and long-click
     * listeners.
     */
    public RoundedImageView stickerImage;

    public MessageStickersHolder(@NonNull View rootView, boolean showReadStatus, int handlerType) {
        super(rootView, showReadStatus);
        this.timeView = rootView.findViewById(R.id.item_message_image_time_tv);
        this.sendTimeView = rootView.findViewById(R.id.tv_time);
        this.tipView = rootView.findViewById(R.id.item_message_text_nickname_tv);
        this.roleView = rootView.findViewById(R.id.item_message_text_role);
        this.subtitleView = rootView.findViewById(R.id.tv_role_name);
        this.stickerImage = rootView.findViewById(R.id.item_message_image_iv);
        this.avatarView = rootView.findViewById(R.id.item_message_image_avatar);
        this.statusView = rootView.findViewById(R.id.item_message_text_status_iv);
        if (!MessageHandlerUtils.hasHandler(handlerType)){
            MessageHandlerUtils.registerHandler(handlerType,new MessageStickersHandler(handlerType));
        }
    }

    public void showSticker(String url) {
        // The second argument of loadUrlWithConvertFlag is false. The same icon shows while the
        // sticker loads and if loading fails.
        ImageLoader.getInstance().loadUrlWithConvertFlag(url,false)
                .setPlaceholderResId(R.drawable.error_image_icon)
                .setErrorResId(R.drawable.error_image_icon)
                .into(stickerImage);
    }

    @Override
    public void bind(int position) {
        super.bind(position);
        bindContentLongClick(stickerImage, position);
        bindContentClick(stickerImage, position);
    }
}
