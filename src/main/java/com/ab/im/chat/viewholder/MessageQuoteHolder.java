/*
 * A list-item view holder for a chat message that replies to another message. It shows the
 * message's own text, a small preview of the quoted message, and an optional translation area
 * under the body. The constructor finds the views, gives the three text views the same
 * EmojiInputFilter, and registers one MessageQuoteHandler per handler type. bindQuote looks up the
 * quoted message through OIM's message manager and picks the sender label. It then passes control
 * to one of the show* methods, each of which sets which of the three preview views (text, image,
 * video area) is visible. updateTranslateState moves the translation views between five visual
 * states and starts or stops the single reusable spinner through setTranslateLoading.
 */
package com.ab.im.chat.viewholder;

import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.view.custom.LinkMovementCustomMethod;
import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.ChatListExtAdapter;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageQuoteHandler;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.owen.im.OIM;

public class MessageQuoteHolder extends BaseMessageHolder {
    /**
     * The message's own body. The constructor gives it the emoji filter and a link movement
     * method. bind wires it to the same click and long-click handling as longClickArea.
     */
    public TextView contentText;
    //回复UI
    public TextView quoteNameText;
    /**
     * An extra touch target around the bubble. bind gives it the same content click and long-click
     * listeners as contentText, so a press on either behaves the same way.
     */
    public View longClickArea;
    /**
     * The quote preview for text. It is visible only after showText; every other show* method
     * hides it.
     */
    public TextView quoteText;
    /**
     * Shared by the image, sticker and game-sticker previews. showText and showVideo hide it.
     */
    public ImageView quoteImage;

    /**视频自定义控件*/
    public RoundedImageView quoteVideo;
    /**
     * Passed to loadMedia together with quoteVideo when a video quote is shown.
     */
    public View quoteVideoMask;
    /**
     * The container for the video preview, shown or hidden as a whole. Only showVideo makes it
     * visible.
     */
    public View quoteVideoArea;

    /**
     * Holds the translated body. setTranslateText fills it, and updateTranslateState shows it only
     * in state 2.
     */
    public TextView translateText;
    /**
     * The outer translation container. It is visible in states 1 to 4 and gone in every other
     * state.
     */
    public View translateContent;
    /**
     * The spinner view. setTranslateLoading animates it only while the state is 1.
     */
    public View translateLoading;
    /**
     * Visible only in translate state 3. bind connects it to bindRecallClick.
     */
    public View translateReload;
    /**
     * Visible only in translate state 4.
     */
    public View translateFailed;
    /**
     * bind connects it to bindForwardClick, but every branch of updateTranslateState sets it to
     * GONE.
     */
    public View translateMenu;
    /**
     * Created the first time the spinner has to turn, then kept for the life of the holder and
     * reused on every later rebind.
     */
    public RotateAnimation loadingAnimation;

    /**
     * The layout must contain every id looked up here. quoteText, contentText and translateText
     * are used straight away for setFilters, so those three must be present. handlerType selects
     * the handler entry in MessageHandlerUtils.
     */
    public MessageQuoteHolder(@NonNull View rootView, boolean showReadStatus, int handlerType) {
        super(rootView, showReadStatus);
        this.timeView = rootView.findViewById(R.id.item_message_text_time_tv);
        this.sendTimeView = rootView.findViewById(R.id.tv_time);
        this.tipView = rootView.findViewById(R.id.item_message_text_nickname_tv);
        this.roleView = rootView.findViewById(R.id.item_message_text_role);
        this.subtitleView = rootView.findViewById(R.id.tv_role_name);
        this.contentText = rootView.findViewById(R.id.item_message_text_content_tv);
        this.avatarView = rootView.findViewById(R.id.item_message_text_avatar);
        this.statusView = rootView.findViewById(R.id.item_message_text_status_iv);
        this.quoteNameText = rootView.findViewById(R.id.tv_quote_name);
        this.quoteText = rootView.findViewById(R.id.tv_quote_text);
        this.longClickArea = rootView.findViewById(R.id.area_long_click);
        this.quoteImage = rootView.findViewById(R.id.iv_quote_image);
        this.quoteVideo = rootView.findViewById(R.id.iv_quote_video);
        this.quoteVideoMask = rootView.findViewById(R.id.iv_quote_video_mask);
        this.quoteVideoArea = rootView.findViewById(R.id.area_quote_video);
        this.longClickArea = rootView.findViewById(R.id.area_long_click);
        // quoteText, contentText and translateText all get an EmojiInputFilter built with the same
        // context and the same size argument, so the preview, the body and the translation treat
        // emoji the same way.
        this.quoteText.setFilters(new InputFilter[]{new EmojiInputFilter(rootView.getContext(), 22f)});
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
        // Handlers are stored by type in MessageHandlerUtils. The first holder of a type creates
        // the MessageQuoteHandler, and later holders of that type skip this step and share it.
        if (!MessageHandlerUtils.hasHandler(handlerType)){
            MessageHandlerUtils.registerHandler(handlerType,new MessageQuoteHandler(handlerType));
        }
    }

