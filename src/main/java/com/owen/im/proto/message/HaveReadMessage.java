package com.owen.im.proto.message;

/**
 * <pre>
 * 已读回执
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.HaveReadMessage}
 */
public final class HaveReadMessage extends
    com.google.protobuf.GeneratedMessageLite<
        HaveReadMessage, HaveReadMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.HaveReadMessage)
    HaveReadMessageOrBuilder {
  private HaveReadMessage() {
    sMsgId_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    ext_ = "";
  }
  public static final int S_MSG_ID_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> sMsgId_;
  /**
   * <code>repeated string sMsgId = 1;</code>
   * @return A list containing the sMsgId.
   */
  @java.lang.Override
  public java.util.List<java.lang.String> getSMsgIdList() {
    return sMsgId_;
  }
  /**
   * <code>repeated string sMsgId = 1;</code>
   * @return The count of sMsgId.
   */
  @java.lang.Override
  public int getSMsgIdCount() {
    return sMsgId_.size();
  }
  /**
   * <code>repeated string sMsgId = 1;</code>
   * @param index The index of the element to return.
   * @return The sMsgId at the given index.
   */
  @java.lang.Override
  public java.lang.String getSMsgId(int index) {
    return sMsgId_.get(index);
  }
  /**
   * <code>repeated string sMsgId = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the sMsgId at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSMsgIdBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        sMsgId_.get(index));
  }
  private void ensureSMsgIdIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        sMsgId_;
    if (!tmp.isModifiable()) {
      sMsgId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setSMsgId(
      int index, java.lang.String value) {
    value.getClass();
  ensureSMsgIdIsMutable();
    sMsgId_.set(index, value);
  }
  private void addSMsgId(
      java.lang.String value) {
    value.getClass();
  ensureSMsgIdIsMutable();
    sMsgId_.add(value);
  }
  private void addAllSMsgId(
      java.lang.Iterable<java.lang.String> values) {
    ensureSMsgIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, sMsgId_);
  }
  private void clearSMsgId() {
    sMsgId_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  private void addSMsgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureSMsgIdIsMutable();
    sMsgId_.add(value.toStringUtf8());
  }

  public static final int EXT_FIELD_NUMBER = 2;
  private java.lang.String ext_;
  /**
   * <code>string ext = 2;</code>
   * @return The ext.
   */
  @java.lang.Override
  public java.lang.String getExt() {
    return ext_;
  }
  /**
   * <code>string ext = 2;</code>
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

  public static HaveReadMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HaveReadMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HaveReadMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HaveReadMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HaveReadMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HaveReadMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HaveReadMessage parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HaveReadMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HaveReadMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HaveReadMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HaveReadMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HaveReadMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HaveReadMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.HaveReadMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HaveReadMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.HaveReadMessage)
      HaveReadMessageOrBuilder {
    // Construct using HaveReadMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<java.lang.String>
        getSMsgIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getSMsgIdList());
    }
    @java.lang.Override
    public int getSMsgIdCount() {
      return instance.getSMsgIdCount();
    }
    @java.lang.Override
    public java.lang.String getSMsgId(int index) {
      return instance.getSMsgId(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getSMsgIdBytes(
        int index) {
      return instance.getSMsgIdBytes(index);
    }
    public Builder setSMsgId(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setSMsgId(index, value);
      return this;
    }
    public Builder addSMsgId(
        java.lang.String value) {
      copyOnWrite();
      instance.addSMsgId(value);
      return this;
    }
    public Builder addAllSMsgId(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllSMsgId(values);
      return this;
    }
    public Builder clearSMsgId() {
      copyOnWrite();
      instance.clearSMsgId();
      return this;
    }
    public Builder addSMsgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addSMsgIdBytes(value);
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

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.HaveReadMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HaveReadMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "sMsgId_",
            "ext_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<HaveReadMessage> parser = PARSER;
        if (parser == null) {
          synchronized (HaveReadMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<HaveReadMessage>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.HaveReadMessage)
  private static final HaveReadMessage DEFAULT_INSTANCE;
  static {
    HaveReadMessage defaultInstance = new HaveReadMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      HaveReadMessage.class, defaultInstance);
  }

  public static HaveReadMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HaveReadMessage> PARSER;

  public static com.google.protobuf.Parser<HaveReadMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
