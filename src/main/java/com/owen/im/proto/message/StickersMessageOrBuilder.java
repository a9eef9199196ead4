package com.owen.im.proto.message;

/**
 * Read side shared by the StickersMessage message and its builder. Each string field has a Bytes
 * twin carrying the same text as UTF-8; height, width and size read zero when unset.
 */
public interface StickersMessageOrBuilder extends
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
   * @return The id.
   */
  String getId();

  /**
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString getIdBytes();

  /**
   * @return The thumbImg.
   */
  String getThumbImg();

  /**
   * @return The bytes for thumbImg.
   */
  com.google.protobuf.ByteString getThumbImgBytes();

  /**
   * @return The img.
   */
  String getImg();

  /**
   * @return The bytes for img.
   */
  com.google.protobuf.ByteString getImgBytes();

  /**
   * @return The isStickersSet.
   */
  boolean getIsStickersSet();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();
}
