package com.owen.im.proto.message;

/**
 * Implemented by FriendSayMessage and its Builder. The Builder getters read through to the
 * instance it is building.
 */
public interface FriendSayMessageOrBuilder extends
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
   * @return The content.
   */
  java.lang.String getContent();

  /**
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString getContentBytes();
}
