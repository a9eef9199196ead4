/*
 * Draws one conversation row from a ConversationInfoEx. Its ConversationInfo supplies sort time,
 * unread count, read tag, pin, mute and draft, while the wrapper supplies name, avatar, role,
 * online state, system text and the last message. convert sets every view on each call, showing or
 * hiding each one, because RecyclerView rows are recycled and would otherwise keep an earlier
 * row's state. getPreview picks the preview text in priority order: draft, then system text, then
 * the last message.
 */
package com.ab.im.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.ab.im.R;

import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.TimeFormatUtil;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfo;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.utils.AtMessageExtUtil;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list. The list is shared with ConversationFragment, which changes it and
 * dispatches the diffs; this adapter only draws a row from its item: avatar, name, time, preview,
 * unread badge, pin and the swipe menu matching the row's state.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationInfoEx, BaseViewHolder> {

    public final String loginUid;
    public final boolean darkMode;

    public ConversationAdapter(int layoutResId, List<ConversationInfoEx> data, String loginUid, boolean darkMode) {
        super(layoutResId, data);
        this.loginUid = loginUid;
        this.darkMode = darkMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationInfoEx item) {
        ConversationInfo info = item.getConversationInfo();
        // Dialog type 1 counts as a group: such a row gets the group placeholder avatar and never
        // shows the online dot.
        boolean isGroup = item.getDialogType() == 1;

        holder.setText(R.id.item_conversation_name_tv, item.getUserName());
        ImageLoader.getInstance().loadUrl(item.getAvatar())
                .setPlaceholderResId(isGroup ? R.drawable.default_group_avatar : R.drawable.default_avatar)
                .into((ImageView) holder.getView(R.id.item_conversation_avatar));

        String roleName = item.getRoleName();
        holder.setText(R.id.tv_role_name, roleName);
        holder.setGone(R.id.tv_role_name, TextUtils.isEmpty(roleName));
        holder.setGone(R.id.iv_online, isGroup || !item.isOnline());

        // A sort time of 0 or less leaves the time text blank instead of formatting it.
        holder.setText(R.id.item_conversation_time_tv, info.getSortTime() > 0 ? TimeFormatUtil.formatMsgTime(info.getSortTime()) : "");
        holder.setText(R.id.item_conversation_content_tv, getPreview(item));

        // A row marked unread without a count shows an empty dot.
        int unread = info.getUnreadCount();
        boolean markedUnread = info.getReadTag() == 1;
        // Counts are capped for display: 150 shows "99+", 7 shows "7", and 0 leaves the text
        // empty.
        holder.setText(R.id.item_conversation_unread_tip_tv, unread > 99 ? "99+" : unread > 0 ? String.valueOf(unread) : "");
        holder.setGone(R.id.item_conversation_unread_tip_tv, unread <= 0 && !markedUnread);

        holder.setGone(R.id.img_topping, !info.isTop());
        holder.getView(R.id.area_content).setSelected(info.isTop());

        // The swipe menu holds three pairs of opposite actions, and each pair shows exactly one:
        // clear unread or mark unread, the mute option opposite to the current state, and set or
        // cancel pin. For example, a muted, pinned row with 3 unread shows view_clear_unread,
        // view_mute_off and view_top_cancel.
        boolean hasUnread = unread > 0 || markedUnread;
        holder.setGone(R.id.view_clear_unread, !hasUnread);
        holder.setGone(R.id.view_marked_unread, hasUnread);
        holder.setGone(R.id.view_mute_on, info.isMute());
        holder.setGone(R.id.view_mute_off, !info.isMute());
        holder.setGone(R.id.view_top_set, info.isTop());
        holder.setGone(R.id.view_top_cancel, !info.isTop());
    }

    /**
     * The draft wins over the last message; in a group a message from someone else is prefixed with
     * the sender's name. A system message (group events, join requests) or a call record reads as the
     * chat shows it.
     */
    public final CharSequence getPreview(ConversationInfoEx item) {
        // A draft that parses as text content shows that content, with each AT_MARK + uid +
        // AT_MARK placeholder replaced by "@" and the user's name. For example, "hi " + mark +
        // "42" + mark becomes "hi @Ann" when user 42 is named Ann. If parsing throws or yields no
        // text, the raw draft is shown.
        String draft = item.getConversationInfo().getDraft();
        if (!TextUtils.isEmpty(draft)) {
            String text = draft;
            try {
                TextMsgContent content = TextMsgContent.from(draft);
                if (content != null && content.getContent() != null) {
                    text = content.getContent();
                    for (AtUser user : content.getAtUsers() == null ? new ArrayList<AtUser>() : content.getAtUsers()) {
                        text = text.replace(AtMessageExtUtil.AT_MARK + user.getUid() + AtMessageExtUtil.AT_MARK, "@" + user.getName());
                    }
                }
            } catch (Exception ignored) {
            }
            // The conversation_draft string is prepended so the row reads as a draft.
            return StringUtils.getString(R.string.conversation_draft) + text;
        }
        if (!TextUtils.isEmpty(item.getSystemContent())) {
            return item.getSystemContent();
        }
        MessageModel message = item.getMsgBean();
        if (message == null || message.getMessageTypeBaseModel() == null) {
            return "";
        }
        if (message.getMessageTypeBaseModel() instanceof MsgSystemContent) {
            return MessageExtUtils.buildSystemMessageText(message, true, false, null).toString().trim();
        }
        // Text messages render their mentions through AtMessageExtUtil, with the chat_me string
        // standing for the current user. Call records use the second part of the pair that
        // getBizCallInfo returns, and all other types use their own display text.
        String text = message.getMessageTypeBaseModel() instanceof MsgTextContent
                ? AtMessageExtUtil.getAtText(message, true, StringUtils.getString(R.string.chat_me))
                : message.getMessageTypeBaseModel() instanceof MsgBizCallContent
                ? MessageExtUtils.getBizCallInfo(message, message.isGroup(), false).second
                : message.getMessageTypeBaseModel().getDisplayText();
        if (text == null) {
            text = "";
        }
        // The sender prefix is added only to group messages from others whose nickname is
        // non-empty, as in "Ann: hello". The user's own messages and one-to-one messages show the
        // bare text.
        if (message.isGroup() && !message.isMeSend() && !TextUtils.isEmpty(message.getSenderNickName())) {
            return message.getSenderNickName() + ": " + text;
        }
        return text;
    }
}
