package com.owen.im.proto.message;

/**
 * Read-only view carrying only the group id and its UTF-8 bytes.
 */
public interface GroupTipChatMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The gid.
   */
  String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();
}
