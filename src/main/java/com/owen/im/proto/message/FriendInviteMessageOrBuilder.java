package com.owen.im.proto.message;

/**
 * Read-only view shared by FriendInviteMessage and its builder. Each string field has a Bytes
 * getter giving its UTF-8 form. No has-methods exist, so an unset field cannot be told apart from
 * an empty one.
 */
public interface FriendInviteMessageOrBuilder extends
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
   * @return The avatarFileName.
   */
  java.lang.String getAvatarFileName();

  /**
   * @return The bytes for avatarFileName.
   */
  com.google.protobuf.ByteString getAvatarFileNameBytes();

  /**
   * @return The reason.
   */
  java.lang.String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();

  /**
   * @return The fUid.
   */
  java.lang.String getFUid();

  /**
   * @return The bytes for fUid.
   */
  com.google.protobuf.ByteString getFUidBytes();
}
