package com.owen.im.proto.message;

/**
 * Read-only view of the group notice fields. uid, nick, gid and gName each come both as a String
 * and as a ByteString, and no setter is declared here.
 */
public interface DelGroupNoticeOrBuilder extends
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
   * @return The gid.
   */
  java.lang.String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();

  /**
   * @return The gName.
   */
  java.lang.String getGName();

  /**
   * @return The bytes for gName.
   */
  com.google.protobuf.ByteString getGNameBytes();
}
