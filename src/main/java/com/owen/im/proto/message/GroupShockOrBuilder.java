package com.owen.im.proto.message;

/**
 * Read-only view of a group shock record and its builder: five string fields, each with a *Bytes
 * getter giving the UTF-8 encoding of the same value.
 */
public interface GroupShockOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The bubbleMessage.
   */
  String getBubbleMessage();

  /**
   * @return The bytes for bubbleMessage.
   */
  com.google.protobuf.ByteString getBubbleMessageBytes();

  /**
   * @return The topMessage.
   */
  String getTopMessage();

  /**
   * @return The bytes for topMessage.
   */
  com.google.protobuf.ByteString getTopMessageBytes();

  /**
   * @return The groupName.
   */
  String getGroupName();

  /**
   * @return The bytes for groupName.
   */
  com.google.protobuf.ByteString getGroupNameBytes();

  /**
   * @return The ownerName.
   */
  String getOwnerName();

  /**
   * @return The bytes for ownerName.
   */
  com.google.protobuf.ByteString getOwnerNameBytes();

  /**
   * @return The groupId.
   */
  String getGroupId();

  /**
   * @return The bytes for groupId.
   */
  com.google.protobuf.ByteString getGroupIdBytes();
}
