/*
 * Holds the state and shared binding steps for one chat message row. A caller sets the message,
 * holder and chat options through chained setters, each returning this, then calls bindView.
 * bindView fills the common parts (time, status, selection, sender name, avatar and role
 * subtitle), then calls the subclass's bindContent for the body and finally bindHandlerType.
 * Names, roles and avatars come from the message itself when embedded; otherwise they come from
 * login info, group members or the contact database.
 */
package com.ab.im.chat.handler;

import android.text.TextUtils;

import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.base.utils.SpManager;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.ChatListExtAdapter;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.TimeFormatUtil;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * bindName, bindRole and bindAvatar are final, so a subclass can change only the body step and the
 * handler-type step.
 */
public abstract class MessageHandler {
    public MessageModel message;
    /**
     * The message shown just above this one; when it is null, bindAvatar shows the avatar.
     */
    public MessageModel prevMessage;
    public int position;
    public int handlerType;

    public BaseMessageHolder holder;
    public String chatName;
    /**
     * Messages currently selected; bindView marks the row checked when this list contains the
     * message, and the list starts empty.
     */
    public List<MessageModel> messageList = new ArrayList<>();
    public boolean showCheckbox;
    public MessageExtUtils.OnUrlMsgSpanClickListener urlClickListener;
    public BaseMessageHolder.OnSendFriendApplyCallback friendApplyCallback;
    public ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener stickersAnimationListener;
    public ChatListExtAdapter.OnGameMsgListener gameMsgListener;
    public GroupActiveConfigurationApi.Result groupActiveConfig;
    /**
     * Adapter positions whose game sticker animation has already been reported; may be null until
     * MessageGameStickersHandler creates it.
     */
    public List<Integer> animatedStickerIds;
    public String otherAvatar;
    public String selfAvatar;
    public boolean groupChat;
    /**
     * When true, status and selection are hidden, and the name, role and avatar are taken from the
     * message itself.
     */
    public boolean embedded;
    public String senderName;
    public boolean showActivityScore;
    public boolean friendBlocked;
    public boolean showTimestamp;
    public String quoteTag;
    public boolean maxForwardLayer;
    /**
     * Chooses which role name bindRole shows: 1 or 2 use roleName, 0 picks by device language, and
     * any other value keeps roleNameEn.
     */
    public int roleDisplayMode;

    public MessageHandler(int handlerType) {
        this.handlerType = handlerType;
    }

    public MessageHandler setChatName(String chatName) {
        this.chatName = chatName;
        return this;
    }

    public MessageHandler setGameMsgListener(ChatListExtAdapter.OnGameMsgListener gameMsgListener) {
        this.gameMsgListener = gameMsgListener;
        return this;
    }

