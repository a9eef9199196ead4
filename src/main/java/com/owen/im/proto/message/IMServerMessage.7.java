package com.owen.im.proto.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Immutable protobuf-lite message that the server sends to clients; it is changed only through its
 * Builder, whose setters copy before they write.
 */
public final class IMServerMessage extends
        GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements IMServerMessageOrBuilder {

    /**
     * Single shared empty message that every Builder starts from, so it must never be mutated in
     * place.
     */
    private static final IMServerMessage DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, before any Builder can reference it through
        // super(DEFAULT_INSTANCE).
        DEFAULT_INSTANCE = new IMServerMessage();
    }

    /**
     * Mutable front end for IMServerMessage. Every setter first calls copyOnWrite() and then
     * changes the builder's own instance, so a message already returned by build() or shared
     * elsewhere never sees later changes. Each setter returns this so that calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IMServerMessage, IMServerMessage.Builder> implements
            IMServerMessageOrBuilder {
        /**
         * Private so that builders are created only from inside this class, which always seeds
         * them with DEFAULT_INSTANCE.
         */
        private Builder() {
            // The builder holds DEFAULT_INSTANCE until the first setter runs, and copyOnWrite()
            // then swaps in a private copy. Skipping that call in any setter would corrupt the
            // shared default for every later message.
            super(DEFAULT_INSTANCE);
        }


        /**
         * Sets the icon from a Java string, which protobuf stores as UTF-8.
         */
        public Builder setIcon(
                String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }


        /**
         * Takes raw bytes instead of a String. The bytes are stored as the field's contents, with
         * no conversion from a Java string.
         */
        public Builder setIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIconBytes(value);
            return this;
        }


        /**
         * The to field is set as text here, and setToBytes below takes the same value as raw
         * bytes.
         */
        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }


        public Builder setToBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        /**
         * toSource and toChannel travel with to and are set independently. Setting one of them
         * never clears or changes the others.
         */
        public Builder setToSource(
                String value) {
            copyOnWrite();
            instance.setToSource(value);
            return this;
        }

        public Builder setToSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToSourceBytes(value);
            return this;
        }


        public Builder setToChannel(
                String value) {
            copyOnWrite();
            instance.setToChannel(value);
            return this;
        }


        public Builder setToChannelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToChannelBytes(value);
            return this;
        }


        /**
         * Sets the server-side message id as text. setSMsgIdBytes sets the same field from raw
         * bytes.
         */
        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }


        public Builder setSMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }


        /**
         * Sets the message type as its raw int, so a number with no ServerMsgType constant can
         * still be stored and sent. setSMsgType below takes only a defined constant.
         */
        public Builder setSMsgTypeValue(int value) {
            copyOnWrite();
            instance.setSMsgTypeValue(value);
            return this;
        }


        /**
         * Takes the enum form of the same field that setSMsgTypeValue writes. Whichever of the two
         * runs last decides the value.
         */
        public Builder setSMsgType(ServerMsgType value) {
            copyOnWrite();
            instance.setSMsgType(value);
            return this;
        }


        /**
         * Stores the long exactly as it is passed in. The units and epoch are whatever the caller
         * uses, and nothing here checks or converts them.
         */
        public Builder setSendTime(long value) {
            copyOnWrite();
            instance.setSendTime(value);
            return this;
        }


        /**
         * Sets the nickname as text. setNickBytes writes the same field from raw bytes.
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }


        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }


        /**
         * From here on, each setter takes a finished sub-message and stores it into the instance
         * as it is. The overloads further down take a sub-builder instead.
         */
        public IMServerMessage.Builder setInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
            copyOnWrite();
            instance.setInviteConfirmGroupMessage(value);
            return this;
        }


        public IMServerMessage.Builder setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
            copyOnWrite();
            instance.setInviteJoinGroupBlackFriendMessage(value);
            return this;
        }


        public IMServerMessage.Builder setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
            copyOnWrite();
            instance.setInviteJoinGroupNoFriendMessage(value);
            return this;
        }


        public IMServerMessage.Builder setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
            copyOnWrite();
            instance.setInviteJoinRepGroupMessage(value);
            return this;
        }


        public IMServerMessage.Builder setJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
            copyOnWrite();
            instance.setJoinConfirmGroupMessage(value);
            return this;
        }


        public IMServerMessage.Builder setJoinReqGroupMessage(JoinReqGroupMessage value) {
            copyOnWrite();
            instance.setJoinReqGroupMessage(value);
            return this;
        }


        public IMServerMessage.Builder setKickGroupMessage(KickGroupMessage value) {
            copyOnWrite();
            instance.setKickGroupMessage(value);
            return this;
        }


        public IMServerMessage.Builder setMsgHaveReadMessage(MsgHaveReadMessage value) {
            copyOnWrite();
            instance.setMsgHaveReadMessage(value);
            return this;
        }


        public IMServerMessage.Builder setNameGroupMessage(NameGroupMessage value) {
            copyOnWrite();
            instance.setNameGroupMessage(value);
            return this;
        }


        public IMServerMessage.Builder setNoticeGroupMessage(NoticeGroupMessage value) {
            copyOnWrite();
            instance.setNoticeGroupMessage(value);
            return this;
        }


        public IMServerMessage.Builder setNoticeMessage(NoticeMessage value) {
            copyOnWrite();
            instance.setNoticeMessage(value);
            return this;
        }


        public IMServerMessage.Builder setOutGroupMessage(OutGroupMessage value) {
            copyOnWrite();
            instance.setOutGroupMessage(value);
            return this;
        }


        public IMServerMessage.Builder setReCallNoticeMessage(ReCallNoticeMessage value) {
            copyOnWrite();
            instance.setReCallNoticeMessage(value);
            return this;
        }


        public IMServerMessage.Builder setRegisterWelcomeMessage(RegisterWelcomeMessage value) {
            copyOnWrite();
            instance.setRegisterWelcomeMessage(value);
            return this;
        }


        public IMServerMessage.Builder setScheduleDeleteMessage(ScheduleDeleteMessage value) {
            copyOnWrite();
            instance.setScheduleDeleteMessage(value);
            return this;
        }


        /**
         * Takes an already built ServerChatMessage. An overload below with the same name takes
         * ServerChatMessage.Builder and builds it at call time.
         */
        public IMServerMessage.Builder setServerChatMessage(ServerChatMessage value) {
            copyOnWrite();
            instance.setServerChatMessage(value);
            return this;
        }


        public IMServerMessage.Builder setSignInReminderMessage(SignInReminderMessage value) {
            copyOnWrite();
            instance.setSignInReminderMessage(value);
            return this;
        }


        public IMServerMessage.Builder setSnapchatMessage(SnapchatMessage value) {
            copyOnWrite();
            instance.setSnapchatMessage(value);
            return this;
        }


        public IMServerMessage.Builder setSynchroMessage(SynchroMessage value) {
            copyOnWrite();
            instance.setSynchroMessage(value);
            return this;
        }


        public IMServerMessage.Builder setSystemBannedMessage(SystemBannedMessage value) {
            copyOnWrite();
            instance.setSystemBannedMessage(value);
            return this;
        }


        public IMServerMessage.Builder setTransferOwnerMessage(TransferOwnerMessage value) {
            copyOnWrite();
            instance.setTransferOwnerMessage(value);
            return this;
        }


        public IMServerMessage.Builder setUpdateMsgReads(UpdateMsgReads value) {
            copyOnWrite();
            instance.setUpdateMsgReads(value);
            return this;
        }


        public IMServerMessage.Builder setUserAccountClose(UserAccountClose value) {
            copyOnWrite();
            instance.setUserAccountClose(value);
            return this;
        }


        public IMServerMessage.Builder setUserForcedOffline(UserForcedOffline value) {
            copyOnWrite();
            instance.setUserForcedOffline(value);
            return this;
        }


        public IMServerMessage.Builder setUserGroupUserEventMessage(UserGroupUserEventMessage value) {
            copyOnWrite();
            instance.setUserGroupUserEventMessage(value);
            return this;
        }


        public IMServerMessage.Builder setUserGroupsEventMessage(UserGroupsEventMessage value) {
            copyOnWrite();
            instance.setUserGroupsEventMessage(value);
            return this;
        }


        public IMServerMessage.Builder setUserOperationStatus(UserOperationStatus value) {
            copyOnWrite();
            instance.setUserOperationStatus(value);
            return this;
        }


        public IMServerMessage.Builder setUserPcLineStatus(UserPcLineStatus value) {
            copyOnWrite();
            instance.setUserPcLineStatus(value);
            return this;
        }


        public IMServerMessage.Builder setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
            copyOnWrite();
            instance.setUserTranslateConfigUploadMessage(value);
            return this;
        }

        /**
         * Builder overloads start here. Each one calls build() on the passed builder at this
         * moment, so changes made to that builder afterwards do not reach this message. Passing
         * null throws before the instance is touched, because build() is evaluated before the
         * setter runs.
         */
        public IMServerMessage.Builder setServerChatMessage(ServerChatMessage.Builder serverChatMessageBuilder) {
            copyOnWrite();
            instance.setServerChatMessage(serverChatMessageBuilder.build());
            return this;
        }


        /**
         * chatMessage can be set only through this builder overload; no setter above takes a ready
         * IMChatMessage.
         */
        public IMServerMessage.Builder setChatMessage(IMChatMessage.Builder chatMessageBuilder) {
            copyOnWrite();
            instance.setChatMessage(chatMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setKickGroupMessage(KickGroupMessage.Builder kickGroupMessageBuilder) {
            copyOnWrite();
            instance.setKickGroupMessage(kickGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setMsgHaveReadMessage(MsgHaveReadMessage.Builder msgHaveReadMessageBuilder) {
            copyOnWrite();
            instance.setMsgHaveReadMessage(msgHaveReadMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setJoinConfirmGroupMessage(JoinConfirmGroupMessage.Builder joinConfirmGroupMessageBuilder) {
            copyOnWrite();
            instance.setJoinConfirmGroupMessage(joinConfirmGroupMessageBuilder.build());
            return this;
        }


        /**
         * The friend-related payloads below (friend, confirm, delete, invite) can likewise be set
         * only from their builders.
         */
        public IMServerMessage.Builder setFriendMessage(FriendMessage.Builder friendMessageBuilder) {
            copyOnWrite();
            instance.setFriendMessage(friendMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setFriendConfirmMessage(FriendConfirmMessage.Builder friendConfirmMessageBuilder) {
            copyOnWrite();
            instance.setFriendConfirmMessage(friendConfirmMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setFriendDelMessage(FriendDelMessage.Builder friendDelMessageBuilder) {
            copyOnWrite();
            instance.setFriendDelMessage(friendDelMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setFriendInviteMessage(FriendInviteMessage.Builder friendInviteMessageBuilder) {
            copyOnWrite();
            instance.setFriendInviteMessage(friendInviteMessageBuilder.build());
            return this;
        }


        /**
         * Carries a ChatMessageError payload into the server message.
         */
        public IMServerMessage.Builder setChatMessageError(ChatMessageError.Builder chatMessageErrorBuilder) {
            copyOnWrite();
            instance.setChatMessageError(chatMessageErrorBuilder.build());
            return this;
        }


        /**
         * Same field as setUpdateMsgReads(UpdateMsgReads). Whichever call runs last decides the
         * stored value.
         */
        public IMServerMessage.Builder setUpdateMsgReads(UpdateMsgReads.Builder updateMsgReadsBuilder) {
            copyOnWrite();
            instance.setUpdateMsgReads(updateMsgReadsBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setRegisterWelcomeMessage(RegisterWelcomeMessage.Builder registerWelcomeMessageBuilder) {
            copyOnWrite();
            instance.setRegisterWelcomeMessage(registerWelcomeMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setUserForcedOffline(UserForcedOffline.Builder userForcedOfflineBuilder) {
            copyOnWrite();
            instance.setUserForcedOffline(userForcedOfflineBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setCreateGroupMessage(CreateGroupMessage.Builder createGroupMessageBuilder) {
            copyOnWrite();
            instance.setCreateGroupMessage(createGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setNameGroupMessage(NameGroupMessage.Builder nameGroupMessageBuilder) {
            copyOnWrite();
            instance.setNameGroupMessage(nameGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setAvatarGroupMessage(AvatarGroupMessage.Builder avatarGroupMessageBuilder) {
            copyOnWrite();
            instance.setAvatarGroupMessage(avatarGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setJoinReqGroupMessage(JoinReqGroupMessage.Builder joinReqGroupMessageBuilder) {
            copyOnWrite();
            instance.setJoinReqGroupMessage(joinReqGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setOutGroupMessage(OutGroupMessage.Builder outGroupMessageBuilder) {
            copyOnWrite();
            instance.setOutGroupMessage(outGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setAdminGroupMessage(AdminGroupMessage.Builder adminGroupMessageBuilder) {
            copyOnWrite();
            instance.setAdminGroupMessage(adminGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setNoticeGroupMessage(NoticeGroupMessage.Builder noticeGroupMessageBuilder) {
            copyOnWrite();
            instance.setNoticeGroupMessage(noticeGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setTransferOwnerMessage(TransferOwnerMessage.Builder transferOwnerMessageBuilder) {
            copyOnWrite();
            instance.setTransferOwnerMessage(transferOwnerMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage.Builder inviteJoinRepGroupMessageBuilder) {
            copyOnWrite();
            instance.setInviteJoinRepGroupMessage(inviteJoinRepGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setDelGroupMessage(DelGroupMessage.Builder delGroupMessageBuilder) {
            copyOnWrite();
            instance.setDelGroupMessage(delGroupMessageBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setSnapchatMessage(SnapchatMessage.Builder snapchatMessageBuilder) {
            copyOnWrite();
            instance.setSnapchatMessage(snapchatMessageBuilder.build());
            return this;
        }

        public IMServerMessage.Builder setUserGroupsEventMessage(UserGroupsEventMessage.Builder userGroupsEventMessageBuilder) {
            copyOnWrite();
            instance.setUserGroupsEventMessage(userGroupsEventMessageBuilder.build());
            return this;
        }

        /**
         * The remaining setters follow the same pattern: build() the given builder, then store the
         * result in the copied instance.
         */
        public IMServerMessage.Builder setFriendLineStatus(FriendLineStatus.Builder friendLineStatusBuilder) {
            copyOnWrite();
            instance.setFriendLineStatus(friendLineStatusBuilder.build());
            return this;
        }


        public IMServerMessage.Builder setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage.Builder builder) {
            copyOnWrite();
            instance.setUserTranslateConfigUploadMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setGroupStatusMessage(GroupStatusMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupStatusMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setFriendSayMessage(FriendSayMessage.Builder builder) {
            copyOnWrite();
            instance.setFriendSayMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setDelMsgMessage(DelMsgMessage.Builder builder) {
            copyOnWrite();
            instance.setDelMsgMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setReCallNoticeMessage(ReCallNoticeMessage.Builder builder) {
            copyOnWrite();
            instance.setReCallNoticeMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setFriendBlackMessage(FriendBlackMessage.Builder builder) {
            copyOnWrite();
            instance.setFriendBlackMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setNoticeMessage(NoticeMessage.Builder builder) {
            copyOnWrite();
            instance.setNoticeMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setCheckUserAuthority(CheckUserAuthority.Builder builder) {
            copyOnWrite();
            instance.setCheckUserAuthority(builder.build());
            return this;
        }


        public IMServerMessage.Builder setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage.Builder builder) {
            copyOnWrite();
            instance.setInviteJoinGroupNoFriendMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage.Builder builder) {
            copyOnWrite();
            instance.setInviteJoinGroupBlackFriendMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setInviteConfirmGroupMessage(InviteConfirmGroupMessage.Builder builder) {
            copyOnWrite();
            instance.setInviteConfirmGroupMessage(builder.build());
            return this;
        }


        /**
         * Carries a CustomEvent payload, built at call time like the others.
         */
        public IMServerMessage.Builder setCustomEvent(CustomEvent.Builder builder) {
            copyOnWrite();
            instance.setCustomEvent(builder.build());
            return this;
        }


        public IMServerMessage.Builder setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage.Builder builder) {
            copyOnWrite();
            instance.setDialogReadTagChangeEventMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setGroupSingleForbidMessage(GroupSingleForbidMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupSingleForbidMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setGroupAllForbidMessage(GroupAllForbidMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupAllForbidMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setGroupTipChatMessage(GroupTipChatMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupTipChatMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupCloseSearchUserMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setUserPcLineStatus(UserPcLineStatus.Builder builder) {
            copyOnWrite();
            instance.setUserPcLineStatus(builder.build());
            return this;
        }

        public IMServerMessage.Builder setSignInReminderMessage(SignInReminderMessage.Builder builder) {
            copyOnWrite();
            instance.setSignInReminderMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setGroupShockMessage(GroupShockMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupShockMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setGroupHairMessage(GroupHairMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupHairMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setDelGroupNotice(DelGroupNotice.Builder builder) {
            copyOnWrite();
            instance.setDelGroupNotice(builder.build());
            return this;
        }

        public IMServerMessage.Builder setSystemBannedMessage(SystemBannedMessage.Builder builder) {
            copyOnWrite();
            instance.setSystemBannedMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setScheduleDeleteMessage(ScheduleDeleteMessage.Builder builder) {
            copyOnWrite();
            instance.setScheduleDeleteMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setUserAccountClose(UserAccountClose.Builder builder) {
            copyOnWrite();
            instance.setUserAccountClose(builder.build());
            return this;
        }

        public IMServerMessage.Builder setSynchroMessage(SynchroMessage.Builder builder) {
            copyOnWrite();
            instance.setSynchroMessage(builder.build());
            return this;
        }


        public IMServerMessage.Builder setUserGroupUserEventMessage(UserGroupUserEventMessage.Builder builder) {
            copyOnWrite();
            instance.setUserGroupUserEventMessage(builder.build());
            return this;
        }

        /**
         * Last setter. The build() result is stored in the same way as every other sub-message
         * field.
         */
        public IMServerMessage.Builder setUserOperationStatus(UserOperationStatus.Builder userOperationStatus_) {
            copyOnWrite();
            instance.setUserOperationStatus(userOperationStatus_.build());

            return this;
        }

    }


}
