package com.owen.im.proto.message;

/**
 * Read-only view shared by the group invite confirmation message and its builder. inviteUid holds
 * UserInfo entries, while informUid holds plain strings, each with a per-index UTF-8 byte view. An
 * index passed to getInviteUid or getInformUid must be below the matching count. Status, type and
 * informSwitch are plain ints, not enums, so this interface sets no range on them. isSilence is
 * the only boolean. Each string field is also exposed as its UTF-8 bytes.
 */
public interface InviteConfirmGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The uid.
   */
  java.lang.String getUid();

  /**
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString getUidBytes();

  /**
   * @return The nick.
   */
  java.lang.String getNick();

  /**
   * @return The bytes for nick.
   */
  com.google.protobuf.ByteString getNickBytes();

  /**
   * @return A list containing the inviteUid.
   */
  java.util.List<com.owen.im.proto.message.UserInfo> getInviteUidList();

  /**
   * @return The count of inviteUid.
   */
  int getInviteUidCount();

  /**
   * @param index The index of the element to return.
   * @return The inviteUid at the given index.
   */
  com.owen.im.proto.message.UserInfo getInviteUid(int index);

  /**
   * @return The confirmUid.
   */
  java.lang.String getConfirmUid();

  /**
   * @return The bytes for confirmUid.
   */
  com.google.protobuf.ByteString getConfirmUidBytes();

  /**
   * @return The confirmNick.
   */
  java.lang.String getConfirmNick();

  /**
   * @return The bytes for confirmNick.
   */
  com.google.protobuf.ByteString getConfirmNickBytes();

  /**
   * @return The gid.
   */
  java.lang.String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();

  /**
   * @return The gName.
   */
  java.lang.String getGName();

  /**
   * @return The bytes for gName.
   */
  com.google.protobuf.ByteString getGNameBytes();

  /**
   * @return The reason.
   */
  java.lang.String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();

  /**
   * @return The status.
   */
  int getStatus();

  /**
   * @return The type.
   */
  int getType();

  /**
   * @return The gHeader.
   */
  java.lang.String getGHeader();

  /**
   * @return The bytes for gHeader.
   */
  com.google.protobuf.ByteString getGHeaderBytes();

  /**
   * @return The informSwitch.
   */
  int getInformSwitch();

  /**
   * @return A list containing the informUid.
   */
  java.util.List<java.lang.String> getInformUidList();

  /**
   * @return The count of informUid.
   */
  int getInformUidCount();

  /**
   * @param index The index of the element to return.
   * @return The informUid at the given index.
   */
  java.lang.String getInformUid(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the informUid at the given index.
   */
  com.google.protobuf.ByteString getInformUidBytes(int index);

  /**
   * @return The isSilence.
   */
  boolean getIsSilence();
}
