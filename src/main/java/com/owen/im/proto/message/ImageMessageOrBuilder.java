package com.owen.im.proto.message;

/**
 * Read-only view shared by the image message and its builder. Each string field is also exposed as
 * its UTF-8 bytes. Size is a long, unlike height and width.
 */
public interface ImageMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The height.
   */
  int getHeight();

  /**
   * @return The width.
   */
  int getWidth();

  /**
   * @return The size.
   */
  long getSize();

  /**
   * @return The name.
   */
  String getName();

  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString getNameBytes();

  /**
   * @return The iImg.
   */
  String getIImg();

  /**
   * @return The bytes for iImg.
   */
  com.google.protobuf.ByteString getIImgBytes();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();
}
