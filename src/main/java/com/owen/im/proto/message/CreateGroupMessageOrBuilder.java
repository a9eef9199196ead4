package com.owen.im.proto.message;

/**
 * Read accessors for a group-creation message. Each string field has a Bytes twin that gives its
 * UTF-8 encoding. Despite its name, inviteUid holds UserInfo entries. Only groupInfo has a
 * has-method, so call hasGroupInfo to tell whether it was sent.
 */
public interface CreateGroupMessageOrBuilder extends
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
   * @return The gName.
   */
  java.lang.String getGName();

  /**
   * @return The bytes for gName.
   */
  com.google.protobuf.ByteString getGNameBytes();

  /**
   * @return The gHeader.
   */
  java.lang.String getGHeader();

  /**
   * @return The bytes for gHeader.
   */
  com.google.protobuf.ByteString getGHeaderBytes();

  /**
   * @return A list containing the inviteUid.
   */
  java.util.List<UserInfo> getInviteUidList();

  /**
   * @return The count of inviteUid.
   */
  int getInviteUidCount();

  /**
   * @param index The index of the element to return.
   * @return The inviteUid at the given index.
   */
  UserInfo getInviteUid(int index);

  /**
   * @return Whether the groupInfo field is set.
   */
  boolean hasGroupInfo();

  /**
   * @return The groupInfo.
   */
  GroupInfo getGroupInfo();

  /**
   * @return The isSilence.
   */
  boolean getIsSilence();
}
