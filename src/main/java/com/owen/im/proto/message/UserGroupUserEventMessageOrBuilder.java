package com.owen.im.proto.message;

/**
 * Read-only accessors for the two string ids, operate and operateDateTime; the Bytes getters
 * return the UTF-8 encoding of each string field.
 */
public interface UserGroupUserEventMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The uguUserUid.
   */
  String getUguUserUid();

  /**
   * @return The bytes for uguUserUid.
   */
  com.google.protobuf.ByteString getUguUserUidBytes();

  /**
   * @return The uguUgUuid.
   */
  String getUguUgUuid();

  /**
   * @return The bytes for uguUgUuid.
   */
  com.google.protobuf.ByteString getUguUgUuidBytes();

  /**
   * @return The operate.
   */
  int getOperate();

  /**
   * @return The operateDateTime.
   */
  long getOperateDateTime();
}
