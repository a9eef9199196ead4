package com.owen.im.proto.message;

/**
 * Batch of chat messages together with ToMessage entries. The two repeated lists have separate
 * counts, and nothing here ties index i of one list to index i of the other. The indexed getters
 * need 0 <= index < count.
 */
public interface IMChatMessageListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return A list containing the iMChatMessage.
   */
  java.util.List<IMChatMessage> getIMChatMessageList();

  /**
   * @return The count of iMChatMessage.
   */
  int getIMChatMessageCount();

  /**
   * @param index The index of the element to return.
   * @return The iMChatMessage at the given index.
   */
  IMChatMessage getIMChatMessage(int index);

  /**
   * @return A list containing the toMessage.
   */
  java.util.List<ToMessage> getToMessageList();

  /**
   * @return The count of toMessage.
   */
  int getToMessageCount();

  /**
   * @param index The index of the element to return.
   * @return The toMessage at the given index.
   */
  ToMessage getToMessage(int index);

  /**
   * @return The source.
   */
  String getSource();

  /**
   * @return The bytes for source.
   */
  com.google.protobuf.ByteString getSourceBytes();
}
