package com.owen.im.proto.message;

/**
 * Read view shared by the CardMessage message and its builder. Unset string fields read as "",
 * never null.
 */
public interface CardMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The url.
   */
  String getUrl();

  /**
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString getUrlBytes();

  /**
   * @return The name.
   */
  String getName();

  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString getNameBytes();

  /**
   * @return The userId.
   */
  String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();

  /**
   * @return The headPicUrl.
   */
  String getHeadPicUrl();

  /**
   * @return The bytes for headPicUrl.
   */
  com.google.protobuf.ByteString getHeadPicUrlBytes();

  /**
   * @return The nickName.
   */
  String getNickName();

  /**
   * @return The bytes for nickName.
   */
  com.google.protobuf.ByteString getNickNameBytes();

  /**
   * @return The userName.
   */
  String getUserName();

  /**
   * @return The bytes for userName.
   */
  com.google.protobuf.ByteString getUserNameBytes();

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();
}
