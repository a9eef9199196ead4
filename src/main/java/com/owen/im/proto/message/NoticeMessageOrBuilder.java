package com.owen.im.proto.message;

/**
 * Notice with images, notice and title text, each readable as String or UTF-8 bytes.
 */
public interface NoticeMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The images.
   */
  String getImages();

  /**
   * @return The bytes for images.
   */
  com.google.protobuf.ByteString getImagesBytes();

  /**
   * @return The notice.
   */
  String getNotice();

  /**
   * @return The bytes for notice.
   */
  com.google.protobuf.ByteString getNoticeBytes();

  /**
   * @return The title.
   */
  String getTitle();

  /**
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString getTitleBytes();
}
