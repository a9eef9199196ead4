package com.owen.im.proto.message;

/**
 * Read-only view shared by the black-friend group invite message and its builder. It carries the
 * same uid, nick, operator and gid fields as InviteJoinGroupNoFriendMessageOrBuilder.
 */
public interface InviteJoinGroupBlackFriendMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The uid.
   */
  String getUid();

  /**
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString getUidBytes();

  /**
   * @return The nick.
   */
  String getNick();

  /**
   * @return The bytes for nick.
   */
  com.google.protobuf.ByteString getNickBytes();

  /**
   * @return The operateUid.
   */
  String getOperateUid();

  /**
   * @return The bytes for operateUid.
   */
  com.google.protobuf.ByteString getOperateUidBytes();

  /**
   * @return The operateNick.
   */
  String getOperateNick();

  /**
   * @return The bytes for operateNick.
   */
  com.google.protobuf.ByteString getOperateNickBytes();

  /**
   * @return The gid.
   */
  String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();
}
