package com.owen.im.proto.message;

/**
 * Read view shared by ChatMessageError and its builder. An unset code reads as 0, and unset
 * strings read as "".
 */
public interface ChatMessageErrorOrBuilder extends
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
   * @return The sMsgId.
   */
  java.lang.String getSMsgId();

  /**
   * @return The bytes for sMsgId.
   */
  com.google.protobuf.ByteString getSMsgIdBytes();

  /**
   * @return The to.
   */
  java.lang.String getTo();

  /**
   * @return The bytes for to.
   */
  com.google.protobuf.ByteString getToBytes();

  /**
   * @return The code.
   */
  int getCode();

  /**
   * @return The reason.
   */
  java.lang.String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();
}
