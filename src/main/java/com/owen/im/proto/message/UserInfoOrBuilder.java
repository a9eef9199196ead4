package com.owen.im.proto.message;

/**
 * Implemented by UserInfo and its Builder; each Bytes getter encodes a new UTF-8 copy on every
 * call.
 */
public interface UserInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The uId.
   */
  java.lang.String getUId();

  /**
   * @return The bytes for uId.
   */
  com.google.protobuf.ByteString getUIdBytes();

  /**
   * @return The uNick.
   */
  java.lang.String getUNick();

  /**
   * @return The bytes for uNick.
   */
  com.google.protobuf.ByteString getUNickBytes();
}
