package com.owen.im.proto.message;

/**
 * Implemented by UserGroupsEventMessage and its Builder, so fields read the same from either;
 * unset strings read as empty and numbers as zero.
 */
public interface UserGroupsEventMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The ugUuid.
   */
  java.lang.String getUgUuid();

  /**
   * @return The bytes for ugUuid.
   */
  com.google.protobuf.ByteString getUgUuidBytes();

  /**
   * @return The ugName.
   */
  java.lang.String getUgName();

  /**
   * @return The bytes for ugName.
   */
  com.google.protobuf.ByteString getUgNameBytes();

  /**
   * @return The ugOrder.
   */
  long getUgOrder();

  /**
   * @return The ugType.
   */
  int getUgType();

  /**
   * @return The operate.
   */
  int getOperate();

  /**
   * @return The operateDateTime.
   */
  long getOperateDateTime();
}
