package com.owen.im.proto.message;

/**
 * Read view of file metadata. Each string field has a Bytes twin giving its UTF-8 form. size is a
 * long, so sizes past 2 GiB fit.
 */
public interface FileMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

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
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The path.
   */
  String getPath();

  /**
   * @return The bytes for path.
   */
  com.google.protobuf.ByteString getPathBytes();

  /**
   * @return The type.
   */
  String getType();

  /**
   * @return The bytes for type.
   */
  com.google.protobuf.ByteString getTypeBytes();
}
