package com.owen.im.proto.message;

/**
 * Read view shared by the AdminGroupMessage message and its builder. Unset string fields read as
 * "" and unset numbers read as 0.
 */
public interface AdminGroupMessageOrBuilder extends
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
   * @return The operateUid.
   */
  java.lang.String getOperateUid();

  /**
   * @return The bytes for operateUid.
   */
  com.google.protobuf.ByteString getOperateUidBytes();

  /**
   * @return The operateNick.
   */
  java.lang.String getOperateNick();

  /**
   * @return The bytes for operateNick.
   */
  com.google.protobuf.ByteString getOperateNickBytes();

  /**
   * @return The gid.
   */
  java.lang.String getGid();

  /**
   * @return The bytes for gid.
   */
  com.google.protobuf.ByteString getGidBytes();

  /**
   * @return The type.
   */
  int getType();

  /**
   * @return The reason.
   */
  java.lang.String getReason();

  /**
   * @return The bytes for reason.
   */
  com.google.protobuf.ByteString getReasonBytes();

  /**
   * @return A list containing the adminInfo.
   */
  java.util.List<UserInfo> getAdminInfoList();

  /**
   * @return The count of adminInfo.
   */
  int getAdminInfoCount();

  /**
   * @param index The index of the element to return.
   * @return The adminInfo at the given index.
   */
  UserInfo getAdminInfo(int index);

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
