package com.owen.im.proto.message;

/**
 * Read view of the offline message. msgId, source and userId read as empty strings when unset, so
 * callers must test for emptiness, not null.
 */
public interface IMOffLineMessageOrBuilder extends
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
   * @return The source.
   */
  String getSource();

  /**
   * @return The bytes for source.
   */
  com.google.protobuf.ByteString getSourceBytes();

  /**
   * @return The userId.
   */
  String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();
}
