package com.owen.im.proto.message;

/**
 * Read view implemented by both the message and its builder. sMsgId is repeated, so an empty list
 * gives a count of 0, and getSMsgId(index) needs 0 <= index < count.
 */
public interface HaveReadMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return A list containing the sMsgId.
   */
  java.util.List<java.lang.String> getSMsgIdList();

  /**
   * @return The count of sMsgId.
   */
  int getSMsgIdCount();

  /**
   * @param index The index of the element to return.
   * @return The sMsgId at the given index.
   */
  java.lang.String getSMsgId(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the sMsgId at the given index.
   */
  com.google.protobuf.ByteString getSMsgIdBytes(int index);

  /**
   * @return The ext.
   */
  java.lang.String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();
}
