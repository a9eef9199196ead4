package com.owen.im.proto.message;

/**
 * Read-only view of the video message and its builder. cWidth and cHeight are int, while length is
 * a 64-bit long.
 */
public interface VideoMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The cHeight.
   */
  int getCHeight();

  /**
   * @return The cImg.
   */
  String getCImg();

  /**
   * @return The bytes for cImg.
   */
  com.google.protobuf.ByteString getCImgBytes();

  /**
   * @return The cWidth.
   */
  int getCWidth();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The length.
   */
  long getLength();

  /**
   * @return The name.
   */
  String getName();

  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString getNameBytes();
}
