package com.owen.im.proto.message;

/**
 * Implemented by SnapchatMessage and its Builder alike. Unset strings read as "", never null.
 * getChatType() maps unknown wire numbers to UNRECOGNIZED.
 */
public interface SnapchatMessageOrBuilder extends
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
   * @return The nick.
   */
  java.lang.String getNick();

  /**
   * @return The bytes for nick.
   */
  com.google.protobuf.ByteString getNickBytes();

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
   * @return The snapchat.
   */
  int getSnapchat();
}
