package com.owen.im.proto.message;

/**
 * Welcome message fields; content, images and title each read as String or UTF-8 bytes.
 */
public interface RegisterWelcomeMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The content.
   */
  String getContent();

  /**
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString getContentBytes();

  /**
   * @return The images.
   */
  String getImages();

  /**
   * @return The bytes for images.
   */
  com.google.protobuf.ByteString getImagesBytes();

  /**
   * @return The title.
   */
  String getTitle();

  /**
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString getTitleBytes();
}
