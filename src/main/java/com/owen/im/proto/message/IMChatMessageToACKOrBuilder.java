package com.owen.im.proto.message;

/**
 * Read view of the per-recipient chat ACK. Every string getter reads as an empty string when
 * unset, never null, so test for emptiness rather than null. getCType turns numbers missing from
 * ChatType into UNRECOGNIZED, while getCTypeValue keeps the number as sent. Each Bytes getter is
 * the UTF-8 form of its String getter.
 */
public interface IMChatMessageToACKOrBuilder extends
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
   * @return The from.
   */
  java.lang.String getFrom();

  /**
   * @return The bytes for from.
   */
  com.google.protobuf.ByteString getFromBytes();

  /**
   * @return The to.
   */
  java.lang.String getTo();

  /**
   * @return The bytes for to.
   */
  com.google.protobuf.ByteString getToBytes();

  /**
   * @return The enum numeric value on the wire for cType.
   */
  int getCTypeValue();

  /**
   * @return The cType.
   */
  com.owen.im.proto.message.ChatType getCType();

  /**
   * @return The toSource.
   */
  java.lang.String getToSource();

  /**
   * @return The bytes for toSource.
   */
  com.google.protobuf.ByteString getToSourceBytes();

  /**
   * @return The sessionId.
   */
  java.lang.String getSessionId();

  /**
   * @return The bytes for sessionId.
   */
  com.google.protobuf.ByteString getSessionIdBytes();

  /**
   * @return The toChannel.
   */
  java.lang.String getToChannel();

  /**
   * @return The bytes for toChannel.
   */
  com.google.protobuf.ByteString getToChannelBytes();
}
