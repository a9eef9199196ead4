package com.owen.im.proto.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Immutable message type. Instances are changed only through Builder, which works on a private
 * copy before any mutation.
 */
public final class IMServerMessage extends GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder>
        implements IMServerMessageOrBuilder {

    // Forwards clear, get and has calls to the message instance.
    public static final class Builder extends GeneratedMessageLite.Builder<IMServerMessage, IMServerMessage.Builder>
            implements IMServerMessageOrBuilder {

        /**
         * Each clear method returns this so calls can be chained. The field goes back to its
         * default value rather than to null.
         */
        public Builder clearFrom() {
            // Must run before the cast-and-clear below. If build() has already handed out the
            // current instance, copyOnWrite gives this builder a fresh copy, so the built message
            // is never changed. Moving this line after the mutation would alter a message that
            // callers already hold.
            copyOnWrite();
            ((IMServerMessage) instance).clearFrom();
            return this;
        }

        /**
         * Getters read straight from the working instance without copying. They therefore see
         * every change made through this builder so far.
         */
        @Override
        public String getFrom() {
            return instance.getFrom();
        }

        /**
         * Returns the UTF-8 bytes of the same field that getFrom reads. Both views always describe
         * one stored value.
         */
        @Override
        public ByteString getFromBytes() {
            return instance.getFromBytes();
        }

        /**
         * Same copy-before-mutate order as clearFrom; every clear method below depends on it.
         */
        public Builder clearTo() {
            copyOnWrite();
            ((IMServerMessage) instance).clearTo();
            return this;
        }

        @Override
        public String getTo() {
            return instance.getTo();
        }

        @Override
        public ByteString getToBytes() {
            return instance.getToBytes();
        }

        public Builder clearToSource() {
            copyOnWrite();
            ((IMServerMessage) instance).clearToSource();
            return this;
        }

        @Override
        public String getToSource() {
            return instance.getToSource();
        }

        @Override
        public ByteString getToSourceBytes() {
            return instance.getToSourceBytes();
        }

        public Builder clearToChannel() {
            copyOnWrite();
            ((IMServerMessage) instance).clearToChannel();
            return this;
        }

        @Override
        public String getToChannel() {
            return instance.getToChannel();
        }

        @Override
        public ByteString getToChannelBytes() {
            return instance.getToChannelBytes();
        }

        /**
         * Reports which member of the messageBody group is currently set. At most one body member
         * is held at a time.
         */
        @Override
        public MessageBodyCase getMessageBodyCase() {
            return instance.getMessageBodyCase();
        }

        /**
         * Resets the whole messageBody group at once, whichever member is set. The case then
         * reports that no body is present.
         */
        public Builder clearMessageBody() {
            copyOnWrite();
            ((IMServerMessage) instance).clearMessageBody();
            return this;
        }

        @Override
        public RegisterWelcomeMessage getRegisterWelcomeMessage() {
            return instance.getRegisterWelcomeMessage();
        }

        /**
         * Clears one body member through the working copy. Whether the other members are affected
         * is decided by the message's own clear method.
         */
        public Builder clearRegisterWelcomeMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearRegisterWelcomeMessage();
            return this;
        }

        /**
         * Presence check for the chat body. Use it to tell an unset body apart from one whose
         * fields are all defaults, since the getter alone cannot show the difference.
         */
        @Override
        public boolean hasChatMessage() {
            return instance.hasChatMessage();
        }

        @Override
        public IMChatMessage getChatMessage() {
            return instance.getChatMessage();
        }

        public Builder clearChatMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearChatMessage();
            return this;
        }

        @Override
        public ServerChatMessage getServerChatMessage() {
            return instance.getServerChatMessage();
        }

        public Builder clearServerChatMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearServerChatMessage();
            return this;
        }

        @Override
        public NoticeMessage getNoticeMessage() {
            return instance.getNoticeMessage();
        }

        public Builder clearNoticeMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearNoticeMessage();
            return this;
        }

        @Override
        public boolean hasFriendInviteMessage() {
            return instance.hasFriendInviteMessage();
        }

        @Override
        public FriendInviteMessage getFriendInviteMessage() {
            return instance.getFriendInviteMessage();
        }

        public Builder clearFriendInviteMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearFriendInviteMessage();
            return this;
        }

        @Override
        public boolean hasFriendMessage() {
            return instance.hasFriendMessage();
        }

        @Override
        public FriendMessage getFriendMessage() {
            return instance.getFriendMessage();
        }

        public Builder clearFriendMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearFriendMessage();
            return this;
        }

        @Override
        public boolean hasFriendSayMessage() {
            return instance.hasFriendSayMessage();
        }

        @Override
        public FriendSayMessage getFriendSayMessage() {
            return instance.getFriendSayMessage();
        }

        public Builder clearFriendSayMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearFriendSayMessage();
            return this;
        }

        @Override
        public boolean hasFriendConfirmMessage() {
            return instance.hasFriendConfirmMessage();
        }

        @Override
        public FriendConfirmMessage getFriendConfirmMessage() {
            return instance.getFriendConfirmMessage();
        }

        public Builder clearFriendConfirmMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearFriendConfirmMessage();
            return this;
        }

        @Override
        public boolean hasFriendDelMessage() {
            return instance.hasFriendDelMessage();
        }

        @Override
        public FriendDelMessage getFriendDelMessage() {
            return instance.getFriendDelMessage();
        }

        public Builder clearFriendDelMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearFriendDelMessage();
            return this;
        }

        @Override
        public boolean hasFriendBlackMessage() {
            return instance.hasFriendBlackMessage();
        }

        @Override
        public FriendBlackMessage getFriendBlackMessage() {
            return instance.getFriendBlackMessage();
        }

        public Builder clearFriendBlackMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearFriendBlackMessage();
            return this;
        }

        @Override
        public boolean hasCreateGroupMessage() {
            return instance.hasCreateGroupMessage();
        }

        @Override
        public CreateGroupMessage getCreateGroupMessage() {
            return instance.getCreateGroupMessage();
        }

        public Builder clearCreateGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearCreateGroupMessage();
            return this;
        }

        @Override
        public JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
            return instance.getJoinConfirmGroupMessage();
        }

        public Builder clearJoinConfirmGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearJoinConfirmGroupMessage();
            return this;
        }

        @Override
        public NameGroupMessage getNameGroupMessage() {
            return instance.getNameGroupMessage();
        }

        public Builder clearNameGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearNameGroupMessage();
            return this;
        }

        @Override
        public boolean hasAvatarGroupMessage() {
            return instance.hasAvatarGroupMessage();
        }

        @Override
        public AvatarGroupMessage getAvatarGroupMessage() {
            return instance.getAvatarGroupMessage();
        }

        public Builder clearAvatarGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearAvatarGroupMessage();
            return this;
        }

        @Override
        public JoinReqGroupMessage getJoinReqGroupMessage() {
            return instance.getJoinReqGroupMessage();
        }

        public Builder clearJoinReqGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearJoinReqGroupMessage();
            return this;
        }

        @Override
        public KickGroupMessage getKickGroupMessage() {
            return instance.getKickGroupMessage();
        }

        public Builder clearKickGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearKickGroupMessage();
            return this;
        }

        @Override
        public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
            return instance.getInviteJoinGroupNoFriendMessage();
        }

        public Builder clearInviteJoinGroupNoFriendMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearInviteJoinGroupNoFriendMessage();
            return this;
        }

        @Override
        public InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
            return instance.getInviteConfirmGroupMessage();
        }

        public Builder clearInviteConfirmGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearInviteConfirmGroupMessage();
            return this;
        }

        @Override
        public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
            return instance.getInviteJoinRepGroupMessage();
        }

        public Builder clearInviteJoinRepGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearInviteJoinRepGroupMessage();
            return this;
        }

        @Override
        public OutGroupMessage getOutGroupMessage() {
            return instance.getOutGroupMessage();
        }

        public Builder clearOutGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearOutGroupMessage();
            return this;
        }

        @Override
        public boolean hasDelGroupMessage() {
            return instance.hasDelGroupMessage();
        }

        @Override
        public DelGroupMessage getDelGroupMessage() {
            return instance.getDelGroupMessage();
        }

        public Builder clearDelGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearDelGroupMessage();
            return this;
        }

        @Override
        public boolean hasGroupAllForbidMessage() {
            return instance.hasGroupAllForbidMessage();
        }

        @Override
        public GroupAllForbidMessage getGroupAllForbidMessage() {
            return instance.getGroupAllForbidMessage();
        }

        public Builder clearGroupAllForbidMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearGroupAllForbidMessage();
            return this;
        }

        @Override
        public InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
            return instance.getInviteJoinGroupBlackFriendMessage();
        }

        public Builder clearInviteJoinGroupBlackFriendMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearInviteJoinGroupBlackFriendMessage();
            return this;
        }

        @Override
        public GroupStatusMessage getGroupStatusMessage() {
            return instance.getGroupStatusMessage();
        }

        public Builder clearGroupStatusMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearGroupStatusMessage();
            return this;
        }

        @Override
        public boolean hasAdminGroupMessage() {
            return instance.hasAdminGroupMessage();
        }

        @Override
        public AdminGroupMessage getAdminGroupMessage() {
            return instance.getAdminGroupMessage();
        }

        @Override
        public NoticeGroupMessage getNoticeGroupMessage() {
            return instance.getNoticeGroupMessage();
        }

        public Builder clearNoticeGroupMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearNoticeGroupMessage();
            return this;
        }

        @Override
        public boolean hasCheckUserAuthority() {
            return instance.hasCheckUserAuthority();
        }

        @Override
        public CheckUserAuthority getCheckUserAuthority() {
            return instance.getCheckUserAuthority();
        }

        public Builder clearCheckUserAuthority() {
            copyOnWrite();
            ((IMServerMessage) instance).clearCheckUserAuthority();
            return this;
        }

        @Override
        public UpdateMsgReads getUpdateMsgReads() {
            return instance.getUpdateMsgReads();
        }

        public Builder clearUpdateMsgReads() {
            copyOnWrite();
            ((IMServerMessage) instance).clearUpdateMsgReads();
            return this;
        }

        @Override
        public UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
            return instance.getUserTranslateConfigUploadMessage();
        }

        public Builder clearUserTranslateConfigUploadMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearUserTranslateConfigUploadMessage();
            return this;
        }

        @Override
        public SynchroMessage getSynchroMessage() {
            return instance.getSynchroMessage();
        }

        public Builder clearSynchroMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearSynchroMessage();
            return this;
        }

        @Override
        public boolean hasDelMsgMessage() {
            return instance.hasDelMsgMessage();
        }

        @Override
        public DelMsgMessage getDelMsgMessage() {
            return instance.getDelMsgMessage();
        }

        public Builder clearDelMsgMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearDelMsgMessage();
            return this;
        }

        @Override
        public SystemBannedMessage getSystemBannedMessage() {
            return instance.getSystemBannedMessage();
        }

        public Builder clearSystemBannedMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearSystemBannedMessage();
            return this;
        }

        @Override
        public UserOperationStatus getUserOperationStatus() {
            return instance.getUserOperationStatus();
        }

        public Builder clearUserOperationStatus() {
            copyOnWrite();
            ((IMServerMessage) instance).clearUserOperationStatus();
            return this;
        }

        @Override
        public boolean hasFriendLineStatus() {
            return instance.hasFriendLineStatus();
        }

        @Override
        public FriendLineStatus getFriendLineStatus() {
            return instance.getFriendLineStatus();
        }

        public Builder clearFriendLineStatus() {
            copyOnWrite();
            ((IMServerMessage) instance).clearFriendLineStatus();
            return this;
        }

        @Override
        public boolean hasCustomEvent() {
            return instance.hasCustomEvent();
        }

        @Override
        public CustomEvent getCustomEvent() {
            return instance.getCustomEvent();
        }

        public Builder clearCustomEvent() {
            copyOnWrite();
            ((IMServerMessage) instance).clearCustomEvent();
            return this;
        }

        @Override
        public boolean hasChatMessageError() {
            return instance.hasChatMessageError();
        }

        @Override
        public ChatMessageError getChatMessageError() {
            return instance.getChatMessageError();
        }

        public Builder clearChatMessageError() {
            copyOnWrite();
            ((IMServerMessage) instance).clearChatMessageError();
            return this;
        }

        @Override
        public SnapchatMessage getSnapchatMessage() {
            return instance.getSnapchatMessage();
        }

        public Builder clearSnapchatMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearSnapchatMessage();
            return this;
        }

        @Override
        public UserForcedOffline getUserForcedOffline() {
            return instance.getUserForcedOffline();
        }

        public Builder clearUserForcedOffline() {
            copyOnWrite();
            ((IMServerMessage) instance).clearUserForcedOffline();
            return this;
        }

        @Override
        public ScheduleDeleteMessage getScheduleDeleteMessage() {
            return instance.getScheduleDeleteMessage();
        }

        public Builder clearScheduleDeleteMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearScheduleDeleteMessage();
            return this;
        }

        @Override
        public TransferOwnerMessage getTransferOwnerMessage() {
            return instance.getTransferOwnerMessage();
        }

        public Builder clearTransferOwnerMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearTransferOwnerMessage();
            return this;
        }

        @Override
        public GroupCloseSearchUserMessage getGroupCloseSearchUserMessage() {
            return instance.getGroupCloseSearchUserMessage();
        }

        public Builder clearGroupCloseSearchUserMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearGroupCloseSearchUserMessage();
            return this;
        }

        @Override
        public GroupHairMessage getGroupHairMessage() {
            return instance.getGroupHairMessage();
        }

        public Builder clearGroupHairMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearGroupHairMessage();
            return this;
        }

        @Override
        public boolean hasDelGroupNotice() {
            return instance.hasDelGroupNotice();
        }

        @Override
        public DelGroupNotice getDelGroupNotice() {
            return instance.getDelGroupNotice();
        }

        public Builder clearDelGroupNotice() {
            copyOnWrite();
            ((IMServerMessage) instance).clearDelGroupNotice();
            return this;
        }

        @Override
        public GroupShockMessage getGroupShockMessage() {
            return instance.getGroupShockMessage();
        }

        public Builder clearGroupShockMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearGroupShockMessage();
            return this;
        }

        @Override
        public UserPcLineStatus getUserPcLineStatus() {
            return instance.getUserPcLineStatus();
        }

        public Builder clearUserPcLineStatus() {
            copyOnWrite();
            ((IMServerMessage) instance).clearUserPcLineStatus();
            return this;
        }

        @Override
        public SignInReminderMessage getSignInReminderMessage() {
            return instance.getSignInReminderMessage();
        }

        public Builder clearSignInReminderMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearSignInReminderMessage();
            return this;
        }

        @Override
        public GroupSingleForbidMessage getGroupSingleForbidMessage() {
            return instance.getGroupSingleForbidMessage();
        }

        public Builder clearGroupSingleForbidMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearGroupSingleForbidMessage();
            return this;
        }

        @Override
        public UserAccountClose getUserAccountClose() {
            return instance.getUserAccountClose();
        }

        public Builder clearUserAccountClose() {
            copyOnWrite();
            ((IMServerMessage) instance).clearUserAccountClose();
            return this;
        }

        @Override
        public GroupTipChatMessage getGroupTipChatMessage() {
            return instance.getGroupTipChatMessage();
        }

        public Builder clearGroupTipChatMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearGroupTipChatMessage();
            return this;
        }

        @Override
        public boolean hasDialogReadTagChangeEventMessage() {
            return instance.hasDialogReadTagChangeEventMessage();
        }

        @Override
        public DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
            return instance.getDialogReadTagChangeEventMessage();
        }

        public Builder clearDialogReadTagChangeEventMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearDialogReadTagChangeEventMessage();
            return this;
        }

        @Override
        public MsgHaveReadMessage getMsgHaveReadMessage() {
            return instance.getMsgHaveReadMessage();
        }

        public Builder clearMsgHaveReadMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearMsgHaveReadMessage();
            return this;
        }

        @Override
        public ReCallNoticeMessage getReCallNoticeMessage() {
            return instance.getReCallNoticeMessage();
        }

        public Builder clearReCallNoticeMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearReCallNoticeMessage();
            return this;
        }

        @Override
        public UserGroupsEventMessage getUserGroupsEventMessage() {
            return instance.getUserGroupsEventMessage();
        }

        public Builder clearUserGroupsEventMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearUserGroupsEventMessage();
            return this;
        }

        @Override
        public UserGroupUserEventMessage getUserGroupUserEventMessage() {
            return instance.getUserGroupUserEventMessage();
        }

        public Builder clearUserGroupUserEventMessage() {
            copyOnWrite();
            ((IMServerMessage) instance).clearUserGroupUserEventMessage();
            return this;
        }

        /**
         * Enum view of the server message type. A wire number this code does not know cannot be
         * named here, so switch on getSMsgTypeValue when the raw number must be kept.
         */
        @Override
        public ServerMsgType getSMsgType() {
            return instance.getSMsgType();
        }

        /**
         * Raw int behind getSMsgType. It stays exact for values that have no constant in
         * ServerMsgType.
         */
        @Override
        public int getSMsgTypeValue() {
            return instance.getSMsgTypeValue();
        }

        /**
         * Resets the type to its zero value. This is the same state as one that was never set.
         */
        public Builder clearSMsgType() {
            copyOnWrite();
            ((IMServerMessage) instance).clearSMsgType();
            return this;
        }

        @Override
        public String getSMsgId() {
            return instance.getSMsgId();
        }

        @Override
        public ByteString getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }

        /**
         * Clears the message id to the empty string, not null. Callers testing for an unset id
         * should test for emptiness.
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            ((IMServerMessage) instance).clearSMsgId();
            return this;
        }

        /**
         * Plain long with no presence check. A value of 0 cannot be told apart from an unset send
         * time.
         */
        @Override
        public long getSendTime() {
            return instance.getSendTime();
        }

        /**
         * Sets the send time back to 0, which is indistinguishable from never having set it.
         */
        public Builder clearSendTime() {
            copyOnWrite();
            ((IMServerMessage) instance).clearSendTime();
            return this;
        }

        @Override
        public String getNick() {
            return instance.getNick();
        }

        @Override
        public ByteString getNickBytes() {
            return instance.getNickBytes();
        }

        public Builder clearNick() {
            copyOnWrite();
            ((IMServerMessage) instance).clearNick();
            return this;
        }

        @Override
        public String getIcon() {
            return instance.getIcon();
        }

        @Override
        public ByteString getIconBytes() {
            return instance.getIconBytes();
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((IMServerMessage) instance).clearIcon();
            return this;
        }
    }
}
