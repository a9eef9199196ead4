package com.owen.im.proto.message;

/**
 * chatType comes two ways. getChatTypeValue() gives the raw wire number. getChatType() gives the
 * enum, which reads UNRECOGNIZED for numbers it does not know.
 */
public interface ScheduleDeleteMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The userId.
   */
  java.lang.String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();

  /**
   * @return The userNick.
   */
  java.lang.String getUserNick();

  /**
   * @return The bytes for userNick.
   */
  com.google.protobuf.ByteString getUserNickBytes();

  /**
   * @return The freq.
   */
  int getFreq();

  /**
   * @return The enum numeric value on the wire for chatType.
   */
  int getChatTypeValue();

  /**
   * @return The chatType.
   */
  ChatType getChatType();

  /**
   * @return The peerUid.
   */
  java.lang.String getPeerUid();

  /**
   * @return The bytes for peerUid.
   */
  com.google.protobuf.ByteString getPeerUidBytes();

  /**
   * @return The type.
   */
  int getType();
}
