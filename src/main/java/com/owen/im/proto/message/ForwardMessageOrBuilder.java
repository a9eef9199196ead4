package com.owen.im.proto.message;

/**
 * Read view of a forwarded bundle. getMessageList(index) expects 0 <= index <
 * getMessageListCount(). type is a plain int.
 */
public interface ForwardMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The type.
   */
  int getType();

  /**
   * @return The title.
   */
  String getTitle();

  /**
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString getTitleBytes();

  /**
   * @return A list containing the messageList.
   */
  java.util.List<IMChatMessage> getMessageListList();

  /**
   * @return The count of messageList.
   */
  int getMessageListCount();

  /**
   * @param index The index of the element to return.
   * @return The messageList at the given index.
   */
  IMChatMessage getMessageList(int index);
}
