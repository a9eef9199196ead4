/*
 * A list-item view holder for a plain text message, with an optional translation area under the
 * body. The constructor finds the views, puts the same EmojiInputFilter on the body and
 * translation text, and registers one MessageTextHandler per handler type. updateTranslateState
 * switches the translation views between loading, result, reload, failed and hidden, and calls
 * setLoadingAnimating so the single lazily built spinner turns only while loading. bind attaches
 * the content click and long-click handling to both the body text and a wider touch area.
 */
package com.ab.im.chat.viewholder;

import android.text.InputFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.view.custom.LinkMovementCustomMethod;
import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageTextHandler;
import com.ab.im.chat.view.emoji.EmojiInputFilter;

public class MessageTextHolder extends BaseMessageHolder {
    /**
     * The message body. The constructor gives it the emoji filter and the link movement method.
     */
    public TextView contentText;
    /**
     * An extra touch target. bind gives it the same click and long-click handling as contentText.
     */
    public View longClickArea;

    public TextView translateText;
    public View translateContent;
    /**
     * Declared as an ImageView. setLoadingAnimating rotates it only in translate state 1.
     */
    public ImageView translateLoading;
    public View translateReload;
    public View translateFailed;
    /**
     * bind connects it to bindForwardClick, but updateTranslateState hides it in every state.
     */
    public View translateMenu;
    /**
     * Built the first time the spinner starts and reused after that, including across rebinds of
     * this holder.
     */
    public RotateAnimation loadingAnimation;

    /**
     * contentText and translateText have setFilters called on them straight away, so the layout
     * must contain both ids. The other views are null-checked before each use.
     */
    public MessageTextHolder(@NonNull View rootView, boolean showReadStatus, int handlerType) {
        super(rootView, showReadStatus);
        this.timeView = rootView.findViewById(R.id.item_message_text_time_tv);
        this.sendTimeView = rootView.findViewById(R.id.tv_time);
        this.tipView = rootView.findViewById(R.id.item_message_text_nickname_tv);
        this.roleView = rootView.findViewById(R.id.item_message_text_role);
        this.subtitleView = rootView.findViewById(R.id.tv_role_name);
        this.contentText = rootView.findViewById(R.id.item_message_text_content_tv);
        this.avatarView = rootView.findViewById(R.id.item_message_text_avatar);
        this.statusView = rootView.findViewById(R.id.item_message_text_status_iv);

        this.longClickArea = rootView.findViewById(R.id.area_long_click);
        this.contentText.setFilters(new InputFilter[]{new EmojiInputFilter(rootView.getContext(), 22f)});
        this.contentText.setMovementMethod(LinkMovementCustomMethod.getInstance());

        //翻译UI
        this.translateText = rootView.findViewById(R.id.tv_translate);
        this.translateText.setFilters(new InputFilter[]{new EmojiInputFilter(rootView.getContext(), 22f)});
        this.translateContent = rootView.findViewById(R.id.ll_content_translation);
        this.translateLoading = rootView.findViewById(R.id.iv_translate_loading);
        this.translateReload = rootView.findViewById(R.id.bt_translate_reload);
        this.translateFailed = rootView.findViewById(R.id.bt_translate_failed);
        this.translateMenu =rootView.findViewById((R.id.bt_translate_menu));

        // The first holder of a given handlerType creates the MessageTextHandler. Later holders of
        // the same type find it already registered and skip this step.
        if (!MessageHandlerUtils.hasHandler(handlerType)){
            MessageHandlerUtils.registerHandler(handlerType,new MessageTextHandler(handlerType));
        }
    }

