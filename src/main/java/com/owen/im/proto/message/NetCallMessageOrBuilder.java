package com.owen.im.proto.message;

/**
 * Call message fields, readable from the message or its builder. operationUsers and roomUsers are
 * repeated strings: read one by index from zero up to its count minus one, or take the whole list.
 * callType, chatType, status, duration and timeout are plain ints, so an unset one reads as zero,
 * never null.
 */
public interface NetCallMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The callId.
   */
  String getCallId();

  /**
   * @return The bytes for callId.
   */
  com.google.protobuf.ByteString getCallIdBytes();

  /**
   * @return The callType.
   */
  int getCallType();

  /**
   * @return The chatType.
   */
  int getChatType();

  /**
   * @return The duration.
   */
  int getDuration();

  /**
   * @param index The index of the element to return.
   * @return The operationUsers at the given index.
   */
  String getOperationUsers(int i);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the operationUsers at the given index.
   */
  com.google.protobuf.ByteString getOperationUsersBytes(int i);

  /**
   * @return The count of operationUsers.
   */
  int getOperationUsersCount();

  /**
   * @return A list containing the operationUsers.
   */
  java.util.List<String> getOperationUsersList();

  /**
   * @return The roomCreateUser.
   */
  String getRoomCreateUser();

  /**
   * @return The bytes for roomCreateUser.
   */
  com.google.protobuf.ByteString getRoomCreateUserBytes();

  /**
   * @return The roomId.
   */
  String getRoomId();

  /**
   * @return The bytes for roomId.
   */
  com.google.protobuf.ByteString getRoomIdBytes();

  /**
   * @param index The index of the element to return.
   * @return The roomUsers at the given index.
   */
  String getRoomUsers(int i);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the roomUsers at the given index.
   */
  com.google.protobuf.ByteString getRoomUsersBytes(int i);

  /**
   * @return The count of roomUsers.
   */
  int getRoomUsersCount();

  /**
   * @return A list containing the roomUsers.
   */
  java.util.List<String> getRoomUsersList();

  /**
   * @return The status.
   */
  int getStatus();

  /**
   * @return The timeout.
   */
  int getTimeout();

  /**
   * @return The token.
   */
  String getToken();

  /**
   * @return The bytes for token.
   */
  com.google.protobuf.ByteString getTokenBytes();
}
