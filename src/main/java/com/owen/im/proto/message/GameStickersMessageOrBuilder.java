package com.owen.im.proto.message;

/**
 * type is a plain int with no has-method, so an unset type reads as 0.
 */
public interface GameStickersMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The type.
   */
  int getType();

  /**
   * @return The result.
   */
  java.lang.String getResult();

  /**
   * @return The bytes for result.
   */
  com.google.protobuf.ByteString getResultBytes();

  /**
   * @return The ext.
   */
  java.lang.String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();
}
