package com.owen.im.proto.message;

/**
 * Read view of the server push envelope, implemented by both the message and its builder, so code
 * typed against it can inspect either one. The methods are listed alphabetically, and that order
 * says nothing about field numbers or wire order. Header fields such as from, to, nick, icon,
 * sMsgId, toSource and toChannel are strings that read as empty when unset. sendTime is a long,
 * and an unset sendTime reads as zero. getSMsgType maps the wire number to ServerMsgType and
 * yields UNRECOGNIZED for numbers it does not know, while getSMsgTypeValue keeps the number as
 * received, so relay or log that value when the two may differ. A message-typed getter never
 * returns null. When its field is not set, it returns that type's default instance, whose own
 * fields all hold their defaults. Reading a body without checking its has method therefore
 * silently gives an empty body instead of failing. Test hasX() or the body case before trusting
 * the result.
 */
public interface IMServerMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The adminGroupMessage.
   */
  AdminGroupMessage getAdminGroupMessage();

  /**
   * @return The avatarGroupMessage.
   */
  AvatarGroupMessage getAvatarGroupMessage();

  /**
   * @return The chatMessage.
   */
  IMChatMessage getChatMessage();

  /**
   * @return The chatMessageError.
   */
  ChatMessageError getChatMessageError();

  /**
   * @return The checkUserAuthority.
   */
  CheckUserAuthority getCheckUserAuthority();

  /**
   * @return The createGroupMessage.
   */
  CreateGroupMessage getCreateGroupMessage();

  /**
   * @return The customEvent.
   */
  CustomEvent getCustomEvent();

  /**
   * @return The delGroupMessage.
   */
  DelGroupMessage getDelGroupMessage();

  /**
   * @return The delGroupNotice.
   */
  DelGroupNotice getDelGroupNotice();

  /**
   * @return The delMsgMessage.
   */
  DelMsgMessage getDelMsgMessage();

  /**
   * @return The dialogReadTagChangeEventMessage.
   */
  DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage();

  /**
   * @return The friendBlackMessage.
   */
  FriendBlackMessage getFriendBlackMessage();

  /**
   * @return The friendConfirmMessage.
   */
  FriendConfirmMessage getFriendConfirmMessage();

  /**
   * @return The friendDelMessage.
   */
  FriendDelMessage getFriendDelMessage();

  /**
   * @return The friendInviteMessage.
   */
  FriendInviteMessage getFriendInviteMessage();

  /**
   * @return The friendLineStatus.
   */
  FriendLineStatus getFriendLineStatus();

  /**
   * @return The friendMessage.
   */
  FriendMessage getFriendMessage();

  /**
   * @return The friendSayMessage.
   */
  FriendSayMessage getFriendSayMessage();

  /**
   * @return The from.
   */
  String getFrom();

  /**
   * @return The bytes for from.
   */
  com.google.protobuf.ByteString getFromBytes();

  /**
   * @return The groupAllForbidMessage.
   */
  GroupAllForbidMessage getGroupAllForbidMessage();

  /**
   * @return The groupCloseSearchUserMessage.
   */
  GroupCloseSearchUserMessage getGroupCloseSearchUserMessage();

  /**
   * @return The groupHairMessage.
   */
  GroupHairMessage getGroupHairMessage();

  /**
   * @return The groupShockMessage.
   */
  GroupShockMessage getGroupShockMessage();

  /**
   * @return The groupSingleForbidMessage.
   */
  GroupSingleForbidMessage getGroupSingleForbidMessage();

  /**
   * @return The groupStatusMessage.
   */
  GroupStatusMessage getGroupStatusMessage();

  /**
   * @return The groupTipChatMessage.
   */
  GroupTipChatMessage getGroupTipChatMessage();

  /**
   * @return The icon.
   */
  String getIcon();

  /**
   * @return The bytes for icon.
   */
  com.google.protobuf.ByteString getIconBytes();

  /**
   * @return The inviteConfirmGroupMessage.
   */
  InviteConfirmGroupMessage getInviteConfirmGroupMessage();

  /**
   * @return The inviteJoinGroupBlackFriendMessage.
   */
  InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage();

  /**
   * @return The inviteJoinGroupNoFriendMessage.
   */
  InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage();

  /**
   * @return The inviteJoinRepGroupMessage.
   */
  InviteJoinRepGroupMessage getInviteJoinRepGroupMessage();

  /**
   * @return The joinConfirmGroupMessage.
   */
  JoinConfirmGroupMessage getJoinConfirmGroupMessage();

  /**
   * @return The joinReqGroupMessage.
   */
  JoinReqGroupMessage getJoinReqGroupMessage();

  /**
   * @return The kickGroupMessage.
   */
  KickGroupMessage getKickGroupMessage();

  /**
   * Tells which member of the messageBody oneof is present, or the not-set case when none is. At
   * most one member is held at a time: setting one through the builder replaces whichever member
   * was set before, and among the oneof members only the active one's has method returns true.
   * Switch on this value instead of probing the has methods one by one. A body whose field number
   * this build does not know is kept as an unknown field and reports the not-set case. sMsgType
   * and the body case are separate fields, and nothing in this interface forces them to agree, so
   * choose which one drives dispatch and use it consistently.
   */
  IMServerMessage.MessageBodyCase getMessageBodyCase();

  /**
   * @return The msgHaveReadMessage.
   */
  MsgHaveReadMessage getMsgHaveReadMessage();

  /**
   * @return The nameGroupMessage.
   */
  NameGroupMessage getNameGroupMessage();

  /**
   * @return The nick.
   */
  String getNick();

  /**
   * @return The bytes for nick.
   */
  com.google.protobuf.ByteString getNickBytes();

  /**
   * @return The noticeGroupMessage.
   */
  NoticeGroupMessage getNoticeGroupMessage();

  /**
   * @return The noticeMessage.
   */
  NoticeMessage getNoticeMessage();

  /**
   * @return The outGroupMessage.
   */
  OutGroupMessage getOutGroupMessage();

  /**
   * @return The reCallNoticeMessage.
   */
  ReCallNoticeMessage getReCallNoticeMessage();

  /**
   * @return The registerWelcomeMessage.
   */
  RegisterWelcomeMessage getRegisterWelcomeMessage();

  /**
   * @return The sMsgId.
   */
  String getSMsgId();

  /**
   * @return The bytes for sMsgId.
   */
  com.google.protobuf.ByteString getSMsgIdBytes();

  /**
   * @return The sMsgType.
   */
  IMServerMessage.ServerMsgType getSMsgType();

  /**
   * @return The enum numeric value on the wire for sMsgType.
   */
  int getSMsgTypeValue();

  /**
   * @return The scheduleDeleteMessage.
   */
  ScheduleDeleteMessage getScheduleDeleteMessage();

  /**
   * @return The sendTime.
   */
  long getSendTime();

  /**
   * @return The serverChatMessage.
   */
  ServerChatMessage getServerChatMessage();

  /**
   * @return The signInReminderMessage.
   */
  SignInReminderMessage getSignInReminderMessage();

  /**
   * @return The snapchatMessage.
   */
  SnapchatMessage getSnapchatMessage();

  /**
   * @return The synchroMessage.
   */
  SynchroMessage getSynchroMessage();

  /**
   * @return The systemBannedMessage.
   */
  SystemBannedMessage getSystemBannedMessage();

  /**
   * @return The to.
   */
  String getTo();

  /**
   * @return The bytes for to.
   */
  com.google.protobuf.ByteString getToBytes();

  /**
   * @return The toChannel.
   */
  String getToChannel();

  /**
   * @return The bytes for toChannel.
   */
  com.google.protobuf.ByteString getToChannelBytes();

  /**
   * @return The toSource.
   */
  String getToSource();

  /**
   * @return The bytes for toSource.
   */
  com.google.protobuf.ByteString getToSourceBytes();

  /**
   * @return The transferOwnerMessage.
   */
  TransferOwnerMessage getTransferOwnerMessage();

  /**
   * @return The updateMsgReads.
   */
  UpdateMsgReads getUpdateMsgReads();

  /**
   * @return The userAccountClose.
   */
  UserAccountClose getUserAccountClose();

  /**
   * @return The userForcedOffline.
   */
  UserForcedOffline getUserForcedOffline();

  /**
   * @return The userGroupUserEventMessage.
   */
  UserGroupUserEventMessage getUserGroupUserEventMessage();

  /**
   * @return The userGroupsEventMessage.
   */
  UserGroupsEventMessage getUserGroupsEventMessage();

  /**
   * @return The userOperationStatus.
   */
  UserOperationStatus getUserOperationStatus();

  /**
   * @return The userPcLineStatus.
   */
  UserPcLineStatus getUserPcLineStatus();

  /**
   * @return The userTranslateConfigUploadMessage.
   */
  UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage();

  /**
   * @return Whether the adminGroupMessage field is set.
   */
  boolean hasAdminGroupMessage();

  /**
   * @return Whether the avatarGroupMessage field is set.
   */
  boolean hasAvatarGroupMessage();

  /**
   * @return Whether the chatMessage field is set.
   */
  boolean hasChatMessage();

  /**
   * @return Whether the chatMessageError field is set.
   */
  boolean hasChatMessageError();

  /**
   * @return Whether the checkUserAuthority field is set.
   */
  boolean hasCheckUserAuthority();

  /**
   * @return Whether the createGroupMessage field is set.
   */
  boolean hasCreateGroupMessage();

  /**
   * @return Whether the customEvent field is set.
   */
  boolean hasCustomEvent();

  /**
   * @return Whether the delGroupMessage field is set.
   */
  boolean hasDelGroupMessage();

  /**
   * @return Whether the delGroupNotice field is set.
   */
  boolean hasDelGroupNotice();

  /**
   * @return Whether the delMsgMessage field is set.
   */
  boolean hasDelMsgMessage();

  /**
   * @return Whether the dialogReadTagChangeEventMessage field is set.
   */
  boolean hasDialogReadTagChangeEventMessage();

  /**
   * @return Whether the friendBlackMessage field is set.
   */
  boolean hasFriendBlackMessage();

  /**
   * @return Whether the friendConfirmMessage field is set.
   */
  boolean hasFriendConfirmMessage();

  /**
   * @return Whether the friendDelMessage field is set.
   */
  boolean hasFriendDelMessage();

  /**
   * @return Whether the friendInviteMessage field is set.
   */
  boolean hasFriendInviteMessage();

  /**
   * @return Whether the friendLineStatus field is set.
   */
  boolean hasFriendLineStatus();

  /**
   * @return Whether the friendMessage field is set.
   */
  boolean hasFriendMessage();

  /**
   * @return Whether the friendSayMessage field is set.
   */
  boolean hasFriendSayMessage();

  /**
   * @return Whether the groupAllForbidMessage field is set.
   */
  boolean hasGroupAllForbidMessage();

  /**
   * @return Whether the groupCloseSearchUserMessage field is set.
   */
  boolean hasGroupCloseSearchUserMessage();

  /**
   * @return Whether the groupHairMessage field is set.
   */
  boolean hasGroupHairMessage();

  /**
   * @return Whether the groupShockMessage field is set.
   */
  boolean hasGroupShockMessage();

  /**
   * @return Whether the groupSingleForbidMessage field is set.
   */
  boolean hasGroupSingleForbidMessage();

  /**
   * @return Whether the groupStatusMessage field is set.
   */
  boolean hasGroupStatusMessage();

  /**
   * @return Whether the groupTipChatMessage field is set.
   */
  boolean hasGroupTipChatMessage();

  /**
   * @return Whether the inviteConfirmGroupMessage field is set.
   */
  boolean hasInviteConfirmGroupMessage();

  /**
   * @return Whether the inviteJoinGroupBlackFriendMessage field is set.
   */
  boolean hasInviteJoinGroupBlackFriendMessage();

  /**
   * @return Whether the inviteJoinGroupNoFriendMessage field is set.
   */
  boolean hasInviteJoinGroupNoFriendMessage();

  /**
   * @return Whether the inviteJoinRepGroupMessage field is set.
   */
  boolean hasInviteJoinRepGroupMessage();

  /**
   * @return Whether the joinConfirmGroupMessage field is set.
   */
  boolean hasJoinConfirmGroupMessage();

  /**
   * @return Whether the joinReqGroupMessage field is set.
   */
  boolean hasJoinReqGroupMessage();

  /**
   * @return Whether the kickGroupMessage field is set.
   */
  boolean hasKickGroupMessage();

  /**
   * @return Whether the msgHaveReadMessage field is set.
   */
  boolean hasMsgHaveReadMessage();

  /**
   * @return Whether the nameGroupMessage field is set.
   */
  boolean hasNameGroupMessage();

  /**
   * @return Whether the noticeGroupMessage field is set.
   */
  boolean hasNoticeGroupMessage();

  /**
   * @return Whether the noticeMessage field is set.
   */
  boolean hasNoticeMessage();

  /**
   * @return Whether the outGroupMessage field is set.
   */
  boolean hasOutGroupMessage();

  /**
   * @return Whether the reCallNoticeMessage field is set.
   */
  boolean hasReCallNoticeMessage();

  /**
   * @return Whether the registerWelcomeMessage field is set.
   */
  boolean hasRegisterWelcomeMessage();

  /**
   * @return Whether the scheduleDeleteMessage field is set.
   */
  boolean hasScheduleDeleteMessage();

  /**
   * @return Whether the serverChatMessage field is set.
   */
  boolean hasServerChatMessage();

  /**
   * @return Whether the signInReminderMessage field is set.
   */
  boolean hasSignInReminderMessage();

  /**
   * @return Whether the snapchatMessage field is set.
   */
  boolean hasSnapchatMessage();

  /**
   * @return Whether the synchroMessage field is set.
   */
  boolean hasSynchroMessage();

  /**
   * @return Whether the systemBannedMessage field is set.
   */
  boolean hasSystemBannedMessage();

  /**
   * @return Whether the transferOwnerMessage field is set.
   */
  boolean hasTransferOwnerMessage();

  /**
   * @return Whether the updateMsgReads field is set.
   */
  boolean hasUpdateMsgReads();

  /**
   * @return Whether the userAccountClose field is set.
   */
  boolean hasUserAccountClose();

  /**
   * @return Whether the userForcedOffline field is set.
   */
  boolean hasUserForcedOffline();

  /**
   * @return Whether the userGroupUserEventMessage field is set.
   */
  boolean hasUserGroupUserEventMessage();

  /**
   * @return Whether the userGroupsEventMessage field is set.
   */
  boolean hasUserGroupsEventMessage();

  /**
   * @return Whether the userOperationStatus field is set.
   */
  boolean hasUserOperationStatus();

  /**
   * @return Whether the userPcLineStatus field is set.
   */
  boolean hasUserPcLineStatus();

  /**
   * @return Whether the userTranslateConfigUploadMessage field is set.
   */
  boolean hasUserTranslateConfigUploadMessage();
}
