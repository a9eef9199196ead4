/*
 * Keeps the mutable state behind one conversation-list entry, grouped around a Conversation key
 * and its last MsgBean. It does no computation: each getter returns the stored value and each
 * setter overwrites it. Unset numbers read as 0, booleans as false and references as null.
 */
package com.ab.jimsdk.jetim.model.conversation;

import com.owen.im.internal.connect.db.model.MsgBean;

public class ConversationInfo {


    /**
     * Stays null until setConversation runs; ConversationInfoEx reads the conversation id through
     * this reference.
     */
    private Conversation mConversation;

    /**
     * 置顶时间
     */
    private long mTopTime;

    /**
     * 排序是使用的时间, 主要感染对话源的排序
     */
    private long mSortTime;

    /**
     * 草稿信息
     */
    private String mDraft;


    /**
     * 是否将当前的对话置顶
     */
    private boolean mIsTop;

    private boolean mMute;//是否全体静音

    /**
     * Unread count as it was last set; nothing in this class increments or clears it.
     */
    private int mUnreadCount;

    /**
     * 是否已读标记
     */
    private int mReadTag;

    /**
     * Latest message of the conversation; ConversationInfoEx.isMe reads its isMeSend flag and
     * treats null as not sent by the user.
     */
    private MsgBean mLastMessage;

    /**
     * 最后一条消息的发送状态
     */
    private int mSendStatus;

    /**
     * 是否禁止在该会话中发言
     */
    private boolean mChatDisabled;

    /**
     * 会话的更新时间
     */
    private long mTimestamp;

    /**
     * 会话标签
     */
    private String mLabel;

    /**
     * 打开会话时要定位到的消息位置
     */
    private int mScrollIndex;


    public Conversation getConversation() {
        return mConversation;
    }

    public String getDraft() {
        return mDraft;
    }


    public MsgBean getLastMessage() {
        return mLastMessage;
    }


    public int getReadTag() {
        return mReadTag;
    }


    public long getSortTime() {
        return mSortTime;
    }


    public long getTopTime() {
        return mTopTime;
    }

    public int getUnreadCount() {
        return mUnreadCount;
    }

    public boolean isMute() {
        return mMute;
    }

    public boolean isTop() {
        return mIsTop;
    }


    public void setConversation(Conversation conversation) {
        mConversation = conversation;
    }

    public void setDraft(String draft) {
        mDraft = draft;
    }

    public void setLastMessage(MsgBean lastMessage) {
        mLastMessage = lastMessage;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    /**
     * Unlike the other setters, returns this so that setting the read tag can be chained with
     * other calls.
     */
    public ConversationInfo setReadTag(int readTag) {
        mReadTag = readTag;
        return this;
    }

    public void setSortTime(long sortTime) {
        mSortTime = sortTime;
    }

    /**
     * Only the flag changes; mTopTime keeps its old value and has to be set separately through
     * setTopTime.
     */
    public void setTop(boolean top) {
        mIsTop = top;
    }

    public void setTopTime(long topTime) {
        mTopTime = topTime;
    }

    public void setUnreadCount(int unreadCount) {
        mUnreadCount = unreadCount;
    }


    public int getSendStatus() {
        return mSendStatus;
    }

    public void setSendStatus(int sendStatus) {
        mSendStatus = sendStatus;
    }

    public boolean isChatDisabled() {
        return mChatDisabled;
    }

    public void setChatDisabled(boolean chatDisabled) {
        mChatDisabled = chatDisabled;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public int getScrollIndex() {
        return mScrollIndex;
    }

    public void setScrollIndex(int scrollIndex) {
        mScrollIndex = scrollIndex;
    }
}
