package com.owen.im.proto.message;

/**
 * Read view shared by the AtInfo message and its builder. Unset fields read as "".
 */
public interface AtInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The uId.
   */
  String getUId();

  /**
   * @return The bytes for uId.
   */
  com.google.protobuf.ByteString getUIdBytes();

  /**
   * @return The uNick.
   */
  String getUNick();

  /**
   * @return The bytes for uNick.
   */
  com.google.protobuf.ByteString getUNickBytes();
}
