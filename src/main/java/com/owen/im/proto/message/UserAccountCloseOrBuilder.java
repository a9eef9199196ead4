package com.owen.im.proto.message;

/**
 * accountCloseType is a plain int rather than an enum, so nothing here limits its values;
 * closeDateTime is a long. Each string field has a UTF-8 Bytes getter.
 */
public interface UserAccountCloseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The accountCloseType.
   */
  int getAccountCloseType();

  /**
   * @return The closeDateTime.
   */
  long getCloseDateTime();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The msgId.
   */
  String getMsgId();

  /**
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString getMsgIdBytes();

  /**
   * @return The optCloseUserId.
   */
  String getOptCloseUserId();

  /**
   * @return The bytes for optCloseUserId.
   */
  com.google.protobuf.ByteString getOptCloseUserIdBytes();

  /**
   * @return The sMsgId.
   */
  String getSMsgId();

  /**
   * @return The bytes for sMsgId.
   */
  com.google.protobuf.ByteString getSMsgIdBytes();

  /**
   * @return The userId.
   */
  String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();
}
