package com.owen.im.proto.message;

/**
 * Read view of a friend-block message. type is a bare int, not an enum, so its allowed values are
 * not enforced by this interface.
 */
public interface FriendBlackMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The fUid.
   */
  String getFUid();

  /**
   * @return The bytes for fUid.
   */
  com.google.protobuf.ByteString getFUidBytes();

  /**
   * @return The msgId.
   */
  String getMsgId();

  /**
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString getMsgIdBytes();

  /**
   * @return The sMsgId.
   */
  String getSMsgId();

  /**
   * @return The bytes for sMsgId.
   */
  com.google.protobuf.ByteString getSMsgIdBytes();

  /**
   * @return The reason.
   */
  String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();

  /**
   * @return The type.
   */
  int getType();
}
