package com.owen.im.proto.message;

/**
 * Each enum field has two getters: the Value form returns the number as sent on the wire, which
 * stays readable even when the enum type lacks a constant for it. String fields each have a UTF-8
 * Bytes twin.
 */
public interface SynchroMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The content.
   */
  String getContent();

  /**
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString getContentBytes();

  /**
   * @return The status.
   */
  boolean getStatus();

  /**
   * @return The enum numeric value on the wire for cType.
   */
  int getCTypeValue();

  /**
   * @return The cType.
   */
  ChatType getCType();

  /**
   * @return The sessionId.
   */
  String getSessionId();

  /**
   * @return The bytes for sessionId.
   */
  com.google.protobuf.ByteString getSessionIdBytes();

  /**
   * @return The enum numeric value on the wire for sex.
   */
  int getSexValue();

  /**
   * @return The sex.
   */
  SexType getSex();

  /**
   * @return The enum numeric value on the wire for synchroType.
   */
  int getSynchroTypeValue();

  /**
   * @return The synchroType.
   */
  SynchroType getSynchroType();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The contentExt.
   */
  String getContentExt();

  /**
   * @return The bytes for contentExt.
   */
  com.google.protobuf.ByteString getContentExtBytes();
}
