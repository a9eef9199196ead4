package com.owen.im.proto.message;

/**
 * Implemented by both FriendDelMessage and its Builder, so code taking this type can read uid,
 * fUid and reason before build().
 */
public interface FriendDelMessageOrBuilder extends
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
   * @return The fUid.
   */
  java.lang.String getFUid();

  /**
   * @return The bytes for fUid.
   */
  com.google.protobuf.ByteString getFUidBytes();

  /**
   * @return The reason.
   */
  java.lang.String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();
}
