package com.owen.im.proto.message;

/**
 * Read-only view of a group notice message and its builder; each *Bytes getter gives the UTF-8
 * encoding of the same-named string field.
 */
public interface GroupNoticeOrBuilder extends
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
   * @return The noticeId.
   */
  String getNoticeId();

  /**
   * @return The bytes for noticeId.
   */
  com.google.protobuf.ByteString getNoticeIdBytes();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The transContent.
   */
  String getTransContent();

  /**
   * @return The bytes for transContent.
   */
  com.google.protobuf.ByteString getTransContentBytes();
}
