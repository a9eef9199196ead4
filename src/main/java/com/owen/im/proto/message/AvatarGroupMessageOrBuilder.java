package com.owen.im.proto.message;

/**
 * Read view shared by the AvatarGroupMessage message and its builder. Each Bytes getter returns
 * the UTF-8 form of the matching string.
 */
public interface AvatarGroupMessageOrBuilder extends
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
   * @return The gAvatar.
   */
  java.lang.String getGAvatar();

  /**
   * @return The bytes for gAvatar.
   */
  com.google.protobuf.ByteString getGAvatarBytes();
}
