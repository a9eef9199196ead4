/*
 * Decides which long-press menu entries a chat message gets. One shared instance holds the pressed
 * message, its type and a few flags. A caller calls setup, which clears the flags, then the flag
 * setters, then reads the can methods, each of which answers from that state alone; hasMenu ORs
 * them. The open popup is kept as well, so release can close it and clear the message, after which
 * every can method returns false.
 */
package com.ab.im.chat.utils;

import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 消息长按菜单：按长按的消息（消息类型与消息本身）算出可用的菜单项，并持有当前弹出的菜单，
 * 以便消息被移除时关闭它。
 */
public class MessageMenu {

    /**
     * One instance for the whole app, so only one message's menu state exists at a time and each
     * setup replaces the last.
     */
    private static final MessageMenu INSTANCE = new MessageMenu();

    public static MessageMenu getInstance() {
        return INSTANCE;
    }

    private MessageModel message;
    private BasePopupView popup;
    private int messageType = -1;
    private boolean linkEnabled;
    private boolean withdrawEnabled;
    private boolean translateShown;
    private boolean hasTranslation;

    /**
     * @param messageType 长按条目的消息类型（引用消息为 500）
     */
    public MessageMenu setup(int messageType, MessageModel message, boolean linkEnabled) {
        // The flags from the previous message are cleared below, so setWithdrawEnabled and
        // setTranslateMenu have to be called after setup.
        this.message = message;
        this.messageType = messageType;
        this.linkEnabled = linkEnabled;
        this.withdrawEnabled = false;
        this.translateShown = false;
        this.hasTranslation = false;
        return this;
    }

    public MessageMenu setWithdrawEnabled(int messageType, boolean enabled) {
        // Checks the type passed here, not the one given to setup; for any type in the
        // isSystemType set the flag stays false, whatever enabled says.
        this.withdrawEnabled = enabled && !isSystemType(messageType);
        return this;
    }

    public MessageMenu setTranslateShown(boolean shown) {
        this.translateShown = shown;
        return this;
    }

    public MessageMenu setTranslateMenu(boolean hasTranslation, boolean shown) {
        this.hasTranslation = hasTranslation;
        this.translateShown = shown;
        return this;
    }

    public MessageModel getMessage() {
        return message;
    }

    public BasePopupView getPopup() {
        return popup;
    }

    public void setPopup(BasePopupView popup) {
        this.popup = popup;
    }

    /**
     * Dismisses the popup if there is one, then clears the message and the type; the other flags
     * keep their values until the next setup.
     */
    public void release() {
        if (popup != null) {
            popup.dismiss();
        }
        popup = null;
        message = null;
        messageType = -1;
    }

    public boolean isTranslateShown() {
        return translateShown;
    }

    private boolean isTextType() {
        return messageType == 0 || messageType == 10 || messageType == 500;
    }

    private static boolean isSystemType(int type) {
        return type == -1 || type == 8 || type == 9 || type == 13 || type == 15 || type == 19 || type == 100;
    }

    public boolean canCopy() {
        return message != null && isTextType();
    }

    public boolean canForward() {
        if (message == null || !message.isEnableForward()) {
            return false;
        }
        switch (messageType) {
            case 0:
            case 10:
            case 500:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 12:
            case 18:
                return true;
            default:
                return false;
        }
    }

    public boolean canPlayWithEarpiece() {
        return message != null && messageType == 4;
    }

    public boolean canAddSticker() {
        return message != null && messageType == 12;
    }

    /**
     * Builds on canAddSticker, so the message is non-null and the type is 12 before the content is
     * checked and cast; all three checks must pass.
     */
    public boolean canShowStickerPackage() {
        return canAddSticker() && message.getMessageTypeBaseModel() instanceof MsgStickersContent
                && ((MsgStickersContent) message.getMessageTypeBaseModel()).isStickersSet();
    }

    public boolean canDelete() {
        return message != null && !isSystemType(messageType);
    }

    public boolean canWithdraw() {
        return message != null && withdrawEnabled;
    }

    public boolean canQuote() {
        if (message == null || isSystemType(messageType)) {
            return false;
        }
        return messageType != 16 && messageType != 20;
    }

    public boolean canCollect() {
        if (message == null) {
            return false;
        }
        return isTextType() || messageType == 1 || messageType == 2 || messageType == 4 || messageType == 5;
    }

    public boolean canMultiSelect() {
        if (message == null || isSystemType(messageType)) {
            return false;
        }
        return messageType != 6 && messageType != 16 && messageType != 20 && messageType != 21;
    }

    public boolean canAddChatLink() {
        // Type 500 is left out here, although isTextType counts it for copy and translate.
        if (message == null || !linkEnabled || (messageType != 0 && messageType != 10)) {
            return false;
        }
        // The cast below is reached only for a MsgTextContent, and the entry appears only when
        // that content holds at least one URL.
        if (!(message.getMessageTypeBaseModel() instanceof MsgTextContent)) {
            return false;
        }
        MsgTextContent content = (MsgTextContent) message.getMessageTypeBaseModel();
        return content.getUrls() != null && !content.getUrls().isEmpty();
    }

    public boolean canTranslate() {
        // canTranslate and canHideTranslate never both hold, since they need opposite
        // translateShown values. Example: type 0 with translateShown true and hasTranslation false
        // gets neither entry.
        return message != null && isTextType() && !translateShown;
    }

    public boolean canHideTranslate() {
        return message != null && isTextType() && translateShown && hasTranslation;
    }

    public boolean hasMenu() {
        // canShowStickerPackage is not checked, as it already needs canAddSticker. Example: type 8
        // after setWithdrawEnabled(8, true) fails every check, so there is no menu.
        return canCopy() || canForward() || canPlayWithEarpiece() || canAddSticker() || canDelete()
                || canWithdraw() || canQuote() || canCollect() || canMultiSelect() || canAddChatLink()
                || canTranslate() || canHideTranslate();
    }
}
