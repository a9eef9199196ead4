package com.owen.im.proto.message;

/**
 * Read view of the heartbeat reply, implemented by both IMPongMessage and its Builder. Unset
 * fields read as empty strings.
 */
public interface IMPongMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The msgId.
   */
  java.lang.String getMsgId();

  /**
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString getMsgIdBytes();

  /**
   * @return The userId.
   */
  java.lang.String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();
}