    public MessageHandler setFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback callback) {
        this.friendApplyCallback = callback;
        return this;
    }

    public MessageHandler setPosition(int position) {
        this.position = position;
        return this;
    }

    public MessageHandler setPrevMessage(MessageModel message) {
        this.prevMessage = message;
        return this;
    }

    public MessageHandler setMessageList(List<MessageModel> messageList) {
        this.messageList = messageList;
        return this;
    }

    public MessageHandler setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        return this;
    }

    public void bindHandlerType() {
        holder.bind(handlerType);
    }

    /**
     * bindAvatar must run before the isAvatarVisible check because it sets avatar visibility for
     * received messages; bindHandlerType runs last, after the body.
     */
    public void bindView() {
        // Whether the time header shows is decided from this message and the previous one.
        holder.setTimeVisible(TimeFormatUtil.formatMessageTime(message, prevMessage));
        holder.setTime(message.getMsgTime());
        holder.setSendTime(message.getMsgTime());
        if (embedded) {
            holder.hideStatus();
            holder.setSelectable(false);
        } else {
            boolean isSelected = messageList.contains(message);
            holder.setChecked(isSelected);
            holder.setStatus(position, message, showTimestamp);
            holder.setRoleLabel(message.getGroupMemberRole(), message.getActivityScore(), showActivityScore, groupActiveConfig);
            holder.bindItemClick();
            // A row is selectable only in checkbox mode and only when its message allows
            // forwarding.
            holder.setSelectable(showCheckbox && message.isEnableForward());
            holder.setDisableAction(showCheckbox);
        }

        bindName(holder, message);
        bindAvatar(holder, message);

        // A hidden avatar also clears the role subtitle, so a role shows only beside a visible
        // avatar.
        if (holder.isAvatarVisible()) {
            bindRole(holder, message);
        } else {
            holder.setSubtitle(false, "");
        }

        bindContent();
        bindHandlerType();
    }


    /**
     * Picks the sender label. Embedded rows show the message's own name, one-to-one messages sent
     * by this user show none, and disabled senders show a fixed string. Otherwise a contact's
     * remarks win; after that, groups use the message's name, while one-to-one chats use the
     * contact's nickname or username and fall back to the message's name.
     */
    public final void bindName(BaseMessageHolder holder, MessageModel message) {
        if (embedded) {
            holder.setTipText(true, message.getSenderRealShowName());
        } else if (!groupChat && message.isMeSend()) {
            holder.setTipText(false, "");
        } else if (message.isFromStatusDisabled()) {
            holder.setTipText(true, StringUtils.getString(R.string.member_status_disabled));
        } else {
            // 消息列表里 先 取备注 再取 昵称 最后 取用户名
            String username = "";
            String remarks = "";
            // A sender with no saved contact leaves both strings empty, which leads to the
            // message's own name.
            com.ab.jimsdk.db.entity.ContactEntity contact = DbManager.getInstance().getContactManager().getContact(message.getSenderId());
            if (contact != null) {
                username = contact.getNickNameOrUserName();
                remarks = contact.getRemarks();
            }
            if(!TextUtils.isEmpty(remarks)) {
                holder.setTipText(true, remarks);
            } else {
                if(groupChat) {
                    holder.setTipText(true, message.getSenderRealShowName());
                } else {
                    holder.setTipText(true, TextUtils.isEmpty(username) ? message.getSenderRealShowName() : username);
                }
            }
        }
    }

    /**
     * Sets the role subtitle from one of four sources: the message when embedded, saved login info
     * for own messages, the group member record in groups, or the contact record otherwise. A
     * missing member or contact leaves both names empty, so the subtitle stays hidden.
     */
    public final void bindRole(BaseMessageHolder holder, MessageModel message) {

        //先重置为不显示
        holder.setSubtitle(false, "");
        String roleName = "";
        String roleNameEn = "";

        if (embedded) {
            roleName = message.getRoleName();
            roleNameEn = message.getRoleNameEn();
        } else if (message.isMeSend()) {
            LoginModel model = SpManager.getInstance().getLoginInfo();
            roleName = model.getRoleName();
            roleNameEn = model.getRoleNameEn();
        } else if (groupChat) {
            GroupMember groupMember = OIM.getInstance().getGroupMemberManager()
                    .getGroupMember(message.getChatId(), message.getSenderId());
            if (groupMember != null) {
                roleName = groupMember.getRoleName();
                roleNameEn = groupMember.getRoleNameEn();
            }
        } else {
            ContactEntity contact = DbManager.getInstance().getContactManager().getContact(message.getSenderId());
            if (contact != null) {
                roleName = contact.getRoleName();
                roleNameEn = contact.getRoleNameEn();
            }
        }
        // Example: mode 0 with device language zh, roleName set and roleNameEn empty copies
        // roleName over, so the subtitle shows; in English the empty roleNameEn hides it.
        if(roleDisplayMode == 1 || roleDisplayMode == 2) {
            roleNameEn = roleName;
        } else if(roleDisplayMode == 0) {
            if("zh".equals(Locale.getDefault().getLanguage())) {
                roleNameEn = roleName;
            }
        }

        if (TextUtils.isEmpty(roleNameEn)) {
            holder.setSubtitle(false, "");
        } else {
            holder.setSubtitle(true, roleNameEn);
        }
    }

    /**
     * A received message's avatar shows only at the start of a run, that is when prevMessage is
     * null or has a different sender id; two messages in a row from sender a show no second
     * avatar. The image is the disabled icon for a disabled group sender or a blocked friend, the
     * message's avatar in groups, or otherAvatar in one-to-one chats.
     */
    public final void bindAvatar(BaseMessageHolder holder, MessageModel message) {
        if (embedded) {
            holder.loadAvatar(message.getSenderAvatar());
        } else if (message.isMeSend()) {
            // Own messages hide the avatar but still load selfAvatar into it.
            holder.hideAvatar();
            holder.loadAvatar(selfAvatar);
        } else {
            if (prevMessage == null) {
                this.holder.setAvatarVisible(true);
            } else {
                String from = prevMessage.getSenderId();
                // A null sender id becomes an empty string so equals can be called on it.
                from = TextUtils.isEmpty(from) ? "" : from;
                boolean isSame = from.equals(message.getSenderId());
                this.holder.setAvatarVisible(!isSame);
            }

            if (groupChat && message.isFromStatusDisabled()) {
                holder.setAvatarImageResource(R.drawable.ic_contact_disabled);
            } else if(groupChat) {
                holder.loadAvatar(message.getSenderAvatar());
            } else if (friendBlocked) {
                holder.setAvatarImageResource(R.drawable.ic_contact_disabled);
            } else {
                holder.loadAvatar(otherAvatar);
            }
        }
    }

    /**
     * Binds the message body; it runs inside bindView after the shared parts and before
     * bindHandlerType.
     */
    public abstract void bindContent();

    /**
     * Builds the text for own messages by passing urlClickListener and true to
     * MessageExtUtils.buildMessageText.
     */
    public CharSequence buildSelfText(MessageModel message) {
        return MessageExtUtils.buildMessageText(message, urlClickListener, true);
    }

    /**
     * Received messages use buildMessageAltText rather than buildMessageText.
     */
    public CharSequence buildOtherText(MessageModel message) {
        return MessageExtUtils.buildMessageAltText(message, urlClickListener, false);
    }

    /**
     * The text and quote handlers use this to build the translate text line.
     */
    public CharSequence buildQuoteText(MessageModel message) {
        return MessageExtUtils.buildMessageText(message, urlClickListener,false);
    }

    public MessageHandler setShowActivityScore(boolean showActivityScore) {
        this.showActivityScore = showActivityScore;
        return this;
    }

    public MessageHandler setGroupActiveConfig(GroupActiveConfigurationApi.Result groupActiveConfig) {
        this.groupActiveConfig = groupActiveConfig;
        return this;
    }

    public MessageHandler setStickersAnimationListener(ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener listener) {
        this.stickersAnimationListener = listener;
        return this;
    }

    public MessageHandler setHolder(BaseMessageHolder holder) {
        this.holder = holder;
        return this;
    }

    public MessageHandler setQuoteTag(String quoteTag) {
        this.quoteTag = quoteTag;
        return this;
    }

    public MessageHandler setEmbedded(boolean embedded) {
        this.embedded = embedded;
        return this;
    }

    public MessageHandler setOtherAvatar(String avatar) {
        this.otherAvatar = avatar;
        return this;
    }

    public MessageHandler setFriendBlocked(boolean friendBlocked) {
        this.friendBlocked = friendBlocked;
        return this;
    }

    public MessageHandler setSenderName(String name) {
        this.senderName = name;
        return this;
    }

    public MessageHandler setGroupChat(boolean groupChat) {
        this.groupChat = groupChat;
        return this;
    }

    public MessageHandler setMaxForwardLayer(boolean maxForwardLayer) {
        this.maxForwardLayer = maxForwardLayer;
        return this;
    }

    public MessageHandler setShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
        return this;
    }

    public MessageHandler setRoleDisplayMode(int roleDisplayMode) {
        this.roleDisplayMode = roleDisplayMode;
        return this;
    }

    public MessageHandler setAnimatedStickerIds(List<Integer> animatedStickerIds) {
        this.animatedStickerIds = animatedStickerIds;
        return this;
    }

    public MessageHandler setMessage(MessageModel message) {
        this.message = message;
        return this;
    }

    public MessageHandler setUrlClickListener(MessageExtUtils.OnUrlMsgSpanClickListener listener) {
        this.urlClickListener = listener;
        return this;
    }

    public MessageHandler setSelfAvatar(String selfAvatar) {
        this.selfAvatar = selfAvatar;
        return this;
    }
}
