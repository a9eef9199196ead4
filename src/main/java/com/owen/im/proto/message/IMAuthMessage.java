package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class IMAuthMessage extends
    GeneratedMessageLite<IMAuthMessage,
        IMAuthMessage.Builder> implements
    IMAuthMessageOrBuilder {
  private IMAuthMessage() {
    msgId_ = "";
    userId_ = "";
    token_ = "";
    loginIp_ = "";
    deviceType_ = "";
    deviceUuid_ = "";
    orgName_ = "";
    platform_ = "";
    versionNumber_ = "";
  }
  public static final int MSG_ID_FIELD_NUMBER = 1;
  private String msgId_;
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  @Override
  public String getMsgId() {
    return msgId_;
  }
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  @Override
  public ByteString
      getMsgIdBytes() {
    return ByteString.copyFromUtf8(msgId_);
  }
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  private void setMsgId(
      String value) {
    if (value == null) { throw new NullPointerException();}

    msgId_ = value;
  }
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  private void clearMsgId() {

    msgId_ = getDefaultInstance().getMsgId();
  }
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  private void setMsgIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msgId_ = value.toStringUtf8();

  }

  public static final int USER_ID_FIELD_NUMBER = 2;
  private String userId_;
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>string user_id = 2;</code>
   */
  @Override
  public String getUserId() {
    return userId_;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>string user_id = 2;</code>
   */
  @Override
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>string user_id = 2;</code>
   */
  private void setUserId(
      String value) {
    if (value == null) { throw new NullPointerException();}

    userId_ = value;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>string user_id = 2;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>string user_id = 2;</code>
   */
  private void setUserIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static final int TOKEN_FIELD_NUMBER = 3;
  private String token_;
  /**
   * <pre>
   *登录令牌
   * </pre>
   *
   * <code>string token = 3;</code>
   */
  @Override
  public String getToken() {
    return token_;
  }
  /**
   * <pre>
   *登录令牌
   * </pre>
   *
   * <code>string token = 3;</code>
   */
  @Override
  public ByteString
      getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  /**
   * <pre>
   *登录令牌
   * </pre>
   *
   * <code>string token = 3;</code>
   */
  private void setToken(
      String value) {
    if (value == null) { throw new NullPointerException();}

    token_ = value;
  }
  /**
   * <pre>
   *登录令牌
   * </pre>
   *
   * <code>string token = 3;</code>
   */
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }
  /**
   * <pre>
   *登录令牌
   * </pre>
   *
   * <code>string token = 3;</code>
   */
  private void setTokenBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();

  }

  public static final int LOGIN_IP_FIELD_NUMBER = 4;
  private String loginIp_;
  /**
   * <pre>
   *登录ip
   * </pre>
   *
   * <code>string login_ip = 4;</code>
   */
  @Override
  public String getLoginIp() {
    return loginIp_;
  }
  /**
   * <pre>
   *登录ip
   * </pre>
   *
   * <code>string login_ip = 4;</code>
   */
  @Override
  public ByteString
      getLoginIpBytes() {
    return ByteString.copyFromUtf8(loginIp_);
  }
  /**
   * <pre>
   *登录ip
   * </pre>
   *
   * <code>string login_ip = 4;</code>
   */
  private void setLoginIp(
      String value) {
    if (value == null) { throw new NullPointerException();}

    loginIp_ = value;
  }
  /**
   * <pre>
   *登录ip
   * </pre>
   *
   * <code>string login_ip = 4;</code>
   */
  private void clearLoginIp() {

    loginIp_ = getDefaultInstance().getLoginIp();
  }
  /**
   * <pre>
   *登录ip
   * </pre>
   *
   * <code>string login_ip = 4;</code>
   */
  private void setLoginIpBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    loginIp_ = value.toStringUtf8();

  }

  public static final int DEVICE_TYPE_FIELD_NUMBER = 5;
  private String deviceType_;
  /**
   * <pre>
   *设备类型
   * </pre>
   *
   * <code>string device_type = 5;</code>
   */
  @Override
  public String getDeviceType() {
    return deviceType_;
  }
  /**
   * <pre>
   *设备类型
   * </pre>
   *
   * <code>string device_type = 5;</code>
   */
  @Override
  public ByteString
      getDeviceTypeBytes() {
    return ByteString.copyFromUtf8(deviceType_);
  }
  /**
   * <pre>
   *设备类型
   * </pre>
   *
   * <code>string device_type = 5;</code>
   */
  private void setDeviceType(
      String value) {
    if (value == null) { throw new NullPointerException();}

    deviceType_ = value;
  }
  /**
   * <pre>
   *设备类型
   * </pre>
   *
   * <code>string device_type = 5;</code>
   */
  private void clearDeviceType() {

    deviceType_ = getDefaultInstance().getDeviceType();
  }
  /**
   * <pre>
   *设备类型
   * </pre>
   *
   * <code>string device_type = 5;</code>
   */
  private void setDeviceTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    deviceType_ = value.toStringUtf8();

  }

  public static final int DEVICE_UUID_FIELD_NUMBER = 6;
  private String deviceUuid_;
  /**
   * <pre>
   *设备id
   * </pre>
   *
   * <code>string device_uuid = 6;</code>
   */
  @Override
  public String getDeviceUuid() {
    return deviceUuid_;
  }
  /**
   * <pre>
   *设备id
   * </pre>
   *
   * <code>string device_uuid = 6;</code>
   */
  @Override
  public ByteString
      getDeviceUuidBytes() {
    return ByteString.copyFromUtf8(deviceUuid_);
  }
  /**
   * <pre>
   *设备id
   * </pre>
   *
   * <code>string device_uuid = 6;</code>
   */
  private void setDeviceUuid(
      String value) {
    if (value == null) { throw new NullPointerException();}

    deviceUuid_ = value;
  }
  /**
   * <pre>
   *设备id
   * </pre>
   *
   * <code>string device_uuid = 6;</code>
   */
  private void clearDeviceUuid() {

    deviceUuid_ = getDefaultInstance().getDeviceUuid();
  }
  /**
   * <pre>
   *设备id
   * </pre>
   *
   * <code>string device_uuid = 6;</code>
   */
  private void setDeviceUuidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    deviceUuid_ = value.toStringUtf8();

  }

  public static final int ORG_NAME_FIELD_NUMBER = 7;
  private String orgName_;
  /**
   * <pre>
   *归属的组织
   * </pre>
   *
   * <code>string org_name = 7;</code>
   */
  @Override
  public String getOrgName() {
    return orgName_;
  }
  /**
   * <pre>
   *归属的组织
   * </pre>
   *
   * <code>string org_name = 7;</code>
   */
  @Override
  public ByteString
      getOrgNameBytes() {
    return ByteString.copyFromUtf8(orgName_);
  }
  /**
   * <pre>
   *归属的组织
   * </pre>
   *
   * <code>string org_name = 7;</code>
   */
  private void setOrgName(
      String value) {
    if (value == null) { throw new NullPointerException();}

    orgName_ = value;
  }
  /**
   * <pre>
   *归属的组织
   * </pre>
   *
   * <code>string org_name = 7;</code>
   */
  private void clearOrgName() {

    orgName_ = getDefaultInstance().getOrgName();
  }
  /**
   * <pre>
   *归属的组织
   * </pre>
   *
   * <code>string org_name = 7;</code>
   */
  private void setOrgNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    orgName_ = value.toStringUtf8();

  }

  public static final int PLATFORM_FIELD_NUMBER = 8;
  private String platform_;
  /**
   * <pre>
   * 业务平台
   * </pre>
   *
   * <code>string platform = 8;</code>
   */
  @Override
  public String getPlatform() {
    return platform_;
  }
  /**
   * <pre>
   * 业务平台
   * </pre>
   *
   * <code>string platform = 8;</code>
   */
  @Override
  public ByteString
      getPlatformBytes() {
    return ByteString.copyFromUtf8(platform_);
  }
  /**
   * <pre>
   * 业务平台
   * </pre>
   *
   * <code>string platform = 8;</code>
   */
  private void setPlatform(
      String value) {
    if (value == null) { throw new NullPointerException();}

    platform_ = value;
  }
  /**
   * <pre>
   * 业务平台
   * </pre>
   *
   * <code>string platform = 8;</code>
   */
  private void clearPlatform() {

    platform_ = getDefaultInstance().getPlatform();
  }
  /**
   * <pre>
   * 业务平台
   * </pre>
   *
   * <code>string platform = 8;</code>
   */
  private void setPlatformBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    platform_ = value.toStringUtf8();

  }

  public static final int VERSION_NUMBER_FIELD_NUMBER = 9;
  private String versionNumber_;
  /**
   * <pre>
   *版本号
   * </pre>
   *
   * <code>string version_number = 9;</code>
   */
  @Override
  public String getVersionNumber() {
    return versionNumber_;
  }
  /**
   * <pre>
   *版本号
   * </pre>
   *
   * <code>string version_number = 9;</code>
   */
  @Override
  public ByteString
      getVersionNumberBytes() {
    return ByteString.copyFromUtf8(versionNumber_);
  }
  /**
   * <pre>
   *版本号
   * </pre>
   *
   * <code>string version_number = 9;</code>
   */
  private void setVersionNumber(
      String value) {
    if (value == null) { throw new NullPointerException();}

    versionNumber_ = value;
  }
  /**
   * <pre>
   *版本号
   * </pre>
   *
   * <code>string version_number = 9;</code>
   */
  private void clearVersionNumber() {

    versionNumber_ = getDefaultInstance().getVersionNumber();
  }
  /**
   * <pre>
   *版本号
   * </pre>
   *
   * <code>string version_number = 9;</code>
   */
  private void setVersionNumberBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    versionNumber_ = value.toStringUtf8();

  }

  public static IMAuthMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMAuthMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMAuthMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMAuthMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMAuthMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMAuthMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMAuthMessage parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IMAuthMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMAuthMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IMAuthMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMAuthMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IMAuthMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IMAuthMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IMAuthMessage, Builder> implements
      IMAuthMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    @Override
    public String getMsgId() {
      return instance.getMsgId();
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    @Override
    public ByteString
        getMsgIdBytes() {
      return instance.getMsgIdBytes();
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    public Builder setMsgId(
        String value) {
      copyOnWrite();
      instance.setMsgId(value);
      return this;
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    public Builder clearMsgId() {
      copyOnWrite();
      instance.clearMsgId();
      return this;
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    public Builder setMsgIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    @Override
    public String getUserId() {
      return instance.getUserId();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    @Override
    public ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    public Builder setUserId(
        String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    public Builder setUserIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *登录令牌
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <pre>
     *登录令牌
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    @Override
    public ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <pre>
     *登录令牌
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <pre>
     *登录令牌
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <pre>
     *登录令牌
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    public Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     *登录ip
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     */
    @Override
    public String getLoginIp() {
      return instance.getLoginIp();
    }
    /**
     * <pre>
     *登录ip
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     */
    @Override
    public ByteString
        getLoginIpBytes() {
      return instance.getLoginIpBytes();
    }
    /**
     * <pre>
     *登录ip
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     */
    public Builder setLoginIp(
        String value) {
      copyOnWrite();
      instance.setLoginIp(value);
      return this;
    }
    /**
     * <pre>
     *登录ip
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     */
    public Builder clearLoginIp() {
      copyOnWrite();
      instance.clearLoginIp();
      return this;
    }
    /**
     * <pre>
     *登录ip
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     */
    public Builder setLoginIpBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLoginIpBytes(value);
      return this;
    }

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    @Override
    public String getDeviceType() {
      return instance.getDeviceType();
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    @Override
    public ByteString
        getDeviceTypeBytes() {
      return instance.getDeviceTypeBytes();
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    public Builder setDeviceType(
        String value) {
      copyOnWrite();
      instance.setDeviceType(value);
      return this;
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    public Builder clearDeviceType() {
      copyOnWrite();
      instance.clearDeviceType();
      return this;
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    public Builder setDeviceTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDeviceTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     */
    @Override
    public String getDeviceUuid() {
      return instance.getDeviceUuid();
    }
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     */
    @Override
    public ByteString
        getDeviceUuidBytes() {
      return instance.getDeviceUuidBytes();
    }
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     */
    public Builder setDeviceUuid(
        String value) {
      copyOnWrite();
      instance.setDeviceUuid(value);
      return this;
    }
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     */
    public Builder clearDeviceUuid() {
      copyOnWrite();
      instance.clearDeviceUuid();
      return this;
    }
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     */
    public Builder setDeviceUuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDeviceUuidBytes(value);
      return this;
    }

    /**
     * <pre>
     *归属的组织
     * </pre>
     *
     * <code>string org_name = 7;</code>
     */
    @Override
    public String getOrgName() {
      return instance.getOrgName();
    }
    /**
     * <pre>
     *归属的组织
     * </pre>
     *
     * <code>string org_name = 7;</code>
     */
    @Override
    public ByteString
        getOrgNameBytes() {
      return instance.getOrgNameBytes();
    }
    /**
     * <pre>
     *归属的组织
     * </pre>
     *
     * <code>string org_name = 7;</code>
     */
    public Builder setOrgName(
        String value) {
      copyOnWrite();
      instance.setOrgName(value);
      return this;
    }
    /**
     * <pre>
     *归属的组织
     * </pre>
     *
     * <code>string org_name = 7;</code>
     */
    public Builder clearOrgName() {
      copyOnWrite();
      instance.clearOrgName();
      return this;
    }
    /**
     * <pre>
     *归属的组织
     * </pre>
     *
     * <code>string org_name = 7;</code>
     */
    public Builder setOrgNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOrgNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 业务平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    @Override
    public String getPlatform() {
      return instance.getPlatform();
    }
    /**
     * <pre>
     * 业务平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    @Override
    public ByteString
        getPlatformBytes() {
      return instance.getPlatformBytes();
    }
    /**
     * <pre>
     * 业务平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    public Builder setPlatform(
        String value) {
      copyOnWrite();
      instance.setPlatform(value);
      return this;
    }
    /**
     * <pre>
     * 业务平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    public Builder clearPlatform() {
      copyOnWrite();
      instance.clearPlatform();
      return this;
    }
    /**
     * <pre>
     * 业务平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    public Builder setPlatformBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPlatformBytes(value);
      return this;
    }

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     */
    @Override
    public String getVersionNumber() {
      return instance.getVersionNumber();
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     */
    @Override
    public ByteString
        getVersionNumberBytes() {
      return instance.getVersionNumberBytes();
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     */
    public Builder setVersionNumber(
        String value) {
      copyOnWrite();
      instance.setVersionNumber(value);
      return this;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     */
    public Builder clearVersionNumber() {
      copyOnWrite();
      instance.clearVersionNumber();
      return this;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     */
    public Builder setVersionNumberBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVersionNumberBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IMAuthMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "msgId_",
            "userId_",
            "token_",
            "loginIp_",
            "deviceType_",
            "deviceUuid_",
            "orgName_",
            "platform_",
            "versionNumber_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<IMAuthMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IMAuthMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IMAuthMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final IMAuthMessage DEFAULT_INSTANCE;
  static {
    IMAuthMessage defaultInstance = new IMAuthMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      IMAuthMessage.class, defaultInstance);
  }

  public static IMAuthMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IMAuthMessage> PARSER;

  public static Parser<IMAuthMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
