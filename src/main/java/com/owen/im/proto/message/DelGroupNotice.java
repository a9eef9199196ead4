package com.owen.im.proto.message;

/**
 * <pre>
 * 群解散通知
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.DelGroupNotice}
 */
public final class DelGroupNotice extends
    com.google.protobuf.GeneratedMessageLite<
        DelGroupNotice, DelGroupNotice.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.DelGroupNotice)
    DelGroupNoticeOrBuilder {
  private DelGroupNotice() {
    uid_ = "";
    nick_ = "";
    gid_ = "";
    gName_ = "";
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

  public static final int NICK_FIELD_NUMBER = 2;
  private java.lang.String nick_;
  /**
   * <code>string nick = 2;</code>
   * @return The nick.
   */
  @java.lang.Override
  public java.lang.String getNick() {
    return nick_;
  }
  /**
   * <code>string nick = 2;</code>
   * @return The bytes for nick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  private void setNick(
      java.lang.String value) {
    value.getClass();
  
    nick_ = value;
  }
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int GID_FIELD_NUMBER = 3;
  private java.lang.String gid_;
  /**
   * <code>string gid = 3;</code>
   * @return The gid.
   */
  @java.lang.Override
  public java.lang.String getGid() {
    return gid_;
  }
  /**
   * <code>string gid = 3;</code>
   * @return The bytes for gid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gid_);
  }
  private void setGid(
      java.lang.String value) {
    value.getClass();
  
    gid_ = value;
  }
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  private void setGidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
    
  }

  public static final int G_NAME_FIELD_NUMBER = 4;
  private java.lang.String gName_;
  /**
   * <code>string gName = 4;</code>
   * @return The gName.
   */
  @java.lang.Override
  public java.lang.String getGName() {
    return gName_;
  }
  /**
   * <code>string gName = 4;</code>
   * @return The bytes for gName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gName_);
  }
  private void setGName(
      java.lang.String value) {
    value.getClass();
  
    gName_ = value;
  }
  private void clearGName() {
    
    gName_ = getDefaultInstance().getGName();
  }
  private void setGNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gName_ = value.toStringUtf8();
    
  }

  public static DelGroupNotice parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelGroupNotice parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelGroupNotice parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelGroupNotice parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelGroupNotice parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelGroupNotice parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelGroupNotice parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DelGroupNotice parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelGroupNotice parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DelGroupNotice parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelGroupNotice parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DelGroupNotice parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DelGroupNotice prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.DelGroupNotice}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DelGroupNotice, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.DelGroupNotice)
      DelGroupNoticeOrBuilder {
    // Construct using DelGroupNotice.newBuilder()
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
    public java.lang.String getNick() {
      return instance.getNick();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getNickBytes() {
      return instance.getNickBytes();
    }
    public Builder setNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    public Builder setNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getGid() {
      return instance.getGid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getGidBytes() {
      return instance.getGidBytes();
    }
    public Builder setGid(
        java.lang.String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }
    public Builder clearGid() {
      copyOnWrite();
      instance.clearGid();
      return this;
    }
    public Builder setGidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGidBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getGName() {
      return instance.getGName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getGNameBytes() {
      return instance.getGNameBytes();
    }
    public Builder setGName(
        java.lang.String value) {
      copyOnWrite();
      instance.setGName(value);
      return this;
    }
    public Builder clearGName() {
      copyOnWrite();
      instance.clearGName();
      return this;
    }
    public Builder setGNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.DelGroupNotice)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DelGroupNotice();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "nick_",
            "gid_",
            "gName_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DelGroupNotice> parser = PARSER;
        if (parser == null) {
          synchronized (DelGroupNotice.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DelGroupNotice>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.DelGroupNotice)
  private static final DelGroupNotice DEFAULT_INSTANCE;
  static {
    DelGroupNotice defaultInstance = new DelGroupNotice();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DelGroupNotice.class, defaultInstance);
  }

  public static DelGroupNotice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DelGroupNotice> PARSER;

  public static com.google.protobuf.Parser<DelGroupNotice> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
