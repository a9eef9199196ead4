package com.owen.im.proto.message;

/**
 * <pre>
 * 删除消息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.DelMsgMessage}
 */
public final class DelMsgMessage extends
    com.google.protobuf.GeneratedMessageLite<
        DelMsgMessage, DelMsgMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.DelMsgMessage)
    DelMsgMessageOrBuilder {
  private DelMsgMessage() {
    uid_ = "";
    sessionId_ = "";
    sMsgId_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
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

  public static final int SESSION_ID_FIELD_NUMBER = 2;
  private java.lang.String sessionId_;
  /**
   * <code>string sessionId = 2;</code>
   * @return The sessionId.
   */
  @java.lang.Override
  public java.lang.String getSessionId() {
    return sessionId_;
  }
  /**
   * <code>string sessionId = 2;</code>
   * @return The bytes for sessionId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSessionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
  }
  private void setSessionId(
      java.lang.String value) {
    value.getClass();
  
    sessionId_ = value;
  }
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }
  private void setSessionIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
    
  }

  public static final int CHAT_TYPE_FIELD_NUMBER = 3;
  private int chatType_;
  /**
   * <code>ChatType chatType = 3;</code>
   * @return The enum numeric value on the wire for chatType.
   */
  @java.lang.Override
  public int getChatTypeValue() {
    return chatType_;
  }
  /**
   * <code>ChatType chatType = 3;</code>
   * @return The chatType.
   */
  @java.lang.Override
  public ChatType getChatType() {
    ChatType result = ChatType.forNumber(chatType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <code>ChatType chatType = 3;</code>
   * @param value The enum numeric value on the wire for chatType to set.
   */
  private void setChatTypeValue(int value) {
      chatType_ = value;
  }
  /**
   * <code>ChatType chatType = 3;</code>
   * @param value The chatType to set.
   */
  private void setChatType(ChatType value) {
    chatType_ = value.getNumber();
    
  }
  /**
   * <code>ChatType chatType = 3;</code>
   */
  private void clearChatType() {
    
    chatType_ = 0;
  }

  public static final int S_MSG_ID_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> sMsgId_;
  /**
   * <code>repeated string sMsgId = 4;</code>
   * @return A list containing the sMsgId.
   */
  @java.lang.Override
  public java.util.List<java.lang.String> getSMsgIdList() {
    return sMsgId_;
  }
  /**
   * <code>repeated string sMsgId = 4;</code>
   * @return The count of sMsgId.
   */
  @java.lang.Override
  public int getSMsgIdCount() {
    return sMsgId_.size();
  }
  /**
   * <code>repeated string sMsgId = 4;</code>
   * @param index The index of the element to return.
   * @return The sMsgId at the given index.
   */
  @java.lang.Override
  public java.lang.String getSMsgId(int index) {
    return sMsgId_.get(index);
  }
  /**
   * <code>repeated string sMsgId = 4;</code>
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

  public static DelMsgMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelMsgMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelMsgMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelMsgMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelMsgMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelMsgMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelMsgMessage parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DelMsgMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelMsgMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DelMsgMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelMsgMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DelMsgMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DelMsgMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.DelMsgMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DelMsgMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.DelMsgMessage)
      DelMsgMessageOrBuilder {
    // Construct using DelMsgMessage.newBuilder()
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
    public java.lang.String getSessionId() {
      return instance.getSessionId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }
    public Builder setSessionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    public Builder setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
      return this;
    }

    @java.lang.Override
    public int getChatTypeValue() {
      return instance.getChatTypeValue();
    }
    public Builder setChatTypeValue(int value) {
      copyOnWrite();
      instance.setChatTypeValue(value);
      return this;
    }
    @java.lang.Override
    public ChatType getChatType() {
      return instance.getChatType();
    }
    public Builder setChatType(ChatType value) {
      copyOnWrite();
      instance.setChatType(value);
      return this;
    }
    public Builder clearChatType() {
      copyOnWrite();
      instance.clearChatType();
      return this;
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

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.DelMsgMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DelMsgMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "sessionId_",
            "chatType_",
            "sMsgId_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\f\u0004\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DelMsgMessage> parser = PARSER;
        if (parser == null) {
          synchronized (DelMsgMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DelMsgMessage>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.DelMsgMessage)
  private static final DelMsgMessage DEFAULT_INSTANCE;
  static {
    DelMsgMessage defaultInstance = new DelMsgMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DelMsgMessage.class, defaultInstance);
  }

  public static DelMsgMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DelMsgMessage> PARSER;

  public static com.google.protobuf.Parser<DelMsgMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
