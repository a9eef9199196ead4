package com.owen.im.proto.message;

/**
 * Read-only view shared by the UserOperationStatus message and its builder.
 */
public interface UserOperationStatusOrBuilder extends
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
   * @return The status.
   */
  int getStatus();
}
