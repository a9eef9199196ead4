/*
 * Binds an image chat bubble. The constructor caches the image-layout views and registers a
 * MessageImageHandler for the view type once. loadImage hands the URL and the target size to the
 * base loadImageMessageWithScale with an 8dp corner value, and bind puts both listeners on the
 * image itself.
 */
package com.ab.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageImageHandler;
import com.blankj.utilcode.util.Utils;

public class MessageImageHolder extends BaseMessageHolder {
    public ImageView imageView;

    public MessageImageHolder(@NonNull View itemView, boolean isMine, int viewType) {
        super(itemView, isMine);

        timeView = itemView.findViewById(R.id.item_message_image_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        imageView = itemView.findViewById(R.id.item_message_image_iv);
        avatarView = itemView.findViewById(R.id.item_message_image_avatar);
        statusView = itemView.findViewById(R.id.item_message_text_status_iv);

        if (!MessageHandlerUtils.hasHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageImageHandler(viewType));
        }
    }


    public void loadImage(String url, float width, float height, boolean flag) {
        // A width or height of zero or less is replaced by maxWidth. For example, width 0 and
        // height 300 loads at maxWidth by 300, and two unknown sizes give a maxWidth square. The
        // flag is passed through unchanged.
        loadImageMessageWithScale(url, imageView, null, width > 0 ? width : maxWidth, height > 0 ? height : maxWidth, flag, Utils.getApp().getResources().getDimension(R.dimen.dp_8));
    }

    @Override
    public void bind(int position) {
        super.bind(position);
        bindContentLongClick(imageView, position);
        // Click and long-click both go on imageView.
        bindContentClick(imageView, position);
    }

}
