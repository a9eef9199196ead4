package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * 服务端消息格式
 * <p>
 * Protobuf type {@code com.owen.im.proto.message.IMServerMessage}
 */
public final class IMServerMessage extends
        GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {
    /**
     * Shared all-defaults instance; the static newBuilder and parseDelimitedFrom work through it,
     * and each body getter returns its type's default instance in the same way, so none of these
     * getters ever returns null.
     */
    private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();
    // Body of the message; its concrete type is selected by messageBodyCase_
    private Object messageBody_;
    private int sMsgType_;
    private long sendTime_;
    /**
     * Zero means no body is set. Any other value is the field number of the body held in
     * messageBody_, and only the getter whose number matches may cast messageBody_; a mismatch
     * would throw ClassCastException.
     */
    private int messageBodyCase_ = 0;
    private String from_ = "";
    private String nick_ = "";
    private String icon_ = "";
    private String to_ = "";
    private String sMsgId_ = "";
    private String toChannel_ = "";
    private String toSource_ = "";

    @Override
    public AdminGroupMessage getAdminGroupMessage() {
        // The cast is reached only when the case number is 18, so messageBody_ is known to hold an
        // AdminGroupMessage; on any other case the default instance comes back rather than null.
        if (messageBodyCase_ == 18) {
            return (AdminGroupMessage) messageBody_;
        }
        return AdminGroupMessage.getDefaultInstance();
    }

    @Override
    public AvatarGroupMessage getAvatarGroupMessage() {
        if (messageBodyCase_ == 53) {
            return (AvatarGroupMessage) messageBody_;
        }
        return AvatarGroupMessage.getDefaultInstance();
    }

    @Override
    public IMChatMessage getChatMessage() {
        if (messageBodyCase_ == 42) {
            return (IMChatMessage) messageBody_;
        }
        return IMChatMessage.getDefaultInstance();
    }

    @Override
    public ChatMessageError getChatMessageError() {
        if (messageBodyCase_ == 47) {
            return (ChatMessageError) messageBody_;
        }
        return ChatMessageError.getDefaultInstance();
    }

    @Override
    public CheckUserAuthority getCheckUserAuthority() {
        if (messageBodyCase_ == 58) {
            return (CheckUserAuthority) messageBody_;
        }
        return CheckUserAuthority.getDefaultInstance();
    }

    @Override
    public CreateGroupMessage getCreateGroupMessage() {
        if (messageBodyCase_ == 8) {
            return (CreateGroupMessage) messageBody_;
        }
        return CreateGroupMessage.getDefaultInstance();
    }

    @Override
    public CustomEvent getCustomEvent() {
        if (messageBodyCase_ == 48) {
            return (CustomEvent) messageBody_;
        }
        return CustomEvent.getDefaultInstance();
    }

    @Override
    public DelGroupMessage getDelGroupMessage() {
        if (messageBodyCase_ == 13) {
            return (DelGroupMessage) messageBody_;
        }
        return DelGroupMessage.getDefaultInstance();
    }

    @Override
    public DelGroupNotice getDelGroupNotice() {
        if (messageBodyCase_ == 34) {
            return (DelGroupNotice) messageBody_;
        }
        return DelGroupNotice.getDefaultInstance();
    }

    @Override
    public DelMsgMessage getDelMsgMessage() {
        if (messageBodyCase_ == 36) {
            return (DelMsgMessage) messageBody_;
        }
        return DelMsgMessage.getDefaultInstance();
    }

    @Override
    public DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
        if (messageBodyCase_ == 67) {
            return (DialogReadTagChangeEventMessage) messageBody_;
        }
        return DialogReadTagChangeEventMessage.getDefaultInstance();
    }

    @Override
    public FriendBlackMessage getFriendBlackMessage() {
        if (messageBodyCase_ == 51) {
            return (FriendBlackMessage) messageBody_;
        }
        return FriendBlackMessage.getDefaultInstance();
    }

    @Override
    public FriendConfirmMessage getFriendConfirmMessage() {
        if (messageBodyCase_ == 25) {
            return (FriendConfirmMessage) messageBody_;
        }
        return FriendConfirmMessage.getDefaultInstance();
    }

    @Override
    public FriendDelMessage getFriendDelMessage() {
        if (messageBodyCase_ == 26) {
            return (FriendDelMessage) messageBody_;
        }
        return FriendDelMessage.getDefaultInstance();
    }

    @Override
    public FriendInviteMessage getFriendInviteMessage() {
        if (messageBodyCase_ == 24) {
            return (FriendInviteMessage) messageBody_;
        }
        return FriendInviteMessage.getDefaultInstance();
    }

    @Override
    public FriendLineStatus getFriendLineStatus() {
        if (messageBodyCase_ == 40) {
            return (FriendLineStatus) messageBody_;
        }
        return FriendLineStatus.getDefaultInstance();
    }

    @Override
    public FriendMessage getFriendMessage() {
        if (messageBodyCase_ == 39) {
            return (FriendMessage) messageBody_;
        }
        return FriendMessage.getDefaultInstance();
    }

    @Override
    public FriendSayMessage getFriendSayMessage() {
        if (messageBodyCase_ == 27) {
            return (FriendSayMessage) messageBody_;
        }
        return FriendSayMessage.getDefaultInstance();
    }

    @Override
    public String getFrom() {
        return from_;
    }

    @Override
    public ByteString getFromBytes() {
        // A new ByteString is encoded from the UTF-8 form of the string on every call, so repeated
        // calls each allocate; an empty from_ gives an empty ByteString.
        return ByteString.copyFromUtf8(from_);
    }

    @Override
    public GroupAllForbidMessage getGroupAllForbidMessage() {
        if (messageBodyCase_ == 70) {
            return (GroupAllForbidMessage) messageBody_;
        }
        return GroupAllForbidMessage.getDefaultInstance();
    }

    @Override
    public GroupCloseSearchUserMessage getGroupCloseSearchUserMessage() {
        if (messageBodyCase_ == 22) {
            return (GroupCloseSearchUserMessage) messageBody_;
        }
        return GroupCloseSearchUserMessage.getDefaultInstance();
    }

    @Override
    public GroupHairMessage getGroupHairMessage() {
        if (messageBodyCase_ == 56) {
            return (GroupHairMessage) messageBody_;
        }
        return GroupHairMessage.getDefaultInstance();
    }

    @Override
    public GroupShockMessage getGroupShockMessage() {
        if (messageBodyCase_ == 46) {
            return (GroupShockMessage) messageBody_;
        }
        return GroupShockMessage.getDefaultInstance();
    }

    @Override
    public GroupSingleForbidMessage getGroupSingleForbidMessage() {
        if (messageBodyCase_ == 38) {
            return (GroupSingleForbidMessage) messageBody_;
        }
        return GroupSingleForbidMessage.getDefaultInstance();
    }

    @Override
    public GroupStatusMessage getGroupStatusMessage() {
        if (messageBodyCase_ == 15) {
            return (GroupStatusMessage) messageBody_;
        }
        return GroupStatusMessage.getDefaultInstance();
    }

    @Override
    public GroupTipChatMessage getGroupTipChatMessage() {
        if (messageBodyCase_ == 21) {
            return (GroupTipChatMessage) messageBody_;
        }
        return GroupTipChatMessage.getDefaultInstance();
    }

    @Override
    public String getIcon() {
        return icon_;
    }

    @Override
    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(icon_);
    }

    @Override
    public InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
        if (messageBodyCase_ == 20) {
            return (InviteConfirmGroupMessage) messageBody_;
        }
        return InviteConfirmGroupMessage.getDefaultInstance();
    }

    @Override
    public InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
        if (messageBodyCase_ == 65) {
            return (InviteJoinGroupBlackFriendMessage) messageBody_;
        }
        return InviteJoinGroupBlackFriendMessage.getDefaultInstance();
    }

    @Override
    public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
        if (messageBodyCase_ == 52) {
            return (InviteJoinGroupNoFriendMessage) messageBody_;
        }
        return InviteJoinGroupNoFriendMessage.getDefaultInstance();
    }

    @Override
    public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
        if (messageBodyCase_ == 19) {
            return (InviteJoinRepGroupMessage) messageBody_;
        }
        return InviteJoinRepGroupMessage.getDefaultInstance();
    }

    @Override
    public JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
        if (messageBodyCase_ == 10) {
            return (JoinConfirmGroupMessage) messageBody_;
        }
        return JoinConfirmGroupMessage.getDefaultInstance();
    }

    @Override
    public JoinReqGroupMessage getJoinReqGroupMessage() {
        if (messageBodyCase_ == 9) {
            return (JoinReqGroupMessage) messageBody_;
        }
        return JoinReqGroupMessage.getDefaultInstance();
    }

    @Override
    public KickGroupMessage getKickGroupMessage() {
        if (messageBodyCase_ == 12) {
            return (KickGroupMessage) messageBody_;
        }
        return KickGroupMessage.getDefaultInstance();
    }

    @Override
    public MessageBodyCase getMessageBodyCase() {
        // forNumber maps the stored case number to its enum constant, with zero standing for no
        // body being set.
        return MessageBodyCase.forNumber(messageBodyCase_);
    }

    @Override
    public MsgHaveReadMessage getMsgHaveReadMessage() {
        if (messageBodyCase_ == 50) {
            return (MsgHaveReadMessage) messageBody_;
        }
        return MsgHaveReadMessage.getDefaultInstance();
    }

    @Override
    public NameGroupMessage getNameGroupMessage() {
        if (messageBodyCase_ == 17) {
            return (NameGroupMessage) messageBody_;
        }
        return NameGroupMessage.getDefaultInstance();
    }

    @Override
    public String getNick() {
        return nick_;
    }

    @Override
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    @Override
    public NoticeGroupMessage getNoticeGroupMessage() {
        if (messageBodyCase_ == 16) {
            return (NoticeGroupMessage) messageBody_;
        }
        return NoticeGroupMessage.getDefaultInstance();
    }

    @Override
    public NoticeMessage getNoticeMessage() {
        if (messageBodyCase_ == 28) {
            return (NoticeMessage) messageBody_;
        }
        return NoticeMessage.getDefaultInstance();
    }

    @Override
    public OutGroupMessage getOutGroupMessage() {
        if (messageBodyCase_ == 11) {
            return (OutGroupMessage) messageBody_;
        }
        return OutGroupMessage.getDefaultInstance();
    }

    @Override
    public ReCallNoticeMessage getReCallNoticeMessage() {
        if (messageBodyCase_ == 43) {
            return (ReCallNoticeMessage) messageBody_;
        }
        return ReCallNoticeMessage.getDefaultInstance();
    }

    @Override
    public RegisterWelcomeMessage getRegisterWelcomeMessage() {
        if (messageBodyCase_ == 31) {
            return (RegisterWelcomeMessage) messageBody_;
        }
        return RegisterWelcomeMessage.getDefaultInstance();
    }

    @Override
    public String getSMsgId() {
        return sMsgId_;
    }

    @Override
    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    @Override
    public ServerMsgType getSMsgType() {
        // forNumber returns null for a number this enum does not list, such as one sent by a newer
        // peer. The null is replaced by UNRECOGNIZED, so callers never receive null here, while
        // getSMsgTypeValue still yields the raw number.
        ServerMsgType result = ServerMsgType.forNumber(sMsgType_);
        return result == null ? ServerMsgType.UNRECOGNIZED : result;
    }

    @Override
    public int getSMsgTypeValue() {
        // The raw wire number, including values that getSMsgType reports as UNRECOGNIZED.
        return sMsgType_;
    }

    @Override
    public ScheduleDeleteMessage getScheduleDeleteMessage() {
        if (messageBodyCase_ == 55) {
            return (ScheduleDeleteMessage) messageBody_;
        }
        return ScheduleDeleteMessage.getDefaultInstance();
    }

    /**
     * Zero when the field was never set.
     */
    @Override
    public long getSendTime() {
        return sendTime_;
    }

    @Override
    public ServerChatMessage getServerChatMessage() {
        if (messageBodyCase_ == 32) {
            return (ServerChatMessage) messageBody_;
        }
        return ServerChatMessage.getDefaultInstance();
    }

    @Override
    public SignInReminderMessage getSignInReminderMessage() {
        if (messageBodyCase_ == 62) {
            return (SignInReminderMessage) messageBody_;
        }
        return SignInReminderMessage.getDefaultInstance();
    }

    @Override
    public SnapchatMessage getSnapchatMessage() {
        if (messageBodyCase_ == 37) {
            return (SnapchatMessage) messageBody_;
        }
        return SnapchatMessage.getDefaultInstance();
    }

    @Override
    public SynchroMessage getSynchroMessage() {
        if (messageBodyCase_ == 30) {
            return (SynchroMessage) messageBody_;
        }
        return SynchroMessage.getDefaultInstance();
    }

    @Override
    public SystemBannedMessage getSystemBannedMessage() {
        if (messageBodyCase_ == 59) {
            return (SystemBannedMessage) messageBody_;
        }
        return SystemBannedMessage.getDefaultInstance();
    }

    @Override
    public String getTo() {
        return to_;
    }

    @Override
    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }

    @Override
    public String getToChannel() {
        return toChannel_;
    }

    @Override
    public ByteString getToChannelBytes() {
        return ByteString.copyFromUtf8(toChannel_);
    }

    @Override
    public String getToSource() {
        return toSource_;
    }

    @Override
    public ByteString getToSourceBytes() {
        return ByteString.copyFromUtf8(toSource_);
    }

    @Override
    public TransferOwnerMessage getTransferOwnerMessage() {
        if (messageBodyCase_ == 14) {
            return (TransferOwnerMessage) messageBody_;
        }
        return TransferOwnerMessage.getDefaultInstance();
    }

    @Override
    public UpdateMsgReads getUpdateMsgReads() {
        if (messageBodyCase_ == 54) {
            return (UpdateMsgReads) messageBody_;
        }
        return UpdateMsgReads.getDefaultInstance();
    }

    @Override
    public UserAccountClose getUserAccountClose() {
        if (messageBodyCase_ == 57) {
            return (UserAccountClose) messageBody_;
        }
        return UserAccountClose.getDefaultInstance();
    }

    @Override
    public UserForcedOffline getUserForcedOffline() {
        if (messageBodyCase_ == 29) {
            return (UserForcedOffline) messageBody_;
        }
        return UserForcedOffline.getDefaultInstance();
    }

    @Override
    public UserGroupUserEventMessage getUserGroupUserEventMessage() {
        if (messageBodyCase_ == 61) {
            return (UserGroupUserEventMessage) messageBody_;
        }
        return UserGroupUserEventMessage.getDefaultInstance();
    }

    @Override
    public UserGroupsEventMessage getUserGroupsEventMessage() {
        if (messageBodyCase_ == 60) {
            return (UserGroupsEventMessage) messageBody_;
        }
        return UserGroupsEventMessage.getDefaultInstance();
    }

    @Override
    public UserOperationStatus getUserOperationStatus() {
        if (messageBodyCase_ == 66) {
            return (UserOperationStatus) messageBody_;
        }
        return UserOperationStatus.getDefaultInstance();
    }

    @Override
    public UserPcLineStatus getUserPcLineStatus() {
        if (messageBodyCase_ == 35) {
            return (UserPcLineStatus) messageBody_;
        }
        return UserPcLineStatus.getDefaultInstance();
    }

    @Override
    public UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
        if (messageBodyCase_ == 63) {
            return (UserTranslateConfigUploadMessage) messageBody_;
        }
        return UserTranslateConfigUploadMessage.getDefaultInstance();
    }

    @Override
    public boolean hasAdminGroupMessage() {
        // True only while the body held is the one numbered 18; the get method returns the default
        // instance in exactly the cases where this is false.
        return messageBodyCase_ == 18;
    }

    @Override
    public boolean hasAvatarGroupMessage() {
        return messageBodyCase_ == 53;
    }

    @Override
    public boolean hasChatMessage() {
        return messageBodyCase_ == 42;
    }

    @Override
    public boolean hasChatMessageError() {
        return messageBodyCase_ == 47;
    }

    @Override
    public boolean hasCheckUserAuthority() {
        return messageBodyCase_ == 58;
    }

    @Override
    public boolean hasCreateGroupMessage() {
        return messageBodyCase_ == 8;
    }

    @Override
    public boolean hasCustomEvent() {
        return messageBodyCase_ == 48;
    }

    @Override
    public boolean hasDelGroupMessage() {
        return messageBodyCase_ == 13;
    }

    @Override
    public boolean hasDelGroupNotice() {
        return messageBodyCase_ == 34;
    }

    @Override
    public boolean hasDelMsgMessage() {
        return messageBodyCase_ == 36;
    }

    @Override
    public boolean hasDialogReadTagChangeEventMessage() {
        return messageBodyCase_ == 67;
    }

    @Override
    public boolean hasFriendBlackMessage() {
        return messageBodyCase_ == 51;
    }

    @Override
    public boolean hasFriendConfirmMessage() {
        return messageBodyCase_ == 25;
    }

    @Override
    public boolean hasFriendDelMessage() {
        return messageBodyCase_ == 26;
    }

    @Override
    public boolean hasFriendInviteMessage() {
        return messageBodyCase_ == 24;
    }

    @Override
    public boolean hasFriendLineStatus() {
        return messageBodyCase_ == 40;
    }

    @Override
    public boolean hasFriendMessage() {
        return messageBodyCase_ == 39;
    }

    @Override
    public boolean hasFriendSayMessage() {
        return messageBodyCase_ == 27;
    }

    @Override
    public boolean hasGroupAllForbidMessage() {
        return messageBodyCase_ == 70;
    }

    @Override
    public boolean hasGroupCloseSearchUserMessage() {
        return messageBodyCase_ == 22;
    }

    @Override
    public boolean hasGroupHairMessage() {
        return messageBodyCase_ == 56;
    }

    @Override
    public boolean hasGroupShockMessage() {
        return messageBodyCase_ == 46;
    }

    @Override
    public boolean hasGroupSingleForbidMessage() {
        return messageBodyCase_ == 38;
    }

    @Override
    public boolean hasGroupStatusMessage() {
        return messageBodyCase_ == 15;
    }

    @Override
    public boolean hasGroupTipChatMessage() {
        return messageBodyCase_ == 21;
    }

    @Override
    public boolean hasInviteConfirmGroupMessage() {
        return messageBodyCase_ == 20;
    }

    @Override
    public boolean hasInviteJoinGroupBlackFriendMessage() {
        return messageBodyCase_ == 65;
    }

    @Override
    public boolean hasInviteJoinGroupNoFriendMessage() {
        return messageBodyCase_ == 52;
    }

    @Override
    public boolean hasInviteJoinRepGroupMessage() {
        return messageBodyCase_ == 19;
    }

    @Override
    public boolean hasJoinConfirmGroupMessage() {
        return messageBodyCase_ == 10;
    }

    @Override
    public boolean hasJoinReqGroupMessage() {
        return messageBodyCase_ == 9;
    }

    @Override
    public boolean hasKickGroupMessage() {
        return messageBodyCase_ == 12;
    }

    @Override
    public boolean hasMsgHaveReadMessage() {
        return messageBodyCase_ == 50;
    }

    @Override
    public boolean hasNameGroupMessage() {
        return messageBodyCase_ == 17;
    }

    @Override
    public boolean hasNoticeGroupMessage() {
        return messageBodyCase_ == 16;
    }

    @Override
    public boolean hasNoticeMessage() {
        return messageBodyCase_ == 28;
    }

    @Override
    public boolean hasOutGroupMessage() {
        return messageBodyCase_ == 11;
    }

    @Override
    public boolean hasReCallNoticeMessage() {
        return messageBodyCase_ == 43;
    }

    @Override
    public boolean hasRegisterWelcomeMessage() {
        return messageBodyCase_ == 31;
    }

    @Override
    public boolean hasScheduleDeleteMessage() {
        return messageBodyCase_ == 55;
    }

    @Override
    public boolean hasServerChatMessage() {
        return messageBodyCase_ == 32;
    }

    @Override
    public boolean hasSignInReminderMessage() {
        return messageBodyCase_ == 62;
    }

    @Override
    public boolean hasSnapchatMessage() {
        return messageBodyCase_ == 37;
    }

    @Override
    public boolean hasSynchroMessage() {
        return messageBodyCase_ == 30;
    }

    @Override
    public boolean hasSystemBannedMessage() {
        return messageBodyCase_ == 59;
    }

    @Override
    public boolean hasTransferOwnerMessage() {
        return messageBodyCase_ == 14;
    }

    @Override
    public boolean hasUpdateMsgReads() {
        return messageBodyCase_ == 54;
    }

    @Override
    public boolean hasUserAccountClose() {
        return messageBodyCase_ == 57;
    }

    @Override
    public boolean hasUserForcedOffline() {
        return messageBodyCase_ == 29;
    }

    @Override
    public boolean hasUserGroupUserEventMessage() {
        return messageBodyCase_ == 61;
    }

    @Override
    public boolean hasUserGroupsEventMessage() {
        return messageBodyCase_ == 60;
    }

    @Override
    public boolean hasUserOperationStatus() {
        return messageBodyCase_ == 66;
    }

    @Override
    public boolean hasUserPcLineStatus() {
        return messageBodyCase_ == 35;
    }

    @Override
    public boolean hasUserTranslateConfigUploadMessage() {
        return messageBodyCase_ == 63;
    }

    /**
     * The returned builder starts from the fields of the given message, and changes made through
     * it are applied to the builder's own message.
     */
    public static IMServerMessage.Builder newBuilder(IMServerMessage message) {
        return DEFAULT_INSTANCE.createBuilder(message);
    }

    /**
     * Reads a length prefix first and then exactly that many bytes of message, which allows
     * several messages to be read one after another from the same stream. Malformed data causes an
     * IOException to be thrown.
     */
    public static IMServerMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The parsing is delegated to the library with DEFAULT_INSTANCE as the prototype. The
        // registry passed in supplies any extensions that should be recognized while parsing.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
