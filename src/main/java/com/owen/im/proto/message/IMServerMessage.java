package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class IMServerMessage extends
    GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
    IMServerMessageOrBuilder {
  /**
   * Every string field starts as empty rather than null, so the getters and the clear methods
   * never yield null. Numeric fields keep the Java defaults of 0 and 0L.
   */
  private IMServerMessage() {
    from_ = "";
    nick_ = "";
    icon_ = "";
    to_ = "";
    sMsgId_ = "";
    toChannel_ = "";
    toSource_ = "";
  }
  /**
   * Zero means no member of the oneof is set. Every other value is the field number of the member
   * stored in messageBody_; for example, 42 means messageBody_ holds an IMChatMessage.
   */
  private int messageBodyCase_ = 0;
  /**
   * This holds at most one body object, whose type is chosen by messageBodyCase_. It is null
   * whenever messageBodyCase_ is zero.
   */
  private Object messageBody_;

  /**
   * This resets the whole oneof whatever case is active. It differs from the per-member clear
   * methods, which act only when their own case is set.
   */
  private void clearMessageBody() {
    messageBodyCase_ = 0;
    messageBody_ = null;
  }

  public static final int FROM_FIELD_NUMBER = 1;
  private String from_;
  private void clearFrom() {

    // Reading from the default instance gives the empty string set in the constructor. This resets
    // the field to its proto3 default, which is not written to the wire.
    from_ = getDefaultInstance().getFrom();
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_;
  private void clearNick() {

    nick_ = getDefaultInstance().getNick();
  }

  public static final int ICON_FIELD_NUMBER = 3;
  private String icon_;
  private void clearIcon() {

    icon_ = getDefaultInstance().getIcon();
  }

  public static final int TO_FIELD_NUMBER = 4;
  private String to_;
  private void clearTo() {

    to_ = getDefaultInstance().getTo();
  }

  public static final int S_MSG_TYPE_FIELD_NUMBER = 5;
  private int sMsgType_;
  private void clearSMsgType() {

    // Zero is the proto3 default for an int32 field, so a cleared value is omitted when
    // serialized.
    sMsgType_ = 0;
  }

  public static final int SEND_TIME_FIELD_NUMBER = 6;
  private long sendTime_;
  private void clearSendTime() {

    // 0L is the proto3 default for an int64 field, so a cleared send time is omitted when
    // serialized.
    sendTime_ = 0L;
  }

  public static final int S_MSG_ID_FIELD_NUMBER = 7;
  private String sMsgId_;
  private void clearSMsgId() {

    sMsgId_ = getDefaultInstance().getSMsgId();
  }

  public static final int CHATMESSAGE_FIELD_NUMBER = 42;
  /**
   * Merges into the current body when it already holds this case,
   * otherwise replaces the body with the given value.
   */
  private void mergeChatMessage(IMChatMessage value) {
    // This fails fast with a NullPointerException when value is null, before messageBodyCase_ or
    // messageBody_ is touched. A null argument therefore leaves the oneof unchanged.
    value.getClass();
  // Merging applies only when the body already holds case 42 and it is not the shared default
  // instance. The default instance is never rebuilt, so merging into an empty body is the same as
  // replacing it.
  if (messageBodyCase_ == 42 &&
        messageBody_ != IMChatMessage.getDefaultInstance()) {
      // The existing body is copied into a new builder and the incoming fields are laid over it.
      // buildPartial skips the required-field check, so a partially filled result is still stored.
      messageBody_ = IMChatMessage.newBuilder((IMChatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      // The body holds a different case, or the default instance. The new value replaces it as is,
      // and any previous body of another type is dropped.
      messageBody_ = value;
    }
    // The case is set after the body is assigned, on both branches. messageBodyCase_ must always
    // name the type held in messageBody_, because the cast in the merge branch depends on it.
    messageBodyCase_ = 42;
  }
  private void clearChatMessage() {
    // This clears only when case 42 is the active one. If another member of the oneof is set, it
    // is left untouched, so clearing one member never wipes out a sibling.
    if (messageBodyCase_ == 42) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int DELMSGMESSAGE_FIELD_NUMBER = 36;
  private void mergeDelMsgMessage(DelMsgMessage value) {
    // This throws on null before any state changes, the same as the chat-message merge. All of the
    // merge methods share this pattern, each with its own field number.
    value.getClass();
  // The same pattern holds with case 36: merge only into an existing non-default DelMsgMessage
  // body, otherwise replace it.
  if (messageBodyCase_ == 36 &&
        messageBody_ != DelMsgMessage.getDefaultInstance()) {
      messageBody_ = DelMsgMessage.newBuilder((DelMsgMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 36;
  }
  private void clearDelMsgMessage() {
    if (messageBodyCase_ == 36) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int CHATMESSAGEERROR_FIELD_NUMBER = 47;
  /**
   * The merge uses case 47 and the ChatMessageError type. The cast on the next branch is only
   * valid because the case check comes first.
   */
  private void mergeChatMessageError(ChatMessageError value) {
    value.getClass();
  if (messageBodyCase_ == 47 &&
        messageBody_ != ChatMessageError.getDefaultInstance()) {
      messageBody_ = ChatMessageError.newBuilder((ChatMessageError) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 47;
  }
  private void clearChatMessageError() {
    if (messageBodyCase_ == 47) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int CUSTOMEVENT_FIELD_NUMBER = 48;
  /**
   * The merge uses case 48 and the CustomEvent type, following the same rules as the other merge
   * methods.
   */
  private void mergeCustomEvent(CustomEvent value) {
    value.getClass();
  if (messageBodyCase_ == 48 &&
        messageBody_ != CustomEvent.getDefaultInstance()) {
      messageBody_ = CustomEvent.newBuilder((CustomEvent) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 48;
  }
  private void clearCustomEvent() {
    if (messageBodyCase_ == 48) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * This member has only a clear method here. It still follows the rule that clearing touches
   * state only when case 28 is active.
   */
  public static final int NOTICEMESSAGE_FIELD_NUMBER = 28;
  private void clearNoticeMessage() {
    if (messageBodyCase_ == 28) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int RECALLNOTICEMESSAGE_FIELD_NUMBER = 43;
  private void clearReCallNoticeMessage() {
    if (messageBodyCase_ == 43) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDINVITEMESSAGE_FIELD_NUMBER = 24;
  private void clearFriendInviteMessage() {
    if (messageBodyCase_ == 24) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDCONFIRMMESSAGE_FIELD_NUMBER = 25;
  private void clearFriendConfirmMessage() {
    if (messageBodyCase_ == 25) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDDELMESSAGE_FIELD_NUMBER = 26;
  private void clearFriendDelMessage() {
    if (messageBodyCase_ == 26) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDSAYMESSAGE_FIELD_NUMBER = 27;
  private void clearFriendSayMessage() {
    if (messageBodyCase_ == 27) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int DIALOGREADTAGCHANGEEVENTMESSAGE_FIELD_NUMBER = 67;
  private void clearDialogReadTagChangeEventMessage() {
    if (messageBodyCase_ == 67) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDMESSAGE_FIELD_NUMBER = 39;
  private void clearFriendMessage() {
    if (messageBodyCase_ == 39) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPSINGLEFORBIDMESSAGE_FIELD_NUMBER = 38;
  private void clearGroupSingleForbidMessage() {
    if (messageBodyCase_ == 38) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPALLFORBIDMESSAGE_FIELD_NUMBER = 70;
  private void clearGroupAllForbidMessage() {
    if (messageBodyCase_ == 70) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDLINESTATUS_FIELD_NUMBER = 40;
  private void clearFriendLineStatus() {
    if (messageBodyCase_ == 40) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USERPCLINESTATUS_FIELD_NUMBER = 35;
  private void clearUserPcLineStatus() {
    if (messageBodyCase_ == 35) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USEROPERATIONSTATUS_FIELD_NUMBER = 66;
  private void clearUserOperationStatus() {
    if (messageBodyCase_ == 66) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int DELGROUPNOTICE_FIELD_NUMBER = 34;
  /**
   * The merge uses case 34. The field number and the case value must stay identical, or the cast
   * in the merge branch would fail.
   */
  private void mergeDelGroupNotice(DelGroupNotice value) {
    value.getClass();
  if (messageBodyCase_ == 34 &&
        messageBody_ != DelGroupNotice.getDefaultInstance()) {
      messageBody_ = DelGroupNotice.newBuilder((DelGroupNotice) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 34;
  }
  private void clearDelGroupNotice() {
    if (messageBodyCase_ == 34) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int MSGHAVEREADMESSAGE_FIELD_NUMBER = 50;
  private void clearMsgHaveReadMessage() {
    if (messageBodyCase_ == 50) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SYNCHROMESSAGE_FIELD_NUMBER = 30;
  private void clearSynchroMessage() {
    if (messageBodyCase_ == 30) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int ADMINGROUPMESSAGE_FIELD_NUMBER = 18;
  /**
   * The merge uses case 18 and the AdminGroupMessage type.
   */
  private void mergeAdminGroupMessage(AdminGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 18 &&
        messageBody_ != AdminGroupMessage.getDefaultInstance()) {
      messageBody_ = AdminGroupMessage.newBuilder((AdminGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 18;
  }
  private void clearAdminGroupMessage() {
    if (messageBodyCase_ == 18) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int AVATARGROUPMESSAGE_FIELD_NUMBER = 53;
  /**
   * The merge uses case 53 and the AvatarGroupMessage type.
   */
  private void mergeAvatarGroupMessage(AvatarGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 53 &&
        messageBody_ != AvatarGroupMessage.getDefaultInstance()) {
      messageBody_ = AvatarGroupMessage.newBuilder((AvatarGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 53;
  }
  private void clearAvatarGroupMessage() {
    if (messageBodyCase_ == 53) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int CHECKUSERAUTHORITY_FIELD_NUMBER = 58;
  /**
   * The merge uses case 58 and the CheckUserAuthority type.
   */
  private void mergeCheckUserAuthority(CheckUserAuthority value) {
    value.getClass();
  if (messageBodyCase_ == 58 &&
        messageBody_ != CheckUserAuthority.getDefaultInstance()) {
      messageBody_ = CheckUserAuthority.newBuilder((CheckUserAuthority) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 58;
  }
  private void clearCheckUserAuthority() {
    if (messageBodyCase_ == 58) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int CREATEGROUPMESSAGE_FIELD_NUMBER = 8;
  /**
   * The merge uses case 8 and the CreateGroupMessage type. Eight is also the lowest body field
   * number, following the plain fields 1 through 7.
   */
  private void mergeCreateGroupMessage(CreateGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 8 &&
        messageBody_ != CreateGroupMessage.getDefaultInstance()) {
      messageBody_ = CreateGroupMessage.newBuilder((CreateGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 8;
  }
  private void clearCreateGroupMessage() {
    if (messageBodyCase_ == 8) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int DELGROUPMESSAGE_FIELD_NUMBER = 13;
  /**
   * The merge uses case 13 and the DelGroupMessage type.
   */
  private void mergeDelGroupMessage(DelGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 13 &&
        messageBody_ != DelGroupMessage.getDefaultInstance()) {
      messageBody_ = DelGroupMessage.newBuilder((DelGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 13;
  }
  private void clearDelGroupMessage() {
    if (messageBodyCase_ == 13) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDBLACKMESSAGE_FIELD_NUMBER = 51;
  private void clearFriendBlackMessage() {
    if (messageBodyCase_ == 51) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPCLOSESEARCHUSERMESSAGE_FIELD_NUMBER = 22;
  private void clearGroupCloseSearchUserMessage() {
    if (messageBodyCase_ == 22) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPHAIRMESSAGE_FIELD_NUMBER = 56;
  private void clearGroupHairMessage() {
    if (messageBodyCase_ == 56) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPSHOCKMESSAGE_FIELD_NUMBER = 46;
  private void clearGroupShockMessage() {
    if (messageBodyCase_ == 46) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPSTATUSMESSAGE_FIELD_NUMBER = 15;
  private void clearGroupStatusMessage() {
    if (messageBodyCase_ == 15) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPTIPCHATMESSAGE_FIELD_NUMBER = 21;
  private void clearGroupTipChatMessage() {
    if (messageBodyCase_ == 21) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int INVITECONFIRMGROUPMESSAGE_FIELD_NUMBER = 20;
  private void clearInviteConfirmGroupMessage() {
    if (messageBodyCase_ == 20) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int INVITEJOINGROUPBLACKFRIENDMESSAGE_FIELD_NUMBER = 65;
  private void clearInviteJoinGroupBlackFriendMessage() {
    if (messageBodyCase_ == 65) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int INVITEJOINGROUPNOFRIENDMESSAGE_FIELD_NUMBER = 52;
  private void clearInviteJoinGroupNoFriendMessage() {
    if (messageBodyCase_ == 52) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int INVITEJOINREPGROUPMESSAGE_FIELD_NUMBER = 19;
  private void clearInviteJoinRepGroupMessage() {
    if (messageBodyCase_ == 19) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int JOINCONFIRMGROUPMESSAGE_FIELD_NUMBER = 10;
  private void clearJoinConfirmGroupMessage() {
    if (messageBodyCase_ == 10) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int JOINREQGROUPMESSAGE_FIELD_NUMBER = 9;
  private void clearJoinReqGroupMessage() {
    if (messageBodyCase_ == 9) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int KICKGROUPMESSAGE_FIELD_NUMBER = 12;
  private void clearKickGroupMessage() {
    if (messageBodyCase_ == 12) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int NAMEGROUPMESSAGE_FIELD_NUMBER = 17;
  private void clearNameGroupMessage() {
    if (messageBodyCase_ == 17) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int NOTICEGROUPMESSAGE_FIELD_NUMBER = 16;
  private void clearNoticeGroupMessage() {
    if (messageBodyCase_ == 16) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int OUTGROUPMESSAGE_FIELD_NUMBER = 11;
  private void clearOutGroupMessage() {
    if (messageBodyCase_ == 11) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int REGISTERWELCOMEMESSAGE_FIELD_NUMBER = 31;
  private void clearRegisterWelcomeMessage() {
    if (messageBodyCase_ == 31) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SCHEDULEDELETEMESSAGE_FIELD_NUMBER = 55;
  private void clearScheduleDeleteMessage() {
    if (messageBodyCase_ == 55) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SERVERCHATMESSAGE_FIELD_NUMBER = 32;
  private void clearServerChatMessage() {
    if (messageBodyCase_ == 32) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SIGNINREMINDERMESSAGE_FIELD_NUMBER = 62;
  private void clearSignInReminderMessage() {
    if (messageBodyCase_ == 62) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SNAPCHATMESSAGE_FIELD_NUMBER = 37;
  private void clearSnapchatMessage() {
    if (messageBodyCase_ == 37) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SYSTEMBANNEDMESSAGE_FIELD_NUMBER = 59;
  private void clearSystemBannedMessage() {
    if (messageBodyCase_ == 59) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int TRANSFEROWNERMESSAGE_FIELD_NUMBER = 14;
  private void clearTransferOwnerMessage() {
    if (messageBodyCase_ == 14) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int UPDATEMSGREADS_FIELD_NUMBER = 54;
  private void clearUpdateMsgReads() {
    if (messageBodyCase_ == 54) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USERACCOUNTCLOSE_FIELD_NUMBER = 57;
  private void clearUserAccountClose() {
    if (messageBodyCase_ == 57) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USERFORCEDOFFLINE_FIELD_NUMBER = 29;
  private void clearUserForcedOffline() {
    if (messageBodyCase_ == 29) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USERGROUPUSEREVENTMESSAGE_FIELD_NUMBER = 61;
  private void clearUserGroupUserEventMessage() {
    if (messageBodyCase_ == 61) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USERGROUPSEVENTMESSAGE_FIELD_NUMBER = 60;
  private void clearUserGroupsEventMessage() {
    if (messageBodyCase_ == 60) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USERTRANSLATECONFIGUPLOADMESSAGE_FIELD_NUMBER = 63;
  private void clearUserTranslateConfigUploadMessage() {
    if (messageBodyCase_ == 63) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * This is created lazily, and volatile makes the single published instance visible across
   * threads without locking on every read.
   */
  private static volatile Parser<IMServerMessage> PARSER;
  /**
   * One shared immutable empty message is used for all callers. The merge methods compare against
   * it by reference, never with equals.
   */
  private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();

  static {
    // Registering here lets the protobuf lite runtime look up the default instance by class. It
    // must run after DEFAULT_INSTANCE is assigned, which the declaration order above ensures.
    GeneratedMessageLite.registerDefaultInstance(IMServerMessage.class, DEFAULT_INSTANCE);
  }

  public static IMServerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Field number 64 sits among the body numbers, but this is a plain string field outside the
   * oneof. Setting it never changes messageBodyCase_.
   */
  public static final int TO_CHANNEL_FIELD_NUMBER = 64;
  private String toChannel_;
  private void clearToChannel() {

    toChannel_ = getDefaultInstance().getToChannel();
  }

  /**
   * Field 33 is likewise a plain string field outside the oneof, so its number must not be reused
   * for any body case.
   */
  public static final int TO_SOURCE_FIELD_NUMBER = 33;
  private String toSource_;
  private void clearToSource() {

    toSource_ = getDefaultInstance().getToSource();
  }
}
