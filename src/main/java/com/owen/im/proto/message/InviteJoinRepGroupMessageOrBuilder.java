package com.owen.im.proto.message;

/**
 * Read-only view shared by the group invite reply message and its builder. inviteUid is a list of
 * UserInfo, not strings. An index passed to getInviteUid must be below getInviteUidCount. Unlike
 * InviteConfirmGroupMessageOrBuilder, this view has no status, type or inform fields.
 */
public interface InviteJoinRepGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The uid.
   */
  String getUid();

  /**
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString getUidBytes();

  /**
   * @return The nick.
   */
  String getNick();

  /**
   * @return The bytes for nick.
   */
  com.google.protobuf.ByteString getNickBytes();

  /**
   * @return A list containing the inviteUid.
   */
  java.util.List<UserInfo> getInviteUidList();

  /**
   * @return The count of inviteUid.
   */
  int getInviteUidCount();

  /**
   * @param index The index of the element to return.
   * @return The inviteUid at the given index.
   */
  UserInfo getInviteUid(int index);

  /**
   * @return The gid.
   */
  String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();

  /**
   * @return The gName.
   */
  String getGName();

  /**
   * @return The bytes for gName.
   */
  com.google.protobuf.ByteString getGNameBytes();

  /**
   * @return The reason.
   */
  String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();

  /**
   * @return The gHeader.
   */
  String getGHeader();

  /**
   * @return The bytes for gHeader.
   */
  com.google.protobuf.ByteString getGHeaderBytes();
}
