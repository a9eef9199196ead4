package com.owen.im.proto.message;

/**
 * Met by SystemBannedMessage and its Builder; their string getters never return null, and each
 * Bytes getter re-encodes the string as UTF-8 on every call.
 */
public interface SystemBannedMessageOrBuilder extends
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
   * @return The type.
   */
  int getType();

  /**
   * @return The reason.
   */
  java.lang.String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();

  /**
   * @return The msgId.
   */
  java.lang.String getMsgId();

  /**
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString getMsgIdBytes();
}
