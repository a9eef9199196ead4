package com.owen.im.proto.message;

/**
 * Carries only sMsgId, readable as String or UTF-8 bytes.
 */
public interface ReCallNoticeMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The sMsgId.
   */
  String getSMsgId();

  /**
   * @return The bytes for sMsgId.
   */
  com.google.protobuf.ByteString getSMsgIdBytes();
}
