/*
 * Shows a game sticker, either rock-paper-scissors or dice, as a static result image or as a
 * running frame animation. Both setStickerContent and playStickerAnimation compare the image
 * view's tag with the given position and may skip work on a mismatch, so the tag must hold the
 * adapter position before they run. The result frames come from the two static drawable tables,
 * indexed by the numeric result minus one. The constructor registers a MessageGameStickersHandler
 * for the view type once, and bind puts both listeners on the image.
 */
package com.ab.im.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageGameStickersHandler;
import com.ab.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.blankj.utilcode.util.ResourceUtils;

public class MessageGameStickersHolder extends BaseMessageHolder {
    public RoundedImageView stickerImageView;

    public MessageGameStickersHolder(@NonNull View itemView, boolean isMine, int viewType) {
        super(itemView,isMine);
        timeView = itemView.findViewById(R.id.item_message_image_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        stickerImageView = itemView.findViewById(R.id.item_message_image_iv);
        // FIT_XY stretches every frame to the view bounds, whatever its aspect ratio.
        stickerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        avatarView = itemView.findViewById(R.id.item_message_image_avatar);
        statusView = itemView.findViewById(R.id.item_message_text_status_iv);

        if (!MessageHandlerUtils.hasHandler(viewType)){
            MessageHandlerUtils.registerHandler(viewType,new MessageGameStickersHandler(viewType));
        }

    }


    @Override
    public void setSelectable(boolean selectable) {
        super.setSelectable(false);
    }

    /**
     * Indexed by result minus one, so result "1" shows jsb_s and "3" shows jsb_b.
     */
    public static int[] rpsImages = new int[]{
            R.drawable.jsb_s,
            R.drawable.jsb_j,
            R.drawable.jsb_b

    };

    /**
     * Indexed the same way, so result "6" shows dice_6.
     */
    public static int[] diceImages = new int[]{
            R.drawable.dice_1,
            R.drawable.dice_2,
            R.drawable.dice_3,
            R.drawable.dice_4,
            R.drawable.dice_5,
            R.drawable.dice_6

    };

    public RoundedImageView getStickerImageView() {
        return stickerImageView;
    }

    /**
     * Skips the update only when there is no result and the view's tag is a different position.
     * The tag must already be set. With no result the placeholder is shown, and a non-numeric or
     * out-of-range result throws.
     */
    public void setStickerContent(MsgGameStickersContent stickerContent,int position) {
        if (stickerContent == null) {
            stickerImageView.setBackground(null);
            stickerImageView.setImageResource(R.drawable.placeholder_default);
            return;
        }
        // equals compares the tag with an autoboxed Integer, so a tag stored as any other type
        // never matches.
        if (TextUtils.isEmpty(stickerContent.getResult())&&!stickerImageView.getTag().equals(position)){
            return;
        }
        // The background is cleared because playStickerAnimation puts its AnimationDrawable there.
        // Without this, the animation would stay behind the result image.
        stickerImageView.setBackground(null);
        stickerImageView.setImageResource(0);

        // 1 为石头剪刀布，2 为骰子; without a result yet, the placeholder is shown
        switch (TextUtils.isEmpty(stickerContent.getResult()) ? 0 : stickerContent.getType()) {
            case 1:
                // For example, type 1 with result "2" parses to 2 and shows rpsImages[1], which is
                // jsb_j.
                stickerImageView.setImageResource(rpsImages[Integer.parseInt(stickerContent.getResult()) - 1]);
                break;
            case 2:
                stickerImageView.setImageResource(diceImages[Integer.parseInt(stickerContent.getResult()) - 1]);
                break;
            default:
                stickerImageView.setImageResource(R.drawable.placeholder_default);
                break;

        }
    }

    public void playStickerAnimation(int type,int position) {
        // Unlike setStickerContent, this check always applies, so a mismatched tag always skips
        // the animation.
        if (!stickerImageView.getTag().equals(position)){
            return;
        }
        stickerImageView.setBackground(null);
        stickerImageView.setImageResource(0);
        AnimationDrawable animationDrawable = null;
        // Type 1 loads animation_stone and type 2 loads animation_dice. Any other type shows the
        // placeholder and ends the method at the null check below.
        switch (type) {
            case 1:
                animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.animation_stone);
                break;
            case 2:
                animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.animation_dice);
                break;
            default:
                stickerImageView.setImageResource(R.drawable.placeholder_default);
                break;

        }


        if (animationDrawable==null){
            return;
        }

        stickerImageView.setBackground(animationDrawable);
        // AnimationDrawable.start has no effect while the animation runs, so stopping it first
        // makes start begin again from the first frame.
        if (animationDrawable != null && animationDrawable.isRunning()  ) {
            animationDrawable.stop();
        }
        animationDrawable.start();

    }

    @Override
    public void bind(int position) {
        super.bind(position);
        // The image view itself takes both listeners, since this bubble has no separate click
        // area.
        bindContentLongClick(stickerImageView, position);
        bindContentClick(stickerImageView, position);
    }
}
