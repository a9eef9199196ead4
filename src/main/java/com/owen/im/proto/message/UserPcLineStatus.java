package com.owen.im.proto.message;

/**
 * <pre>
 * pc线路
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.UserPcLineStatus}
 */
public final class UserPcLineStatus extends
    com.google.protobuf.GeneratedMessageLite<
        UserPcLineStatus, UserPcLineStatus.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.UserPcLineStatus)
    UserPcLineStatusOrBuilder {
  private UserPcLineStatus() {
    userId_ = "";
    source_ = "";
    ext_ = "";
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  private java.lang.String userId_;
  /**
   * <code>string userId = 1;</code>
   * @return The userId.
   */
  @java.lang.Override
  public java.lang.String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 1;</code>
   * @return The bytes for userId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  private void setUserId(
      java.lang.String value) {
    value.getClass();
  
    userId_ = value;
  }
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
  }
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  private int status_;
  /**
   * <code>int32 status = 2;</code>
   * @return The status.
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <code>int32 status = 2;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <code>int32 status = 2;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int SOURCE_FIELD_NUMBER = 3;
  private java.lang.String source_;
  /**
   * <code>string source = 3;</code>
   * @return The source.
   */
  @java.lang.Override
  public java.lang.String getSource() {
    return source_;
  }
  /**
   * <code>string source = 3;</code>
   * @return The bytes for source.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  private void setSource(
      java.lang.String value) {
    value.getClass();
  
    source_ = value;
  }
  private void clearSource() {
    
    source_ = getDefaultInstance().getSource();
  }
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();
    
  }

  public static final int EXT_FIELD_NUMBER = 4;
  private java.lang.String ext_;
  /**
   * <code>string ext = 4;</code>
   * @return The ext.
   */
  @java.lang.Override
  public java.lang.String getExt() {
    return ext_;
  }
  /**
   * <code>string ext = 4;</code>
   * @return The bytes for ext.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  private void setExt(
      java.lang.String value) {
    value.getClass();
  
    ext_ = value;
  }
  private void clearExt() {
    
    ext_ = getDefaultInstance().getExt();
  }
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();
    
  }

  public static UserPcLineStatus parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPcLineStatus parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPcLineStatus parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPcLineStatus parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPcLineStatus parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPcLineStatus parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPcLineStatus parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserPcLineStatus parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserPcLineStatus parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserPcLineStatus parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserPcLineStatus parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserPcLineStatus parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserPcLineStatus prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.UserPcLineStatus}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserPcLineStatus, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.UserPcLineStatus)
      UserPcLineStatusOrBuilder {
    // Construct using UserPcLineStatus.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getUserId() {
      return instance.getUserId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    public Builder setUserId(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    public Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public java.lang.String getSource() {
      return instance.getSource();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getSourceBytes() {
      return instance.getSourceBytes();
    }
    public Builder setSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    public Builder setSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSourceBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getExt() {
      return instance.getExt();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getExtBytes() {
      return instance.getExtBytes();
    }
    public Builder setExt(
        java.lang.String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.UserPcLineStatus)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserPcLineStatus();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "userId_",
            "status_",
            "source_",
            "ext_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0004\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserPcLineStatus> parser = PARSER;
        if (parser == null) {
          synchronized (UserPcLineStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserPcLineStatus>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.UserPcLineStatus)
  private static final UserPcLineStatus DEFAULT_INSTANCE;
  static {
    UserPcLineStatus defaultInstance = new UserPcLineStatus();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserPcLineStatus.class, defaultInstance);
  }

  public static UserPcLineStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserPcLineStatus> PARSER;

  public static com.google.protobuf.Parser<UserPcLineStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
