package com.owen.im.proto.message;

/**
 * uid is repeated. getUid(index) and getUidBytes(index) need 0 <= index < getUidCount(). An empty
 * list gives a count of 0.
 */
public interface GroupAllForbidMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return A list containing the uid.
   */
  java.util.List<String> getUidList();

  /**
   * @return The count of uid.
   */
  int getUidCount();

  /**
   * @param index The index of the element to return.
   * @return The uid at the given index.
   */
  String getUid(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the uid at the given index.
   */
  com.google.protobuf.ByteString getUidBytes(int index);

  /**
   * @return The gid.
   */
  String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();
}
