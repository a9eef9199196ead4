package com.owen.im.proto.message;

/**
 * <pre>
 * 好友删除消息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.FriendDelMessage}
 */
public final class FriendDelMessage extends
    com.google.protobuf.GeneratedMessageLite<
        FriendDelMessage, FriendDelMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.FriendDelMessage)
    FriendDelMessageOrBuilder {
  private FriendDelMessage() {
    uid_ = "";
    fUid_ = "";
    reason_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private java.lang.String uid_;
  /**
   * <code>string uid = 1;</code>
   * @return The uid.
   */
  @java.lang.Override
  public java.lang.String getUid() {
    return uid_;
  }
  /**
   * <code>string uid = 1;</code>
   * @return The bytes for uid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uid_);
  }
  private void setUid(
      java.lang.String value) {
    value.getClass();
  
    uid_ = value;
  }
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  private void setUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
    
  }

  public static final int F_UID_FIELD_NUMBER = 2;
  private java.lang.String fUid_;
  /**
   * <code>string fUid = 2;</code>
   * @return The fUid.
   */
  @java.lang.Override
  public java.lang.String getFUid() {
    return fUid_;
  }
  /**
   * <code>string fUid = 2;</code>
   * @return The bytes for fUid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fUid_);
  }
  private void setFUid(
      java.lang.String value) {
    value.getClass();
  
    fUid_ = value;
  }
  private void clearFUid() {
    
    fUid_ = getDefaultInstance().getFUid();
  }
  private void setFUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fUid_ = value.toStringUtf8();
    
  }

  public static final int REASON_FIELD_NUMBER = 3;
  private java.lang.String reason_;
  /**
   * <code>string reason = 3;</code>
   * @return The reason.
   */
  @java.lang.Override
  public java.lang.String getReason() {
    return reason_;
  }
  /**
   * <code>string reason = 3;</code>
   * @return The bytes for reason.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reason_);
  }
  private void setReason(
      java.lang.String value) {
    value.getClass();
  
    reason_ = value;
  }
  private void clearReason() {
    
    reason_ = getDefaultInstance().getReason();
  }
  private void setReasonBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
    
  }

  public static FriendDelMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendDelMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendDelMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendDelMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendDelMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FriendDelMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.FriendDelMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        FriendDelMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.FriendDelMessage)
      FriendDelMessageOrBuilder {
    // Construct using FriendDelMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getUid() {
      return instance.getUid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getUidBytes() {
      return instance.getUidBytes();
    }
    public Builder setUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }
    public Builder setUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getFUid() {
      return instance.getFUid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getFUidBytes() {
      return instance.getFUidBytes();
    }
    public Builder setFUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setFUid(value);
      return this;
    }
    public Builder clearFUid() {
      copyOnWrite();
      instance.clearFUid();
      return this;
    }
    public Builder setFUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFUidBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getReason() {
      return instance.getReason();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getReasonBytes() {
      return instance.getReasonBytes();
    }
    public Builder setReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    public Builder setReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.FriendDelMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FriendDelMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "fUid_",
            "reason_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FriendDelMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FriendDelMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FriendDelMessage>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.FriendDelMessage)
  private static final FriendDelMessage DEFAULT_INSTANCE;
  static {
    FriendDelMessage defaultInstance = new FriendDelMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FriendDelMessage.class, defaultInstance);
  }

  public static FriendDelMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FriendDelMessage> PARSER;

  public static com.google.protobuf.Parser<FriendDelMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
