package com.owen.im.proto.message;

/**
 * Read-only view shared by GEOMessage and its builder. lng and lat are strings, so nothing here
 * checks that they are numeric or in range. cHeight and cWidth have no has-methods, so an unset
 * value reads as 0.
 */
public interface GEOMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The lng.
   */
  java.lang.String getLng();

  /**
   * @return The bytes for lng.
   */
  com.google.protobuf.ByteString getLngBytes();

  /**
   * @return The lat.
   */
  java.lang.String getLat();

  /**
   * @return The bytes for lat.
   */
  com.google.protobuf.ByteString getLatBytes();

  /**
   * @return The name.
   */
  java.lang.String getName();

  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString getNameBytes();

  /**
   * @return The cImg.
   */
  java.lang.String getCImg();

  /**
   * @return The bytes for cImg.
   */
  com.google.protobuf.ByteString getCImgBytes();

  /**
   * @return The cHeight.
   */
  int getCHeight();

  /**
   * @return The cWidth.
   */
  int getCWidth();

  /**
   * @return The ext.
   */
  java.lang.String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The details.
   */
  java.lang.String getDetails();

  /**
   * @return The bytes for details.
   */
  com.google.protobuf.ByteString getDetailsBytes();
}
