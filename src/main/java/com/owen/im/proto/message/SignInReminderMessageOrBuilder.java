package com.owen.im.proto.message;

/**
 * Carries only body, readable as String or UTF-8 bytes.
 */
public interface SignInReminderMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The body.
   */
  String getBody();

  /**
   * @return The bytes for body.
   */
  com.google.protobuf.ByteString getBodyBytes();
}
