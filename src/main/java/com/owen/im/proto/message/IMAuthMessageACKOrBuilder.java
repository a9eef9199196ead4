package com.owen.im.proto.message;

/**
 * Read view of the auth ACK, implemented by both the message and its builder. Unset string fields
 * read as empty strings, never null. Each Bytes getter gives the UTF-8 form of the matching String
 * getter.
 */
public interface IMAuthMessageACKOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The ackMsgId.
   */
  String getAckMsgId();

  /**
   * @return The bytes for ackMsgId.
   */
  com.google.protobuf.ByteString getAckMsgIdBytes();

  /**
   * @return The code.
   */
  long getCode();

  /**
   * @return The message.
   */
  String getMessage();

  /**
   * @return The bytes for message.
   */
  com.google.protobuf.ByteString getMessageBytes();

  /**
   * @return The msgId.
   */
  String getMsgId();

  /**
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString getMsgIdBytes();

  /**
   * @return The sessionId.
   */
  String getSessionId();

  /**
   * @return The bytes for sessionId.
   */
  com.google.protobuf.ByteString getSessionIdBytes();

  /**
   * @return The userId.
   */
  String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();
}
