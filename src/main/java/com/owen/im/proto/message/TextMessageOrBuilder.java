package com.owen.im.proto.message;

/**
 * Implemented by TextMessage and its Builder, whose getters read the builder's current copy; unset
 * strings come back empty, not null.
 */
public interface TextMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The content.
   */
  java.lang.String getContent();

  /**
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString getContentBytes();

  /**
   * @return The ext.
   */
  java.lang.String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The translate.
   */
  java.lang.String getTranslate();

  /**
   * @return The bytes for translate.
   */
  com.google.protobuf.ByteString getTranslateBytes();
}
