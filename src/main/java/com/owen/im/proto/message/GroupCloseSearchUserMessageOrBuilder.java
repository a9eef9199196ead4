package com.owen.im.proto.message;

/**
 * closeSearchUser has no has-method, so an unset value reads as 0.
 */
public interface GroupCloseSearchUserMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The gId.
   */
  String getGId();

  /**
   * @return The bytes for gId.
   */
  com.google.protobuf.ByteString getGIdBytes();

  /**
   * @return The closeSearchUser.
   */
  int getCloseSearchUser();
}
