package com.owen.im.proto.message;

/**
 * Read view shared by the BackDelMessage message and its builder. The informUid list is never
 * null, and an unset list reads as empty.
 */
public interface BackDelMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The sMsgId.
   */
  java.lang.String getSMsgId();

  /**
   * @return The bytes for sMsgId.
   */
  com.google.protobuf.ByteString getSMsgIdBytes();

  /**
   * @return The ext.
   */
  java.lang.String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The informSwitch.
   */
  int getInformSwitch();

  /**
   * @return A list containing the informUid.
   */
  java.util.List<java.lang.String> getInformUidList();

  /**
   * @return The count of informUid.
   */
  int getInformUidCount();

  /**
   * @param index The index of the element to return.
   * @return The informUid at the given index.
   */
  java.lang.String getInformUid(int index);

  /**
   * @param index The index of the value to return.
   * @return The bytes of the informUid at the given index.
   */
  com.google.protobuf.ByteString getInformUidBytes(int index);
}
