package com.owen.im.proto.message;

/**
 * Implemented by DelMsgMessage and its Builder. getChatType maps an unknown wire number to
 * UNRECOGNIZED, while getChatTypeValue keeps the raw number. The Builder's sMsgId list view is
 * unmodifiable, and each Bytes getter builds a fresh UTF-8 copy.
 */
public interface DelMsgMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The uid.
   */
  java.lang.String getUid();

  /**
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString getUidBytes();

  /**
   * @return The sessionId.
   */
  java.lang.String getSessionId();

  /**
   * @return The bytes for sessionId.
   */
  com.google.protobuf.ByteString getSessionIdBytes();

  /**
   * @return The enum numeric value on the wire for chatType.
   */
  int getChatTypeValue();

  /**
   * @return The chatType.
   */
  ChatType getChatType();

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
}
