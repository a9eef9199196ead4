package com.owen.im.proto.message;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Server-to-client envelope whose payload is one of many body types held in a single oneof. Each
 * private merge method below follows the same pattern with its own case number. Two methods must
 * never share a number, or a cast in the merge branch would fail.
 */
public final  class IMServerMessage extends
        GeneratedMessageLite<
                IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {
    /**
     * Holds the single active body of the messageBody oneof. Its runtime type must always match
     * messageBodyCase_; every merge method casts it on that assumption.
     */
    private Object messageBody_;
    /**
     * Field number of the active oneof body, with 0 meaning no body is set. Every merge method
     * writes this after messageBody_, so the pair agrees again once the method returns.
     */
    private int messageBodyCase_ = 0;

    /**
     * Merges into the body only when case 67 is already active, and otherwise makes the value the
     * body.
     */
    private void mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
        // Throws NullPointerException on a null value before any state changes, so a failed call
        // leaves both the body and the case as they were.
        value.getClass();
        // Existing fields are merged only when the same case is active and the stored body is not
        // the shared default instance. Comparing by reference is enough because the default is a
        // singleton. Without the case check, the cast below would fail on a body of another type.
        if (messageBodyCase_ == 67 &&
                messageBody_ != DialogReadTagChangeEventMessage.getDefaultInstance()) {
            // A builder is seeded from the current body and the new value's set fields are laid
            // over it, so fields the value leaves unset keep their old contents. buildPartial
            // skips the required-field check, so a partly filled body is kept rather than
            // rejected.
            messageBody_ = DialogReadTagChangeEventMessage.newBuilder((DialogReadTagChangeEventMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            // When another case was active, or nothing was set, the value replaces the body
            // outright and the old body of the other type is dropped. This is what makes the oneof
            // hold at most one body at a time.
            messageBody_ = value;
        }
        // Set after the body so the case number always matches the type now stored, for example 67
        // here for DialogReadTagChangeEventMessage.
        messageBodyCase_ = 67;
    }

    /**
     * Same oneof merge pattern for case 51. A body of another case is replaced, not combined.
     */
    private void mergeFriendBlackMessage(FriendBlackMessage value) {
        value.getClass();
        if (messageBodyCase_ == 51 &&
                messageBody_ != FriendBlackMessage.getDefaultInstance()) {
            messageBody_ = FriendBlackMessage.newBuilder((FriendBlackMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 51;
    }

    /**
     * Same oneof merge pattern for case 25.
     */
    private void mergeFriendConfirmMessage(FriendConfirmMessage value) {
        value.getClass();
        if (messageBodyCase_ == 25 &&
                messageBody_ != FriendConfirmMessage.getDefaultInstance()) {
            messageBody_ = FriendConfirmMessage.newBuilder((FriendConfirmMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 25;
    }

    /**
     * Same oneof merge pattern for case 26.
     */
    private void mergeFriendDelMessage(FriendDelMessage value) {
        value.getClass();
        if (messageBodyCase_ == 26 &&
                messageBody_ != FriendDelMessage.getDefaultInstance()) {
            messageBody_ = FriendDelMessage.newBuilder((FriendDelMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 26;
    }

    /**
     * Same oneof merge pattern for case 24.
     */
    private void mergeFriendInviteMessage(FriendInviteMessage value) {
        value.getClass();
        if (messageBodyCase_ == 24 &&
                messageBody_ != FriendInviteMessage.getDefaultInstance()) {
            messageBody_ = FriendInviteMessage.newBuilder((FriendInviteMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 24;
    }

    /**
     * Same oneof merge pattern for case 40.
     */
    private void mergeFriendLineStatus(FriendLineStatus value) {
        value.getClass();
        if (messageBodyCase_ == 40 &&
                messageBody_ != FriendLineStatus.getDefaultInstance()) {
            messageBody_ = FriendLineStatus.newBuilder((FriendLineStatus) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 40;
    }

    /**
     * Same oneof merge pattern for case 39.
     */
    private void mergeFriendMessage(FriendMessage value) {
        value.getClass();
        if (messageBodyCase_ == 39 &&
                messageBody_ != FriendMessage.getDefaultInstance()) {
            messageBody_ = FriendMessage.newBuilder((FriendMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 39;
    }

    /**
     * Same oneof merge pattern for case 27.
     */
    private void mergeFriendSayMessage(FriendSayMessage value) {
        value.getClass();
        if (messageBodyCase_ == 27 &&
                messageBody_ != FriendSayMessage.getDefaultInstance()) {
            messageBody_ = FriendSayMessage.newBuilder((FriendSayMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 27;
    }

    /**
     * Same oneof merge pattern for case 70.
     */
    private void mergeGroupAllForbidMessage(GroupAllForbidMessage value) {
        value.getClass();
        if (messageBodyCase_ == 70 &&
                messageBody_ != GroupAllForbidMessage.getDefaultInstance()) {
            messageBody_ = GroupAllForbidMessage.newBuilder((GroupAllForbidMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 70;
    }

    /**
     * Same oneof merge pattern for case 22.
     */
    private void mergeGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
        value.getClass();
        if (messageBodyCase_ == 22 &&
                messageBody_ != GroupCloseSearchUserMessage.getDefaultInstance()) {
            messageBody_ = GroupCloseSearchUserMessage.newBuilder((GroupCloseSearchUserMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 22;
    }

    /**
     * Same oneof merge pattern for case 56.
     */
    private void mergeGroupHairMessage(GroupHairMessage value) {
        value.getClass();
        if (messageBodyCase_ == 56 &&
                messageBody_ != GroupHairMessage.getDefaultInstance()) {
            messageBody_ = GroupHairMessage.newBuilder((GroupHairMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 56;
    }

    /**
     * Same oneof merge pattern for case 46.
     */
    private void mergeGroupShockMessage(GroupShockMessage value) {
        value.getClass();
        if (messageBodyCase_ == 46 &&
                messageBody_ != GroupShockMessage.getDefaultInstance()) {
            messageBody_ = GroupShockMessage.newBuilder((GroupShockMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 46;
    }

    /**
     * Same oneof merge pattern for case 38.
     */
    private void mergeGroupSingleForbidMessage(GroupSingleForbidMessage value) {
        value.getClass();
        if (messageBodyCase_ == 38 &&
                messageBody_ != GroupSingleForbidMessage.getDefaultInstance()) {
            messageBody_ = GroupSingleForbidMessage.newBuilder((GroupSingleForbidMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 38;
    }

    /**
     * Same oneof merge pattern for case 15.
     */
    private void mergeGroupStatusMessage(GroupStatusMessage value) {
        value.getClass();
        if (messageBodyCase_ == 15 &&
                messageBody_ != GroupStatusMessage.getDefaultInstance()) {
            messageBody_ = GroupStatusMessage.newBuilder((GroupStatusMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 15;
    }

    /**
     * Same oneof merge pattern for case 21.
     */
    private void mergeGroupTipChatMessage(GroupTipChatMessage value) {
        value.getClass();
        if (messageBodyCase_ == 21 &&
                messageBody_ != GroupTipChatMessage.getDefaultInstance()) {
            messageBody_ = GroupTipChatMessage.newBuilder((GroupTipChatMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 21;
    }

    /**
     * Same oneof merge pattern for case 20.
     */
    private void mergeInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 20 &&
                messageBody_ != InviteConfirmGroupMessage.getDefaultInstance()) {
            messageBody_ = InviteConfirmGroupMessage.newBuilder((InviteConfirmGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 20;
    }

    /**
     * Same oneof merge pattern for case 65.
     */
    private void mergeInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
        value.getClass();
        if (messageBodyCase_ == 65 &&
                messageBody_ != InviteJoinGroupBlackFriendMessage.getDefaultInstance()) {
            messageBody_ = InviteJoinGroupBlackFriendMessage.newBuilder((InviteJoinGroupBlackFriendMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 65;
    }

    /**
     * Same oneof merge pattern for case 52.
     */
    private void mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
        value.getClass();
        if (messageBodyCase_ == 52 &&
                messageBody_ != InviteJoinGroupNoFriendMessage.getDefaultInstance()) {
            messageBody_ = InviteJoinGroupNoFriendMessage.newBuilder((InviteJoinGroupNoFriendMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 52;
    }

    /**
     * Same oneof merge pattern for case 19.
     */
    private void mergeInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 19 &&
                messageBody_ != InviteJoinRepGroupMessage.getDefaultInstance()) {
            messageBody_ = InviteJoinRepGroupMessage.newBuilder((InviteJoinRepGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 19;
    }

    /**
     * Same oneof merge pattern for case 10.
     */
    private void mergeJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 10 &&
                messageBody_ != JoinConfirmGroupMessage.getDefaultInstance()) {
            messageBody_ = JoinConfirmGroupMessage.newBuilder((JoinConfirmGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 10;
    }

    /**
     * Same oneof merge pattern for case 9.
     */
    private void mergeJoinReqGroupMessage(JoinReqGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 9 &&
                messageBody_ != JoinReqGroupMessage.getDefaultInstance()) {
            messageBody_ = JoinReqGroupMessage.newBuilder((JoinReqGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 9;
    }

    /**
     * Same oneof merge pattern for case 12.
     */
    private void mergeKickGroupMessage(KickGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 12 &&
                messageBody_ != KickGroupMessage.getDefaultInstance()) {
            messageBody_ = KickGroupMessage.newBuilder((KickGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 12;
    }

    /**
     * Same oneof merge pattern for case 50.
     */
    private void mergeMsgHaveReadMessage(MsgHaveReadMessage value) {
        value.getClass();
        if (messageBodyCase_ == 50 &&
                messageBody_ != MsgHaveReadMessage.getDefaultInstance()) {
            messageBody_ = MsgHaveReadMessage.newBuilder((MsgHaveReadMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 50;
    }

    /**
     * Same oneof merge pattern for case 17.
     */
    private void mergeNameGroupMessage(NameGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 17 &&
                messageBody_ != NameGroupMessage.getDefaultInstance()) {
            messageBody_ = NameGroupMessage.newBuilder((NameGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 17;
    }

    /**
     * Same oneof merge pattern for case 16.
     */
    private void mergeNoticeGroupMessage(NoticeGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 16 &&
                messageBody_ != NoticeGroupMessage.getDefaultInstance()) {
            messageBody_ = NoticeGroupMessage.newBuilder((NoticeGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 16;
    }

    /**
     * Same oneof merge pattern for case 28.
     */
    private void mergeNoticeMessage(NoticeMessage value) {
        value.getClass();
        if (messageBodyCase_ == 28 &&
                messageBody_ != NoticeMessage.getDefaultInstance()) {
            messageBody_ = NoticeMessage.newBuilder((NoticeMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 28;
    }

    /**
     * Same oneof merge pattern for case 11.
     */
    private void mergeOutGroupMessage(OutGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 11 &&
                messageBody_ != OutGroupMessage.getDefaultInstance()) {
            messageBody_ = OutGroupMessage.newBuilder((OutGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 11;
    }

    /**
     * Same oneof merge pattern for case 43.
     */
    private void mergeReCallNoticeMessage(ReCallNoticeMessage value) {
        value.getClass();
        if (messageBodyCase_ == 43 &&
                messageBody_ != ReCallNoticeMessage.getDefaultInstance()) {
            messageBody_ = ReCallNoticeMessage.newBuilder((ReCallNoticeMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 43;
    }

    /**
     * Same oneof merge pattern for case 31.
     */
    private void mergeRegisterWelcomeMessage(RegisterWelcomeMessage value) {
        value.getClass();
        if (messageBodyCase_ == 31 &&
                messageBody_ != RegisterWelcomeMessage.getDefaultInstance()) {
            messageBody_ = RegisterWelcomeMessage.newBuilder((RegisterWelcomeMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 31;
    }

    /**
     * Same oneof merge pattern for case 55.
     */
    private void mergeScheduleDeleteMessage(ScheduleDeleteMessage value) {
        value.getClass();
        if (messageBodyCase_ == 55 &&
                messageBody_ != ScheduleDeleteMessage.getDefaultInstance()) {
            messageBody_ = ScheduleDeleteMessage.newBuilder((ScheduleDeleteMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 55;
    }

    /**
     * Same oneof merge pattern for case 32.
     */
    private void mergeServerChatMessage(ServerChatMessage value) {
        value.getClass();
        if (messageBodyCase_ == 32 &&
                messageBody_ != ServerChatMessage.getDefaultInstance()) {
            messageBody_ = ServerChatMessage.newBuilder((ServerChatMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 32;
    }

    /**
     * Same oneof merge pattern for case 62.
     */
    private void mergeSignInReminderMessage(SignInReminderMessage value) {
        value.getClass();
        if (messageBodyCase_ == 62 &&
                messageBody_ != SignInReminderMessage.getDefaultInstance()) {
            messageBody_ = SignInReminderMessage.newBuilder((SignInReminderMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 62;
    }

    /**
     * Same oneof merge pattern for case 37.
     */
    private void mergeSnapchatMessage(SnapchatMessage value) {
        value.getClass();
        if (messageBodyCase_ == 37 &&
                messageBody_ != SnapchatMessage.getDefaultInstance()) {
            messageBody_ = SnapchatMessage.newBuilder((SnapchatMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 37;
    }

    /**
     * Same oneof merge pattern for case 30.
     */
    private void mergeSynchroMessage(SynchroMessage value) {
        value.getClass();
        if (messageBodyCase_ == 30 &&
                messageBody_ != SynchroMessage.getDefaultInstance()) {
            messageBody_ = SynchroMessage.newBuilder((SynchroMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 30;
    }

    /**
     * Same oneof merge pattern for case 59.
     */
    private void mergeSystemBannedMessage(SystemBannedMessage value) {
        value.getClass();
        if (messageBodyCase_ == 59 &&
                messageBody_ != SystemBannedMessage.getDefaultInstance()) {
            messageBody_ = SystemBannedMessage.newBuilder((SystemBannedMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 59;
    }

    /**
     * Same oneof merge pattern for case 14.
     */
    private void mergeTransferOwnerMessage(TransferOwnerMessage value) {
        value.getClass();
        if (messageBodyCase_ == 14 &&
                messageBody_ != TransferOwnerMessage.getDefaultInstance()) {
            messageBody_ = TransferOwnerMessage.newBuilder((TransferOwnerMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 14;
    }

    /**
     * Same oneof merge pattern for case 54.
     */
    private void mergeUpdateMsgReads(UpdateMsgReads value) {
        value.getClass();
        if (messageBodyCase_ == 54 &&
                messageBody_ != UpdateMsgReads.getDefaultInstance()) {
            messageBody_ = UpdateMsgReads.newBuilder((UpdateMsgReads) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 54;
    }

    /**
     * Same oneof merge pattern for case 57. Merging twice with the same value leaves the fields
     * the value sets unchanged on the second call.
     */
    private void mergeUserAccountClose(UserAccountClose value) {
        value.getClass();
        if (messageBodyCase_ == 57 &&
                messageBody_ != UserAccountClose.getDefaultInstance()) {
            messageBody_ = UserAccountClose.newBuilder((UserAccountClose) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 57;
    }

}
