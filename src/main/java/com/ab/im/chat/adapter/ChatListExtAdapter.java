/*
 * Drives a RecyclerView of chat messages. Each position's message type and send direction become a
 * view type, MessageTypeExtUtils creates the matching holder, and on bind a handler from
 * MessageHandlerUtils receives the message, the message before it, the adapter's display settings
 * and its callbacks. The message list is shared with the caller and is changed in place, under the
 * adapter's lock, by replaceData and addItem. A multi-select mode keeps up to 100 selected
 * messages and reports their count to a listener. A pending position makes the next bind of that
 * row flash its background.
 */
package com.ab.im.chat.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.MessageTypeExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.ViewTypeConvert;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatListExtAdapter extends RecyclerView.Adapter<BaseMessageHolder> implements BaseMessageHolder.OnItemSelectChangeListener {

    /**
     * When true, URL span clicks are ignored and each bound holder is told to show its selection
     * checkbox.
     */
    public boolean multiSelectMode = false;

    public interface OnGameMsgListener {
        void onGameMsg(int position, MessageModel message);
    }

    public interface OnMultiSelectCountChangeListener {
        void onCountChanged(int count);
    }

    /**
     * This is the caller's own list, used without copying. replaceData and addItem therefore
     * change the caller's list as well.
     */
    public final List<MessageModel> data;
    public Context context;
    public final String conversationId;
    public final boolean isGroupChat;

    public boolean showNickname;
    public void setTranslateDisabled(boolean disabled) {
        translateDisabled = disabled;
    }

    /**
     * Passed to the handler through setShowTimestamp. The constructor also turns it on when the
     * stored role-show-read setting is the string "false".
     */
    public boolean translateDisabled;
    public final int language; // 语言设置

    public String keyword;
    public String searchText;
    public String filterText;
    public BaseMessageHolder.OnLongClickCallback longClickCallback;
    public BaseMessageHolder.OnMsgActionCallback actionCallback;
    public BaseMessageHolder.OnMsgUnReadCounter unReadCounter;
    public BaseMessageHolder.OnSendFriendApplyCallback friendApplyCallback;
    public OnGameMsgListener gameMsgListener;
    public GroupActiveConfigurationApi.Result activeConfig; // 活跃度配置

    public OnMultiSelectCountChangeListener multiSelectListener;

    /**
     * The list is rebuilt under the adapter's lock, the same lock getMessage and getItemViewType
     * take. The full refresh runs after the lock is released.
     */
    public void replaceData(List<MessageModel> messageList){
        synchronized (this) {
            getData().clear();
            getData().addAll(messageList);
        }
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchText(String text) {
        this.searchText = text;
    }

    public interface onGameStickersHasAnimationNumChangeListener {
        void onAnimationNumChanged(List<Integer> animationNums);
    }

    /**
     * Filled by the listener below when a handler reports it, and passed into every later bind
     * through setAnimatedStickerIds.
     */
    public List<Integer> animationNums;
    public onGameStickersHasAnimationNumChangeListener animationNumListener = new onGameStickersHasAnimationNumChangeListener() {
        @Override
        public void onAnimationNumChanged(List<Integer> animationNums) {
            ChatListExtAdapter.this.animationNums = animationNums;
        }
    };

    public void setLongClickCallback(BaseMessageHolder.OnLongClickCallback callback) {
        longClickCallback = callback;
    }

    public void setActionCallback(BaseMessageHolder.OnMsgActionCallback callback) {
        actionCallback = callback;
    }

    public void setUnReadCounter(BaseMessageHolder.OnMsgUnReadCounter counter) {
        unReadCounter = counter;
    }

    public void setFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback callback) {
        this.friendApplyCallback = callback;
    }

    /**
     * Link clicks are dropped in multi-select mode. Otherwise the link goes to the action callback
     * with fixed leading arguments; with no callback set, the click does nothing.
     */
    public final MessageExtUtils.OnUrlMsgSpanClickListener urlSpanListener = new MessageExtUtils.OnUrlMsgSpanClickListener() {
        @Override
        public void onUrlClick(String link) {
            if (multiSelectMode) {
                return;
            }
            if (actionCallback != null) {
                actionCallback.onMsgAction(0, -1, 6, false, link);
            }
        }
    };

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    // hide/show avatar
    public boolean showAvatar;

    public void setShowNickname(boolean showNickname) {
        this.showNickname = showNickname;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String extraText;

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    // position to highlight on its next bind
    public int pendingPosition = -1;
    public void setPendingPosition(int position) {
        this.pendingPosition = position;
    }


    /**
     * The language type and the group activity config are read once here. Later changes to either
     * setting are not seen by this adapter.
     */
    public ChatListExtAdapter(List<MessageModel> data, String conversationId, boolean isGroupChat, Context context) {
        this.data = data;
        this.conversationId = conversationId;
        this.isGroupChat = isGroupChat;
        this.context = context;
        language = MultiLanguageUtil.getInstance().getLanguageType();
        String roleShowRead = SpManager.getInstance().getRoleShowRead();
        if (roleShowRead.equals("false")) {
            translateDisabled = true;
        }

        activeConfig = SpManager.getInstance().getGroupActiveConfig();
    }

    /**
     * The action, long-click and unread callbacks reach a holder only here, at creation. So they
     * should be set before the list first creates holders.
     */
    @Override
    @NonNull
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BaseMessageHolder holder = MessageTypeExtUtils.createViewHolder(parent, viewType);
        holder.setContent(conversationId);
        holder.setShowReadStatus(isGroupChat);
        holder.setOnMsgActionCallback(actionCallback);
        holder.setOnLongClickCallback(longClickCallback);
        holder.setOnMsgUnReadCounter(unReadCounter);

        return holder;
    }

    public void setOnGameMsgListener(OnGameMsgListener listener) {
        this.gameMsgListener = listener;
    }

    public void setOnMultiSelectCountChangeListener(OnMultiSelectCountChangeListener listener) {
        this.multiSelectListener = listener;
    }

    public final List<MessageModel> selectedMessages = new ArrayList<>();

    /**
     * Selection restarts with just the message at this position, and the listener is told the
     * count is 1. The full refresh then shows checkboxes on every row.
     */
    public void enterMultiSelect(int position) {
        multiSelectMode = true;
        selectedMessages.clear();
        selectedMessages.add(getMessage(position));
        notifyDataSetChanged();
        if (multiSelectListener != null) multiSelectListener.onCountChanged(1);
    }

    /**
     * Leaves selectedMessages as they are and sends no count. The next call to enterMultiSelect
     * clears them.
     */
    public void exitMultiSelect() {
        multiSelectMode = false;
        notifyDataSetChanged();
    }


    /**
     * Clears only the list and reports 0. Rows are not rebound here, so callers that need the
     * checkboxes updated must refresh the views.
     */
    public void clearSelection() {
        getSelectedMessages().clear();
        if (multiSelectListener != null) multiSelectListener.onCountChanged(0);
    }
    /**
     * Selects eligible messages from this position to the end, stopping at 100. The limit is
     * checked before each add, so the toast appears only when a 101st candidate is reached. For
     * example, with 150 eligible messages after the position, 100 are selected and the toast
     * shows. If exactly 100 remain, all 100 are selected and no toast appears.
     */
    public void selectFrom(int position) {
        clearSelection();
        int count = getItemCount();
        for (int i = position; i < count; i++) {
            MessageModel message = getMessage(i);
            if (selectedMessages.size() >= 100) {
                ToastUtil.show(StringUtils.getString(R.string.chat_select_max_msg));
                break;
            }
            // Messages whose type is in this list are skipped and never selected; they also do not
            // count toward the limit.
            int type = message.getMessageType();
            if (type != 19
                    && type != -1
                    && type != 6
                    && type != 8
                    && type != 9
                    && type != 15
                    && type != 20
                    && type != 16
                    && type != 21
                    && type != 100) {
                selectedMessages.add(message);
            }
        }
        notifyDataSetChanged();
        if (multiSelectListener != null) multiSelectListener.onCountChanged(selectedMessages.size());
    }

    /**
     * Returns false, leaving the selection unchanged, when a check would exceed 100. Unchecking
     * removes the first equal message in the selection. After each accepted change the listener
     * gets the new count.
     */
    @Override
    public boolean onItemSelectChange(boolean checked, int position) {
        MessageModel message = getMessage(position);
        if (checked) {
            if (selectedMessages.size() >= 100) {
                ToastUtil.show(StringUtils.getString(R.string.chat_select_max_msg));
                return false;
            }
            selectedMessages.add(message);
        } else {
            selectedMessages.remove(message);
        }
        if (multiSelectListener != null) multiSelectListener.onCountChanged(selectedMessages.size());
        return true;
    }

    /**
     * Appends under the lock, then reports the insertion at the new last index.
     */
    public void addItem(MessageModel message) {
        synchronized (this) {
            getData().add(message);
        }
        notifyItemInserted(getData().size() - 1);
    }

    public List<MessageModel> getData() {
        return data;
    }

    /**
     * Returns null for any index outside the list instead of throwing.
     */
    public MessageModel getItemAt(int position) {
        if (position < 0 || position > getData().size() - 1) {
            return null;
        }
        return getData().get(position);
    }


    /**
     * The previous message is null for position 0. The handler gets it along with the current
     * message, for example to decide how this row relates to the one before it.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        if (data == null) {
            return;
        }
        if (position >= data.size() || position < 0) {
            return;
        }
        holder.setOnItemSelectChangeListener(this);
        int itemType = ViewTypeConvert.toMessageType(getItemViewType(position));
        MessageModel pre = (position - 1) >= 0 ? data.get(position - 1) : null;
        MessageModel next = data.get(position);

        // Runs on every bind, so a message is reported again each time its row is rebound.
        reportUnread(next);

        // The handler is chosen by the message type recovered from the view type. Several adapter
        // fields feed setters with different names: keyword goes to setSelfAvatar, searchText to
        // setSenderName, extraText to setOtherAvatar, filterText to setChatName, showAvatar to
        // setFriendBlocked and showNickname to setShowActivityScore.
        MessageHandlerUtils.getHandler(itemType)
                .setPosition(position)
                .setHolder(holder)
                .setMessage(next)
                .setPrevMessage(pre)
                .setSelfAvatar(keyword)
                .setSenderName(searchText)
                .setOtherAvatar(extraText)
                .setChatName(filterText)
                .setFriendBlocked(showAvatar)
                .setShowTimestamp(translateDisabled)
                .setGroupChat(isGroupChat)
                .setRoleDisplayMode(language)
                .setUrlClickListener(urlSpanListener)
                .setFriendApplyCallback(friendApplyCallback)
                .setQuoteTag(conversationId)
                .setShowCheckbox(multiSelectMode)
                .setEmbedded(false)
                .setMessageList(selectedMessages)
                .setGameMsgListener(gameMsgListener)
                .setStickersAnimationListener(animationNumListener)
                .setAnimatedStickerIds(animationNums)
                .setGroupActiveConfig(activeConfig)
                .setShowActivityScore(showNickname)
                .bindView();

        // The pending position is reset after the first matching bind, so later rebinds of that
        // row do not flash again.
        if (pendingPosition != -1 && pendingPosition == position) {
            flashView(holder.getBgItemView());
            pendingPosition = -1;
        }
    }

    public String getFilterText() {
        return filterText;
    }

    /**
     * Passes the message to the unread counter when it has both a client sequence and a server message id.
     * @param message The message.
     */
    public void reportUnread(MessageModel message) {
        if (TextUtils.isEmpty(message.getClientSeq())) {
            return;
        }
        if (TextUtils.isEmpty(message.getsMsgId())) {
            return;
        }
        // No null check is made here, so setUnReadCounter must be called before binding any
        // message that has both ids.
        unReadCounter.onUnReadCount(message);
    }

    /**
     * Reads under the same lock as the list mutators. Returns null for an empty list or an index
     * out of range.
     */
    public MessageModel getMessage(int position) {
        synchronized (this) {
            if (data == null || data.isEmpty()) {
                return null;
            }
            if (position >= 0 && position <= data.size() - 1) {
                return data.get(position);
            }
            return null;
        }
    }

    public MessageModel getFirstMessage() {
        return getData().isEmpty() ? null : getData().get(0);
    }

    /**
     * Matches with equals and returns the first match, or -1 when the list is empty or holds no
     * equal message.
     */
    public int indexOfMessage(MessageModel model) {
        List<MessageModel> messages = getData();
        return messages == null || messages.isEmpty() ? -1 : messages.indexOf(model);
    }

    /**
     * Returns -1 for an empty list or an index out of range. The size is checked again inside the
     * lock because the list may shrink between the first check and taking the lock.
     */
    @Override
    public int getItemViewType(int position) {
        if (data == null || data.isEmpty()) {
            return -1;
        }
        if (position >= data.size() || position < 0) {
            return -1;
        }
        synchronized (this) {
            if (position >= data.size()) {
                return -1;
            }
            MessageModel message = data.get(position);
            int type = message.getMessageType();
            // A message with a quote id always uses type 500, whatever its own message type.
            if (!TextUtils.isEmpty(message.getQuoteID())) {
                // quoted messages use their own view type
                type = 500;
            }
            // The first argument marks direction, 1 for messages the user sent and 0 for received
            // ones. ViewTypeConvert combines it with the type.
            if(message.isMeSend()) {
                return ViewTypeConvert.toViewType(1, type);
            }
            return ViewTypeConvert.toViewType(0, type);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public String getSearchText() {
        return searchText;
    }

    public List<MessageModel> getSelectedMessages() {
        return selectedMessages;
    }

    public boolean isMultiSelectMode() {
        return multiSelectMode;
    }

    /**
     * Refreshes only the first row whose message equals the given one; nothing happens when there
     * is no match.
     */
    public void refreshItem(MessageModel message) {
        if (getData().isEmpty()) {
            return;
        }
        int index = getData().indexOf(message);
        if (index < 0) return;
        notifyItemChanged(index);
    }

    /**
     * Fades the view from alpha 0 to 1 over 300 ms, repeated 5 times in reverse mode. That makes
     * six passes, about 1.8 s, and the last pass runs backwards to 0. The end listener then sets
     * alpha 0, so the view finishes hidden.
     */
    public final void flashView(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        anim.setDuration(300);
        anim.setRepeatCount(5);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                view.setAlpha(0);
            }
        });
    }
}
