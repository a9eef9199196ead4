package com.owen.im.proto.message;

/**
 * getChatTypeValue keeps the raw wire number even where ChatType has no matching constant.
 */
public interface UpdateMsgReadsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The chatType.
   */
  ChatType getChatType();

  /**
   * @return The enum numeric value on the wire for chatType.
   */
  int getChatTypeValue();

  /**
   * @return The msgId.
   */
  String getMsgId();

  /**
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString getMsgIdBytes();

  /**
   * @return The rUid.
   */
  String getRUid();

  /**
   * @return The bytes for rUid.
   */
  com.google.protobuf.ByteString getRUidBytes();
}
