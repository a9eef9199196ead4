package com.owen.im.proto.message;

/**
 * <pre>
 * 群成员信息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.UserInfo}
 */
public final class UserInfo extends
    com.google.protobuf.GeneratedMessageLite<
        UserInfo, UserInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.UserInfo)
    UserInfoOrBuilder {
  private UserInfo() {
    uId_ = "";
    uNick_ = "";
  }
  public static final int U_ID_FIELD_NUMBER = 1;
  private java.lang.String uId_;
  /**
   * <code>string uId = 1;</code>
   * @return The uId.
   */
  @java.lang.Override
  public java.lang.String getUId() {
    return uId_;
  }
  /**
   * <code>string uId = 1;</code>
   * @return The bytes for uId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uId_);
  }
  private void setUId(
      java.lang.String value) {
    value.getClass();
  
    uId_ = value;
  }
  private void clearUId() {
    
    uId_ = getDefaultInstance().getUId();
  }
  private void setUIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uId_ = value.toStringUtf8();
    
  }

  public static final int U_NICK_FIELD_NUMBER = 2;
  private java.lang.String uNick_;
  /**
   * <code>string uNick = 2;</code>
   * @return The uNick.
   */
  @java.lang.Override
  public java.lang.String getUNick() {
    return uNick_;
  }
  /**
   * <code>string uNick = 2;</code>
   * @return The bytes for uNick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uNick_);
  }
  private void setUNick(
      java.lang.String value) {
    value.getClass();
  
    uNick_ = value;
  }
  private void clearUNick() {
    
    uNick_ = getDefaultInstance().getUNick();
  }
  private void setUNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uNick_ = value.toStringUtf8();
    
  }

  public static UserInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.UserInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.UserInfo)
      UserInfoOrBuilder {
    // Construct using UserInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getUId() {
      return instance.getUId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getUIdBytes() {
      return instance.getUIdBytes();
    }
    public Builder setUId(
        java.lang.String value) {
      copyOnWrite();
      instance.setUId(value);
      return this;
    }
    public Builder clearUId() {
      copyOnWrite();
      instance.clearUId();
      return this;
    }
    public Builder setUIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getUNick() {
      return instance.getUNick();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getUNickBytes() {
      return instance.getUNickBytes();
    }
    public Builder setUNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setUNick(value);
      return this;
    }
    public Builder clearUNick() {
      copyOnWrite();
      instance.clearUNick();
      return this;
    }
    public Builder setUNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUNickBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.UserInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uId_",
            "uNick_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserInfo> parser = PARSER;
        if (parser == null) {
          synchronized (UserInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserInfo>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.UserInfo)
  private static final UserInfo DEFAULT_INSTANCE;
  static {
    UserInfo defaultInstance = new UserInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserInfo.class, defaultInstance);
  }

  public static UserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserInfo> PARSER;

  public static com.google.protobuf.Parser<UserInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
