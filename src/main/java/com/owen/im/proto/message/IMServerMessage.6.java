package com.owen.im.proto.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite message sent from the server to the client. Each nested payload is reached through
 * its own has/merge/set accessors; the Builder only forwards to a private instance.
 */
public final class IMServerMessage extends
    GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
    IMServerMessageOrBuilder {

  /**
   * Mutable builder over one IMServerMessage instance. Every mutator calls copyOnWrite() before
   * touching the instance, so a message that build() has already returned is never changed by
   * later builder calls.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<IMServerMessage, Builder> implements
      IMServerMessageOrBuilder {
        /**
         * All has* methods here read the builder's current instance without copying it, because
         * reading cannot change a message that has already been built.
         */
        @Override
        public boolean hasUserForcedOffline() {
          // Reports whether this payload field is present on the message as built so far; a field
          // that was never set or merged reads as absent.
          return instance.hasUserForcedOffline();
        }
        @Override
        public boolean hasSynchroMessage() {
          return instance.hasSynchroMessage();
        }
        @Override
        public boolean hasScheduleDeleteMessage() {
          return instance.hasScheduleDeleteMessage();
        }
        @Override
        public boolean hasJoinReqGroupMessage() {
          return instance.hasJoinReqGroupMessage();
        }
        @Override
        public boolean hasJoinConfirmGroupMessage() {
          return instance.hasJoinConfirmGroupMessage();
        }
        @Override
        public boolean hasOutGroupMessage() {
          return instance.hasOutGroupMessage();
        }
        @Override
        public boolean hasKickGroupMessage() {
          return instance.hasKickGroupMessage();
        }
        @Override
        public boolean hasNoticeGroupMessage() {
          return instance.hasNoticeGroupMessage();
        }
        @Override
        public boolean hasNameGroupMessage() {
          return instance.hasNameGroupMessage();
        }
        @Override
        public boolean hasTransferOwnerMessage() {
          return instance.hasTransferOwnerMessage();
        }
        @Override
        public boolean hasGroupSingleForbidMessage() {
          return instance.hasGroupSingleForbidMessage();
        }
        @Override
        public boolean hasInviteJoinGroupBlackFriendMessage() {
          return instance.hasInviteJoinGroupBlackFriendMessage();
        }
        @Override
        public boolean hasInviteConfirmGroupMessage() {
          return instance.hasInviteConfirmGroupMessage();
        }
        @Override
        public boolean hasSignInReminderMessage() {
          return instance.hasSignInReminderMessage();
        }
        @Override
        public boolean hasRegisterWelcomeMessage() {
          return instance.hasRegisterWelcomeMessage();
        }
        @Override
        public boolean hasInviteJoinGroupNoFriendMessage() {
          return instance.hasInviteJoinGroupNoFriendMessage();
        }
        @Override
        public boolean hasInviteJoinRepGroupMessage() {
          return instance.hasInviteJoinRepGroupMessage();
        }
        @Override
        public boolean hasSystemBannedMessage() {
          return instance.hasSystemBannedMessage();
        }
        @Override
        public boolean hasUpdateMsgReads() {
          return instance.hasUpdateMsgReads();
        }
        @Override
        public boolean hasUserOperationStatus() {
          return instance.hasUserOperationStatus();
        }
        @Override
        public boolean hasUserGroupsEventMessage() {
          return instance.hasUserGroupsEventMessage();
        }
        @Override
        public boolean hasUserGroupUserEventMessage() {
          return instance.hasUserGroupUserEventMessage();
        }
        @Override
        public boolean hasGroupStatusMessage() {
          return instance.hasGroupStatusMessage();
        }
        @Override
        public boolean hasUserAccountClose() {
          return instance.hasUserAccountClose();
        }
        @Override
        public boolean hasNoticeMessage() {
          return instance.hasNoticeMessage();
        }
        @Override
        public boolean hasServerChatMessage() {
          return instance.hasServerChatMessage();
        }
        @Override
        public boolean hasGroupTipChatMessage() {
          return instance.hasGroupTipChatMessage();
        }
        @Override
        public boolean hasGroupCloseSearchUserMessage() {
          return instance.hasGroupCloseSearchUserMessage();
        }
        @Override
        public boolean hasGroupHairMessage() {
          return instance.hasGroupHairMessage();
        }
        @Override
        public boolean hasUserTranslateConfigUploadMessage() {
          return instance.hasUserTranslateConfigUploadMessage();
        }
        @Override
        public boolean hasSnapchatMessage() {
          return instance.hasSnapchatMessage();
        }
        @Override
        public boolean hasGroupShockMessage() {
          return instance.hasGroupShockMessage();
        }
        @Override
        public boolean hasMsgHaveReadMessage() {
          return instance.hasMsgHaveReadMessage();
        }
        @Override
        public boolean hasUserPcLineStatus() {
          return instance.hasUserPcLineStatus();
        }
        @Override
        public boolean hasReCallNoticeMessage() {
          return instance.hasReCallNoticeMessage();
        }


        /**
         * The merge* methods fold the given payload into any value already in the field. Fields
         * set in the argument replace or combine with the existing ones under protobuf merge
         * rules, and fields left unset keep their current values. If the field is empty, the
         * result is just the argument.
         */
        public IMServerMessage.Builder mergeUserForcedOffline(UserForcedOffline value) {
          // Must come before the write. Without it, a message already returned by build() could
          // share this instance and would be changed in place.
          copyOnWrite();
          instance.mergeUserForcedOffline(value);
          // Returns this builder so that calls can be chained.
          return this;
        }

        /**
         * Same copy-then-merge pattern as mergeUserForcedOffline, for the SynchroMessage payload.
         */
        public IMServerMessage.Builder mergeSynchroMessage(SynchroMessage value) {
          copyOnWrite();
          instance.mergeSynchroMessage(value);
          return this;
        }

        /**
         * DelMsgMessage has both a merge and a set entry point here. Merge combines with an
         * existing value; set replaces it outright.
         */
        public IMServerMessage.Builder mergeDelMsgMessage(DelMsgMessage value) {
          copyOnWrite();
          instance.mergeDelMsgMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeScheduleDeleteMessage(ScheduleDeleteMessage value) {
          copyOnWrite();
          instance.mergeScheduleDeleteMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeCreateGroupMessage(CreateGroupMessage value) {
          copyOnWrite();
          instance.mergeCreateGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeJoinReqGroupMessage(JoinReqGroupMessage value) {
          copyOnWrite();
          instance.mergeJoinReqGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
          copyOnWrite();
          instance.mergeJoinConfirmGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeOutGroupMessage(OutGroupMessage value) {
          copyOnWrite();
          instance.mergeOutGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeKickGroupMessage(KickGroupMessage value) {
          copyOnWrite();
          instance.mergeKickGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeNoticeGroupMessage(NoticeGroupMessage value) {
          copyOnWrite();
          instance.mergeNoticeGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeNameGroupMessage(NameGroupMessage value) {
          copyOnWrite();
          instance.mergeNameGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeAdminGroupMessage(AdminGroupMessage value) {
          copyOnWrite();
          instance.mergeAdminGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeDelGroupMessage(DelGroupMessage value) {
          copyOnWrite();
          instance.mergeDelGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeTransferOwnerMessage(TransferOwnerMessage value) {
          copyOnWrite();
          instance.mergeTransferOwnerMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeGroupSingleForbidMessage(GroupSingleForbidMessage value) {
          copyOnWrite();
          instance.mergeGroupSingleForbidMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeGroupAllForbidMessage(GroupAllForbidMessage value) {
          copyOnWrite();
          instance.mergeGroupAllForbidMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
          copyOnWrite();
          instance.mergeInviteJoinGroupBlackFriendMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
          copyOnWrite();
          instance.mergeInviteConfirmGroupMessage(value);
          return this;
        }

        /**
         * The chat payload is typed IMChatMessage, although the accessor is named ChatMessage.
         */
        public IMServerMessage.Builder mergeChatMessage(IMChatMessage value) {
          copyOnWrite();
          instance.mergeChatMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeSignInReminderMessage(SignInReminderMessage value) {
          copyOnWrite();
          instance.mergeSignInReminderMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeCheckUserAuthority(CheckUserAuthority value) {
          copyOnWrite();
          instance.mergeCheckUserAuthority(value);
          return this;
        }

        public IMServerMessage.Builder mergeRegisterWelcomeMessage(RegisterWelcomeMessage value) {
          copyOnWrite();
          instance.mergeRegisterWelcomeMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
          copyOnWrite();
          instance.mergeInviteJoinGroupNoFriendMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
          copyOnWrite();
          instance.mergeInviteJoinRepGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeFriendInviteMessage(FriendInviteMessage value) {
          copyOnWrite();
          instance.mergeFriendInviteMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeFriendConfirmMessage(FriendConfirmMessage value) {
          copyOnWrite();
          instance.mergeFriendConfirmMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeFriendDelMessage(FriendDelMessage value) {
          copyOnWrite();
          instance.mergeFriendDelMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeFriendMessage(FriendMessage value) {
          copyOnWrite();
          instance.mergeFriendMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeSystemBannedMessage(SystemBannedMessage value) {
          copyOnWrite();
          instance.mergeSystemBannedMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeFriendBlackMessage(FriendBlackMessage value) {
          copyOnWrite();
          instance.mergeFriendBlackMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeDelGroupNotice(DelGroupNotice value) {
          copyOnWrite();
          instance.mergeDelGroupNotice(value);
          return this;
        }

        public IMServerMessage.Builder mergeUpdateMsgReads(UpdateMsgReads value) {
          copyOnWrite();
          instance.mergeUpdateMsgReads(value);
          return this;
        }

        public IMServerMessage.Builder mergeUserOperationStatus(UserOperationStatus value) {
          copyOnWrite();
          instance.mergeUserOperationStatus(value);
          return this;
        }

        /**
         * Merges a CustomEvent. Once it is merged, a later setCustomEvent replaces the whole value
         * and does not combine with it.
         */
        public IMServerMessage.Builder mergeCustomEvent(CustomEvent value) {
          copyOnWrite();
          instance.mergeCustomEvent(value);
          return this;
        }

        public IMServerMessage.Builder mergeFriendLineStatus(FriendLineStatus value) {
          copyOnWrite();
          instance.mergeFriendLineStatus(value);
          return this;
        }

        public IMServerMessage.Builder mergeUserGroupsEventMessage(UserGroupsEventMessage value) {
          copyOnWrite();
          instance.mergeUserGroupsEventMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeUserGroupUserEventMessage(UserGroupUserEventMessage value) {
          copyOnWrite();
          instance.mergeUserGroupUserEventMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeGroupStatusMessage(GroupStatusMessage value) {
          copyOnWrite();
          instance.mergeGroupStatusMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeChatMessageError(ChatMessageError value) {
          copyOnWrite();
          instance.mergeChatMessageError(value);
          return this;
        }

        public IMServerMessage.Builder mergeUserAccountClose(UserAccountClose value) {
          copyOnWrite();
          instance.mergeUserAccountClose(value);
          return this;
        }

        public IMServerMessage.Builder mergeNoticeMessage(NoticeMessage value) {
          copyOnWrite();
          instance.mergeNoticeMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeServerChatMessage(ServerChatMessage value) {
          copyOnWrite();
          instance.mergeServerChatMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeGroupTipChatMessage(GroupTipChatMessage value) {
          copyOnWrite();
          instance.mergeGroupTipChatMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeAvatarGroupMessage(AvatarGroupMessage value) {
          copyOnWrite();
          instance.mergeAvatarGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
          copyOnWrite();
          instance.mergeGroupCloseSearchUserMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeGroupHairMessage(GroupHairMessage value) {
          copyOnWrite();
          instance.mergeGroupHairMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeFriendSayMessage(FriendSayMessage value) {
          copyOnWrite();
          instance.mergeFriendSayMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
          copyOnWrite();
          instance.mergeDialogReadTagChangeEventMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
          copyOnWrite();
          instance.mergeUserTranslateConfigUploadMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeSnapchatMessage(SnapchatMessage value) {
          copyOnWrite();
          instance.mergeSnapchatMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeGroupShockMessage(GroupShockMessage value) {
          copyOnWrite();
          instance.mergeGroupShockMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeMsgHaveReadMessage(MsgHaveReadMessage value) {
          copyOnWrite();
          instance.mergeMsgHaveReadMessage(value);
          return this;
        }

        public IMServerMessage.Builder mergeUserPcLineStatus(UserPcLineStatus value) {
          copyOnWrite();
          instance.mergeUserPcLineStatus(value);
          return this;
        }

        public IMServerMessage.Builder mergeReCallNoticeMessage(ReCallNoticeMessage value) {
          copyOnWrite();
          instance.mergeReCallNoticeMessage(value);
          return this;
        }


        /**
         * Sets the sender string. The copy is taken first, so an earlier built message keeps its
         * old sender.
         */
        public IMServerMessage.Builder setFrom(String value) {
          // Skipping this would let the string write leak into a message that was already built.
          copyOnWrite();
          instance.setFrom(value);
          return this;
        }

        /**
         * Byte form of setFrom. It takes the raw ByteString, so callers that already hold the
         * encoded bytes avoid a second conversion; whether the bytes are checked as text depends
         * on the instance's setter.
         */
        public IMServerMessage.Builder setFromBytes(ByteString value) {
          copyOnWrite();
          instance.setFromBytes(value);
          return this;
        }

        /**
         * The set* methods replace the whole payload field with the given value and do not merge
         * with the old one. Use the matching merge* method to keep fields that are already
         * present.
         */
        public IMServerMessage.Builder setDelMsgMessage(DelMsgMessage value) {
          // As in every mutator, the copy comes first, so the replacement never shows up in a
          // message that was already built.
          copyOnWrite();
          instance.setDelMsgMessage(value);
          return this;
        }

        public IMServerMessage.Builder setCreateGroupMessage(CreateGroupMessage value) {
          copyOnWrite();
          instance.setCreateGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder setAdminGroupMessage(AdminGroupMessage value) {
          copyOnWrite();
          instance.setAdminGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder setDelGroupMessage(DelGroupMessage value) {
          copyOnWrite();
          instance.setDelGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder setGroupSingleForbidMessage(GroupSingleForbidMessage value) {
          copyOnWrite();
          instance.setGroupSingleForbidMessage(value);
          return this;
        }

        public IMServerMessage.Builder setGroupAllForbidMessage(GroupAllForbidMessage value) {
          copyOnWrite();
          instance.setGroupAllForbidMessage(value);
          return this;
        }

        /**
         * Replaces the chat payload, typed IMChatMessage, in one step. mergeChatMessage is the
         * combining form.
         */
        public IMServerMessage.Builder setChatMessage(IMChatMessage value) {
          copyOnWrite();
          instance.setChatMessage(value);
          return this;
        }

        /**
         * Replaces the authority-check payload. Some payloads here, such as SynchroMessage, have
         * only merge methods on this builder, so they can be combined but not replaced wholesale.
         */
        public IMServerMessage.Builder setCheckUserAuthority(CheckUserAuthority value) {
          copyOnWrite();
          instance.setCheckUserAuthority(value);
          return this;
        }

        public IMServerMessage.Builder setFriendInviteMessage(FriendInviteMessage value) {
          copyOnWrite();
          instance.setFriendInviteMessage(value);
          return this;
        }

        public IMServerMessage.Builder setFriendConfirmMessage(FriendConfirmMessage value) {
          copyOnWrite();
          instance.setFriendConfirmMessage(value);
          return this;
        }

        public IMServerMessage.Builder setFriendDelMessage(FriendDelMessage value) {
          copyOnWrite();
          instance.setFriendDelMessage(value);
          return this;
        }

        public IMServerMessage.Builder setFriendMessage(FriendMessage value) {
          copyOnWrite();
          instance.setFriendMessage(value);
          return this;
        }

        public IMServerMessage.Builder setFriendBlackMessage(FriendBlackMessage value) {
          copyOnWrite();
          instance.setFriendBlackMessage(value);
          return this;
        }

        public IMServerMessage.Builder setDelGroupNotice(DelGroupNotice value) {
          copyOnWrite();
          instance.setDelGroupNotice(value);
          return this;
        }

        public IMServerMessage.Builder setCustomEvent(CustomEvent value) {
          copyOnWrite();
          instance.setCustomEvent(value);
          return this;
        }

        public IMServerMessage.Builder setFriendLineStatus(FriendLineStatus value) {
          copyOnWrite();
          instance.setFriendLineStatus(value);
          return this;
        }

        public IMServerMessage.Builder setGroupStatusMessage(GroupStatusMessage value) {
          copyOnWrite();
          instance.setGroupStatusMessage(value);
          return this;
        }

        /**
         * Replaces any existing ChatMessageError in full. Unlike mergeChatMessageError, it does
         * not keep fields from an earlier error.
         */
        public IMServerMessage.Builder setChatMessageError(ChatMessageError value) {
          copyOnWrite();
          instance.setChatMessageError(value);
          return this;
        }

        public IMServerMessage.Builder setGroupTipChatMessage(GroupTipChatMessage value) {
          copyOnWrite();
          instance.setGroupTipChatMessage(value);
          return this;
        }

        public IMServerMessage.Builder setAvatarGroupMessage(AvatarGroupMessage value) {
          copyOnWrite();
          instance.setAvatarGroupMessage(value);
          return this;
        }

        public IMServerMessage.Builder setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
          copyOnWrite();
          instance.setGroupCloseSearchUserMessage(value);
          return this;
        }

        public IMServerMessage.Builder setGroupHairMessage(GroupHairMessage value) {
          copyOnWrite();
          instance.setGroupHairMessage(value);
          return this;
        }

        public IMServerMessage.Builder setFriendSayMessage(FriendSayMessage value) {
          copyOnWrite();
          instance.setFriendSayMessage(value);
          return this;
        }

        /**
         * Replaces the read-tag change payload. The value passed in becomes the field's only
         * content.
         */
        public IMServerMessage.Builder setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
          copyOnWrite();
          instance.setDialogReadTagChangeEventMessage(value);
          return this;
        }

        /**
         * Replaces the GroupShockMessage payload, matching mergeGroupShockMessage in target but
         * with replace semantics instead of combine.
         */
        public IMServerMessage.Builder setGroupShockMessage(GroupShockMessage value) {
          copyOnWrite();
          instance.setGroupShockMessage(value);
          return this;
        }
      }
  }
