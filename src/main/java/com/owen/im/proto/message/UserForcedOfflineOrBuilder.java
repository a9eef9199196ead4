package com.owen.im.proto.message;

/**
 * Read-only view of uid, type and message; each Bytes getter returns the UTF-8 encoding of its
 * string.
 */
public interface UserForcedOfflineOrBuilder extends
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
   * @return The type.
   */
  int getType();

  /**
   * @return The message.
   */
  String getMessage();

  /**
   * @return The bytes for message.
   */
  com.google.protobuf.ByteString getMessageBytes();
}
