package com.owen.im.proto.message;

/**
 * Read-only view shared by the message and its builder. status is a plain int with no has-method,
 * so an unset status reads the same as 0.
 */
public interface FriendLineStatusOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The friendId.
   */
  String getFriendId();

  /**
   * @return The bytes for friendId.
   */
  com.google.protobuf.ByteString getFriendIdBytes();

  /**
   * @return The userId.
   */
  String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();

  /**
   * @return The status.
   */
  int getStatus();

  /**
   * @return The source.
   */
  String getSource();

  /**
   * @return The bytes for source.
   */
  com.google.protobuf.ByteString getSourceBytes();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();
}
