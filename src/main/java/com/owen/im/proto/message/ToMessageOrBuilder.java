package com.owen.im.proto.message;

/**
 * msgId is repeated: getMsgId and getMsgIdBytes take an index from zero to getMsgIdCount() minus
 * one. getChatTypeValue keeps the raw wire number when ChatType has no matching constant.
 */
public interface ToMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for chatType.
   */
  int getChatTypeValue();

  /**
   * @return The chatType.
   */
  com.owen.im.proto.message.ChatType getChatType();

  /**
   * @return The to.
   */
  java.lang.String getTo();

  /**
   * @return The bytes for to.
   */
  com.google.protobuf.ByteString getToBytes();

  /**
   * @return A list containing the msgId.
   */
  java.util.List<java.lang.String> getMsgIdList();

  /**
   * @return The count of msgId.
   */
  int getMsgIdCount();

  /**
   * @param index The index of the element to return.
   * @return The msgId at the given index.
   */
  java.lang.String getMsgId(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the msgId at the given index.
   */
  com.google.protobuf.ByteString getMsgIdBytes(int index);
}
