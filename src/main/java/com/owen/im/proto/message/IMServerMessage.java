package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * 服务端消息格式
 * <p>
 * Protobuf type {@code com.owen.im.proto.message.IMServerMessage}
 * <p>
 * Server-to-client envelope whose payload is one of many body types held in a single oneof. Each
 * private merge method below follows the same pattern with its own case number. Two methods must
 * never share a number, or a cast in the merge branch would fail.
 * <p>
 * Immutable message type. Instances are changed only through Builder, which works on a private
 * copy before any mutation.
 * <p>
 * Protobuf-lite message sent from the server to the client. Each nested payload is reached through
 * its own has/merge/set accessors; the Builder only forwards to a private instance.
 * <p>
 * Immutable protobuf-lite message that the server sends to clients; it is changed only through its
 * Builder, whose setters copy before they write.
 */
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
   * Field number of the active oneof body, with 0 meaning no body is set. Every merge method
   * writes this after messageBody_, so the pair agrees again once the method returns.
   * Zero means no body is set. Any other value is the field number of the body held in
   * messageBody_, and only the getter whose number matches may cast messageBody_; a mismatch
   * would throw ClassCastException.
   */
  private int messageBodyCase_ = 0;
  /**
   * This holds at most one body object, whose type is chosen by messageBodyCase_. It is null
   * whenever messageBodyCase_ is zero.
   * Holds the single active body of the messageBody oneof. Its runtime type must always match
   * messageBodyCase_; every merge method casts it on that assumption.
   * Body of the message; its concrete type is selected by messageBodyCase_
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
   * Shared all-defaults instance; the static newBuilder and parseDelimitedFrom work through it,
   * and each body getter returns its type's default instance in the same way, so none of these
   * getters ever returns null.
   * The shared empty prototype that every parseFrom call is based on. It must never be changed,
   * because all parses start from it.
   * Single shared empty message that every Builder starts from, so it must never be mutated in
   * place.
   * Built once when the class loads, before any Builder can reference it through
   * super(DEFAULT_INSTANCE).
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

    private void mergeUserForcedOffline(UserForcedOffline value) {
        value.getClass();
        if (messageBodyCase_ == 29 &&
                messageBody_ != UserForcedOffline.getDefaultInstance()) {
            messageBody_ = UserForcedOffline.newBuilder((UserForcedOffline) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 29;
    }

    private void mergeUserPcLineStatus(UserPcLineStatus value) {
        value.getClass();
        if (messageBodyCase_ == 35 &&
                messageBody_ != UserPcLineStatus.getDefaultInstance()) {
            messageBody_ = UserPcLineStatus.newBuilder((UserPcLineStatus) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 35;
    }

    private void mergeUserGroupsEventMessage(UserGroupsEventMessage value) {
        value.getClass();
        if (messageBodyCase_ == 60 &&
                messageBody_ != UserGroupsEventMessage.getDefaultInstance()) {
            messageBody_ = UserGroupsEventMessage.newBuilder((UserGroupsEventMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 60;
    }

    private void mergeUserGroupUserEventMessage(UserGroupUserEventMessage value) {
        value.getClass();
        if (messageBodyCase_ == 61 &&
                messageBody_ != UserGroupUserEventMessage.getDefaultInstance()) {
            messageBody_ = UserGroupUserEventMessage.newBuilder((UserGroupUserEventMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 61;
    }

    private void mergeUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
        value.getClass();
        if (messageBodyCase_ == 63 &&
                messageBody_ != UserTranslateConfigUploadMessage.getDefaultInstance()) {
            messageBody_ = UserTranslateConfigUploadMessage.newBuilder((UserTranslateConfigUploadMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 63;
    }

    private void mergeUserOperationStatus(UserOperationStatus value) {
        value.getClass();
        if (messageBodyCase_ == 66 &&
                messageBody_ != UserOperationStatus.getDefaultInstance()) {
            messageBody_ = UserOperationStatus.newBuilder((UserOperationStatus) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 66;
    }

    private void setCreateGroupMessage(CreateGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 8;
    }

    private void setJoinReqGroupMessage(JoinReqGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 9;
    }

    private void setJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 10;
    }

    private void setOutGroupMessage(OutGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 11;
    }

    private void setKickGroupMessage(KickGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 12;
    }

    private void setDelGroupMessage(DelGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 13;
    }

    private void setTransferOwnerMessage(TransferOwnerMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 14;
    }

    private void setGroupStatusMessage(GroupStatusMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 15;
    }

    private void setNoticeGroupMessage(NoticeGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 16;
    }

    private void setNameGroupMessage(NameGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 17;
    }

    private void setAdminGroupMessage(AdminGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 18;
    }

    private void setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 19;
    }

    private void setInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 20;
    }

    private void setGroupTipChatMessage(GroupTipChatMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 21;
    }

    private void setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 22;
    }

    private void setFriendInviteMessage(FriendInviteMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 24;
    }

    private void setFriendConfirmMessage(FriendConfirmMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 25;
    }

    private void setFriendDelMessage(FriendDelMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 26;
    }

    private void setFriendSayMessage(FriendSayMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 27;
    }

    private void setNoticeMessage(NoticeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 28;
    }

    private void setUserForcedOffline(UserForcedOffline value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 29;
    }

    private void setSynchroMessage(SynchroMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 30;
    }

    private void setRegisterWelcomeMessage(RegisterWelcomeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 31;
    }

    private void setServerChatMessage(ServerChatMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 32;
    }

    private void setDelGroupNotice(DelGroupNotice value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 34;
    }

    private void setUserPcLineStatus(UserPcLineStatus value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 35;
    }

    private void setDelMsgMessage(DelMsgMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 36;
    }

    private void setSnapchatMessage(SnapchatMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 37;
    }

    private void setGroupSingleForbidMessage(GroupSingleForbidMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 38;
    }

    private void setFriendMessage(FriendMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 39;
    }

    private void setFriendLineStatus(FriendLineStatus value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 40;
    }

    private void setChatMessage(IMChatMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 42;
    }

    private void setReCallNoticeMessage(ReCallNoticeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 43;
    }

    private void setGroupShockMessage(GroupShockMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 46;
    }

    private void setChatMessageError(ChatMessageError value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 47;
    }

    private void setCustomEvent(CustomEvent value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 48;
    }

    private void setMsgHaveReadMessage(MsgHaveReadMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 50;
    }

    private void setFriendBlackMessage(FriendBlackMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 51;
    }

    private void setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 52;
    }

    private void setAvatarGroupMessage(AvatarGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 53;
    }

    private void setUpdateMsgReads(UpdateMsgReads value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 54;
    }

    private void setScheduleDeleteMessage(ScheduleDeleteMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 55;
    }

    private void setGroupHairMessage(GroupHairMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 56;
    }

    private void setUserAccountClose(UserAccountClose value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 57;
    }

    private void setCheckUserAuthority(CheckUserAuthority value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 58;
    }

    private void setSystemBannedMessage(SystemBannedMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 59;
    }

    private void setUserGroupsEventMessage(UserGroupsEventMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 60;
    }

    private void setUserGroupUserEventMessage(UserGroupUserEventMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 61;
    }

    private void setSignInReminderMessage(SignInReminderMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 62;
    }

    private void setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 63;
    }

    private void setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 65;
    }

    private void setUserOperationStatus(UserOperationStatus value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 66;
    }

    private void setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 67;
    }

    private void setGroupAllForbidMessage(GroupAllForbidMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 70;
    }

    private void setFrom(String value) {
        value.getClass();
        from_ = value;
    }

    private void setFromBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        from_ = value.toStringUtf8();
    }

    private void setNick(String value) {
        value.getClass();
        nick_ = value;
    }

    private void setNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();
    }

    private void setIcon(String value) {
        value.getClass();
        icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();
    }

    private void setTo(String value) {
        value.getClass();
        to_ = value;
    }

    private void setToBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();
    }

    private void setSMsgId(String value) {
        value.getClass();
        sMsgId_ = value;
    }

    private void setSMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();
    }

    private void setToChannel(String value) {
        value.getClass();
        toChannel_ = value;
    }

    private void setToChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        toChannel_ = value.toStringUtf8();
    }

    private void setToSource(String value) {
        value.getClass();
        toSource_ = value;
    }

    private void setToSourceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        toSource_ = value.toStringUtf8();
    }

    private void setSMsgTypeValue(int value) {
        sMsgType_ = value;
    }

    private void setSMsgType(ServerMsgType value) {
        sMsgType_ = value.getNumber();
    }

    private void setSendTime(long value) {
        sendTime_ = value;
    }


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
    /**
     * Protobuf enum {@code ServerMsgType}
     */
    public enum ServerMsgType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 通知消息
         * </pre>
         *
         * <code>NoticeMessage = 0;</code>
         */
        NoticeMessage(0),
        /**
         * <pre>
         * 注册上线消息
         * </pre>
         *
         * <code>RegisterWelcomeMessage = 1;</code>
         */
        RegisterWelcomeMessage(1),
        /**
         * <pre>
         * 同步通信录消息
         * </pre>
         *
         * <code>SynchroMessage = 2;</code>
         */
        SynchroMessage(2),
        /**
         * <pre>
         * 普通聊天消息
         * </pre>
         *
         * <code>ChatMessage = 3;</code>
         */
        ChatMessage(3),
        /**
         * <pre>
         * 删除消息
         * </pre>
         *
         * <code>DelMsgMessage = 4;</code>
         */
        DelMsgMessage(4),
        /**
         * <pre>
         * 用户权限设置消息
         * </pre>
         *
         * <code>AuthorityMessage = 5;</code>
         */
        AuthorityMessage(5),
        /**
         * <pre>
         *同步敏感词设置消息
         * </pre>
         *
         * <code>UpdateSensitiveWordMessage = 6;</code>
         */
        UpdateSensitiveWordMessage(6),
        /**
         * <code>UserTranslateConfigUploadMessage = 7;</code>
         */
        UserTranslateConfigUploadMessage(7),
        /**
         * <pre>
         * 角色变更消息
         * </pre>
         *
         * <code>RoleChangeMessage = 8;</code>
         */
        RoleChangeMessage(8),

        /**
         * <pre>
         * 好友邀请消息
         * </pre>
         *
         * <code>FriendInviteMessage = 101;</code>
         */
        FriendInviteMessage(101),
        /**
         * <pre>
         * 好友确认消息
         * </pre>
         *
         * <code>FriendConfirmMessage = 102;</code>
         */
        FriendConfirmMessage(102),
        /**
         * <pre>
         * 好友删除消息
         * </pre>
         *
         * <code>FriendDelMessage = 103;</code>
         */
        FriendDelMessage(103),
        /**
         * <pre>
         * 好友聊天消息
         * </pre>
         *
         * <code>FriendSayMessage = 104;</code>
         */
        FriendSayMessage(104),
        /**
         * <pre>
         * 空好友消息
         * </pre>
         *
         * <code>NullFriendMessage = 105;</code>
         */
        NullFriendMessage(105),
        /**
         * <pre>
         * 好友拉黑消息
         * </pre>
         *
         * <code>BlackFriendMessage = 106;</code>
         */
        BlackFriendMessage(106),

        /**
         * <pre>
         * 创建群消息
         * </pre>
         *
         * <code>CreateGroupMessage = 200;</code>
         */
        CreateGroupMessage(200),
        /**
         * <pre>
         * 加群请求的消息
         * </pre>
         *
         * <code>JoinReqGroupMessage = 201;</code>
         */
        JoinReqGroupMessage(201),
        /**
         * <pre>
         * 加群确认的消息
         * </pre>
         *
         * <code>JoinConfirmGroupMessage = 202;</code>
         */
        JoinConfirmGroupMessage(202),
        /**
         * <pre>
         * 群退出消息
         * </pre>
         *
         * <code>OutGroupMessage = 203;</code>
         */
        OutGroupMessage(203),
        /**
         * <pre>
         * 群踢人消息
         * </pre>
         *
         * <code>KickGroupMessage = 204;</code>
         */
        KickGroupMessage(204),
        /**
         * <pre>
         * 群删除消息
         * </pre>
         *
         * <code>DelGroupMessage = 205;</code>
         */
        DelGroupMessage(205),
        /**
         * <pre>
         * 群主移交消息
         * </pre>
         *
         * <code>TransferOwnerMessage = 206;</code>
         */
        TransferOwnerMessage(206),
        /**
         * <pre>
         * 群状态设置
         * </pre>
         *
         * <code>EstoppelGroupMessage = 207;</code>
         */
        EstoppelGroupMessage(207),
        /**
         * <pre>
         * 群公告设置
         * </pre>
         *
         * <code>NoticeGroupMessage = 208;</code>
         */
        NoticeGroupMessage(208),
        /**
         * <pre>
         * 群锁定设置
         * </pre>
         *
         * <code>LockAndNoGroupMessage = 209;</code>
         */
        LockAndNoGroupMessage(209),
        /**
         * <pre>
         * 群名字修改
         * </pre>
         *
         * <code>NameGroupMessage = 210;</code>
         */
        NameGroupMessage(210),
        /**
         * <pre>
         * 群管理设置
         * </pre>
         *
         * <code>AdminGroupMessage = 211;</code>
         */
        AdminGroupMessage(211),
        /**
         * <pre>
         * 群禁言设置
         * </pre>
         *
         * <code>NoChatGroupMessage = 212;</code>
         */
        NoChatGroupMessage(212),
        /**
         * <pre>
         * 加群验证设置
         * </pre>
         *
         * <code>JoinVerifyGroupMessage = 213;</code>
         */
        JoinVerifyGroupMessage(213),
        /**
         * <pre>
         * 群邀请加入回应消息
         * </pre>
         *
         * <code>InviteJoinRepGroupMessage = 214;</code>
         */
        InviteJoinRepGroupMessage(214),
        /**
         * <pre>
         * 邀请加群的人同意加入之后的消息提示
         * </pre>
         *
         * <code>InviteConfirmGroupMessage = 215;</code>
         */
        InviteConfirmGroupMessage(215),
        /**
         * <pre>
         * 自然人限制消息不能主动加群创建群或被加群设置
         * </pre>
         *
         * <code>MemberNoGroupMessage = 216;</code>
         */
        MemberNoGroupMessage(216),
        /**
         * <pre>
         * 空群消息设置
         * </pre>
         *
         * <code>NullGroupMessage = 217;</code>
         */
        NullGroupMessage(217),

        /**
         * <pre>
         * 群是否禁言私聊
         * </pre>
         *
         * <code>GroupNoChatMessage = 218;</code>
         */
        GroupNoChatMessage(218),

        /**
         * <pre>
         * 群解散通知
         * </pre>
         *
         * <code>DelGroupNotice = 219;</code>
         */
        DelGroupNotice(219),
        /**
         * <pre>
         * 阅后即焚消息
         * </pre>
         *
         * <code>SnapchatMessage = 220;</code>
         */
        SnapchatMessage(220),
        /**
         * <code>GroupSingleForbidMessage = 221;</code>
         */
        GroupSingleForbidMessage(221),
        /**
         * <pre>
         * 群成员禁言消息
         * </pre>
         *
         * <code>MemberGroupForbidMessage = 222;</code>
         */
        MemberGroupForbidMessage(222),
        /**
         * <pre>
         * 双向删除好友
         * </pre>
         *
         * <code>BilateralDelMessage = 224;</code>
         */
        BilateralDelMessage(224),
        /**
         * <pre>
         * 消息撤回通知消息
         * </pre>
         *
         * <code>ReCallNoticeMessage = 225;</code>
         */
        ReCallNoticeMessage(225),
        /**
         * <pre>
         * 显示隐藏群成员
         * </pre>
         *
         * <code>ShowGroupMemberMessage = 226;</code>
         */
        ShowGroupMemberMessage(226),
        /**
         * <pre>
         * 群抖一下消息
         * </pre>
         *
         * <code>GroupShockMessage = 229;</code>
         */
        GroupShockMessage(229),
        /**
         * <pre>
         * 邀请非好友加入群聊
         * </pre>
         *
         * <code>InviteJoinGroupNoFriendMessage = 230;</code>
         */
        InviteJoinGroupNoFriendMessage(230),
        /**
         * <pre>
         * 群头像设置
         * </pre>
         *
         * <code>AvatarGroupMessage = 231;</code>
         */
        AvatarGroupMessage(231),
        /**
         * <pre>
         * 定时删除消息
         * </pre>
         *
         * <code>ScheduleDeleteMessage = 232;</code>
         */
        ScheduleDeleteMessage(232),
        /**
         * <code>GroupHairMessage = 233;</code>
         */
        GroupHairMessage(233),
        /**
         * <pre>
         * 限制音视频通话
         * </pre>
         *
         * <code>GroupIsAllowNetCallMessage = 234;</code>
         */
        GroupIsAllowNetCallMessage(234),
        /**
         * <pre>
         * 签到提醒系统消息
         * </pre>
         *
         * <code>SignInReminderMessage = 235;</code>
         */
        SignInReminderMessage(235),
        /**
         * <pre>
         * 群消息通知设置
         * </pre>
         *
         * <code>GroupMessageInform = 236;</code>
         */
        GroupMessageInform(236),
        /**
         * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
         */
        InviteJoinGroupBlackFriendMessage(237),
        /**
         * <pre>
         * 是否显示历史消息
         * </pre>
         *
         * <code>IsShowHistoryMessage = 238;</code>
         */
        IsShowHistoryMessage(238),
        /**
         * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
         */
        UpdateGroupInformStatusForAdminSystem(239),
        /**
         * <pre>
         * 关闭群成员搜索
         * </pre>
         *
         * <code>GroupCloseSearchUserMessage = 240;</code>
         */
        GroupCloseSearchUserMessage(240),

        /**
         * <pre>
         * 用户被踢下线推送到被踢客户端
         * </pre>
         *
         * <code>UserForcedOffline = 500;</code>
         */
        UserForcedOffline(500),
        /**
         * <pre>
         *pc线路
         * </pre>
         *
         * <code>UserPcLineStatus = 501;</code>
         */
        UserPcLineStatus(501),
        /**
         * <pre>
         * 通信时有关双方状态的推送如：好友上线，接听电话
         * </pre>
         *
         * <code>FriendLineStatus = 502;</code>
         */
        FriendLineStatus(502),
        /**
         * <pre>
         * 用户账号被删除
         * </pre>
         *
         * <code>UserAccountClose = 507;</code>
         */
        UserAccountClose(507),
        /**
         * <code>UserOperationStatus = 511;</code>
         */
        UserOperationStatus(511),
        /**
         * <pre>
         * 消息发送失败通知：
         * </pre>
         *
         * <code>ChatMessageError = 503;</code>
         */
        ChatMessageError(503),
        /**
         * <pre>
         * 自定义事件
         * </pre>
         *
         * <code>CustomEvent = 504;</code>
         */
        CustomEvent(504),
        /**
         * <pre>
         *通知发送者消息已读
         * </pre>
         *
         * <code>MsgHaveReadMessage = 505;</code>
         */
        MsgHaveReadMessage(505),
        /**
         * <pre>
         * 多终端通知读取会话或者消息
         * </pre>
         *
         * <code>UpdateMsgReads = 506;</code>
         */
        UpdateMsgReads(506),
        /**
         * <pre>
         * 系统被禁止相关操作后通知来源客户端
         * </pre>
         *
         * <code>SystemBan = 508;</code>
         */
        SystemBan(508),

        /**
         * <pre>
         * 群组事件变更消息，例如退群、入群、解散群等消息
         * </pre>
         *
         * <code>UserGroupsEventMessage = 509;</code>
         */
        UserGroupsEventMessage(509),

        /**
         * <pre>
         * 群用户事件消息，例如踢人、拉人、禁言等事件
         * </pre>
         *
         * <code>UserGroupUserEventMessage = 510;</code>
         */
        UserGroupUserEventMessage(510),

        /**
         * <pre>
         * 会话标签变更消息
         * </pre>
         *
         * <code>DialogReadTagChangeEventMessage = 512;</code>
         */
        DialogReadTagChangeEventMessage(512),
        /**
         * <pre>
         *全员禁言群消息
         * </pre>
         *
         * <code>GroupAllForbidMessage = 515;</code>
         */
        GroupAllForbidMessage(515),


        /**
         * Stands for any wire number that forNumber does not know. It has no real number of its
         * own: getNumber throws for it, and forNumber never returns it, even for -1.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 通知消息
         * </pre>
         *
         * <code>NoticeMessage = 0;</code>
         */
        public static final int NoticeMessage_VALUE = 0;
        /**
         * <pre>
         * 注册上线消息
         * </pre>
         *
         * <code>RegisterWelcomeMessage = 1;</code>
         */
        public static final int RegisterWelcomeMessage_VALUE = 1;
        /**
         * <pre>
         * 同步通信录消息
         * </pre>
         *
         * <code>SynchroMessage = 2;</code>
         */
        public static final int SynchroMessage_VALUE = 2;
        /**
         * <pre>
         * 普通聊天消息
         * </pre>
         *
         * <code>ChatMessage = 3;</code>
         */
        public static final int ChatMessage_VALUE = 3;
        /**
         * <pre>
         * 删除消息
         * </pre>
         *
         * <code>DelMsgMessage = 4;</code>
         */
        public static final int DelMsgMessage_VALUE = 4;
        /**
         * <pre>
         * 用户权限设置消息
         * </pre>
         *
         * <code>AuthorityMessage = 5;</code>
         */
        public static final int AuthorityMessage_VALUE = 5;
        /**
         * <pre>
         *同步敏感词设置消息
         * </pre>
         *
         * <code>UpdateSensitiveWordMessage = 6;</code>
         */
        public static final int UpdateSensitiveWordMessage_VALUE = 6;
        /**
         * <code>UserTranslateConfigUploadMessage = 7;</code>
         */
        public static final int UserTranslateConfigUploadMessage_VALUE = 7;
        /**
         * <pre>
         * 角色变更消息
         * </pre>
         *
         * <code>RoleChangeMessage = 8;</code>
         */
        public static final int RoleChangeMessage_VALUE = 8;
        /**
         * <pre>
         * 好友邀请消息
         * </pre>
         *
         * <code>FriendInviteMessage = 101;</code>
         */
        public static final int FriendInviteMessage_VALUE = 101;
        /**
         * <pre>
         * 好友确认消息
         * </pre>
         *
         * <code>FriendConfirmMessage = 102;</code>
         */
        public static final int FriendConfirmMessage_VALUE = 102;
        /**
         * <pre>
         * 好友删除消息
         * </pre>
         *
         * <code>FriendDelMessage = 103;</code>
         */
        public static final int FriendDelMessage_VALUE = 103;
        /**
         * <pre>
         * 好友聊天消息
         * </pre>
         *
         * <code>FriendSayMessage = 104;</code>
         */
        public static final int FriendSayMessage_VALUE = 104;
        /**
         * <pre>
         * 空好友消息
         * </pre>
         *
         * <code>NullFriendMessage = 105;</code>
         */
        public static final int NullFriendMessage_VALUE = 105;
        /**
         * <pre>
         * 好友拉黑消息
         * </pre>
         *
         * <code>BlackFriendMessage = 106;</code>
         */
        public static final int BlackFriendMessage_VALUE = 106;
        /**
         * <pre>
         * 创建群消息
         * </pre>
         *
         * <code>CreateGroupMessage = 200;</code>
         */
        public static final int CreateGroupMessage_VALUE = 200;
        /**
         * <pre>
         * 加群请求的消息
         * </pre>
         *
         * <code>JoinReqGroupMessage = 201;</code>
         */
        public static final int JoinReqGroupMessage_VALUE = 201;
        /**
         * <pre>
         * 加群确认的消息
         * </pre>
         *
         * <code>JoinConfirmGroupMessage = 202;</code>
         */
        public static final int JoinConfirmGroupMessage_VALUE = 202;
        /**
         * <pre>
         * 群退出消息
         * </pre>
         *
         * <code>OutGroupMessage = 203;</code>
         */
        public static final int OutGroupMessage_VALUE = 203;
        /**
         * <pre>
         * 群踢人消息
         * </pre>
         *
         * <code>KickGroupMessage = 204;</code>
         */
        public static final int KickGroupMessage_VALUE = 204;
        /**
         * <pre>
         * 群删除消息
         * </pre>
         *
         * <code>DelGroupMessage = 205;</code>
         */
        public static final int DelGroupMessage_VALUE = 205;
        /**
         * <pre>
         * 群主移交消息
         * </pre>
         *
         * <code>TransferOwnerMessage = 206;</code>
         */
        public static final int TransferOwnerMessage_VALUE = 206;
        /**
         * <pre>
         * 群状态设置
         * </pre>
         *
         * <code>EstoppelGroupMessage = 207;</code>
         */
        public static final int EstoppelGroupMessage_VALUE = 207;
        /**
         * <pre>
         * 群公告设置
         * </pre>
         *
         * <code>NoticeGroupMessage = 208;</code>
         */
        public static final int NoticeGroupMessage_VALUE = 208;
        /**
         * <pre>
         * 群锁定设置
         * </pre>
         *
         * <code>LockAndNoGroupMessage = 209;</code>
         */
        public static final int LockAndNoGroupMessage_VALUE = 209;
        /**
         * <pre>
         * 群名字修改
         * </pre>
         *
         * <code>NameGroupMessage = 210;</code>
         */
        public static final int NameGroupMessage_VALUE = 210;
        /**
         * <pre>
         * 群管理设置
         * </pre>
         *
         * <code>AdminGroupMessage = 211;</code>
         */
        public static final int AdminGroupMessage_VALUE = 211;
        /**
         * <pre>
         * 群禁言设置
         * </pre>
         *
         * <code>NoChatGroupMessage = 212;</code>
         */
        public static final int NoChatGroupMessage_VALUE = 212;
        /**
         * <pre>
         * 加群验证设置
         * </pre>
         *
         * <code>JoinVerifyGroupMessage = 213;</code>
         */
        public static final int JoinVerifyGroupMessage_VALUE = 213;
        /**
         * <pre>
         * 群邀请加入回应消息
         * </pre>
         *
         * <code>InviteJoinRepGroupMessage = 214;</code>
         */
        public static final int InviteJoinRepGroupMessage_VALUE = 214;
        /**
         * <pre>
         * 邀请加群的人同意加入之后的消息提示
         * </pre>
         *
         * <code>InviteConfirmGroupMessage = 215;</code>
         */
        public static final int InviteConfirmGroupMessage_VALUE = 215;
        /**
         * <pre>
         * 自然人限制消息不能主动加群创建群或被加群设置
         * </pre>
         *
         * <code>MemberNoGroupMessage = 216;</code>
         */
        public static final int MemberNoGroupMessage_VALUE = 216;
        /**
         * <pre>
         * 空群消息设置
         * </pre>
         *
         * <code>NullGroupMessage = 217;</code>
         */
        public static final int NullGroupMessage_VALUE = 217;
        /**
         * <pre>
         * 群是否禁言私聊
         * </pre>
         *
         * <code>GroupNoChatMessage = 218;</code>
         */
        public static final int GroupNoChatMessage_VALUE = 218;
        /**
         * <pre>
         * 群解散通知
         * </pre>
         *
         * <code>DelGroupNotice = 219;</code>
         */
        public static final int DelGroupNotice_VALUE = 219;
        /**
         * <pre>
         * 阅后即焚消息
         * </pre>
         *
         * <code>SnapchatMessage = 220;</code>
         */
        public static final int SnapchatMessage_VALUE = 220;
        /**
         * <code>GroupSingleForbidMessage = 221;</code>
         */
        public static final int GroupSingleForbidMessage_VALUE = 221;
        /**
         * <pre>
         * 群成员禁言消息
         * </pre>
         *
         * <code>MemberGroupForbidMessage = 222;</code>
         */
        public static final int MemberGroupForbidMessage_VALUE = 222;
        /**
         * <pre>
         * 双向删除好友
         * </pre>
         *
         * <code>BilateralDelMessage = 224;</code>
         */
        public static final int BilateralDelMessage_VALUE = 224;
        /**
         * <pre>
         * 消息撤回通知消息
         * </pre>
         *
         * <code>ReCallNoticeMessage = 225;</code>
         */
        public static final int ReCallNoticeMessage_VALUE = 225;
        /**
         * <pre>
         * 显示隐藏群成员
         * </pre>
         *
         * <code>ShowGroupMemberMessage = 226;</code>
         */
        public static final int ShowGroupMemberMessage_VALUE = 226;
        /**
         * <pre>
         * 群抖一下消息
         * </pre>
         *
         * <code>GroupShockMessage = 229;</code>
         */
        public static final int GroupShockMessage_VALUE = 229;
        /**
         * <pre>
         * 邀请非好友加入群聊
         * </pre>
         *
         * <code>InviteJoinGroupNoFriendMessage = 230;</code>
         */
        public static final int InviteJoinGroupNoFriendMessage_VALUE = 230;
        /**
         * <pre>
         * 群头像设置
         * </pre>
         *
         * <code>AvatarGroupMessage = 231;</code>
         */
        public static final int AvatarGroupMessage_VALUE = 231;
        /**
         * <pre>
         * 定时删除消息
         * </pre>
         *
         * <code>ScheduleDeleteMessage = 232;</code>
         */
        public static final int ScheduleDeleteMessage_VALUE = 232;
        /**
         * <code>GroupHairMessage = 233;</code>
         */
        public static final int GroupHairMessage_VALUE = 233;
        /**
         * <pre>
         * 限制音视频通话
         * </pre>
         *
         * <code>GroupIsAllowNetCallMessage = 234;</code>
         */
        public static final int GroupIsAllowNetCallMessage_VALUE = 234;
        /**
         * <pre>
         * 签到提醒系统消息
         * </pre>
         *
         * <code>SignInReminderMessage = 235;</code>
         */
        public static final int SignInReminderMessage_VALUE = 235;
        /**
         * <pre>
         * 群消息通知设置
         * </pre>
         *
         * <code>GroupMessageInform = 236;</code>
         */
        public static final int GroupMessageInform_VALUE = 236;
        /**
         * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
         */
        public static final int InviteJoinGroupBlackFriendMessage_VALUE = 237;
        /**
         * <pre>
         * 是否显示历史消息
         * </pre>
         *
         * <code>IsShowHistoryMessage = 238;</code>
         */
        public static final int IsShowHistoryMessage_VALUE = 238;
        /**
         * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
         */
        public static final int UpdateGroupInformStatusForAdminSystem_VALUE = 239;
        /**
         * <pre>
         * 关闭群成员搜索
         * </pre>
         *
         * <code>GroupCloseSearchUserMessage = 240;</code>
         */
        public static final int GroupCloseSearchUserMessage_VALUE = 240;
        /**
         * <pre>
         * 用户被踢下线推送到被踢客户端
         * </pre>
         *
         * <code>UserForcedOffline = 500;</code>
         */
        public static final int UserForcedOffline_VALUE = 500;
        /**
         * <pre>
         *pc线路
         * </pre>
         *
         * <code>UserPcLineStatus = 501;</code>
         */
        public static final int UserPcLineStatus_VALUE = 501;
        /**
         * <pre>
         * 通信时有关双方状态的推送如：好友上线，接听电话
         * </pre>
         *
         * <code>FriendLineStatus = 502;</code>
         */
        public static final int FriendLineStatus_VALUE = 502;
        /**
         * <pre>
         * 消息发送失败通知：
         * </pre>
         *
         * <code>ChatMessageError = 503;</code>
         */
        public static final int ChatMessageError_VALUE = 503;
        /**
         * <pre>
         * 自定义事件
         * </pre>
         *
         * <code>CustomEvent = 504;</code>
         */
        public static final int CustomEvent_VALUE = 504;
        /**
         * <pre>
         *通知发送者消息已读
         * </pre>
         *
         * <code>MsgHaveReadMessage = 505;</code>
         */
        public static final int MsgHaveReadMessage_VALUE = 505;
        /**
         * <pre>
         * 多终端通知读取会话或者消息
         * </pre>
         *
         * <code>UpdateMsgReads = 506;</code>
         */
        public static final int UpdateMsgReads_VALUE = 506;
        /**
         * <pre>
         * 用户账号被删除
         * </pre>
         *
         * <code>UserAccountClose = 507;</code>
         */
        public static final int UserAccountClose_VALUE = 507;

        /**
         * Declared out of numeric order, after 507 and before 508. Only the number matters on the
         * wire, so reordering these constants changes nothing, but the number must stay 511 and
         * match case 511 in forNumber.
         */
        public static final int UserOperationStatus_VALUE = 511;
        /**
         * <pre>
         * 系统被禁止相关操作后通知来源客户端
         * </pre>
         *
         * <code>SystemBan = 508;</code>
         */
        public static final int SystemBan_VALUE = 508;

        /**
         * <pre>
         * 群组事件变更消息，例如退群、入群、解散群等消息
         * </pre>
         *
         * <code>UserGroupsEventMessage = 509;</code>
         */
        public static final int UserGroupsEventMessage_VALUE = 509;
        /**
         * <pre>
         * 群用户事件消息，例如踢人、拉人、禁言等事件
         * </pre>
         *
         * <code>UserGroupUserEventMessage = 510;</code>
         */
        public static final int UserGroupUserEventMessage_VALUE = 510;
        /**
         * <pre>
         * 会话标签变更消息
         * </pre>
         *
         * <code>DialogReadTagChangeEventMessage = 512;</code>
         */
        public static final int DialogReadTagChangeEventMessage_VALUE = 512;

        /**
         * Numbers 513 and 514 have no constant, so forNumber returns null for them just as for any
         * other unlisted value.
         */
        public static final int GroupAllForbidMessage_VALUE = 515;

        public final int getNumber() {
            // Asking UNRECOGNIZED for its number is rejected rather than returning -1, so -1 can
            // never be written out as if it were a real message type.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ServerMsgType valueOf(int value) {
            // Kept only as an alias; it behaves exactly like forNumber, including returning null
            // for unknown numbers.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant. The numbers are sparse (0-8, 101-106, 200-240
         * without 223, 227, 228, and 500-512 plus 515). Any other value, including -1, gives null,
         * so callers must check for null before switching on the result.
         */
        public static ServerMsgType forNumber(int value) {
            switch (value) {
                case 0:
                    return NoticeMessage;
                case 1:
                    return RegisterWelcomeMessage;
                case 2:
                    return SynchroMessage;
                case 3:
                    return ChatMessage;
                case 4:
                    return DelMsgMessage;
                case 5:
                    return AuthorityMessage;
                case 6:
                    return UpdateSensitiveWordMessage;
                case 7:
                    return UserTranslateConfigUploadMessage;
                case 8:
                    return RoleChangeMessage;
                case 101:
                    return FriendInviteMessage;
                case 102:
                    return FriendConfirmMessage;
                case 103:
                    return FriendDelMessage;
                case 104:
                    return FriendSayMessage;
                case 105:
                    return NullFriendMessage;
                case 106:
                    return BlackFriendMessage;
                case 200:
                    return CreateGroupMessage;
                case 201:
                    return JoinReqGroupMessage;
                case 202:
                    return JoinConfirmGroupMessage;
                case 203:
                    return OutGroupMessage;
                case 204:
                    return KickGroupMessage;
                case 205:
                    return DelGroupMessage;
                case 206:
                    return TransferOwnerMessage;
                case 207:
                    return EstoppelGroupMessage;
                case 208:
                    return NoticeGroupMessage;
                case 209:
                    return LockAndNoGroupMessage;
                case 210:
                    return NameGroupMessage;
                case 211:
                    return AdminGroupMessage;
                case 212:
                    return NoChatGroupMessage;
                case 213:
                    return JoinVerifyGroupMessage;
                case 214:
                    return InviteJoinRepGroupMessage;
                case 215:
                    return InviteConfirmGroupMessage;
                case 216:
                    return MemberNoGroupMessage;
                case 217:
                    return NullGroupMessage;
                case 218:
                    return GroupNoChatMessage;
                case 219:
                    return DelGroupNotice;
                case 220:
                    return SnapchatMessage;
                case 221:
                    return GroupSingleForbidMessage;
                case 222:
                    return MemberGroupForbidMessage;
                case 224:
                    return BilateralDelMessage;
                case 225:
                    return ReCallNoticeMessage;
                case 226:
                    return ShowGroupMemberMessage;
                case 229:
                    return GroupShockMessage;
                case 230:
                    return InviteJoinGroupNoFriendMessage;
                case 231:
                    return AvatarGroupMessage;
                case 232:
                    return ScheduleDeleteMessage;
                case 233:
                    return GroupHairMessage;
                case 234:
                    return GroupIsAllowNetCallMessage;
                case 235:
                    return SignInReminderMessage;
                case 236:
                    return GroupMessageInform;
                case 237:
                    return InviteJoinGroupBlackFriendMessage;
                case 238:
                    return IsShowHistoryMessage;
                case 239:
                    return UpdateGroupInformStatusForAdminSystem;
                case 240:
                    return GroupCloseSearchUserMessage;
                case 500:
                    return UserForcedOffline;
                case 501:
                    return UserPcLineStatus;
                case 502:
                    return FriendLineStatus;
                case 503:
                    return ChatMessageError;
                case 504:
                    return CustomEvent;
                case 505:
                    return MsgHaveReadMessage;
                case 506:
                    return UpdateMsgReads;
                case 507:
                    return UserAccountClose;
                case 508:
                    return SystemBan;
                case 509:
                    return UserGroupsEventMessage;
                case 510:
                    return UserGroupUserEventMessage;

                // 511 sits here in numeric order even though its constant is declared elsewhere.
                // Adding a new type needs a constant, a _VALUE field and a case here. A missing
                // case makes the new number read back as unknown.
                case 511:
                    return UserOperationStatus;

                case 512:
                    return DialogReadTagChangeEventMessage;

                case 515:
                    return GroupAllForbidMessage;

                // Unknown numbers give null rather than UNRECOGNIZED. Deciding what to do with an
                // unknown value is left to the caller.
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * One shared lookup that routes every number through forNumber, so it can never disagree
         * with the switch.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ServerMsgType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>() {
                    public ServerMsgType findValueByNumber(int number) {
                        return ServerMsgType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            // Returns the single shared verifier; no new object is made per call.
            return ServerMsgTypeVerifier.INSTANCE;
        }

        public static final class ServerMsgTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new ServerMsgTypeVerifier();
            /**
             * A number is in range exactly when forNumber knows it. For example, 223 and -1 are
             * out of range, while 222 and 224 are in range.
             */
            public boolean isInRange(int number) {
                return ServerMsgType.forNumber(number) != null;
            }

            /**
             * Private, so INSTANCE is the only verifier and internalGetVerifier always hands out
             * the same object.
             */
            private ServerMsgTypeVerifier() {
            }
        };

        /**
         * The wire number given in the constructor. For UNRECOGNIZED it is -1, but getNumber
         * refuses to return it.
         */
        private final int value;

        private ServerMsgType(int value) {
            this.value = value;
        }
    }

    /**
     * Each parseFrom overload parses into a new message shaped after DEFAULT_INSTANCE. Malformed
     * input raises InvalidProtocolBufferException, or IOException for the stream forms; no partial
     * message is returned.
     */
    public static IMServerMessage parseFrom(
            java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMServerMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMServerMessage parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so a stream holding several messages cannot be
     * split with this call.
     */
    public static IMServerMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMServerMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMServerMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Tells which body field of the message is set. These numbers are field numbers, not
     * ServerMsgType values, so the two must not be mixed. For example, the CreateGroupMessage type
     * is 200, while its body case is 8. At most one body is set at a time; 0 means none.
     */
    public enum MessageBodyCase {
        CREATEGROUPMESSAGE(8),
        JOINREQGROUPMESSAGE(9),
        JOINCONFIRMGROUPMESSAGE(10),
        OUTGROUPMESSAGE(11),
        KICKGROUPMESSAGE(12),
        DELGROUPMESSAGE(13),
        TRANSFEROWNERMESSAGE(14),
        GROUPSTATUSMESSAGE(15),
        NOTICEGROUPMESSAGE(16),
        NAMEGROUPMESSAGE(17),
        ADMINGROUPMESSAGE(18),
        /**
         * Field 53 is listed between 18 and 19. Only the number ties a case to its field, so the
         * position in this list does not matter.
         */
        AVATARGROUPMESSAGE(53),
        INVITEJOINREPGROUPMESSAGE(19),
        INVITECONFIRMGROUPMESSAGE(20),
        GROUPTIPCHATMESSAGE(21),
        GROUPCLOSESEARCHUSERMESSAGE(22),
        FRIENDINVITEMESSAGE(24),
        FRIENDCONFIRMMESSAGE(25),
        FRIENDDELMESSAGE(26),
        FRIENDSAYMESSAGE(27),
        NOTICEMESSAGE(28),
        USERFORCEDOFFLINE(29),
        SYNCHROMESSAGE(30),
        REGISTERWELCOMEMESSAGE(31),
        SERVERCHATMESSAGE(32),
        DELGROUPNOTICE(34),
        USERPCLINESTATUS(35),
        DELMSGMESSAGE(36),
        SNAPCHATMESSAGE(37),
        GROUPSINGLEFORBIDMESSAGE(38),
        FRIENDMESSAGE(39),
        FRIENDLINESTATUS(40),
        CHATMESSAGE(42),
        RECALLNOTICEMESSAGE(43),
        GROUPSHOCKMESSAGE(46),
        CHATMESSAGEERROR(47),
        CUSTOMEVENT(48),
        MSGHAVEREADMESSAGE(50),
        FRIENDBLACKMESSAGE(51),
        INVITEJOINGROUPNOFRIENDMESSAGE(52),

        UPDATEMSGREADS(54),
        SCHEDULEDELETEMESSAGE(55),
        GROUPHAIRMESSAGE(56),
        USERACCOUNTCLOSE(57),
        CHECKUSERAUTHORITY(58),
        SYSTEMBANNEDMESSAGE(59),
        USERGROUPSEVENTMESSAGE(60),
        USERGROUPUSEREVENTMESSAGE(61),
        SIGNINREMINDERMESSAGE(62),
        USERTRANSLATECONFIGUPLOADMESSAGE(63),
        INVITEJOINGROUPBLACKFRIENDMESSAGE(65),
        USEROPERATIONSTATUS(66),
        DIALOGREADTAGCHANGEEVENTMESSAGE(67),
        GROUPALLFORBIDMESSAGE(70),
        /**
         * 0 is never a body field number, so it marks an empty body. It is a real case, not an
         * unknown value.
         */
        MESSAGEBODY_NOT_SET(0);
        private final int value;
        private MessageBodyCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageBodyCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Field numbers with no body, such as 23, 33, 41, 44, 45, 49, 64, 68, 69 and anything
         * above 70, give null. Only 0 maps to MESSAGEBODY_NOT_SET.
         */
        public static MessageBodyCase forNumber(int value) {
            switch (value) {
                case 8: return CREATEGROUPMESSAGE;
                case 9: return JOINREQGROUPMESSAGE;
                case 10: return JOINCONFIRMGROUPMESSAGE;
                case 11: return OUTGROUPMESSAGE;
                case 12: return KICKGROUPMESSAGE;
                case 13: return DELGROUPMESSAGE;
                case 14: return TRANSFEROWNERMESSAGE;
                case 15: return GROUPSTATUSMESSAGE;
                case 16: return NOTICEGROUPMESSAGE;
                case 17: return NAMEGROUPMESSAGE;
                case 18: return ADMINGROUPMESSAGE;
                case 53: return AVATARGROUPMESSAGE;
                case 19: return INVITEJOINREPGROUPMESSAGE;
                case 20: return INVITECONFIRMGROUPMESSAGE;
                case 21: return GROUPTIPCHATMESSAGE;
                case 22: return GROUPCLOSESEARCHUSERMESSAGE;
                case 24: return FRIENDINVITEMESSAGE;
                case 25: return FRIENDCONFIRMMESSAGE;
                case 26: return FRIENDDELMESSAGE;
                case 27: return FRIENDSAYMESSAGE;
                case 28: return NOTICEMESSAGE;
                case 29: return USERFORCEDOFFLINE;
                case 30: return SYNCHROMESSAGE;
                case 31: return REGISTERWELCOMEMESSAGE;
                case 32: return SERVERCHATMESSAGE;
                case 34: return DELGROUPNOTICE;
                case 35: return USERPCLINESTATUS;
                case 36: return DELMSGMESSAGE;
                case 37: return SNAPCHATMESSAGE;
                case 38: return GROUPSINGLEFORBIDMESSAGE;
                case 39: return FRIENDMESSAGE;
                case 40: return FRIENDLINESTATUS;
                case 42: return CHATMESSAGE;
                case 43: return RECALLNOTICEMESSAGE;
                case 46: return GROUPSHOCKMESSAGE;
                case 47: return CHATMESSAGEERROR;
                case 48: return CUSTOMEVENT;
                case 50: return MSGHAVEREADMESSAGE;
                case 51: return FRIENDBLACKMESSAGE;
                case 52: return INVITEJOINGROUPNOFRIENDMESSAGE;
                case 54: return UPDATEMSGREADS;
                case 55: return SCHEDULEDELETEMESSAGE;
                case 56: return GROUPHAIRMESSAGE;
                case 57: return USERACCOUNTCLOSE;
                case 58: return CHECKUSERAUTHORITY;
                case 59: return SYSTEMBANNEDMESSAGE;
                case 60: return USERGROUPSEVENTMESSAGE;
                case 61: return USERGROUPUSEREVENTMESSAGE;
                case 62: return SIGNINREMINDERMESSAGE;
                case 63: return USERTRANSLATECONFIGUPLOADMESSAGE;
                case 65: return INVITEJOINGROUPBLACKFRIENDMESSAGE;
                case 66: return USEROPERATIONSTATUS;
                case 67: return DIALOGREADTAGCHANGEEVENTMESSAGE;
                case 70: return GROUPALLFORBIDMESSAGE;
                case 0: return MESSAGEBODY_NOT_SET;
                default: return null;
            }
        }
        /**
         * Unlike ServerMsgType.getNumber, this never throws, because every case here has a real
         * number.
         */
        public int getNumber() {
            return this.value;
        }
    };

    public static IMServerMessage parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMServerMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<IMServerMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IMServerMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "messageBody_",
                        "messageBodyCase_",
                        "from_",
                        "nick_",
                        "icon_",
                        "to_",
                        "sMsgType_",
                        "sendTime_",
                        "sMsgId_",
                        CreateGroupMessage.class,
                        JoinReqGroupMessage.class,
                        JoinConfirmGroupMessage.class,
                        OutGroupMessage.class,
                        KickGroupMessage.class,
                        DelGroupMessage.class,
                        TransferOwnerMessage.class,
                        GroupStatusMessage.class,
                        NoticeGroupMessage.class,
                        NameGroupMessage.class,
                        AdminGroupMessage.class,
                        InviteJoinRepGroupMessage.class,
                        InviteConfirmGroupMessage.class,
                        GroupTipChatMessage.class,
                        GroupCloseSearchUserMessage.class,
                        FriendInviteMessage.class,
                        FriendConfirmMessage.class,
                        FriendDelMessage.class,
                        FriendSayMessage.class,
                        NoticeMessage.class,
                        UserForcedOffline.class,
                        SynchroMessage.class,
                        RegisterWelcomeMessage.class,
                        ServerChatMessage.class,
                        "toSource_",
                        DelGroupNotice.class,
                        UserPcLineStatus.class,
                        DelMsgMessage.class,
                        SnapchatMessage.class,
                        GroupSingleForbidMessage.class,
                        FriendMessage.class,
                        FriendLineStatus.class,
                        IMChatMessage.class,
                        ReCallNoticeMessage.class,
                        GroupShockMessage.class,
                        ChatMessageError.class,
                        CustomEvent.class,
                        MsgHaveReadMessage.class,
                        FriendBlackMessage.class,
                        InviteJoinGroupNoFriendMessage.class,
                        AvatarGroupMessage.class,
                        UpdateMsgReads.class,
                        ScheduleDeleteMessage.class,
                        GroupHairMessage.class,
                        UserAccountClose.class,
                        CheckUserAuthority.class,
                        SystemBannedMessage.class,
                        UserGroupsEventMessage.class,
                        UserGroupUserEventMessage.class,
                        SignInReminderMessage.class,
                        UserTranslateConfigUploadMessage.class,
                        "toChannel_",
                        InviteJoinGroupBlackFriendMessage.class,
                        UserOperationStatus.class,
                        DialogReadTagChangeEventMessage.class,
                        GroupAllForbidMessage.class,
                };
                String info =
                        "\u0000?\u0001\u0000\u0001F?\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                        "\u0003\u0208\u0004\u0208\u0005\f\u0006\u0002\u0007\u0208\b<\u0000\t<" +
                        "\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000" +
                        "\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<" +
                        "\u0000\u0016<\u0000\u0018<\u0000\u0019<\u0000\u001a<\u0000\u001b<\u0000" +
                        "\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!\u0208\"<" +
                        "\u0000#<\u0000$<\u0000%<\u0000&<\u0000'<\u0000(<\u0000*<\u0000+<\u0000.<" +
                        "\u0000/<\u00000<\u00002<\u00003<\u00004<\u00005<\u00006<\u00007<\u00008<" +
                        "\u00009<\u0000:<\u0000;<\u0000<<\u0000=<\u0000><\u0000?<\u0000@\u0208A<" +
                        "\u0000B<\u0000C<\u0000F<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<IMServerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMServerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Mutable builder over one IMServerMessage instance. Every mutator calls copyOnWrite() before
     * touching the instance, so a message that build() has already returned is never changed by
     * later builder calls.
     * Mutable front end for IMServerMessage. Every setter first calls copyOnWrite() and then
     * changes the builder's own instance, so a message already returned by build() or shared
     * elsewhere never sees later changes. Each setter returns this so that calls can be chained.
     * Forwards clear, get and has calls to the message instance.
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
         * <code>.AdminGroupMessage adminGroupMessage = 18;</code>
         */
        public Builder clearAdminGroupMessage() {
            // Copies the message under construction before it is changed. Without this, a message
            // already returned by build could change after clearing.
            copyOnWrite();
            // Clears the adminGroupMessage body only if it is the body currently set; clearing
            // leaves the body case at MESSAGEBODY_NOT_SET.
            instance.clearAdminGroupMessage();
            return this;
        }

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