    // 1: loading, 2: translated text, 3: reload button, 4: failed hint; any other state hides the area
    public void updateTranslateState( int translateState) {
        // Each branch sets all six translation views, so no view keeps a visibility left over from
        // the previous state. For example, state 3 shows the container and the reload button and
        // hides the spinner, the text, the failed hint and the menu.
        switch (translateState){
            case 1:
                // Only state 1 starts the spinner. Every other branch calls
                // setTranslateLoading(false) first, so the animation stops whenever the spinner is
                // hidden.
                setTranslateLoading(true);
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
                setTranslateLoading(false);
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
                setTranslateLoading(false);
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
                setTranslateLoading(false);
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
                // Any value outside 1 to 4, such as 0, hides the whole translation container as
                // well as its children.
                setTranslateLoading(false);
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
     * The CharSequence overload keeps spans such as links and emoji. It does nothing if the layout
     * had no body view.
     */
    public void setContentText(CharSequence text) {
        if (contentText == null) { return; }
        contentText.setText(text);
    }

    /**
     * A String argument chooses this overload at compile time. It behaves the same as the
     * CharSequence version.
     */
    public void setContentText(String text) {
        if (contentText == null) { return; }
        contentText.setText(text);
    }

    @Override
    public void bind(int position) {
        // The base bind runs first, and the listeners for this holder's own views are attached
        // after it.
        super.bind(position);
        bindContentClick( contentText, position);
        bindContentClick( longClickArea, position);
        bindContentLongClick( contentText, position);
        bindContentLongClick( longClickArea,  position);
        // The translate menu and reload views are passed to the base helpers bindForwardClick and
        // bindRecallClick.
        bindForwardClick(translateMenu);
        bindRecallClick(translateReload);
    }

    /**
     * Fills the quote preview for the quoted message id quoteClientMsgNo in conversationId. An
     * empty id, or a lookup that converts to null, shows an empty sender name and the "content
     * non-existent" string. Otherwise the name is set first, the message status is checked next,
     * and the content type decides which show* method draws the preview.
     */
    public void bindQuote(String conversationId, String quoteClientMsgNo, boolean isLoadReadInfo) {
        if (TextUtils.isEmpty(quoteClientMsgNo)) {
            setQuoteName("");
            showText(StringUtils.getString(R.string.chat_quote_content_non_existent));
            return;
        }

        // The stored message is fetched by id and converted to a MessageModel. A null result falls
        // through to the same "non-existent" text used for an empty id.
        MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(
                OIM.getInstance().getMessageManager().getMessageBySMsgId(conversationId, quoteClientMsgNo));
        if (model == null) {
            setQuoteName("");
            showText(StringUtils.getString(R.string.chat_quote_content_non_existent));
            return;
        }

        // When read status is not shown, the sender nickname on the fetched model is replaced
        // before the name is read at setQuoteName. A message sent by this user takes the adapter's
        // search text, and any other message takes its filter text. Both swaps happen only when
        // the adapter is a ChatListExtAdapter and the text is not empty.
        if (!showReadStatus) {
            if (model.isMeSend()) {
                if (getBindingAdapter()!=null
                        && getBindingAdapter() instanceof ChatListExtAdapter){
                    ChatListExtAdapter adapter = (ChatListExtAdapter) getBindingAdapter();
                    if (!TextUtils.isEmpty(adapter.getSearchText())){
                        model.setSenderNickName(adapter.getSearchText());
                    }
                }
            } else {
                if (getBindingAdapter()!=null
                        && getBindingAdapter() instanceof ChatListExtAdapter){
                    ChatListExtAdapter adapter = (ChatListExtAdapter) getBindingAdapter();
                    if (!TextUtils.isEmpty(adapter.getFilterText())){
                        model.setSenderNickName(adapter.getFilterText());
                    }
                }
            }
        }

        // The name is set before the status checks, so deleted and withdrawn quotes still show who
        // sent them.
        setQuoteName(model.getSenderRealShowName());
        // 6: deleted
        if (model.getMsgStatus() == 6) {
            // The status checks come before the content checks, so a deleted or withdrawn image
            // quote shows only a text notice and never loads the image.
            showText(StringUtils.getString(R.string.chat_quote_content_delete));
            return;
        }
        // 5: withdrawn
        if (model.getMsgStatus() == 5) {
            showText(StringUtils.getString(R.string.chat_quote_content_withdraw));
            return;
        }
        // getDisplayText is the fallback preview text for content types that have no dedicated
        // preview branch below.
        MsgBaseContent content = model.getMessageTypeBaseModel();
        String quoteContent = content.getDisplayText();

        if (content instanceof MsgTextContent) {
            // For text messages the preview comes from MessageExtUtils.getAtMessageText(model,
            // true) instead of getDisplayText.
            quoteContent = MessageExtUtils.getAtMessageText(model, true);
        }

        // Each show* method below casts getMessageTypeBaseModel() to its own content class. A
        // show* method must therefore only be called after the matching instanceof check, or the
        // cast throws ClassCastException.
        if (content instanceof MsgImageContent) {
            showImage(model);
        } else if (content instanceof MsgVideoContent) {
            showVideo(model);
        } else if (content instanceof MsgStickersContent) {
            showStickers(model);
        } else if (content instanceof MsgGameStickersContent){
            showGameStickers(model);
        } else {
            showText(quoteContent);
        }
    }

    /**
     * A non-empty name gets a colon and a space appended, so "X" becomes "X: ". A null or empty
     * name clears the label, because TextUtils.isEmpty treats null as empty.
     */
    public void setQuoteName(String name) {
        quoteNameText.setText(TextUtils.isEmpty(name) ? "" : (name + ": "));
    }

    /**
     * Sets only the text. Whether the text is visible depends on updateTranslateState.
     */
    public void setTranslateText(CharSequence text){
        if (this.translateText == null) { return; }
        this.translateText.setText(text);
    }

    /**
     * Shows a fixed local drawable instead of a downloaded image. The message type chooses the
     * image set, and the result string chooses the picture. Every load uses a 6dp corner radius
     * and center crop.
     */
    public final void showGameStickers(MessageModel model) {
        quoteText.setVisibility(View.GONE);
        quoteImage.setVisibility(View.VISIBLE);
        quoteVideoArea.setVisibility(View.GONE);

        MsgGameStickersContent content = (MsgGameStickersContent) model.getMessageTypeBaseModel();
        // 2: dice, 1: rock-paper-scissors
        switch (content.getType()) {
            case 2:
                // The result is compared as a string: "1" to "6" select dice_1 to dice_6, so a
                // result of "4" loads R.drawable.dice_4.
                switch (content.getResult()) {
                    case "1":
                        ImageLoader.getInstance().loadResource(R.drawable.dice_1)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                    case "2":
                        ImageLoader.getInstance().loadResource(R.drawable.dice_2)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                    case "3":
                        ImageLoader.getInstance().loadResource(R.drawable.dice_3)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                    case "4":
                        ImageLoader.getInstance().loadResource(R.drawable.dice_4)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                    case "5":
                        ImageLoader.getInstance().loadResource(R.drawable.dice_5)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                    case "6":
                        ImageLoader.getInstance().loadResource(R.drawable.dice_6)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                }
                break;

            case 1:
                // For type 1, "1", "2" and "3" select jsb_s, jsb_j and jsb_b in that order.
                switch (content.getResult()) {
                    case "1":
                        ImageLoader.getInstance().loadResource(R.drawable.jsb_s)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                    case "2":
                        ImageLoader.getInstance().loadResource(R.drawable.jsb_j)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                    case "3":
                        ImageLoader.getInstance().loadResource(R.drawable.jsb_b)
                                .setRadius(ConvertUtils.dp2px(6))
                                .setCenterCrop(true).into(quoteImage);
                        break;
                }
                break;
        }
    }

    /**
     * The Boolean in the pair from getMediaPreviewPath(model, false) is passed straight through to
     * loadMediaWithScale along with the path. A width or height of zero or less is replaced by
     * maxWidth: for example, width 0 and height 300 become maxWidth by 300. The corner radius
     * comes from the dp_6 dimension.
     */
    public final void showImage(MessageModel model) {
        quoteText.setVisibility(View.GONE);
        quoteImage.setVisibility(View.VISIBLE);
        quoteVideoArea.setVisibility(View.GONE);

        MsgImageContent imageContent = (MsgImageContent) model.getMessageTypeBaseModel();
        Pair<Boolean, String> data = MessageExtUtils.getMediaPreviewPath(model, false);
        float width = imageContent.getWidth();
        float height = imageContent.getHeight();
        loadMediaWithScale(data.second, quoteImage, null,
                width > 0 ? width : maxWidth,
                height > 0 ? height : maxWidth,
                data.first, Utils.getApp().getResources().getDimension(R.dimen.dp_6));
    }

    /**
     * The sticker image URL from the content is loaded through the base loadErrorImage with false
     * as its last argument.
     */
    public final void showStickers(MessageModel model) {
        quoteText.setVisibility(View.GONE);
        quoteImage.setVisibility(View.VISIBLE);
        quoteVideoArea.setVisibility(View.GONE);

        MsgStickersContent content = (MsgStickersContent) model.getMessageTypeBaseModel();
        String url = content.getImg();
        loadErrorImage(url, quoteImage,false);
    }

    /**
     * The only preview path that makes quoteText visible. bindQuote uses it for missing, deleted
     * and withdrawn quotes, and for any content type without a dedicated branch.
     */
    public final void showText(String text) {
        quoteText.setVisibility(View.VISIBLE);
        quoteImage.setVisibility(View.GONE);
        quoteVideoArea.setVisibility(View.GONE);

        quoteText.setText(text);
    }

    /**
     * This method works like showImage, with three differences: it passes true to
     * getMediaPreviewPath, it draws into quoteVideo together with its mask view, and it calls
     * loadMedia without a corner radius. Dimensions of zero or less fall back to maxWidth in the
     * same way.
     */
    public final void showVideo(MessageModel model) {
        quoteText.setVisibility(View.GONE);
        quoteImage.setVisibility(View.GONE);
        quoteVideoArea.setVisibility(View.VISIBLE);

        MsgVideoContent videoContent = (MsgVideoContent) model.getMessageTypeBaseModel();
        Pair<Boolean, String> data = MessageExtUtils.getMediaPreviewPath(model, true);
        float width = videoContent.getWidth();
        float height = videoContent.getHeight();
        loadMedia(data.second,quoteVideo, quoteVideoMask, width > 0 ? width : maxWidth, height > 0 ? height : maxWidth, data.first);
    }

    /**
     * This method does nothing if the layout has no spinner.
     */
    public final void setTranslateLoading(boolean isAnimating){
        if (this.translateLoading==null){
            return;
        }
        if (isAnimating){
            // The first request builds one turn from 0 to 360 degrees around the view's center,
            // lasting 500 ms at constant speed and repeating forever. Later requests reuse the
            // same object.
            if (loadingAnimation==null) {
                loadingAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                loadingAnimation.setDuration(500);
                loadingAnimation.setInterpolator(new LinearInterpolator());
                loadingAnimation.setRepeatCount(Animation.INFINITE);
                loadingAnimation.setRepeatMode(Animation.RESTART);
            }
            translateLoading.startAnimation(loadingAnimation);
        }else{
            // Clearing the animation stops the rotation. It does not change the view's visibility,
            // which updateTranslateState sets on its own.
            translateLoading.clearAnimation();
        }
    }
}
