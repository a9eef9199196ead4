/*
 * Binds a chat item that shows a voice message: an icon, a length label, an unread marker and a
 * touch area. The constructor looks up the views and registers a MessageVoiceHandler for
 * handlerType if MessageHandlerUtils has none yet. setPlaying shows a still frame on voiceIcon and
 * then calls startAnimation or stopAnimation. Throughout, hideRole selects the right-side
 * drawables and its absence the left-side ones.
 */
package com.ab.im.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageVoiceHandler;
import com.ab.im.chat.view.audio.AudioPlayingView;
import com.blankj.utilcode.util.ResourceUtils;

public class MessageVoiceHolder extends BaseMessageHolder
{
    public View            longClickArea;
    public ImageView       voiceIcon;
    public AudioPlayingView audioPlayingView;
    public TextView         lengthText;
    public View             unreadIcon;
    /**
     * Holds the drawable most recently created by startAnimation, so stopAnimation can stop that
     * same instance.
     */
    public AnimationDrawable  frameAnimation;

    public MessageVoiceHolder(@NonNull View itemView, boolean hideRole, int handlerType)
    {
        super(itemView, hideRole);
        timeView          = itemView.findViewById(R.id.item_message_text_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView      = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView     = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        avatarView        = itemView.findViewById(R.id.item_message_text_avatar);
        statusView        = itemView.findViewById(R.id.item_message_text_status_iv);
        longClickArea     = itemView.findViewById(R.id.area_long_click);
        voiceIcon         = itemView.findViewById(R.id.item_image_icon);
        audioPlayingView  = itemView.findViewById(R.id.item_message_voice);
        lengthText        = itemView.findViewById(R.id.item_audio_length);
        unreadIcon        = itemView.findViewById(R.id.item_unread_icon);
        // Registration happens only when no handler exists for handlerType, so repeated holder
        // creation does not replace the registered handler.
        if (MessageHandlerUtils.hasHandler(handlerType) == false)
        {
            MessageHandlerUtils.registerHandler(handlerType, new MessageVoiceHandler
                    (handlerType));
        }
    }

    public void setDuration(int duration)
    {
        // A layout without item_audio_length leaves lengthText null, and the call then does
        // nothing. For example, setDuration(12) shows 12".
        if (lengthText != null)
        {
            lengthText.setText(duration + "\"");
        }
    }
    public void setPlaying(boolean play)
    {
        if (play)
        {
            if (voiceIcon != null)
            {
                // The branch only selects which still frame to show, based on hideRole. In this
                // branch startAnimation then replaces it with the animation drawable.
                if (hideRole)
                    voiceIcon.setImageResource(R.drawable.ic_voice_frame_right_0);
                else
                    voiceIcon.setImageResource(R.drawable.ic_voice_frame_left_3);
            }
            startAnimation();
        }
        else
        {
            if (voiceIcon!=null)
            {
                if (hideRole)
                    voiceIcon.setImageResource(R.drawable.ic_voice_frame_right_0);
                else
                    voiceIcon.setImageResource(R.drawable.ic_voice_frame_left_3);
            }
            stopAnimation();
        }
    }
    public void setUnreadVisible(boolean visible)
    {
        if (unreadIcon != null)
        {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when
            // the unread state changes.
            unreadIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
    @Override
    public void bind(int position)
    {
        super.bind(position);
        // The click and long-click listeners both go on longClickArea, which makes it the whole
        // touch target for the voice content.
        bindContentClick(longClickArea, position);
        bindContentLongClick(longClickArea, position);
    }

    public final void startAnimation()
    {
        // Each call loads a fresh drawable from resources and overwrites frameAnimation. Any
        // earlier animation is left as it was.
        if (hideRole)
            frameAnimation = (AnimationDrawable)ResourceUtils.getDrawable(R.drawable
                    .anime_voice_frame_right);
        else
            frameAnimation = (AnimationDrawable)ResourceUtils.getDrawable(R.drawable
                    .anime_voice_frame_left);
        voiceIcon.setImageDrawable(frameAnimation);
        // If the drawable cannot be loaded, voiceIcon is cleared and no animation starts.
        if (frameAnimation != null)
        {
            frameAnimation.start();
        }
    }

    public final void stopAnimation()
    {
        // Before any startAnimation call, frameAnimation is null and this does nothing.
        if (frameAnimation != null)
        {
            frameAnimation.stop();
        }
    }
}
