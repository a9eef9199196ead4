package com.owen.im.proto.message;

/**
 * Read-only view of a group status message and its builder; status and type are plain ints with no
 * has-method, so 0 cannot be told from unset.
 */
public interface GroupStatusMessageOrBuilder extends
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
   * @return The gid.
   */
  String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();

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
   * @return The type.
   */
  int getType();
}
