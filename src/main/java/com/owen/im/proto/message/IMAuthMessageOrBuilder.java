package com.owen.im.proto.message;

/**
 * Read view of the auth request. Each string field has a String getter and a Bytes getter that
 * returns its UTF-8 bytes, and both describe one stored value. An unset field reads as an empty
 * string, so an empty token or userId cannot be told apart from a missing one here.
 */
public interface IMAuthMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The msgId.
   */
  String getMsgId();

  /**
   * @return The bytes for msgId.
   */
  com.google.protobuf.ByteString getMsgIdBytes();

  /**
   * @return The userId.
   */
  String getUserId();

  /**
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString getUserIdBytes();

  /**
   * @return The token.
   */
  String getToken();

  /**
   * @return The bytes for token.
   */
  com.google.protobuf.ByteString getTokenBytes();

  /**
   * @return The loginIp.
   */
  String getLoginIp();

  /**
   * @return The bytes for loginIp.
   */
  com.google.protobuf.ByteString getLoginIpBytes();

  /**
   * @return The deviceType.
   */
  String getDeviceType();

  /**
   * @return The bytes for deviceType.
   */
  com.google.protobuf.ByteString getDeviceTypeBytes();

  /**
   * @return The deviceUuid.
   */
  String getDeviceUuid();

  /**
   * @return The bytes for deviceUuid.
   */
  com.google.protobuf.ByteString getDeviceUuidBytes();

  /**
   * @return The orgName.
   */
  String getOrgName();

  /**
   * @return The bytes for orgName.
   */
  com.google.protobuf.ByteString getOrgNameBytes();

  /**
   * @return The platform.
   */
  String getPlatform();

  /**
   * @return The bytes for platform.
   */
  com.google.protobuf.ByteString getPlatformBytes();

  /**
   * @return The versionNumber.
   */
  String getVersionNumber();

  /**
   * @return The bytes for versionNumber.
   */
  com.google.protobuf.ByteString getVersionNumberBytes();
}
