package com.owen.im.proto.message;

/**
 * Read-only view of a group shock message and its builder. status is a plain boolean with no
 * has-method, so an unset value cannot be told apart from false. *Bytes getters give UTF-8
 * encodings.
 */
public interface GroupShockMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The groupId.
   */
  String getGroupId();

  /**
   * @return The bytes for groupId.
   */
  com.google.protobuf.ByteString getGroupIdBytes();

  /**
   * @return The userId.
   */
  String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();

  /**
   * @return The userNick.
   */
  String getUserNick();

  /**
   * @return The bytes for userNick.
   */
  com.google.protobuf.ByteString getUserNickBytes();

  /**
   * @return The status.
   */
  boolean getStatus();

  /**
   * @return The shockId.
   */
  String getShockId();

  /**
   * @return The bytes for shockId.
   */
  com.google.protobuf.ByteString getShockIdBytes();

  /**
   * @return The shockNick.
   */
  String getShockNick();

  /**
   * @return The bytes for shockNick.
   */
  com.google.protobuf.ByteString getShockNickBytes();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();
}
