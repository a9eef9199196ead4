package com.owen.im.proto.message;

/**
 * Read-only view shared by UserPcLineStatus and its Builder. The string getters never return null:
 * fields start as "" and the setters reject null.
 */
public interface UserPcLineStatusOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The userId.
   */
  java.lang.String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();

  /**
   * @return The status.
   */
  int getStatus();

  /**
   * @return The source.
   */
  java.lang.String getSource();

  /**
   * @return The bytes for source.
   */
  com.google.protobuf.ByteString getSourceBytes();

  /**
   * @return The ext.
   */
  java.lang.String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();
}
