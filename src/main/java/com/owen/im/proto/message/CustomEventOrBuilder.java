package com.owen.im.proto.message;

/**
 * Adds cType to the CustomMessage fields. getCTypeValue returns the raw wire number, even one that
 * ChatType has no constant for.
 */
public interface CustomEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The cType.
   */
  ChatType getCType();

  /**
   * @return The enum numeric value on the wire for cType.
   */
  int getCTypeValue();

  /**
   * @return The content.
   */
  String getContent();

  /**
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString getContentBytes();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The type.
   */
  int getType();
}
