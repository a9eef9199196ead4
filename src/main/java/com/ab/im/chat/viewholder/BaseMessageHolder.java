/*
 * Base RecyclerView holder for one chat message row: it keeps optional shared views (time, avatar,
 * status icon, role label, tip, subtitle, checkbox, selection overlay), fills them from message
 * data and turns taps into callbacks. Only bgItemView and checkBox are looked up here; the other
 * view fields start null and must be assigned elsewhere before their setters do anything. The bind
 * methods attach debounced click and long-click handlers; most first test whether the checkbox is
 * visible, which marks selection mode, and then toggle selection instead of acting. Otherwise they
 * report an action code with the current adapter position to actionCallback or longClickCallback.
 */
package com.ab.im.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.im.chat.R;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.TimeFormatUtil;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BaseMessageHolder extends RecyclerView.ViewHolder {
    /**
     * Width bounds in pixels, read through the application context rather than the item view's
     * context.
     */
    public final float maxWidth = ( Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_180));
    public final float minWidth = ( Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_85));
    public TextView timeView;
    public TextView sendTimeView;
    public View bgItemView;
    public ImageView statusView;
    public CircleImageView avatarView;
    public CheckBox checkBox;
    public String contentText;
    public OnMsgActionCallback actionCallback;
    public OnLongClickCallback longClickCallback;
    public OnItemSelectChangeListener selectChangeListener;
    public boolean showReadStatus;//开启已读状态
    /**
     * When true, plain taps on the content report nothing, though in selection mode they still
     * toggle the row.
     */
    public boolean disableAction;
    public OnMsgUnReadCounter unReadCounter;
    public TextView tipView;
    public TextView subtitleView;
    public TextView roleView;
    /**
     * Copied from the constructor; setRoleLabel hides the role label when this is true, unless
     * showReadStatus is also true.
     */
    public boolean hideRole;

    public BaseMessageHolder(@NonNull View itemView, Boolean hideRole) {
        super(itemView);
        bgItemView = itemView.findViewById(R.id.bg_item);
        checkBox = itemView.findViewById(R.id.checkBox);
        if (bgItemView != null) {
            // The overlay starts fully transparent; alpha 1 marks a selected row, as set by
            // setChecked and toggleSelect.
            bgItemView.setAlpha(0.0f);
        }
        // hideRole must not be null, since it is unboxed into the primitive field here.
        this.hideRole = hideRole;
    }

    private void onAvatarClick(View v) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
        if (actionCallback != null) {
            // Actions not tied to the content view pass -1 as the item view type; only
            // onContentClick sends the real type.
            actionCallback.onMsgAction(getBindingAdapterPosition(), -1, MessageActionType.CHECK_PROFILE, false, null);
        }
    }

    private boolean onAvatarLongClick(View v) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            // Returning false in selection mode leaves the long press unconsumed; otherwise it is
            // consumed even when no callback is set.
            return false;
        }
        if (longClickCallback != null) {
            longClickCallback.onLongClick(avatarView, getBindingAdapterPosition());
        }
        return true;
    }

    private boolean onContentLongClick(int itemViewType, View childView, View itemView) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (longClickCallback != null) {
            longClickCallback.onItemLongClick(itemViewType, childView, getBindingAdapterPosition(), this);
        }
        return true;
    }

    private void onContentClick(int itemViewType, View v) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
        // Checked after the selection test, so a disabled row can still be selected.
        if (disableAction) {
            return;
        }
        if (actionCallback != null) {
            // Action 0 marks a plain content tap; it is not one of the MessageActionType codes.
            actionCallback.onMsgAction(getBindingAdapterPosition(), itemViewType, 0, false, null);
        }
    }

    private void onRoleClick(View v) {
        if (actionCallback != null) {
            // Here the selection test runs only when actionCallback is set, so without a callback
            // a tap on the role label toggles nothing.
            if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
                toggleSelect();
                return;
            }
            if (actionCallback != null) {
                actionCallback.onMsgAction(getBindingAdapterPosition(), -1, MessageActionType.ROLE_INFO, false, null);
            }
        }
    }

    private void onForwardClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
        if (actionCallback != null) {
            actionCallback.onMsgAction(getBindingAdapterPosition(), -1, MessageActionType.FORWARD, false, null);
        }
    }

    private void onRecallClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
        if (actionCallback != null) {
            actionCallback.onMsgAction(getBindingAdapterPosition(), -1, MessageActionType.RECALL, false, null);
        }
    }

    /**
     * This handler and the status and sending ones below act only in selection mode, where they
     * toggle the row.
     */
    private void onItemClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
        }
    }

    private void onStatusClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
        }
    }

    private void onSendingClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
        }
    }

    private void onResendClick(int position, View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
        if (actionCallback != null) {
            // Uses the current adapter position, not the one captured when setStatus bound the
            // listener.
            actionCallback.onMsgAction(getBindingAdapterPosition(), -1, MessageActionType.MESSAGE_RESEND, false, null);
        }
    }

    public boolean isAvatarVisible() {
        if (avatarView == null) return false;
        else return avatarView.getVisibility() == View.VISIBLE;
    }

    /**
     * 切换被点击状态
     */
    public final void toggleSelect() {
        // Requires checkBox, and once a listener is set also bgItemView, to be non-null; the
        // handlers here call it only after finding the checkbox visible.
        checkBox.setChecked(!checkBox.isChecked());
        if (selectChangeListener != null) {
            boolean isSelect = selectChangeListener.onItemSelectChange(checkBox.isChecked(), getBindingAdapterPosition());
            // The box is flipped before asking the listener, and a false answer unchecks it, so a
            // refused selection ends unchecked; without a listener the overlay alpha is not
            // updated.
            if (!isSelect) {
                checkBox.setChecked(isSelect);
            }
            bgItemView.setAlpha(checkBox.isChecked() ? 1.0f : 0.0f);
        }
    }

    public void setAvatarImageResource(int resid) {
        if (avatarView == null) return;
        // Only a visible avatar gets the resource; an invisible or gone one keeps its current
        // image.
        if (avatarView.getVisibility() == View.VISIBLE) {
            avatarView.setImageResource(resid);
        }
    }

    public void loadAvatar(String url) {
        if (avatarView == null) return;
        // The old bitmap is cleared first so a reused holder does not keep showing a previous
        // image; when the avatar is not visible it stays blank.
        avatarView.setImageBitmap(null);
        if (avatarView.getVisibility() == View.VISIBLE) {
            // The default avatar serves both as placeholder and on load error.
            ImageLoader.getInstance().loadUrl(url)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(avatarView);
        }
    }

    public void setContent(String content) {
        // Only stores the text; getContentText reads the view instead of this field.
        this.contentText = content;
    }

    public void setChecked(boolean isChecked) {
        // Sets the box and overlay directly without calling selectChangeListener, unlike
        // toggleSelect.
        if (checkBox != null) checkBox.setChecked(isChecked);
        if (bgItemView != null) bgItemView.setAlpha(isChecked ? 1.0f : 0.0f);
    }

    public void setTime(long when) {
        if (timeView != null) {
            timeView.setText(TimeFormatUtil.formatMessageTime(when));
        }
    }

    public void loadImageMessage(String url, ImageView imageView, View loadView, float maxWidth, float maxHeight, boolean isLocalData) {
        MessageExtUtils.loadImageDefault(imageView, loadView, url, maxWidth, maxHeight, isLocalData);
    }

    public void loadImageMessageWithScale(String url, ImageView imageView, View loadView, float maxWidth, float maxHeight, boolean isLocalData, float scale) {
        MessageExtUtils.loadImageFittedDefault(imageView, loadView, url, maxWidth, maxHeight, isLocalData, scale);
    }

    public void loadErrorImage(String url, ImageView imageView, boolean localData) {
        // The error icon is shown both while loading and on failure.
        ImageLoader.getInstance().loadUrlWithConvertFlag(url, localData)
                .setPlaceholderResId(R.drawable.error_image_icon)
                .setErrorResId(R.drawable.error_image_icon)
                .into(imageView);
    }

    public void setShowReadStatus(boolean showReadStatus) {
        this.showReadStatus = showReadStatus;
    }

    public void setOnLongClickCallback(OnLongClickCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }

    public void setOnMsgActionCallback(OnMsgActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setOnMsgUnReadCounter(OnMsgUnReadCounter unReadCounter) {
        this.unReadCounter = unReadCounter;
    }

    public void loadMedia(String url, ImageView imageView, View loadView, float maxWidth, float maxHeight, boolean isLocalData) {
        MessageExtUtils.loadImageThumb(imageView, loadView, url, maxWidth, maxHeight, isLocalData);
    }

    public void loadMediaWithScale(String url, ImageView imageView, View loadView, float maxWidth, float maxHeight, boolean isLocalData, float scale) {
        MessageExtUtils.loadImageThumbFitted(imageView, loadView, url, maxWidth, maxHeight, isLocalData, scale);
    }

    public void setDisableAction(boolean disableAction) {
        this.disableAction = disableAction;
    }

    public void setSendTime(long time) {
        if (sendTimeView != null) {
            sendTimeView.setText(TimeFormatUtil.formatSendTime(time));
        }
    }

    public void setAvatarVisible(boolean isVisible) {
        if (avatarView != null) {
            // Hiding uses INVISIBLE so the avatar keeps its space in the layout; hideAvatar uses
            // GONE.
            avatarView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setTimeVisible(boolean isVisible) {
        // Unlike the other setters this has no null check, so timeView must be assigned before it
        // is called.
        timeView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setRoleLabel(int role, long score, boolean isGroup, GroupActiveConfigurationApi.Result data) {
        if (roleView == null) return;
        // The label is shown when read status is on or roles are not hidden; otherwise it is
        // cleared and gone.
        if (showReadStatus || !hideRole) {
            String cardName = "";
            // The level alias is looked up only when configuration data is present; with no data
            // or no matching level cardName stays empty.
            if (data != null) {
                List<GroupActiveConfigurationApi.Result.LevelsDTO> levels = data.getLevels();
                int index = findLevelIndex(levels, score);
                if (index != -1) {
                    cardName = levels.get(index).getAlias();
                }
            }
            // 2: 群主，1: 管理员，3: 不展示标签
            switch (role) {
                case 2:
                    // Example: in a group whose matching level alias is Gold the text is Gold, a
                    // space and the owner string; outside a group it is the owner string alone.
                    roleView.setText(String.format("%s%s", isGroup ? cardName + " " : "", StringUtils.getString(R.string.contact_group_master)));
                    roleView.setTextColor(ColorUtils.getColor(R.color.white));
                    roleView.setBackgroundResource(R.drawable.bg_item_message_from_role_owner);
                    roleView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    roleView.setText(String.format("%s%s", isGroup ? cardName + " " : "", StringUtils.getString(R.string.contact_group_admin)));
                    roleView.setTextColor(ColorUtils.getColor(R.color.white));
                    roleView.setBackgroundResource(R.drawable.bg_item_message_from_role_admin);
                    roleView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    roleView.setText("");
                    roleView.setVisibility(View.GONE);
                    break;
                default:
                    // Any other role in a group shows the alias alone, which is still visible even
                    // when the alias is empty; outside a group the label is hidden.
                    if (isGroup) {
                        roleView.setText(cardName);
                        roleView.setTextColor(ColorUtils.getColor(R.color.white));
                        roleView.setBackgroundResource(R.drawable.bg_item_message_from_role_nor);
                        roleView.setVisibility(View.VISIBLE);
                    } else {
                        roleView.setText("");
                        roleView.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            roleView.setText("");
            roleView.setVisibility(View.GONE);
        }
    }

    public void setTipText(boolean visible, String text) {
        // With visible false the old text stays in the view and only visibility changes.
        if (tipView != null) {
            if (visible) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(text);
            } else {
                tipView.setVisibility(View.GONE);
            }
        }
    }

    public void setSubtitle(boolean visible, String text) {
        if (subtitleView != null) {
            if (visible) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(text);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    public void setSelectable(boolean selectable) {
        if (checkBox != null) {
            checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }
        // Leaving selection mode clears the overlay but not the checkbox's checked state.
        if (bgItemView != null && !selectable) {
            bgItemView.setAlpha(0.0f);
        }
        // Attaching a click listener, as bindItemClick does, sets the view clickable again, so the
        // order of the two calls decides the final state.
        itemView.setClickable(selectable);
    }

    /**
     * The showReadStatus parameter hides the icon of a sent message, while the field of the same
     * name chooses between plain ticks and read-progress icons; each branch rebinds the icon's
     * click to match the status.
     */
    public void setStatus(int position, MessageModel msgData, boolean showReadStatus) {
        if (statusView == null) return;
        int msgStatus = msgData.getMsgStatus();
        // 1、4: 发送中；3: 发送失败；其余: 已发送
        switch (msgStatus) {
            default:
                statusView.clearAnimation();
                // The hidden icon still receives the status click bound below.
                if (showReadStatus) {
                    statusView.setVisibility(View.INVISIBLE);
                } else {
                    statusView.setVisibility(View.VISIBLE);
                    if (msgData.isRead()) {
                        // Example: with the field on, a read message that 3 of 5 recipients have
                        // read shows a progress bitmap built from 5 and 3; at 5 of 5, or with the
                        // field off, the read check icon is shown.
                        if (this.showReadStatus && msgData.getSendReadCount() < msgData.getSendTotalCount()) {
                            statusView.setImageBitmap(MessageExtUtils.buildProgressIcon(itemView.getContext(), msgData.getSendTotalCount(), msgData.getSendReadCount()));
                        } else {
                            statusView.setImageResource(R.drawable.ic_check_box_checked_read);
                        }
                    } else {
                        // Unread messages show the progress icon when the field is on and the
                        // unchecked box otherwise.
                        statusView.setImageResource(this.showReadStatus ? R.drawable.ic_check_box_progress : R.drawable.ic_check_box_uncheck);
                    }
                }
                ClickUtils.applySingleDebouncing(statusView, view -> onStatusClick(view));
                break;
            case 1:
            case 4:
                statusView.setVisibility(View.VISIBLE);
                // The sending animation is set whenever the current drawable is not already an
                // AnimationDrawable, including when there is none.
                if (!(statusView.getDrawable() instanceof AnimationDrawable)) {
                    statusView.setImageResource(R.drawable.progress_message_sending);
                    // The cast depends on progress_message_sending resolving to an
                    // AnimationDrawable.
                    AnimationDrawable drawable = (AnimationDrawable) statusView.getDrawable();
                    if (!drawable.isRunning()) {
                        drawable.start();
                    }
                }
                ClickUtils.applySingleDebouncing(statusView, view -> onSendingClick(view));
                break;
            case 3: //发送失败
                // clearAnimation cancels only a view animation; the sending AnimationDrawable is
                // replaced when the failed icon is set below.
                statusView.clearAnimation();
                statusView.setVisibility(View.VISIBLE);
                statusView.setImageResource(R.drawable.ic_message_send_failed);
                ClickUtils.applySingleDebouncing(statusView, view -> onResendClick(position, view));
                break;
        }
    }

    //绑定头像点击事件
    public void bindAvatarClick() {
        if (avatarView == null) {
            return;
        }
        ClickUtils.applySingleDebouncing(avatarView, view -> onAvatarClick(view));
    }

    //绑定头像长按事件
    public void bindAvatarLongClick() {
        if (avatarView == null) {
            return;
        }
        avatarView.setOnLongClickListener(v -> onAvatarLongClick(v));
    }

    //绑定头像与角色标签事件
    public void bind(int itemViewType) {
        // Attaches only avatar and role handlers; content taps need bindContentClick and
        // bindContentLongClick with the content view.
        bindAvatarClick();
        bindAvatarLongClick();
        bindRoleClick();
    }

    //绑定点击事件
    public void bindContentClick(View view, int itemViewType) {
        ClickUtils.applySingleDebouncing(view, v -> onContentClick(itemViewType, v));
    }

    public final void bindRoleClick() {
        if (roleView == null) {
            return;
        }
        ClickUtils.applySingleDebouncing(roleView, view -> onRoleClick(view));
    }

    //绑定长按事件
    public void bindContentLongClick(View view, int itemViewType) {
        view.setOnLongClickListener(v -> onContentLongClick(itemViewType, view, v));
    }

    //绑定条目点击事件
    public void bindItemClick() {
        ClickUtils.applySingleDebouncing(itemView, view -> onItemClick(view));
    }


    /**
     * 绑定转发事件
     */
    public void bindForwardClick(View viewById) {
        ClickUtils.applySingleDebouncing(viewById, view -> onForwardClick(view));
    }

    public void setOnItemSelectChangeListener(OnItemSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    /**
     * 绑定撤回事件
     */
    public void bindRecallClick(View view) {
        ClickUtils.applySingleDebouncing(view, view1 -> onRecallClick(view1));
    }

    public interface OnMsgUnReadCounter {
        void onUnReadCount(MessageModel msgData);
    }

    /**
     * 返回第一个最低分不大于score的等级下标，没有则返回-1
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long score) {
        if (levels == null) return -1;

        // A null or empty list gives -1; the list is scanned in its given order, so with minimums
        // 1000, 500 and 0 a score of 700 returns 1, while in ascending order the 0 entry would
        // match first for any score of 0 or more.
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getMinScore() <= score) {
                return i;
            }
        }
        return -1;
    }

    public interface OnMsgActionCallback {
        /**
         * 消息行为回调
         * @param position 第几行
         * @param itemViewType message类型
         * @param action 行为
         * @param switchStatus 行为对应的状态值
         * @param label 标签内容
         */
        void onMsgAction(int position, int itemViewType, int action, boolean switchStatus, String label);
    }

    /**
     * onLongClick reports the avatar, onItemLongClick the content view along with its view type
     * and this holder.
     */
    public interface OnLongClickCallback {
        void onLongClick(View view, int position);

        void onItemLongClick(int itemViewType, View childView, int position, BaseMessageHolder holder);
    }

    public String getContentText() {
        // Reads what the text content view currently shows, not contentText; a row without that
        // view yields an empty string.
        TextView textView = itemView.findViewById(R.id.item_message_text_content_tv);
        if (textView != null) {
            return textView.getText().toString();
        }
        return "";
    }

    public String getTranslateText() {
        // Same lookup for the translation view, empty when the row has none.
        TextView textView = itemView.findViewById(R.id.tv_translate);
        if (textView != null) {
            return textView.getText().toString();
        }
        return "";
    }

    /**
     * 获得背景覆盖控件
     * @return View
     */
    public View getBgItemView() {
        return bgItemView;
    }

    public interface OnItemSelectChangeListener {
        /**
         * 选中状态变化回调，返回false时取消选中
         */
        boolean onItemSelectChange(boolean select, int position);
    }

    public interface OnSendFriendApplyCallback {
        void onSendFriendApply();
    }

    public void hideAvatar() {
        if (avatarView != null) {
            avatarView.setVisibility(View.GONE);
        }
    }

    public void hideStatus() {
        if (statusView == null) return;
        // INVISIBLE keeps the icon's space, unlike hideAvatar, which uses GONE.
        statusView.setVisibility(View.INVISIBLE);
    }
}
