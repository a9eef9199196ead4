package com.owen.im.proto.message;

/**
 * <pre>
 * 群组事件变更消息，例如退群、入群、解散群等消息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.UserGroupsEventMessage}
 */
public final class UserGroupsEventMessage extends
    com.google.protobuf.GeneratedMessageLite<
        UserGroupsEventMessage, UserGroupsEventMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.UserGroupsEventMessage)
    UserGroupsEventMessageOrBuilder {
  private UserGroupsEventMessage() {
    ugUuid_ = "";
    ugName_ = "";
  }
  public static final int UG_UUID_FIELD_NUMBER = 1;
  private java.lang.String ugUuid_;
  /**
   * <code>string ugUuid = 1;</code>
   * @return The ugUuid.
   */
  @java.lang.Override
  public java.lang.String getUgUuid() {
    return ugUuid_;
  }
  /**
   * <code>string ugUuid = 1;</code>
   * @return The bytes for ugUuid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUgUuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ugUuid_);
  }
  private void setUgUuid(
      java.lang.String value) {
    value.getClass();
  
    ugUuid_ = value;
  }
  private void clearUgUuid() {
    
    ugUuid_ = getDefaultInstance().getUgUuid();
  }
  private void setUgUuidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ugUuid_ = value.toStringUtf8();
    
  }

  public static final int UG_NAME_FIELD_NUMBER = 2;
  private java.lang.String ugName_;
  /**
   * <code>string ugName = 2;</code>
   * @return The ugName.
   */
  @java.lang.Override
  public java.lang.String getUgName() {
    return ugName_;
  }
  /**
   * <code>string ugName = 2;</code>
   * @return The bytes for ugName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUgNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ugName_);
  }
  private void setUgName(
      java.lang.String value) {
    value.getClass();
  
    ugName_ = value;
  }
  private void clearUgName() {
    
    ugName_ = getDefaultInstance().getUgName();
  }
  private void setUgNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ugName_ = value.toStringUtf8();
    
  }

  public static final int UG_ORDER_FIELD_NUMBER = 3;
  private long ugOrder_;
  /**
   * <code>int64 ugOrder = 3;</code>
   * @return The ugOrder.
   */
  @java.lang.Override
  public long getUgOrder() {
    return ugOrder_;
  }
  /**
   * <code>int64 ugOrder = 3;</code>
   * @param value The ugOrder to set.
   */
  private void setUgOrder(long value) {
    
    ugOrder_ = value;
  }
  /**
   * <code>int64 ugOrder = 3;</code>
   */
  private void clearUgOrder() {
    
    ugOrder_ = 0L;
  }

  public static final int UG_TYPE_FIELD_NUMBER = 4;
  private int ugType_;
  /**
   * <code>int32 ugType = 4;</code>
   * @return The ugType.
   */
  @java.lang.Override
  public int getUgType() {
    return ugType_;
  }
  /**
   * <code>int32 ugType = 4;</code>
   * @param value The ugType to set.
   */
  private void setUgType(int value) {
    
    ugType_ = value;
  }
  /**
   * <code>int32 ugType = 4;</code>
   */
  private void clearUgType() {
    
    ugType_ = 0;
  }

  public static final int OPERATE_FIELD_NUMBER = 5;
  private int operate_;
  /**
   * <code>int32 operate = 5;</code>
   * @return The operate.
   */
  @java.lang.Override
  public int getOperate() {
    return operate_;
  }
  /**
   * <code>int32 operate = 5;</code>
   * @param value The operate to set.
   */
  private void setOperate(int value) {
    
    operate_ = value;
  }
  /**
   * <code>int32 operate = 5;</code>
   */
  private void clearOperate() {
    
    operate_ = 0;
  }

  public static final int OPERATE_DATE_TIME_FIELD_NUMBER = 6;
  private long operateDateTime_;
  /**
   * <code>int64 operateDateTime = 6;</code>
   * @return The operateDateTime.
   */
  @java.lang.Override
  public long getOperateDateTime() {
    return operateDateTime_;
  }
  /**
   * <code>int64 operateDateTime = 6;</code>
   * @param value The operateDateTime to set.
   */
  private void setOperateDateTime(long value) {
    
    operateDateTime_ = value;
  }
  /**
   * <code>int64 operateDateTime = 6;</code>
   */
  private void clearOperateDateTime() {
    
    operateDateTime_ = 0L;
  }

  public static UserGroupsEventMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserGroupsEventMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupsEventMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserGroupsEventMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupsEventMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserGroupsEventMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserGroupsEventMessage parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserGroupsEventMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserGroupsEventMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserGroupsEventMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserGroupsEventMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserGroupsEventMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserGroupsEventMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.UserGroupsEventMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserGroupsEventMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.UserGroupsEventMessage)
      UserGroupsEventMessageOrBuilder {
    // Construct using UserGroupsEventMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getUgUuid() {
      return instance.getUgUuid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getUgUuidBytes() {
      return instance.getUgUuidBytes();
    }
    public Builder setUgUuid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUgUuid(value);
      return this;
    }
    public Builder clearUgUuid() {
      copyOnWrite();
      instance.clearUgUuid();
      return this;
    }
    public Builder setUgUuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUgUuidBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getUgName() {
      return instance.getUgName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getUgNameBytes() {
      return instance.getUgNameBytes();
    }
    public Builder setUgName(
        java.lang.String value) {
      copyOnWrite();
      instance.setUgName(value);
      return this;
    }
    public Builder clearUgName() {
      copyOnWrite();
      instance.clearUgName();
      return this;
    }
    public Builder setUgNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUgNameBytes(value);
      return this;
    }

    @java.lang.Override
    public long getUgOrder() {
      return instance.getUgOrder();
    }
    public Builder setUgOrder(long value) {
      copyOnWrite();
      instance.setUgOrder(value);
      return this;
    }
    public Builder clearUgOrder() {
      copyOnWrite();
      instance.clearUgOrder();
      return this;
    }

    @java.lang.Override
    public int getUgType() {
      return instance.getUgType();
    }
    public Builder setUgType(int value) {
      copyOnWrite();
      instance.setUgType(value);
      return this;
    }
    public Builder clearUgType() {
      copyOnWrite();
      instance.clearUgType();
      return this;
    }

    @java.lang.Override
    public int getOperate() {
      return instance.getOperate();
    }
    public Builder setOperate(int value) {
      copyOnWrite();
      instance.setOperate(value);
      return this;
    }
    public Builder clearOperate() {
      copyOnWrite();
      instance.clearOperate();
      return this;
    }

    @java.lang.Override
    public long getOperateDateTime() {
      return instance.getOperateDateTime();
    }
    public Builder setOperateDateTime(long value) {
      copyOnWrite();
      instance.setOperateDateTime(value);
      return this;
    }
    public Builder clearOperateDateTime() {
      copyOnWrite();
      instance.clearOperateDateTime();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.UserGroupsEventMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserGroupsEventMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "ugUuid_",
            "ugName_",
            "ugOrder_",
            "ugType_",
            "operate_",
            "operateDateTime_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0002\u0004\u0004\u0005\u0004\u0006\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserGroupsEventMessage> parser = PARSER;
        if (parser == null) {
          synchronized (UserGroupsEventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserGroupsEventMessage>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.UserGroupsEventMessage)
  private static final UserGroupsEventMessage DEFAULT_INSTANCE;
  static {
    UserGroupsEventMessage defaultInstance = new UserGroupsEventMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserGroupsEventMessage.class, defaultInstance);
  }

  public static UserGroupsEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserGroupsEventMessage> PARSER;

  public static com.google.protobuf.Parser<UserGroupsEventMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
