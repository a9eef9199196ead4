package com.owen.im.proto.message;

/**
 * Shared by GroupInfo and its Builder so callers can accept either. Unset strings read as empty
 * and memberCount as 0; each *Bytes getter builds a new UTF-8 copy.
 */
public interface GroupInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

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

  /**
   * @return The gHeader.
   */
  java.lang.String getGHeader();

  /**
   * @return The bytes for gHeader.
   */
  com.google.protobuf.ByteString getGHeaderBytes();

  /**
   * @return The ownerUid.
   */
  java.lang.String getOwnerUid();

  /**
   * @return The bytes for ownerUid.
   */
  com.google.protobuf.ByteString getOwnerUidBytes();

  /**
   * @return The memberCount.
   */
  int getMemberCount();
}
