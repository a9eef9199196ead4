package com.owen.im.proto.message;

/**
 * Read-only view of a single-member forbid message and its builder. status is an int and
 * expireTime a long; neither has a has-method, so a zero cannot be told from an unset field.
 */
public interface GroupSingleForbidMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The fromUid.
   */
  String getFromUid();

  /**
   * @return The bytes for fromUid.
   */
  com.google.protobuf.ByteString getFromUidBytes();

  /**
   * @return The fromNick.
   */
  String getFromNick();

  /**
   * @return The bytes for fromNick.
   */
  com.google.protobuf.ByteString getFromNickBytes();

  /**
   * @return The toUid.
   */
  String getToUid();

  /**
   * @return The bytes for toUid.
   */
  com.google.protobuf.ByteString getToUidBytes();

  /**
   * @return The toNick.
   */
  String getToNick();

  /**
   * @return The bytes for toNick.
   */
  com.google.protobuf.ByteString getToNickBytes();

  /**
   * @return The gid.
   */
  String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();

  /**
   * @return The status.
   */
  int getStatus();

  /**
   * @return The expireTime.
   */
  long getExpireTime();
}
