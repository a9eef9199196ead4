package com.owen.im.proto.message;

/**
 * <pre>
 * 用户权限设置消息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.CheckUserAuthority}
 */
public final class CheckUserAuthority extends
    com.google.protobuf.GeneratedMessageLite<
        CheckUserAuthority, CheckUserAuthority.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.CheckUserAuthority)
    CheckUserAuthorityOrBuilder {
  private CheckUserAuthority() {
    uid_ = "";
    authority_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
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

  public static final int AUTHORITY_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> authority_;
  /**
   * <code>repeated string authority = 2;</code>
   * @return A list containing the authority.
   */
  @java.lang.Override
  public java.util.List<java.lang.String> getAuthorityList() {
    return authority_;
  }
  /**
   * <code>repeated string authority = 2;</code>
   * @return The count of authority.
   */
  @java.lang.Override
  public int getAuthorityCount() {
    return authority_.size();
  }
  /**
   * <code>repeated string authority = 2;</code>
   * @param index The index of the element to return.
   * @return The authority at the given index.
   */
  @java.lang.Override
  public java.lang.String getAuthority(int index) {
    return authority_.get(index);
  }
  /**
   * <code>repeated string authority = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the authority at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAuthorityBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        authority_.get(index));
  }
  private void ensureAuthorityIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        authority_;
    if (!tmp.isModifiable()) {
      authority_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setAuthority(
      int index, java.lang.String value) {
    value.getClass();
  ensureAuthorityIsMutable();
    authority_.set(index, value);
  }
  private void addAuthority(
      java.lang.String value) {
    value.getClass();
  ensureAuthorityIsMutable();
    authority_.add(value);
  }
  private void addAllAuthority(
      java.lang.Iterable<java.lang.String> values) {
    ensureAuthorityIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, authority_);
  }
  private void clearAuthority() {
    authority_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  private void addAuthorityBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureAuthorityIsMutable();
    authority_.add(value.toStringUtf8());
  }

  public static CheckUserAuthority parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckUserAuthority parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckUserAuthority parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckUserAuthority parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckUserAuthority parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckUserAuthority parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckUserAuthority parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckUserAuthority parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckUserAuthority parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckUserAuthority parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckUserAuthority parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckUserAuthority parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CheckUserAuthority prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.CheckUserAuthority}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CheckUserAuthority, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.CheckUserAuthority)
      CheckUserAuthorityOrBuilder {
    // Construct using CheckUserAuthority.newBuilder()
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
    public java.util.List<java.lang.String>
        getAuthorityList() {
      return java.util.Collections.unmodifiableList(
          instance.getAuthorityList());
    }
    @java.lang.Override
    public int getAuthorityCount() {
      return instance.getAuthorityCount();
    }
    @java.lang.Override
    public java.lang.String getAuthority(int index) {
      return instance.getAuthority(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getAuthorityBytes(
        int index) {
      return instance.getAuthorityBytes(index);
    }
    public Builder setAuthority(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setAuthority(index, value);
      return this;
    }
    public Builder addAuthority(
        java.lang.String value) {
      copyOnWrite();
      instance.addAuthority(value);
      return this;
    }
    public Builder addAllAuthority(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllAuthority(values);
      return this;
    }
    public Builder clearAuthority() {
      copyOnWrite();
      instance.clearAuthority();
      return this;
    }
    public Builder addAuthorityBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addAuthorityBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.CheckUserAuthority)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckUserAuthority();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "authority_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CheckUserAuthority> parser = PARSER;
        if (parser == null) {
          synchronized (CheckUserAuthority.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CheckUserAuthority>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.CheckUserAuthority)
  private static final CheckUserAuthority DEFAULT_INSTANCE;
  static {
    CheckUserAuthority defaultInstance = new CheckUserAuthority();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CheckUserAuthority.class, defaultInstance);
  }

  public static CheckUserAuthority getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CheckUserAuthority> PARSER;

  public static com.google.protobuf.Parser<CheckUserAuthority> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
