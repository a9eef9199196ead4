package com.owen.im.proto.message;

/**
 * Read view of the chat ACK. getCTypeValue returns the number as it came off the wire. getCType
 * maps that number to ChatType and gives UNRECOGNIZED for numbers this build does not know, so
 * keep the raw value when relaying.
 */
public interface IMChatMessageACKOrBuilder extends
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
   * @return The ackMsgId.
   */
  java.lang.String getAckMsgId();

  /**
   * @return The bytes for ackMsgId.
   */
  com.google.protobuf.ByteString getAckMsgIdBytes();

  /**
   * @return The sMsgId.
   */
  java.lang.String getSMsgId();

  /**
   * @return The bytes for sMsgId.
   */
  com.google.protobuf.ByteString getSMsgIdBytes();

  /**
   * @return The enum numeric value on the wire for cType.
   */
  int getCTypeValue();

  /**
   * @return The cType.
   */
  ChatType getCType();

  /**
   * @return The sendTime.
   */
  long getSendTime();

  /**
   * @return The sessionId.
   */
  java.lang.String getSessionId();

  /**
   * @return The bytes for sessionId.
   */
  com.google.protobuf.ByteString getSessionIdBytes();
}
