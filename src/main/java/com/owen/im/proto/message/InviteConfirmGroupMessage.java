package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public final class InviteConfirmGroupMessage extends com.google.protobuf.GeneratedMessageLite<InviteConfirmGroupMessage, InviteConfirmGroupMessage.Builder> implements com.owen.im.proto.message.InviteConfirmGroupMessageOrBuilder {
  private InviteConfirmGroupMessage() {
  }
  public static final int UID_FIELD_NUMBER = 1;
  private java.lang.String uid_ = "";
  /**
   * <pre>
   *验证人的uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @return The uid.
   */
  @java.lang.Override
  public java.lang.String getUid() {
    return uid_;
  }
  /**
   * <pre>
   *验证人的uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @return The bytes for uid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uid_);
  }
  /**
   * <pre>
   *验证人的uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @param value The uid to set.
   */
  private void setUid(
      java.lang.String value) {
    value.getClass();
  
    uid_ = value;
  }
  /**
   * <pre>
   *验证人的uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   *验证人的uid
   * </pre>
   *
   * <code>string uid = 1;</code>
   * @param value The bytes for uid to set.
   */
  private void setUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
    
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private java.lang.String nick_ = "";
  /**
   * <pre>
   *验证人的nick
   * </pre>
   *
   * <code>string nick = 2;</code>
   * @return The nick.
   */
  @java.lang.Override
  public java.lang.String getNick() {
    return nick_;
  }
  /**
   * <pre>
   *验证人的nick
   * </pre>
   *
   * <code>string nick = 2;</code>
   * @return The bytes for nick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  /**
   * <pre>
   *验证人的nick
   * </pre>
   *
   * <code>string nick = 2;</code>
   * @param value The nick to set.
   */
  private void setNick(
      java.lang.String value) {
    value.getClass();
  
    nick_ = value;
  }
  /**
   * <pre>
   *验证人的nick
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   *验证人的nick
   * </pre>
   *
   * <code>string nick = 2;</code>
   * @param value The bytes for nick to set.
   */
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int INVITE_UID_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<com.owen.im.proto.message.UserInfo> inviteUid_ = emptyProtobufList();
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  @java.lang.Override
  public java.util.List<com.owen.im.proto.message.UserInfo> getInviteUidList() {
    return inviteUid_;
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  public java.util.List<? extends com.owen.im.proto.message.UserInfoOrBuilder> 
      getInviteUidOrBuilderList() {
    return inviteUid_;
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  @java.lang.Override
  public int getInviteUidCount() {
    return inviteUid_.size();
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.UserInfo getInviteUid(int index) {
    return inviteUid_.get(index);
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  public com.owen.im.proto.message.UserInfoOrBuilder getInviteUidOrBuilder(
      int index) {
    return inviteUid_.get(index);
  }
  private void ensureInviteUidIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.owen.im.proto.message.UserInfo> tmp = inviteUid_;
    if (!tmp.isModifiable()) {
      inviteUid_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
 }

  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  private void setInviteUid(
      int index, com.owen.im.proto.message.UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.set(index, value);
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  private void addInviteUid(com.owen.im.proto.message.UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.add(value);
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  private void addInviteUid(
      int index, com.owen.im.proto.message.UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.add(index, value);
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  private void addAllInviteUid(
      java.lang.Iterable<? extends com.owen.im.proto.message.UserInfo> values) {
    ensureInviteUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, inviteUid_);
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  private void clearInviteUid() {
    inviteUid_ = emptyProtobufList();
  }
  /**
   * <pre>
   &#47;&#47;同意入群邀请的人的昵称
   * </pre>
   *
   * <code>repeated .message.UserInfo invite_uid = 3;</code>
   */
  private void removeInviteUid(int index) {
    ensureInviteUidIsMutable();
    inviteUid_.remove(index);
  }

  public static final int CONFIRM_UID_FIELD_NUMBER = 4;
  private java.lang.String confirmUid_ = "";
  /**
   * <pre>
   &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
   * </pre>
   *
   * <code>string confirm_uid = 4;</code>
   * @return The confirmUid.
   */
  @java.lang.Override
  public java.lang.String getConfirmUid() {
    return confirmUid_;
  }
  /**
   * <pre>
   &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
   * </pre>
   *
   * <code>string confirm_uid = 4;</code>
   * @return The bytes for confirmUid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConfirmUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(confirmUid_);
  }
  /**
   * <pre>
   &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
   * </pre>
   *
   * <code>string confirm_uid = 4;</code>
   * @param value The confirmUid to set.
   */
  private void setConfirmUid(
      java.lang.String value) {
    value.getClass();
  
    confirmUid_ = value;
  }
  /**
   * <pre>
   &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
   * </pre>
   *
   * <code>string confirm_uid = 4;</code>
   */
  private void clearConfirmUid() {
    
    confirmUid_ = getDefaultInstance().getConfirmUid();
  }
  /**
   * <pre>
   &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
   * </pre>
   *
   * <code>string confirm_uid = 4;</code>
   * @param value The bytes for confirmUid to set.
   */
  private void setConfirmUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    confirmUid_ = value.toStringUtf8();
    
  }

  public static final int CONFIRM_NICK_FIELD_NUMBER = 5;
  private java.lang.String confirmNick_ = "";
  /**
   * <pre>
   &#47;&#47;确认入群的人的昵称
   * </pre>
   *
   * <code>string confirm_nick = 5;</code>
   * @return The confirmNick.
   */
  @java.lang.Override
  public java.lang.String getConfirmNick() {
    return confirmNick_;
  }
  /**
   * <pre>
   &#47;&#47;确认入群的人的昵称
   * </pre>
   *
   * <code>string confirm_nick = 5;</code>
   * @return The bytes for confirmNick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConfirmNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(confirmNick_);
  }
  /**
   * <pre>
   &#47;&#47;确认入群的人的昵称
   * </pre>
   *
   * <code>string confirm_nick = 5;</code>
   * @param value The confirmNick to set.
   */
  private void setConfirmNick(
      java.lang.String value) {
    value.getClass();
  
    confirmNick_ = value;
  }
  /**
   * <pre>
   &#47;&#47;确认入群的人的昵称
   * </pre>
   *
   * <code>string confirm_nick = 5;</code>
   */
  private void clearConfirmNick() {
    
    confirmNick_ = getDefaultInstance().getConfirmNick();
  }
  /**
   * <pre>
   &#47;&#47;确认入群的人的昵称
   * </pre>
   *
   * <code>string confirm_nick = 5;</code>
   * @param value The bytes for confirmNick to set.
   */
  private void setConfirmNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    confirmNick_ = value.toStringUtf8();
    
  }

  public static final int GID_FIELD_NUMBER = 6;
  private java.lang.String gid_ = "";
  /**
   * <pre>
   &#47;&#47;入群群ID
   * </pre>
   *
   * <code>string gid = 6;</code>
   * @return The gid.
   */
  @java.lang.Override
  public java.lang.String getGid() {
    return gid_;
  }
  /**
   * <pre>
   &#47;&#47;入群群ID
   * </pre>
   *
   * <code>string gid = 6;</code>
   * @return The bytes for gid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gid_);
  }
  /**
   * <pre>
   &#47;&#47;入群群ID
   * </pre>
   *
   * <code>string gid = 6;</code>
   * @param value The gid to set.
   */
  private void setGid(
      java.lang.String value) {
    value.getClass();
  
    gid_ = value;
  }
  /**
   * <pre>
   &#47;&#47;入群群ID
   * </pre>
   *
   * <code>string gid = 6;</code>
   */
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  /**
   * <pre>
   &#47;&#47;入群群ID
   * </pre>
   *
   * <code>string gid = 6;</code>
   * @param value The bytes for gid to set.
   */
  private void setGidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
    
  }

  public static final int G_NAME_FIELD_NUMBER = 7;
  private java.lang.String gName_ = "";
  /**
   * <pre>
   &#47;&#47;入群群名称
   * </pre>
   *
   * <code>string g_name = 7;</code>
   * @return The gName.
   */
  @java.lang.Override
  public java.lang.String getGName() {
    return gName_;
  }
  /**
   * <pre>
   &#47;&#47;入群群名称
   * </pre>
   *
   * <code>string g_name = 7;</code>
   * @return The bytes for gName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gName_);
  }
  /**
   * <pre>
   &#47;&#47;入群群名称
   * </pre>
   *
   * <code>string g_name = 7;</code>
   * @param value The gName to set.
   */
  private void setGName(
      java.lang.String value) {
    value.getClass();
  
    gName_ = value;
  }
  /**
   * <pre>
   &#47;&#47;入群群名称
   * </pre>
   *
   * <code>string g_name = 7;</code>
   */
  private void clearGName() {
    
    gName_ = getDefaultInstance().getGName();
  }
  /**
   * <pre>
   &#47;&#47;入群群名称
   * </pre>
   *
   * <code>string g_name = 7;</code>
   * @param value The bytes for gName to set.
   */
  private void setGNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gName_ = value.toStringUtf8();
    
  }

  public static final int REASON_FIELD_NUMBER = 8;
  private java.lang.String reason_ = "";
  /**
   * <pre>
   &#47;&#47;原因
   * </pre>
   *
   * <code>string reason = 8;</code>
   * @return The reason.
   */
  @java.lang.Override
  public java.lang.String getReason() {
    return reason_;
  }
  /**
   * <pre>
   &#47;&#47;原因
   * </pre>
   *
   * <code>string reason = 8;</code>
   * @return The bytes for reason.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reason_);
  }
  /**
   * <pre>
   &#47;&#47;原因
   * </pre>
   *
   * <code>string reason = 8;</code>
   * @param value The reason to set.
   */
  private void setReason(
      java.lang.String value) {
    value.getClass();
  
    reason_ = value;
  }
  /**
   * <pre>
   &#47;&#47;原因
   * </pre>
   *
   * <code>string reason = 8;</code>
   */
  private void clearReason() {
    
    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <pre>
   &#47;&#47;原因
   * </pre>
   *
   * <code>string reason = 8;</code>
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 9;
  private int status_;
  /**
   * <pre>
   &#47;&#47;0:待确认，1:拒绝，2，同意
   * </pre>
   *
   * <code>int32 status = 9;</code>
   * @return The status.
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <pre>
   &#47;&#47;0:待确认，1:拒绝，2，同意
   * </pre>
   *
   * <code>int32 status = 9;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <pre>
   &#47;&#47;0:待确认，1:拒绝，2，同意
   * </pre>
   *
   * <code>int32 status = 9;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 10;
  private int type_;
  /**
   * <pre>
   &#47;&#47;0:被邀请人，1:群留，2，群主
   * </pre>
   *
   * <code>int32 type = 10;</code>
   * @return The type.
   */
  @java.lang.Override
  public int getType() {
    return type_;
  }
  /**
   * <pre>
   &#47;&#47;0:被邀请人，1:群留，2，群主
   * </pre>
   *
   * <code>int32 type = 10;</code>
   * @param value The type to set.
   */
  private void setType(int value) {
    
    type_ = value;
  }
  /**
   * <pre>
   &#47;&#47;0:被邀请人，1:群留，2，群主
   * </pre>
   *
   * <code>int32 type = 10;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int G_HEADER_FIELD_NUMBER = 11;
  private java.lang.String gHeader_ = "";
  /**
   * <code>string g_header = 11;</code>
   * @return The gHeader.
   */
  @java.lang.Override
  public java.lang.String getGHeader() {
    return gHeader_;
  }
  /**
   * <code>string g_header = 11;</code>
   * @return The bytes for gHeader.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGHeaderBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gHeader_);
  }
  /**
   * <code>string g_header = 11;</code>
   * @param value The gHeader to set.
   */
  private void setGHeader(
      java.lang.String value) {
    value.getClass();
  
    gHeader_ = value;
  }
  /**
   * <code>string g_header = 11;</code>
   */
  private void clearGHeader() {
    
    gHeader_ = getDefaultInstance().getGHeader();
  }
  /**
   * <code>string g_header = 11;</code>
   * @param value The bytes for gHeader to set.
   */
  private void setGHeaderBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gHeader_ = value.toStringUtf8();
    
  }

  public static final int INFORM_SWITCH_FIELD_NUMBER = 12;
  private int informSwitch_;
  /**
   * <code>int32 inform_switch = 12;</code>
   * @return The informSwitch.
   */
  @java.lang.Override
  public int getInformSwitch() {
    return informSwitch_;
  }
  /**
   * <code>int32 inform_switch = 12;</code>
   * @param value The informSwitch to set.
   */
  private void setInformSwitch(int value) {
    
    informSwitch_ = value;
  }
  /**
   * <code>int32 inform_switch = 12;</code>
   */
  private void clearInformSwitch() {
    
    informSwitch_ = 0;
  }

  public static final int INFORM_UID_FIELD_NUMBER = 13;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> informUid_ = emptyProtobufList();
  /**
   * <code>repeated string inform_uid = 13;</code>
   * @return A list containing the informUid.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getInformUidList() {
    return informUid_;
  }
  /**
   * <code>repeated string inform_uid = 13;</code>
   * @return The count of informUid.
   */
  @java.lang.Override
  public int getInformUidCount() {
    return informUid_.size();
  }
  /**
   * <code>repeated string inform_uid = 13;</code>
   * @param index The index of the element to return.
   * @return The informUid at the given index.
   */
  @java.lang.Override
  public java.lang.String getInformUid(int index) {
    return informUid_.get(index);
  }
  /**
   * <code>repeated string inform_uid = 13;</code>
   * @param index The index of the value to return.
   * @return The bytes of the informUid at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInformUidBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        informUid_.get(index));
  }
  private void ensureInformUidIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = informUid_;
    if (!tmp.isModifiable()) {
      informUid_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
 }

  /**
   * <code>repeated string inform_uid = 13;</code>
   * @param index The index to set the value at.
   * @param value The informUid to set.
   */
  private void setInformUid(
      int index, java.lang.String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.set(index, value);
  }
  /**
   * <code>repeated string inform_uid = 13;</code>
   * @param value The informUid to add.
   */
  private void addInformUid(
      java.lang.String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.add(value);
  }
  /**
   * <code>repeated string inform_uid = 13;</code>
   * @param values The informUid to add.
   */
  private void addAllInformUid(
      java.lang.Iterable<java.lang.String> values) {
    ensureInformUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, informUid_);
  }
  /**
   * <code>repeated string inform_uid = 13;</code>
   */
  private void clearInformUid() {
    informUid_ = emptyProtobufList();
  }
  /**
   * <code>repeated string inform_uid = 13;</code>
   * @param value The bytes of the informUid to add.
   */
  private void addInformUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureInformUidIsMutable();
    informUid_.add(value.toStringUtf8());
  }

  public static final int ISSILENCE_FIELD_NUMBER = 14;
  private boolean isSilence_;
  /**
   * <pre>
   &#47; 0: 禁言 1:取消禁言
   * </pre>
   *
   * <code>bool isSilence = 14;</code>
   * @return The isSilence.
   */
  @java.lang.Override
  public boolean getIsSilence() {
    return isSilence_;
  }
  /**
   * <pre>
   &#47; 0: 禁言 1:取消禁言
   * </pre>
   *
   * <code>bool isSilence = 14;</code>
   * @param value The isSilence to set.
   */
  private void setIsSilence(boolean value) {
    
    isSilence_ = value;
  }
  /**
   * <pre>
   &#47; 0: 禁言 1:取消禁言
   * </pre>
   *
   * <code>bool isSilence = 14;</code>
   */
  private void clearIsSilence() {
    
    isSilence_ = false;
  }

  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.InviteConfirmGroupMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.InviteConfirmGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.InviteConfirmGroupMessage}
   */
  public  static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.owen.im.proto.message.InviteConfirmGroupMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.InviteConfirmGroupMessage)
      com.owen.im.proto.message.InviteConfirmGroupMessageOrBuilder {
    // Construct using com.owen.im.proto.message.InviteConfirmGroupMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *验证人的uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    @java.lang.Override
    public java.lang.String getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     *验证人的uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUidBytes() {
      return instance.getUidBytes();
    }
    /**
     * <pre>
     *验证人的uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     *验证人的uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }
    /**
     * <pre>
     *验证人的uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @param value The bytes for uid to set.
     * @return This builder for chaining.
     */
    public Builder setUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }

    /**
     * <pre>
     *验证人的nick
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    @java.lang.Override
    public java.lang.String getNick() {
      return instance.getNick();
    }
    /**
     * <pre>
     *验证人的nick
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickBytes() {
      return instance.getNickBytes();
    }
    /**
     * <pre>
     *验证人的nick
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @param value The nick to set.
     * @return This builder for chaining.
     */
    public Builder setNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    /**
     * <pre>
     *验证人的nick
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    /**
     * <pre>
     *验证人的nick
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @param value The bytes for nick to set.
     * @return This builder for chaining.
     */
    public Builder setNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }

    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.owen.im.proto.message.UserInfo> getInviteUidList() {
      return java.util.Collections.unmodifiableList(
          instance.getInviteUidList());
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    @java.lang.Override
    public int getInviteUidCount() {
      return instance.getInviteUidCount();
    }/**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.UserInfo getInviteUid(int index) {
      return instance.getInviteUid(index);
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder setInviteUid(
        int index, com.owen.im.proto.message.UserInfo value) {
      copyOnWrite();
      instance.setInviteUid(index, value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder setInviteUid(
        int index, com.owen.im.proto.message.UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setInviteUid(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder addInviteUid(com.owen.im.proto.message.UserInfo value) {
      copyOnWrite();
      instance.addInviteUid(value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder addInviteUid(
        int index, com.owen.im.proto.message.UserInfo value) {
      copyOnWrite();
      instance.addInviteUid(index, value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder addInviteUid(
        com.owen.im.proto.message.UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addInviteUid(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder addInviteUid(
        int index, com.owen.im.proto.message.UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addInviteUid(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder addAllInviteUid(
        java.lang.Iterable<? extends com.owen.im.proto.message.UserInfo> values) {
      copyOnWrite();
      instance.addAllInviteUid(values);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder clearInviteUid() {
      copyOnWrite();
      instance.clearInviteUid();
      return this;
    }
    /**
     * <pre>
     &#47;&#47;同意入群邀请的人的昵称
     * </pre>
     *
     * <code>repeated .message.UserInfo invite_uid = 3;</code>
     */
    public Builder removeInviteUid(int index) {
      copyOnWrite();
      instance.removeInviteUid(index);
      return this;
    }

    /**
     * <pre>
     &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     * @return The confirmUid.
     */
    @java.lang.Override
    public java.lang.String getConfirmUid() {
      return instance.getConfirmUid();
    }
    /**
     * <pre>
     &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     * @return The bytes for confirmUid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConfirmUidBytes() {
      return instance.getConfirmUidBytes();
    }
    /**
     * <pre>
     &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     * @param value The confirmUid to set.
     * @return This builder for chaining.
     */
    public Builder setConfirmUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setConfirmUid(value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearConfirmUid() {
      copyOnWrite();
      instance.clearConfirmUid();
      return this;
    }
    /**
     * <pre>
     &#47;&#47;确认入群的人的uid，有可能是群管理人，有可能是群主
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     * @param value The bytes for confirmUid to set.
     * @return This builder for chaining.
     */
    public Builder setConfirmUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConfirmUidBytes(value);
      return this;
    }

    /**
     * <pre>
     &#47;&#47;确认入群的人的昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     * @return The confirmNick.
     */
    @java.lang.Override
    public java.lang.String getConfirmNick() {
      return instance.getConfirmNick();
    }
    /**
     * <pre>
     &#47;&#47;确认入群的人的昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     * @return The bytes for confirmNick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConfirmNickBytes() {
      return instance.getConfirmNickBytes();
    }
    /**
     * <pre>
     &#47;&#47;确认入群的人的昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     * @param value The confirmNick to set.
     * @return This builder for chaining.
     */
    public Builder setConfirmNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setConfirmNick(value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;确认入群的人的昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearConfirmNick() {
      copyOnWrite();
      instance.clearConfirmNick();
      return this;
    }
    /**
     * <pre>
     &#47;&#47;确认入群的人的昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     * @param value The bytes for confirmNick to set.
     * @return This builder for chaining.
     */
    public Builder setConfirmNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConfirmNickBytes(value);
      return this;
    }

    /**
     * <pre>
     &#47;&#47;入群群ID
     * </pre>
     *
     * <code>string gid = 6;</code>
     * @return The gid.
     */
    @java.lang.Override
    public java.lang.String getGid() {
      return instance.getGid();
    }
    /**
     * <pre>
     &#47;&#47;入群群ID
     * </pre>
     *
     * <code>string gid = 6;</code>
     * @return The bytes for gid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGidBytes() {
      return instance.getGidBytes();
    }
    /**
     * <pre>
     &#47;&#47;入群群ID
     * </pre>
     *
     * <code>string gid = 6;</code>
     * @param value The gid to set.
     * @return This builder for chaining.
     */
    public Builder setGid(
        java.lang.String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;入群群ID
     * </pre>
     *
     * <code>string gid = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearGid() {
      copyOnWrite();
      instance.clearGid();
      return this;
    }
    /**
     * <pre>
     &#47;&#47;入群群ID
     * </pre>
     *
     * <code>string gid = 6;</code>
     * @param value The bytes for gid to set.
     * @return This builder for chaining.
     */
    public Builder setGidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGidBytes(value);
      return this;
    }

    /**
     * <pre>
     &#47;&#47;入群群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     * @return The gName.
     */
    @java.lang.Override
    public java.lang.String getGName() {
      return instance.getGName();
    }
    /**
     * <pre>
     &#47;&#47;入群群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     * @return The bytes for gName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGNameBytes() {
      return instance.getGNameBytes();
    }
    /**
     * <pre>
     &#47;&#47;入群群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     * @param value The gName to set.
     * @return This builder for chaining.
     */
    public Builder setGName(
        java.lang.String value) {
      copyOnWrite();
      instance.setGName(value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;入群群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearGName() {
      copyOnWrite();
      instance.clearGName();
      return this;
    }
    /**
     * <pre>
     &#47;&#47;入群群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     * @param value The bytes for gName to set.
     * @return This builder for chaining.
     */
    public Builder setGNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGNameBytes(value);
      return this;
    }

    /**
     * <pre>
     &#47;&#47;原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     * @return The reason.
     */
    @java.lang.Override
    public java.lang.String getReason() {
      return instance.getReason();
    }
    /**
     * <pre>
     &#47;&#47;原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     * @return The bytes for reason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <pre>
     &#47;&#47;原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <pre>
     &#47;&#47;原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    /**
     * <pre>
     &#47;&#47;0:待确认，1:拒绝，2，同意
     * </pre>
     *
     * <code>int32 status = 9;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     &#47;&#47;0:待确认，1:拒绝，2，同意
     * </pre>
     *
     * <code>int32 status = 9;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;0:待确认，1:拒绝，2，同意
     * </pre>
     *
     * <code>int32 status = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     &#47;&#47;0:被邀请人，1:群留，2，群主
     * </pre>
     *
     * <code>int32 type = 10;</code>
     * @return The type.
     */
    @java.lang.Override
    public int getType() {
      return instance.getType();
    }
    /**
     * <pre>
     &#47;&#47;0:被邀请人，1:群留，2，群主
     * </pre>
     *
     * <code>int32 type = 10;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     &#47;&#47;0:被邀请人，1:群留，2，群主
     * </pre>
     *
     * <code>int32 type = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>string g_header = 11;</code>
     * @return The gHeader.
     */
    @java.lang.Override
    public java.lang.String getGHeader() {
      return instance.getGHeader();
    }
    /**
     * <code>string g_header = 11;</code>
     * @return The bytes for gHeader.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGHeaderBytes() {
      return instance.getGHeaderBytes();
    }
    /**
     * <code>string g_header = 11;</code>
     * @param value The gHeader to set.
     * @return This builder for chaining.
     */
    public Builder setGHeader(
        java.lang.String value) {
      copyOnWrite();
      instance.setGHeader(value);
      return this;
    }
    /**
     * <code>string g_header = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearGHeader() {
      copyOnWrite();
      instance.clearGHeader();
      return this;
    }
    /**
     * <code>string g_header = 11;</code>
     * @param value The bytes for gHeader to set.
     * @return This builder for chaining.
     */
    public Builder setGHeaderBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGHeaderBytes(value);
      return this;
    }

    /**
     * <code>int32 inform_switch = 12;</code>
     * @return The informSwitch.
     */
    @java.lang.Override
    public int getInformSwitch() {
      return instance.getInformSwitch();
    }
    /**
     * <code>int32 inform_switch = 12;</code>
     * @param value The informSwitch to set.
     * @return This builder for chaining.
     */
    public Builder setInformSwitch(int value) {
      copyOnWrite();
      instance.setInformSwitch(value);
      return this;
    }
    /**
     * <code>int32 inform_switch = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearInformSwitch() {
      copyOnWrite();
      instance.clearInformSwitch();
      return this;
    }

    /**
     * <code>repeated string inform_uid = 13;</code>
     * @return A list containing the informUid.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getInformUidList() {
      return java.util.Collections.unmodifiableList(
          instance.getInformUidList());
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     * @return The count of informUid.
     */
    @java.lang.Override
    public int getInformUidCount() {
      return instance.getInformUidCount();
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    @java.lang.Override
    public java.lang.String getInformUid(int index) {
      return instance.getInformUid(index);
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     * @param index The index of the value to return.
     * @return The bytes of the informUid at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInformUidBytes(int index) {
      return instance.getInformUidBytes(index);
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     * @param index The index to set the value at.
     * @param value The informUid to set.
     * @return This builder for chaining.
     */
    public Builder setInformUid(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setInformUid(index, value);
      return this;
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     * @param value The informUid to add.
     * @return This builder for chaining.
     */
    public Builder addInformUid(
        java.lang.String value) {
      copyOnWrite();
      instance.addInformUid(value);
      return this;
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     * @param values The informUid to add.
     * @return This builder for chaining.
     */
    public Builder addAllInformUid(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllInformUid(values);
      return this;
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearInformUid() {
      copyOnWrite();
      instance.clearInformUid();
      return this;
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     * @param value The bytes of the informUid to add.
     * @return This builder for chaining.
     */
    public Builder addInformUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addInformUidBytes(value);
      return this;
    }

    /**
     * <pre>
     &#47; 0: 禁言 1:取消禁言
     * </pre>
     *
     * <code>bool isSilence = 14;</code>
     * @return The isSilence.
     */
    @java.lang.Override
    public boolean getIsSilence() {
      return instance.getIsSilence();
    }
    /**
     * <pre>
     &#47; 0: 禁言 1:取消禁言
     * </pre>
     *
     * <code>bool isSilence = 14;</code>
     * @param value The isSilence to set.
     * @return This builder for chaining.
     */
    public Builder setIsSilence(boolean value) {
      copyOnWrite();
      instance.setIsSilence(value);
      return this;
    }
    /**
     * <pre>
     &#47; 0: 禁言 1:取消禁言
     * </pre>
     *
     * <code>bool isSilence = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsSilence() {
      copyOnWrite();
      instance.clearIsSilence();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.InviteConfirmGroupMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.InviteConfirmGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "nick_",
            "inviteUid_",
            com.owen.im.proto.message.UserInfo.class,
            "confirmUid_",
            "confirmNick_",
            "gid_",
            "gName_",
            "reason_",
            "status_",
            "type_",
            "gHeader_",
            "informSwitch_",
            "informUid_",
            "isSilence_",
          };
          java.lang.String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0002\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0004" +
              "\n\u0004\u000b\u0208\f\u0004\r\u021a\u000e\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.InviteConfirmGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.InviteConfirmGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.InviteConfirmGroupMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.InviteConfirmGroupMessage)
  private static final com.owen.im.proto.message.InviteConfirmGroupMessage DEFAULT_INSTANCE;
  static {
    InviteConfirmGroupMessage defaultInstance = new InviteConfirmGroupMessage();
    GeneratedMessageLite.registerDefaultInstance(InviteConfirmGroupMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static com.owen.im.proto.message.InviteConfirmGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InviteConfirmGroupMessage> PARSER;

  public static com.google.protobuf.Parser<InviteConfirmGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
