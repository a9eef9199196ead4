package com.owen.im.proto.message;

/**
 * Server chat fields. cType and mType each come as a raw wire number and as an enum. Keep the
 * number when a sender may use a newer value, since the enum then reads UNRECOGNIZED.
 */
public interface ServerChatMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The fromUid.
   */
  String getFromUid();

  /**
   * @return The bytes for fromUid.
   */
  com.google.protobuf.ByteString getFromUidBytes();

  /**
   * @return The fromNick.
   */
  String getFromNick();

  /**
   * @return The bytes for fromNick.
   */
  com.google.protobuf.ByteString getFromNickBytes();

  /**
   * @return The fromIcon.
   */
  String getFromIcon();

  /**
   * @return The bytes for fromIcon.
   */
  com.google.protobuf.ByteString getFromIconBytes();

  /**
   * @return The toUid.
   */
  String getToUid();

  /**
   * @return The bytes for toUid.
   */
  com.google.protobuf.ByteString getToUidBytes();

  /**
   * @return The content.
   */
  String getContent();

  /**
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString getContentBytes();

  /**
   * @return The enum numeric value on the wire for cType.
   */
  int getCTypeValue();

  /**
   * @return The cType.
   */
  ChatType getCType();

  /**
   * @return The enum numeric value on the wire for mType.
   */
  int getMTypeValue();

  /**
   * @return The mType.
   */
  ServerChatMessage.MessageType getMType();

  /**
   * @return The width.
   */
  int getWidth();

  /**
   * @return The high.
   */
  int getHigh();
}
