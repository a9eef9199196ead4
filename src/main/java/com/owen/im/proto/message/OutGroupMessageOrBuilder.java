package com.owen.im.proto.message;

/**
 * Leave-group fields. informUid is repeated: valid indexes run from zero to getInformUidCount()
 * minus one, and getInformUidList() returns them all in order. informSwitch and type are plain
 * ints.
 */
public interface OutGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The gid.
   */
  String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();

  /**
   * @return The informSwitch.
   */
  int getInformSwitch();

  /**
   * @param index The index of the element to return.
   * @return The informUid at the given index.
   */
  String getInformUid(int i);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the informUid at the given index.
   */
  com.google.protobuf.ByteString getInformUidBytes(int i);

  /**
   * @return The count of informUid.
   */
  int getInformUidCount();

  /**
   * @return A list containing the informUid.
   */
  java.util.List<String> getInformUidList();

  /**
   * @return The nick.
   */
  String getNick();

  /**
   * @return The bytes for nick.
   */
  com.google.protobuf.ByteString getNickBytes();

  /**
   * @return The reason.
   */
  String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();

  /**
   * @return The type.
   */
  int getType();

  /**
   * @return The uid.
   */
  String getUid();

  /**
   * @return The bytes for uid.
   */
  com.google.protobuf.ByteString getUidBytes();
}
