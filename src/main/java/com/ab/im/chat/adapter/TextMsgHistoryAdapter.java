/*
 * Binds message rows of the text history search: sender name, avatar, content with the first
 * keyword match highlighted, and a formatted time. The caller sets the keyword and the
 * show-disabled flag after construction, and they only take effect when rows are next bound. A
 * message from another sender can show as a disabled member with a fixed name and icon. Whether it
 * does is decided by the message's own flag or by the adapter-wide flag, depending on
 * filterDisabled.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;

import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SearchTextLightHelper;
import com.ab.base.utils.SpManager;
import com.ab.im.chat.R;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.TimeFormatUtil;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class TextMsgHistoryAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public boolean showDisabled;
    public String keyword;
    public boolean filterDisabled = false;
    /**
     * The current user's info, read once in the constructor; loadAvatar uses its avatar as the
     * default.
     */
    public UserInfoApi.UserInfo userInfo;
    public String tag;

    public TextMsgHistoryAdapter(int layoutResId, boolean filterDisabled) {
        super(layoutResId);
        this.filterDisabled = filterDisabled;
        userInfo = SpManager.getInstance().getUserInfo();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageModel messageModel) {
        // Own messages never show as disabled. Otherwise, with filterDisabled true the message's
        // own flag decides, and with it false the adapter-wide showDisabled decides. Example:
        // filterDisabled false, showDisabled true and a message from someone else give
        // statusDisable true.
        boolean statusDisable = !messageModel.isMeSend() && (filterDisabled && messageModel.isFromStatusDisabled() || (!filterDisabled && showDisabled));

        holder.setText(com.ab.im.chat.R.id.item_chat_history_name_tv, statusDisable?StringUtils.getString(com.ab.im.chat.R.string.member_status_disabled):messageModel.getSenderNickName());
        CircleImageView avatarImage = (CircleImageView) holder.findView(R.id.item_chat_history_avatar);
        avatarImage.setImageBitmap(null);

        boolean content_show = false;
        // The shown text comes from getAtMessageText with content_show set to false.
        String cc = MessageExtUtils.getAtMessageText(messageModel, content_show);
        holder.setText(com.ab.im.chat.R.id.item_chat_history_content_tv, SearchTextLightHelper.highlightFirstMatch(getContext(), cc, keyword));
        holder.setText(com.ab.im.chat.R.id.item_chat_history_time_tv, TimeFormatUtil.formatTime(messageModel.getMsgTime()));

        // A disabled sender gets the fixed disabled icon and no network load.
        if (statusDisable){
            avatarImage.setImageResource(com.ab.im.chat.R.drawable.ic_contact_disabled);
        } else {
            loadAvatar(avatarImage, messageModel);
        }
    }


    public String getKeyword() {
        return keyword;
    }

    /**
     * Requires a non-null userInfo, since its avatar is read before the type check.
     */
    public final void loadAvatar(CircleImageView avatarImage, MessageModel messageModel) {
        String avatar = userInfo.getAvatar();
        // other people's messages show the sender's avatar, otherwise the own one
        if ((10 == messageModel.getMessageType())||(0==messageModel.getMessageType())){
            avatar=messageModel.getSenderAvatar();
        }

        ImageLoader.getInstance()
                .loadUrl(avatar)
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(avatarImage);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setShowDisabled(boolean show) {
        showDisabled = show;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
