package com.owen.im.proto.message;

/**
 * Protobuf type {@code com.owen.im.proto.message.GroupShockMessage}
 */
public  final class GroupShockMessage extends
        com.google.protobuf.GeneratedMessageLite<
                GroupShockMessage, GroupShockMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.GroupShockMessage)
        GroupShockMessageOrBuilder {
  private GroupShockMessage() {
    groupId_ = "";
    userId_ = "";
    userNick_ = "";
    shockId_ = "";
    shockNick_ = "";
    ext_ = "";
  }
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_;
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>string groupId = 1;</code>
   */
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>string groupId = 1;</code>
   */
  public com.google.protobuf.ByteString
      getGroupIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>string groupId = 1;</code>
   */
  private void setGroupId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    groupId_ = value;
  }
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>string groupId = 1;</code>
   */
  private void clearGroupId() {

    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>string groupId = 1;</code>
   */
  private void setGroupIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();

  }

  public static final int USER_ID_FIELD_NUMBER = 2;
  private String userId_;
  /**
   * <pre>
   * 上戳人用户ID
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <pre>
   * 上戳人用户ID
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * <pre>
   * 上戳人用户ID
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  private void setUserId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    userId_ = value;
  }
  /**
   * <pre>
   * 上戳人用户ID
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <pre>
   * 上戳人用户ID
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static final int USER_NICK_FIELD_NUMBER = 3;
  private String userNick_;
  /**
   * <pre>
   * 上戳人用户昵称
   * </pre>
   *
   * <code>string userNick = 3;</code>
   */
  public String getUserNick() {
    return userNick_;
  }
  /**
   * <pre>
   * 上戳人用户昵称
   * </pre>
   *
   * <code>string userNick = 3;</code>
   */
  public com.google.protobuf.ByteString
      getUserNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userNick_);
  }
  /**
   * <pre>
   * 上戳人用户昵称
   * </pre>
   *
   * <code>string userNick = 3;</code>
   */
  private void setUserNick(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    userNick_ = value;
  }
  /**
   * <pre>
   * 上戳人用户昵称
   * </pre>
   *
   * <code>string userNick = 3;</code>
   */
  private void clearUserNick() {

    userNick_ = getDefaultInstance().getUserNick();
  }
  /**
   * <pre>
   * 上戳人用户昵称
   * </pre>
   *
   * <code>string userNick = 3;</code>
   */
  private void setUserNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userNick_ = value.toStringUtf8();

  }

  public static final int STATUS_FIELD_NUMBER = 4;
  private boolean status_;
  /**
   * <pre>
   * 戳对方的状态
   * </pre>
   *
   * <code>bool status = 4;</code>
   */
  public boolean getStatus() {
    return status_;
  }
  /**
   * <pre>
   * 戳对方的状态
   * </pre>
   *
   * <code>bool status = 4;</code>
   */
  private void setStatus(boolean value) {
    status_ = value;
  }
  /**
   * <pre>
   * 戳对方的状态
   * </pre>
   *
   * <code>bool status = 4;</code>
   */
  private void clearStatus() {

    status_ = false;
  }

  public static final int SHOCK_ID_FIELD_NUMBER = 5;
  private String shockId_;
  /**
   * <pre>
   * 被戳人用户ID
   * </pre>
   *
   * <code>string shockId = 5;</code>
   */
  public String getShockId() {
    return shockId_;
  }
  /**
   * <pre>
   * 被戳人用户ID
   * </pre>
   *
   * <code>string shockId = 5;</code>
   */
  public com.google.protobuf.ByteString
      getShockIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(shockId_);
  }
  /**
   * <pre>
   * 被戳人用户ID
   * </pre>
   *
   * <code>string shockId = 5;</code>
   */
  private void setShockId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    shockId_ = value;
  }
  /**
   * <pre>
   * 被戳人用户ID
   * </pre>
   *
   * <code>string shockId = 5;</code>
   */
  private void clearShockId() {

    shockId_ = getDefaultInstance().getShockId();
  }
  /**
   * <pre>
   * 被戳人用户ID
   * </pre>
   *
   * <code>string shockId = 5;</code>
   */
  private void setShockIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    shockId_ = value.toStringUtf8();

  }

  public static final int SHOCK_NICK_FIELD_NUMBER = 6;
  private String shockNick_;
  /**
   * <pre>
   * 被戳人用户昵称
   * </pre>
   *
   * <code>string shockNick = 6;</code>
   */
  public String getShockNick() {
    return shockNick_;
  }
  /**
   * <pre>
   * 被戳人用户昵称
   * </pre>
   *
   * <code>string shockNick = 6;</code>
   */
  public com.google.protobuf.ByteString
      getShockNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(shockNick_);
  }
  /**
   * <pre>
   * 被戳人用户昵称
   * </pre>
   *
   * <code>string shockNick = 6;</code>
   */
  private void setShockNick(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    shockNick_ = value;
  }
  /**
   * <pre>
   * 被戳人用户昵称
   * </pre>
   *
   * <code>string shockNick = 6;</code>
   */
  private void clearShockNick() {

    shockNick_ = getDefaultInstance().getShockNick();
  }
  /**
   * <pre>
   * 被戳人用户昵称
   * </pre>
   *
   * <code>string shockNick = 6;</code>
   */
  private void setShockNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    shockNick_ = value.toStringUtf8();

  }

  public static final int EXT_FIELD_NUMBER = 7;
  private String ext_;
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  public String getExt() {
    return ext_;
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void setExt(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    ext_ = value;
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }


  public static GroupShockMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GroupShockMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupShockMessage parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GroupShockMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupShockMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GroupShockMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupShockMessage parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GroupShockMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupShockMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GroupShockMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupShockMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupShockMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GroupShockMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.GroupShockMessage}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  GroupShockMessage, Builder> implements
          // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.GroupShockMessage)
          com.owen.im.proto.message.GroupShockMessageOrBuilder {
    // Construct using com.owen.im.proto.message.GroupShockMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string groupId = 1;</code>
     */
    public String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string groupId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string groupId = 1;</code>
     */
    public Builder setGroupId(
        String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string groupId = 1;</code>
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string groupId = 1;</code>
     */
    public Builder setGroupIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 上戳人用户ID
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public String getUserId() {
      return instance.getUserId();
    }
    /**
     * <pre>
     * 上戳人用户ID
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <pre>
     * 上戳人用户ID
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public Builder setUserId(
        String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <pre>
     * 上戳人用户ID
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <pre>
     * 上戳人用户ID
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 上戳人用户昵称
     * </pre>
     *
     * <code>string userNick = 3;</code>
     */
    public String getUserNick() {
      return instance.getUserNick();
    }
    /**
     * <pre>
     * 上戳人用户昵称
     * </pre>
     *
     * <code>string userNick = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUserNickBytes() {
      return instance.getUserNickBytes();
    }
    /**
     * <pre>
     * 上戳人用户昵称
     * </pre>
     *
     * <code>string userNick = 3;</code>
     */
    public Builder setUserNick(
        String value) {
      copyOnWrite();
      instance.setUserNick(value);
      return this;
    }
    /**
     * <pre>
     * 上戳人用户昵称
     * </pre>
     *
     * <code>string userNick = 3;</code>
     */
    public Builder clearUserNick() {
      copyOnWrite();
      instance.clearUserNick();
      return this;
    }
    /**
     * <pre>
     * 上戳人用户昵称
     * </pre>
     *
     * <code>string userNick = 3;</code>
     */
    public Builder setUserNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserNickBytes(value);
      return this;
    }

    /**
     * <pre>
     * 戳对方的状态
     * </pre>
     *
     * <code>bool status = 4;</code>
     */
    public boolean getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * 戳对方的状态
     * </pre>
     *
     * <code>bool status = 4;</code>
     */
    public Builder setStatus(boolean value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * 戳对方的状态
     * </pre>
     *
     * <code>bool status = 4;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * 被戳人用户ID
     * </pre>
     *
     * <code>string shockId = 5;</code>
     */
    public String getShockId() {
      return instance.getShockId();
    }
    /**
     * <pre>
     * 被戳人用户ID
     * </pre>
     *
     * <code>string shockId = 5;</code>
     */
    public com.google.protobuf.ByteString
        getShockIdBytes() {
      return instance.getShockIdBytes();
    }
    /**
     * <pre>
     * 被戳人用户ID
     * </pre>
     *
     * <code>string shockId = 5;</code>
     */
    public Builder setShockId(
        String value) {
      copyOnWrite();
      instance.setShockId(value);
      return this;
    }
    /**
     * <pre>
     * 被戳人用户ID
     * </pre>
     *
     * <code>string shockId = 5;</code>
     */
    public Builder clearShockId() {
      copyOnWrite();
      instance.clearShockId();
      return this;
    }
    /**
     * <pre>
     * 被戳人用户ID
     * </pre>
     *
     * <code>string shockId = 5;</code>
     */
    public Builder setShockIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setShockIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 被戳人用户昵称
     * </pre>
     *
     * <code>string shockNick = 6;</code>
     */
    public String getShockNick() {
      return instance.getShockNick();
    }
    /**
     * <pre>
     * 被戳人用户昵称
     * </pre>
     *
     * <code>string shockNick = 6;</code>
     */
    public com.google.protobuf.ByteString
        getShockNickBytes() {
      return instance.getShockNickBytes();
    }
    /**
     * <pre>
     * 被戳人用户昵称
     * </pre>
     *
     * <code>string shockNick = 6;</code>
     */
    public Builder setShockNick(
        String value) {
      copyOnWrite();
      instance.setShockNick(value);
      return this;
    }
    /**
     * <pre>
     * 被戳人用户昵称
     * </pre>
     *
     * <code>string shockNick = 6;</code>
     */
    public Builder clearShockNick() {
      copyOnWrite();
      instance.clearShockNick();
      return this;
    }
    /**
     * <pre>
     * 被戳人用户昵称
     * </pre>
     *
     * <code>string shockNick = 6;</code>
     */
    public Builder setShockNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setShockNickBytes(value);
      return this;
    }

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.GroupShockMessage)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GroupShockMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "groupId_",
                "userId_",
                "userNick_",
                "status_",
                "shockId_",
                "shockNick_",
                "ext_",
        };
        String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                        "\u0003\u0208\u0004\u0007\u0005\u0208\u0006\u0208\u0007\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GroupShockMessage> parser = PARSER;
        if (parser == null) {
          synchronized (GroupShockMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<GroupShockMessage>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.GroupShockMessage)
  private static final GroupShockMessage DEFAULT_INSTANCE;
  static {
    GroupShockMessage defaultInstance = new GroupShockMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GroupShockMessage.class, defaultInstance);
  }

  public static GroupShockMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GroupShockMessage> PARSER;

  public static com.google.protobuf.Parser<GroupShockMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
