package com.owen.im.proto.message;

/**
 * Shared link with ext, logo, title and url, each readable as String or UTF-8 bytes.
 */
public interface SharkUrlOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The logo.
   */
  String getLogo();

  /**
   * @return The bytes for logo.
   */
  com.google.protobuf.ByteString getLogoBytes();

  /**
   * @return The title.
   */
  String getTitle();

  /**
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString getTitleBytes();

  /**
   * @return The url.
   */
  String getUrl();

  /**
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString getUrlBytes();
}
