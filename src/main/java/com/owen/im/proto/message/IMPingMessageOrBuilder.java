package com.owen.im.proto.message;

/**
 * Read view of the heartbeat request. An unset msgId or userId reads as an empty string.
 */
public interface IMPingMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The msgId.
   */
  String getMsgId();

  /**
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString getMsgIdBytes();

  /**
   * @return The userId.
   */
  String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();
}
