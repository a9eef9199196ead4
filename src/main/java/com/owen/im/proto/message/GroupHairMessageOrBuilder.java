package com.owen.im.proto.message;

/**
 * Read-only view of a GroupHairMessage; each *Bytes getter gives the UTF-8 encoding of its string.
 */
public interface GroupHairMessageOrBuilder extends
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
   * @return The hairId.
   */
  java.lang.String getHairId();

  /**
   * @return The bytes for hairId.
   */
  com.google.protobuf.ByteString getHairIdBytes();

  /**
   * @return The status.
   */
  int getStatus();
}
