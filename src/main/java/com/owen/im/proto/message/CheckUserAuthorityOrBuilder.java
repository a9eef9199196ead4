package com.owen.im.proto.message;

/**
 * Implemented by both CheckUserAuthority and its Builder. uid starts as an empty string and the
 * authority list as empty. The Builder returns that list unmodifiable.
 */
public interface CheckUserAuthorityOrBuilder extends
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
   * @return A list containing the authority.
   */
  java.util.List<java.lang.String> getAuthorityList();

  /**
   * @return The count of authority.
   */
  int getAuthorityCount();

  /**
   * @param index The index of the element to return.
   * @return The authority at the given index.
   */
  java.lang.String getAuthority(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the authority at the given index.
   */
  com.google.protobuf.ByteString getAuthorityBytes(int index);
}