    // 1: loading, 2: translated text, 3: reload button, 4: failed hint; any other state hides the area
    public void updateTranslateState(int translateState) {
        // Each branch sets all six translation views, so nothing keeps a visibility from the
        // previous state. For example, state 2 shows the container and the translated text and
        // hides the spinner, reload, failed and menu views.
        switch (translateState){
            case 1:
                // Only state 1 starts the rotation. Every other branch stops it before hiding the
                // spinner.
                setLoadingAnimating(true);
                if (this.translateContent!=null){
                    this.translateContent.setVisibility(View.VISIBLE);
                }
                if (this.translateLoading!=null){
                    this.translateLoading.setVisibility(View.VISIBLE);
                }
                if (this.translateText!=null){
                    this.translateText.setVisibility(View.GONE);
                }
                if (this.translateReload!=null){
                    this.translateReload.setVisibility(View.GONE);
                }
                if (this.translateFailed!=null){
                    this.translateFailed.setVisibility(View.GONE);
                }
                if (this.translateMenu!=null){
                    this.translateMenu.setVisibility(View.GONE);
                }
                break;
            case 2:
                setLoadingAnimating(false);
                if (this.translateContent!=null){
                    this.translateContent.setVisibility(View.VISIBLE);
                }
                if (this.translateLoading!=null){
                    this.translateLoading.setVisibility(View.GONE);
                }
                if (this.translateText!=null){
                    this.translateText.setVisibility(View.VISIBLE);
                }
                if (this.translateReload!=null){
                    this.translateReload.setVisibility(View.GONE);
                }
                if (this.translateFailed!=null){
                    this.translateFailed.setVisibility(View.GONE);
                }
                if (this.translateMenu!=null){
                    this.translateMenu.setVisibility(View.GONE);
                }
                break;
            case 3:
                setLoadingAnimating(false);
                if (this.translateContent!=null){
                    this.translateContent.setVisibility(View.VISIBLE);
                }
                if (this.translateLoading!=null){
                    this.translateLoading.setVisibility(View.GONE);
                }
                if (this.translateText!=null){
                    this.translateText.setVisibility(View.GONE);
                }
                if (this.translateReload!=null){
                    this.translateReload.setVisibility(View.VISIBLE);
                }
                if (this.translateFailed!=null){
                    this.translateFailed.setVisibility(View.GONE);
                }
                if (this.translateMenu!=null){
                    this.translateMenu.setVisibility(View.GONE);
                }
                break;
            case 4:
                setLoadingAnimating(false);
                if (this.translateContent!=null){
                    this.translateContent.setVisibility(View.VISIBLE);
                }
                if (this.translateLoading!=null){
                    this.translateLoading.setVisibility(View.GONE);
                }
                if (this.translateText!=null){
                    this.translateText.setVisibility(View.GONE);
                }
                if (this.translateReload!=null){
                    this.translateReload.setVisibility(View.GONE);
                }
                if (this.translateFailed!=null){
                    this.translateFailed.setVisibility(View.VISIBLE);
                }
                if (this.translateMenu!=null){
                    this.translateMenu.setVisibility(View.GONE);
                }
                break;
            default:
                // Any state outside 1 to 4 hides the whole translation container.
                setLoadingAnimating(false);
                if (this.translateContent!=null){
                    this.translateContent.setVisibility(View.GONE);
                }
                if (this.translateLoading!=null){
                    this.translateLoading.setVisibility(View.GONE);
                }
                if (this.translateText!=null){
                    this.translateText.setVisibility(View.GONE);
                }
                if (this.translateReload!=null){
                    this.translateReload.setVisibility(View.GONE);
                }
                if (this.translateFailed!=null){
                    this.translateFailed.setVisibility(View.GONE);
                }
                if (this.translateMenu!=null){
                    this.translateMenu.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The CharSequence overload keeps spans. It returns without effect if the layout had no body
     * view.
     */
    public void setContentText(CharSequence text) {
        if (contentText == null) {
            return;
        }
        contentText.setText(text);
    }

    /**
     * A String argument resolves to this overload at compile time. It has the same effect as the
     * CharSequence version.
     */
    public void setContentText(String text) {
        if (contentText == null) { return; }
        contentText.setText(text);
    }

    @Override
    public void bind(int position) {
        // The base bind runs first, and this holder's own listeners are attached after it.
        super.bind(position);
        bindContentClick( contentText, position);
        bindContentClick( longClickArea, position);
        bindContentLongClick( contentText, position);
        bindContentLongClick( longClickArea,  position);
        bindForwardClick(translateMenu);
        // The reload view is wired through bindRecallClick, and the translation menu through
        // bindForwardClick.
        bindRecallClick(translateReload);
    }

    /**
     * Sets only the text. updateTranslateState decides whether the text is visible.
     */
    public void setTranslateText(CharSequence text){
        if (this.translateText == null) { return; }
        this.translateText.setText(text);
    }

    /**
     * This method does nothing if there is no spinner view.
     */
    public final void setLoadingAnimating(boolean isAnimating){
        if (this.translateLoading==null){
            return;
        }
        if (isAnimating){
            // The first call with true builds one 500 ms turn from 0 to 360 degrees around the
            // view's center, at constant speed and repeating without end. Each later start reuses
            // it.
            if (loadingAnimation==null) {
                loadingAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                loadingAnimation.setDuration(500);
                loadingAnimation.setInterpolator(new LinearInterpolator());
                loadingAnimation.setRepeatCount(Animation.INFINITE);
                loadingAnimation.setRepeatMode(Animation.RESTART);
            }
            translateLoading.startAnimation(loadingAnimation);
        }else{
            // Stopping clears the animation only. The view's visibility is left to
            // updateTranslateState.
            translateLoading.clearAnimation();
        }
    }
}
