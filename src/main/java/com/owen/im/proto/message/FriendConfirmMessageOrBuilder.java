package com.owen.im.proto.message;

/**
 * Read view of a friend confirmation that carries the peer's profile. Every string field has a
 * Bytes twin giving its UTF-8 form. type here is a String, while the block and forward messages
 * use an int type, so one handler can't read both the same way. sex, liveStatus and status are
 * bare ints.
 */
public interface FriendConfirmMessageOrBuilder extends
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
   * @return The avatarFileName.
   */
  String getAvatarFileName();

  /**
   * @return The bytes for avatarFileName.
   */
  com.google.protobuf.ByteString getAvatarFileNameBytes();

  /**
   * @return The whatsUp.
   */
  String getWhatsUp();

  /**
   * @return The bytes for whatsUp.
   */
  com.google.protobuf.ByteString getWhatsUpBytes();

  /**
   * @return The type.
   */
  String getType();

  /**
   * @return The bytes for type.
   */
  com.google.protobuf.ByteString getTypeBytes();

  /**
   * @return The main.
   */
  String getMain();

  /**
   * @return The bytes for main.
   */
  com.google.protobuf.ByteString getMainBytes();

  /**
   * @return The sex.
   */
  int getSex();

  /**
   * @return The liveStatus.
   */
  int getLiveStatus();

  /**
   * @return The uuid.
   */
  String getUuid();

  /**
   * @return The bytes for uuid.
   */
  com.google.protobuf.ByteString getUuidBytes();

  /**
   * @return The fUid.
   */
  String getFUid();

  /**
   * @return The bytes for fUid.
   */
  com.google.protobuf.ByteString getFUidBytes();

  /**
   * @return The status.
   */
  int getStatus();

  /**
   * @return The reason.
   */
  String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();

  /**
   * @return The nickPinyin.
   */
  String getNickPinyin();

  /**
   * @return The bytes for nickPinyin.
   */
  com.google.protobuf.ByteString getNickPinyinBytes();
}
