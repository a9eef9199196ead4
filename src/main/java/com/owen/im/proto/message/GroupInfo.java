package com.owen.im.proto.message;

/**
 * <pre>
 * 群信息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.GroupInfo}
 */
public final class GroupInfo extends
    com.google.protobuf.GeneratedMessageLite<
        GroupInfo, GroupInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.GroupInfo)
    GroupInfoOrBuilder {
  private GroupInfo() {
    gid_ = "";
    gName_ = "";
    gHeader_ = "";
    ownerUid_ = "";
  }
  public static final int GID_FIELD_NUMBER = 1;
  private java.lang.String gid_;
  /**
   * <code>string gid = 1;</code>
   * @return The gid.
   */
  @java.lang.Override
  public java.lang.String getGid() {
    return gid_;
  }
  /**
   * <code>string gid = 1;</code>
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

  public static final int G_NAME_FIELD_NUMBER = 2;
  private java.lang.String gName_;
  /**
   * <code>string gName = 2;</code>
   * @return The gName.
   */
  @java.lang.Override
  public java.lang.String getGName() {
    return gName_;
  }
  /**
   * <code>string gName = 2;</code>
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

  public static final int G_HEADER_FIELD_NUMBER = 3;
  private java.lang.String gHeader_;
  /**
   * <code>string gHeader = 3;</code>
   * @return The gHeader.
   */
  @java.lang.Override
  public java.lang.String getGHeader() {
    return gHeader_;
  }
  /**
   * <code>string gHeader = 3;</code>
   * @return The bytes for gHeader.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGHeaderBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gHeader_);
  }
  private void setGHeader(
      java.lang.String value) {
    value.getClass();
  
    gHeader_ = value;
  }
  private void clearGHeader() {
    
    gHeader_ = getDefaultInstance().getGHeader();
  }
  private void setGHeaderBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gHeader_ = value.toStringUtf8();
    
  }

  public static final int OWNER_UID_FIELD_NUMBER = 4;
  private java.lang.String ownerUid_;
  /**
   * <code>string ownerUid = 4;</code>
   * @return The ownerUid.
   */
  @java.lang.Override
  public java.lang.String getOwnerUid() {
    return ownerUid_;
  }
  /**
   * <code>string ownerUid = 4;</code>
   * @return The bytes for ownerUid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOwnerUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ownerUid_);
  }
  private void setOwnerUid(
      java.lang.String value) {
    value.getClass();
  
    ownerUid_ = value;
  }
  private void clearOwnerUid() {
    
    ownerUid_ = getDefaultInstance().getOwnerUid();
  }
  private void setOwnerUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ownerUid_ = value.toStringUtf8();
    
  }

  public static final int MEMBER_COUNT_FIELD_NUMBER = 5;
  private int memberCount_;
  /**
   * <code>int32 memberCount = 5;</code>
   * @return The memberCount.
   */
  @java.lang.Override
  public int getMemberCount() {
    return memberCount_;
  }
  /**
   * <code>int32 memberCount = 5;</code>
   * @param value The memberCount to set.
   */
  private void setMemberCount(int value) {
    
    memberCount_ = value;
  }
  /**
   * <code>int32 memberCount = 5;</code>
   */
  private void clearMemberCount() {
    
    memberCount_ = 0;
  }

  public static GroupInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GroupInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GroupInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupInfo parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GroupInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupInfo parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GroupInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GroupInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GroupInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.GroupInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GroupInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.GroupInfo)
      GroupInfoOrBuilder {
    // Construct using GroupInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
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

    @java.lang.Override
    public java.lang.String getGHeader() {
      return instance.getGHeader();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getGHeaderBytes() {
      return instance.getGHeaderBytes();
    }
    public Builder setGHeader(
        java.lang.String value) {
      copyOnWrite();
      instance.setGHeader(value);
      return this;
    }
    public Builder clearGHeader() {
      copyOnWrite();
      instance.clearGHeader();
      return this;
    }
    public Builder setGHeaderBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGHeaderBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getOwnerUid() {
      return instance.getOwnerUid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getOwnerUidBytes() {
      return instance.getOwnerUidBytes();
    }
    public Builder setOwnerUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setOwnerUid(value);
      return this;
    }
    public Builder clearOwnerUid() {
      copyOnWrite();
      instance.clearOwnerUid();
      return this;
    }
    public Builder setOwnerUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOwnerUidBytes(value);
      return this;
    }

    @java.lang.Override
    public int getMemberCount() {
      return instance.getMemberCount();
    }
    public Builder setMemberCount(int value) {
      copyOnWrite();
      instance.setMemberCount(value);
      return this;
    }
    public Builder clearMemberCount() {
      copyOnWrite();
      instance.clearMemberCount();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.GroupInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GroupInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "gid_",
            "gName_",
            "gHeader_",
            "ownerUid_",
            "memberCount_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GroupInfo> parser = PARSER;
        if (parser == null) {
          synchronized (GroupInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GroupInfo>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.GroupInfo)
  private static final GroupInfo DEFAULT_INSTANCE;
  static {
    GroupInfo defaultInstance = new GroupInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GroupInfo.class, defaultInstance);
  }

  public static GroupInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GroupInfo> PARSER;

  public static com.google.protobuf.Parser<GroupInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
