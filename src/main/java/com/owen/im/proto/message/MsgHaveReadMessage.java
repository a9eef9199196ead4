package com.owen.im.proto.message;

/**
 * <pre>
 * 通知发送者消息已读
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.MsgHaveReadMessage}
 */
public final class MsgHaveReadMessage extends
    com.google.protobuf.GeneratedMessageLite<
        MsgHaveReadMessage, MsgHaveReadMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.MsgHaveReadMessage)
    MsgHaveReadMessageOrBuilder {
  private MsgHaveReadMessage() {
    from_ = "";
    to_ = "";
    sMsgId_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  public static final int FROM_FIELD_NUMBER = 1;
  private java.lang.String from_;
  /**
   * <code>string from = 1;</code>
   * @return The from.
   */
  @java.lang.Override
  public java.lang.String getFrom() {
    return from_;
  }
  /**
   * <code>string from = 1;</code>
   * @return The bytes for from.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFromBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(from_);
  }
  private void setFrom(
      java.lang.String value) {
    value.getClass();
  
    from_ = value;
  }
  private void clearFrom() {
    
    from_ = getDefaultInstance().getFrom();
  }
  private void setFromBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    from_ = value.toStringUtf8();
    
  }

  public static final int TO_FIELD_NUMBER = 2;
  private java.lang.String to_;
  /**
   * <code>string to = 2;</code>
   * @return The to.
   */
  @java.lang.Override
  public java.lang.String getTo() {
    return to_;
  }
  /**
   * <code>string to = 2;</code>
   * @return The bytes for to.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getToBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(to_);
  }
  private void setTo(
      java.lang.String value) {
    value.getClass();
  
    to_ = value;
  }
  private void clearTo() {
    
    to_ = getDefaultInstance().getTo();
  }
  private void setToBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    to_ = value.toStringUtf8();
    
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

  public static MsgHaveReadMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MsgHaveReadMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgHaveReadMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MsgHaveReadMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgHaveReadMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MsgHaveReadMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MsgHaveReadMessage parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MsgHaveReadMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsgHaveReadMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MsgHaveReadMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MsgHaveReadMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MsgHaveReadMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MsgHaveReadMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.MsgHaveReadMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MsgHaveReadMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.MsgHaveReadMessage)
      MsgHaveReadMessageOrBuilder {
    // Construct using MsgHaveReadMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getFrom() {
      return instance.getFrom();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getFromBytes() {
      return instance.getFromBytes();
    }
    public Builder setFrom(
        java.lang.String value) {
      copyOnWrite();
      instance.setFrom(value);
      return this;
    }
    public Builder clearFrom() {
      copyOnWrite();
      instance.clearFrom();
      return this;
    }
    public Builder setFromBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFromBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getTo() {
      return instance.getTo();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getToBytes() {
      return instance.getToBytes();
    }
    public Builder setTo(
        java.lang.String value) {
      copyOnWrite();
      instance.setTo(value);
      return this;
    }
    public Builder clearTo() {
      copyOnWrite();
      instance.clearTo();
      return this;
    }
    public Builder setToBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setToBytes(value);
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

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.MsgHaveReadMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MsgHaveReadMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "from_",
            "to_",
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
        com.google.protobuf.Parser<MsgHaveReadMessage> parser = PARSER;
        if (parser == null) {
          synchronized (MsgHaveReadMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MsgHaveReadMessage>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.MsgHaveReadMessage)
  private static final MsgHaveReadMessage DEFAULT_INSTANCE;
  static {
    MsgHaveReadMessage defaultInstance = new MsgHaveReadMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MsgHaveReadMessage.class, defaultInstance);
  }

  public static MsgHaveReadMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MsgHaveReadMessage> PARSER;

  public static com.google.protobuf.Parser<MsgHaveReadMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
