package com.owen.im.proto.message;

/**
 * Read view of a read-tag change. getChatTypeValue gives the raw wire number, which can hold
 * values the ChatType enum lacks.
 */
public interface DialogReadTagChangeEventMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The peerUid.
   */
  java.lang.String getPeerUid();

  /**
   * @return The bytes for peerUid.
   */
  com.google.protobuf.ByteString getPeerUidBytes();

  /**
   * @return The enum numeric value on the wire for chatType.
   */
  int getChatTypeValue();

  /**
   * @return The chatType.
   */
  ChatType getChatType();

  /**
   * @return The readTag.
   */
  int getReadTag();
}
