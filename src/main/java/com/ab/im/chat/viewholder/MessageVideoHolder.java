/*
 * Binds a chat item that shows a video message as a thumbnail with a mask and a duration label.
 * The constructor looks up each view from the item layout into inherited and local fields. It then
 * registers a MessageVideoHandler for handlerType through MessageHandlerUtils, but only if none is
 * registered yet. loadThumbnail replaces missing sizes and passes the work to the inherited
 * loadImageMessage, and bind makes the thumbnail the click and long-click target.
 */
package com.ab.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageVideoHandler;

public class MessageVideoHolder extends BaseMessageHolder
{
    public RoundedImageView videoImage;
    public View             videoMask;
    public TextView         durationText;

    public MessageVideoHolder(@NonNull View itemView, boolean hideRole, int handlerType)
    {
        super(itemView, hideRole);
        timeView     = itemView.findViewById(R.id.item_message_video_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView      = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView     = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        videoImage   = itemView.findViewById(R.id.item_message_video_iv);
        videoMask    = itemView.findViewById(R.id.item_message_video_iv_mask);
        avatarView   = itemView.findViewById(R.id.item_message_video_avatar);
        durationText = itemView.findViewById(R.id.item_message_video_duration_tv);
        statusView   = itemView.findViewById(R.id.item_message_text_status_iv);
        // The hasHandler check means creating many holders for the same handlerType does not
        // register a new MessageVideoHandler each time.
        if (MessageHandlerUtils.hasHandler(handlerType) == false)
        {
            MessageHandlerUtils.registerHandler(handlerType, new MessageVideoHandler
                    (handlerType));
        }
    }

    public void setDurationText(String text)
    {
        durationText.setText(text);
    }

    public void loadThumbnail(String videoUrl, float _width, float _height,
                              boolean showDuration)
    {
        // Unknown sizes fall back to maxWidth for both dimensions
        float width , height;
        // Only strictly positive sizes are kept, so 0 and negative values both fall back. For
        // example, (0, 240) gives width = maxWidth and height = 240.
        if (_width > 0)
            width = _width;
        else
            width = maxWidth;
        if (_height > 0)
            height = _height;
        else
            height = maxWidth;
        loadImageMessage(videoUrl, videoImage, videoMask, width, height, showDuration);
    }
    @Override
    public void bind(int position)
    {
        super.bind(position);
        // The click and long-click listeners both go on videoImage, so only the thumbnail responds
        // to touch for this message type.
        bindContentLongClick(videoImage, position);
        bindContentClick(videoImage,position);
    }
}
