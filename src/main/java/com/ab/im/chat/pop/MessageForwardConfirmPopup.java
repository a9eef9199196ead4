/*
 * Shows a centered confirmation dialog before forwarding, with the target conversations in a list
 * above a preview of what will be sent. The constructor used decides the mode. One takes a single
 * message and previews it by message type. The other takes a selection count and a merge flag and
 * shows a summary line instead. onCreate binds the views, wires the buttons, then calls
 * showSelectedCount or showMessageContent according to selectMode. Confirm dismisses first and
 * then notifies the listener from setOnConfirmClickListener; cancel only dismisses. Rows are drawn
 * by the nested adapter, which picks the role name by the app language setting.
 */
package com.ab.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.view.custom.RecycleViewDivider;
import com.ab.im.chat.R;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.ab.imsdk.contact.bean.SecondNode;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.ab.jimsdk.jetim.utils.AtMessageExtUtil;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.owen.im.internal.tool.TimeUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageForwardConfirmPopup extends CenterPopupView {
    public TextView cancelText;
    public TextView sureText;
    public RecyclerView recyclerView;
    public ImageView contentImage;
    public TextView contentText;
    public TextView durationText;
    public Group videoGroup;

    public ForwardRvAdapter adapter;

    /**
     * Filled from the constructor's list, so that list must not be null. onCreate passes this same
     * list instance to the adapter as its data.
     */
    public List<SecondNode> nodes = new CopyOnWriteArrayList<>();
    public MessageModel message;

    /**
     * Decides which preview onCreate draws. Only the count constructor sets it to true.
     */
    public boolean selectMode = false;
    /**
     * Read only in select mode, where it is formatted into the summary text.
     */
    public int selectCount;
    public boolean mergeMode;

    /**
     * Single-message mode. If message is null, showMessageContent returns at once and the preview
     * views keep their layout defaults.
     */
    public MessageForwardConfirmPopup(@NonNull Context context, MessageModel message, List<SecondNode> conversations) {
        super(context);
        this.selectMode = false;
        this.message = message;
        nodes.addAll(conversations);
    }

    /**
     * Multi-select mode. message stays null here, so only the count summary is shown.
     */
    public MessageForwardConfirmPopup(@NonNull Context context, int selectCount, boolean mergeMode, List<SecondNode> conversations) {
        super(context);
        this.selectMode = true;
        this.selectCount = selectCount;
        this.mergeMode = mergeMode;
        nodes.addAll(conversations);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_forward_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.pop_message_forward_rv);
        videoGroup = findViewById(R.id.pop_message_forward_content_video);
        contentImage = findViewById(R.id.pop_message_forward_content_iv);
        contentText = findViewById(R.id.pop_message_forward_content_tv);
        cancelText = findViewById(R.id.pop_message_forward_content_cancel_tv);
        sureText = findViewById(R.id.pop_message_forward_content_sure_tv);
        durationText = findViewById(R.id.pop_message_forward_content_duration_tv);

        // The emoji filter is set before any of the show methods call setText, so every preview
        // text passes through it; 22f is the emoji size given to the filter.
        contentText.setFilters(new InputFilter[]{new EmojiInputFilter(getContext(), 22f)});

        // The adapter gets nodes directly, so the rows match the conversations passed to the
        // constructor.
        adapter = new ForwardRvAdapter(R.layout.item_pop_message_forward_confirm_rv, nodes);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),
                0, R.drawable.divider_forward_popup, false));

        cancelText.setOnClickListener(v -> dismiss());
        // The popup is dismissed before the listener runs, so the callback can open other UI
        // without this dialog still on top.
        sureText.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });

        // Must run after the views are bound above, because both branches write to contentText,
        // contentImage and videoGroup.
        if (selectMode) {
            this.showSelectedCount();
        } else {
            //这里要初始化内容
            this.showMessageContent();
        }

    }

    /**
     * Builds the summary by joining two strings: the merge or one-by-one label, then the count
     * string formatted with selectCount. For example, mergeMode true with selectCount 3 gives the
     * merge label followed by the count text filled with 3.
     */
    public final void showSelectedCount() {
        contentText.setVisibility(View.VISIBLE);
        contentImage.setVisibility(View.GONE);
        videoGroup.setVisibility(View.GONE);

        contentText.setMaxLines(2);
        String actionName = StringUtils.getString(mergeMode ? R.string.chat_message_forward_by_merge : R.string.chat_message_forward_by_item);
        actionName += StringUtils.getString(R.string.chat_message_forward_select_count, selectCount);

        contentText.setText(actionName);
    }

    /**
     * Each known type sets the visibility of all three preview views itself, because nothing
     * resets them between cases. A type not listed falls to default and leaves the views as the
     * layout defines them.
     */
    public final void showMessageContent() {

        if (message == null) {
            return;
        }

        // Only the text and voice cases prefix the preview with this name; for a disabled member
        // it is replaced by the disabled-status label.
        String fromName = message.getSenderNickName();
        if (message.isFromStatusDisabled()) {
            // 已禁用成员，显示禁用状态
            fromName = StringUtils.getString(R.string.member_status_disabled);
        }
        switch (message.getMessageType()) {
            //文本，at
            case 0:
            // Types 0 and 10 share one branch, and the body comes from AtMessageExtUtil.
            case 10: {
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);

                contentText.setMaxLines(2);
                contentText.setText(fromName + ": " + AtMessageExtUtil.getMessageText(message));
                break;
            }
            //图片
            case 1: {
                contentText.setVisibility(View.GONE);
                contentImage.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.GONE);

                // With false, the helper returns the image preview; the Boolean half is passed on
                // as the loader's convert flag and the String half as the URL.
                Pair<Boolean, String> originPair = MessageExtUtils.getMediaPreviewPath(message, false);
                ImageLoader.getInstance().loadUrlWithConvertFlag(originPair.second, originPair.first)
                        .setPlaceholderResId(R.drawable.error_image_icon)
                        .setErrorResId(R.drawable.error_image_icon)
                        .setCenterCrop(true).into(contentImage);

                break;
            }
            //语音
            case 4: {
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);

                contentText.setMaxLines(2);
                contentText.setText(fromName + ": " + StringUtils.getString(R.string.chat_quote_content_voice));

                break;
            }
            //视频
            case 2: {
                contentText.setVisibility(View.GONE);
                contentImage.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.VISIBLE);

                // Passing true asks the helper for the video's frame preview instead of the image
                // path. The same placeholder and error images are used as in the image case.
                Pair<Boolean, String> lastFrameUrl = MessageExtUtils.getMediaPreviewPath(message, true);
                ImageLoader.getInstance().loadUrlWithConvertFlag(lastFrameUrl.second, lastFrameUrl.first)
                        .setPlaceholderResId(R.drawable.error_image_icon)
                        .setErrorResId(R.drawable.error_image_icon)
                        .setCenterCrop(true)
                        .into(contentImage);

                // For type 2 this cast requires the content model to be MsgVideoContent. The (int)
                // cast drops any fractional part of the duration before TimeUtils formats it as
                // seconds.
                MsgVideoContent videoContent = (MsgVideoContent) message.getMessageTypeBaseModel();
                durationText.setText(TimeUtils.formatSeconds((int) videoContent.getDuring()));
                break;
            }
            //合并转发
            case 18:{
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);

                // A merged forward shows one fixed label and no sender name.
                contentText.setMaxLines(1);
                contentText.setText(StringUtils.getString(R.string.chat_quote_content_forward));
                break;
            }
            //文件
            case 5: {
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);

                contentText.setMaxLines(1);
                Pair<String, String> nameSpacePair = MessageExtUtils.getFileInfo(message);
                // This sets a first version of the text at once. A post then runs showFileName
                // after layout, when the TextView has a width, and replaces the text with a cut
                // form that keeps the extension.
                contentText.setText(StringUtils.getString(R.string.chat_quote_content_file) + nameSpacePair.first);
                //动态设置文件名的截取位数，显示后缀名
                contentText.post(() -> showFileName(nameSpacePair));
                break;
            }
            //名片
            case 6: {
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);

                contentText.setMaxLines(1);
                // Only the second half of the card pair, the shown name, is used after the card
                // label.
                Pair<String, String> uidNamePair = MessageExtUtils.getCardFields(message, false);
                contentText.setText(StringUtils.getString(R.string.chat_quote_content_card) + uidNamePair.second);
                break;
            }
            //贴图
            case 12:{
                contentText.setVisibility(View.GONE);
                contentImage.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.GONE);

                // For type 12 this cast requires MsgStickersContent. The sticker image URL is
                // loaded with the convert flag false.
                MsgStickersContent stickersContent = (MsgStickersContent) message.getMessageTypeBaseModel();
                ImageLoader.getInstance().loadUrlWithConvertFlag(stickersContent.getImg(), false)
                        .setPlaceholderResId(R.drawable.error_image_icon)
                        .setErrorResId(R.drawable.error_image_icon)
                        .setCenterCrop(true)
                        .into(contentImage);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Splits the file name into its base and extension, for example "report.pdf" into "report" and
     * ".pdf". It then passes the file label plus the base, the extension, 2 and 55dp in pixels to
     * ellipsizeTextWithOffset, which lays out the shortened text in contentText.
     */
    private void showFileName(Pair<String, String> nameSpacePair) {
        //显示文件名
        String fileName = FileUtils.getFileNameNoExtension(nameSpacePair.first);
        String fileExtension = "." + FileUtils.getFileExtension(nameSpacePair.first);
        MessageExtUtils.ellipsizeTextWithOffset(contentText,
                StringUtils.getString(R.string.chat_quote_content_file) + fileName,
                fileExtension, 2,AutoSizeUtils.dp2px(getContext(), 55f));
    }

    /**
     * May stay null. The confirm click checks for null, so a popup without a listener only
     * dismisses.
     */
    public OnConfirmClickListener confirmListener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public static class ForwardRvAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {
        /**
         * Read once when the adapter is created, so a language change later does not reach rows of
         * an adapter that already exists.
         */
        public int languageType = MultiLanguageUtil.getInstance().getLanguageType();

        public ForwardRvAdapter(int layoutResId, List<SecondNode> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SecondNode item) {
            // Some row layouts may not have tv_role_name. getView throws when the id is missing,
            // so the exception is swallowed and the reference left null.
            TextView tvRoleName = null;
            ((ImageView) holder.getView(R.id.iv_avatar)).setImageBitmap(null);
            // Used both as placeholder and as error image for the avatar load below.
            int defaultResource = R.drawable.default_avatar;
            try {
                tvRoleName = holder.getView(R.id.tv_role_name);
            } catch (Exception ignore) {
            }
            if (tvRoleName != null) {
                holder.setVisible(R.id.tv_role_name, false);
            }
            String name = item.getNickNameOrRemark();
            String avatarUrl = item.getAvatar();
            String roleName = "";
            // Language 1 or 2 always uses the Chinese role name. Language 0 follows the device
            // locale. Any other value uses the English one. For example, language 0 on a device
            // whose language is "en" gives getRoleNameEn.
            if (languageType == 1 || languageType == 2) {
                roleName = item.getRoleName();
            } else if (languageType == 0) {
                String language = Locale.getDefault().getLanguage();
                if ("zh".equals(language)) {
                    roleName = item.getRoleName();
                } else {
                    roleName = item.getRoleNameEn();
                }
            } else {
                roleName = item.getRoleNameEn();
            }
            if (tvRoleName != null) {
                // The role label is hidden when the chosen role name is empty or null, so empty
                // labels take no space.
                if (!TextUtils.isEmpty(roleName)) {
                    holder.setVisible(R.id.tv_role_name, true);
                    holder.setText(R.id.tv_role_name, roleName);
                } else {
                    holder.setVisible(R.id.tv_role_name, false);
                }
            }
            // Disable status 4 shows a fixed disabled icon and skips the network load. The bitmap
            // was cleared above, so a recycled row does not keep the previous avatar either way.
            if (item.getDisableStatus() == 4) {
                ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.drawable.ic_contact_disabled);
            } else {
                ImageLoader.getInstance().loadUrl(avatarUrl)
                        .setPlaceholderResId(defaultResource)
                        .setErrorResId(defaultResource)
                        .into(holder.getView(R.id.iv_avatar));
            }
            // getViewOrNull returns null instead of throwing, so layouts without tv_name are
            // skipped.
            if (holder.getViewOrNull(R.id.tv_name) != null) {
                holder.setText(R.id.tv_name, name);
            }
        }
    }

}
