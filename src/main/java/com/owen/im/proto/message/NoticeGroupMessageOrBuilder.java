package com.owen.im.proto.message;

/**
 * Group notice fields, readable from the message or its builder. Each text field comes as a String
 * and as its UTF-8 bytes. isTop and isSendMsg are ints, not booleans, so any number can arrive.
 */
public interface NoticeGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The uid.
   */
  java.lang.String getUid();

  /**
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString getUidBytes();

  /**
   * @return The nick.
   */
  java.lang.String getNick();

  /**
   * @return The bytes for nick.
   */
  com.google.protobuf.ByteString getNickBytes();

  /**
   * @return The gid.
   */
  java.lang.String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();

  /**
   * @return The notice.
   */
  java.lang.String getNotice();

  /**
   * @return The bytes for notice.
   */
  com.google.protobuf.ByteString getNoticeBytes();

  /**
   * @return The noticeId.
   */
  java.lang.String getNoticeId();

  /**
   * @return The bytes for noticeId.
   */
  com.google.protobuf.ByteString getNoticeIdBytes();

  /**
   * @return The noticeUuid.
   */
  java.lang.String getNoticeUuid();

  /**
   * @return The bytes for noticeUuid.
   */
  com.google.protobuf.ByteString getNoticeUuidBytes();

  /**
   * @return The uHeader.
   */
  java.lang.String getUHeader();

  /**
   * @return The bytes for uHeader.
   */
  com.google.protobuf.ByteString getUHeaderBytes();

  /**
   * @return The isTop.
   */
  int getIsTop();

  /**
   * @return The isSendMsg.
   */
  int getIsSendMsg();

  /**
   * @return The transNotice.
   */
  java.lang.String getTransNotice();

  /**
   * @return The bytes for transNotice.
   */
  com.google.protobuf.ByteString getTransNoticeBytes();
}
