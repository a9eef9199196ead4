package com.owen.im.proto.message;

/**
 * <pre>
 * 会话标签变更消息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.DialogReadTagChangeEventMessage}
 */
public final class DialogReadTagChangeEventMessage extends
    com.google.protobuf.GeneratedMessageLite<
        DialogReadTagChangeEventMessage, DialogReadTagChangeEventMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.DialogReadTagChangeEventMessage)
    DialogReadTagChangeEventMessageOrBuilder {
  private DialogReadTagChangeEventMessage() {
    peerUid_ = "";
  }
  public static final int PEER_UID_FIELD_NUMBER = 1;
  private java.lang.String peerUid_;
  /**
   * <code>string peerUid = 1;</code>
   * @return The peerUid.
   */
  @java.lang.Override
  public java.lang.String getPeerUid() {
    return peerUid_;
  }
  /**
   * <code>string peerUid = 1;</code>
   * @return The bytes for peerUid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPeerUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(peerUid_);
  }
  private void setPeerUid(
      java.lang.String value) {
    value.getClass();
  
    peerUid_ = value;
  }
  private void clearPeerUid() {
    
    peerUid_ = getDefaultInstance().getPeerUid();
  }
  private void setPeerUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    peerUid_ = value.toStringUtf8();
    
  }

  public static final int CHAT_TYPE_FIELD_NUMBER = 2;
  private int chatType_;
  /**
   * <code>ChatType chatType = 2;</code>
   * @return The enum numeric value on the wire for chatType.
   */
  @java.lang.Override
  public int getChatTypeValue() {
    return chatType_;
  }
  /**
   * <code>ChatType chatType = 2;</code>
   * @return The chatType.
   */
  @java.lang.Override
  public ChatType getChatType() {
    ChatType result = ChatType.forNumber(chatType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <code>ChatType chatType = 2;</code>
   * @param value The enum numeric value on the wire for chatType to set.
   */
  private void setChatTypeValue(int value) {
      chatType_ = value;
  }
  /**
   * <code>ChatType chatType = 2;</code>
   * @param value The chatType to set.
   */
  private void setChatType(ChatType value) {
    chatType_ = value.getNumber();
    
  }
  /**
   * <code>ChatType chatType = 2;</code>
   */
  private void clearChatType() {
    
    chatType_ = 0;
  }

  public static final int READ_TAG_FIELD_NUMBER = 3;
  private int readTag_;
  /**
   * <code>int32 readTag = 3;</code>
   * @return The readTag.
   */
  @java.lang.Override
  public int getReadTag() {
    return readTag_;
  }
  /**
   * <code>int32 readTag = 3;</code>
   * @param value The readTag to set.
   */
  private void setReadTag(int value) {
    
    readTag_ = value;
  }
  /**
   * <code>int32 readTag = 3;</code>
   */
  private void clearReadTag() {
    
    readTag_ = 0;
  }

  public static DialogReadTagChangeEventMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DialogReadTagChangeEventMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DialogReadTagChangeEventMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DialogReadTagChangeEventMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DialogReadTagChangeEventMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.DialogReadTagChangeEventMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DialogReadTagChangeEventMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.DialogReadTagChangeEventMessage)
      DialogReadTagChangeEventMessageOrBuilder {
    // Construct using DialogReadTagChangeEventMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getPeerUid() {
      return instance.getPeerUid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getPeerUidBytes() {
      return instance.getPeerUidBytes();
    }
    public Builder setPeerUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setPeerUid(value);
      return this;
    }
    public Builder clearPeerUid() {
      copyOnWrite();
      instance.clearPeerUid();
      return this;
    }
    public Builder setPeerUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPeerUidBytes(value);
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
    public int getReadTag() {
      return instance.getReadTag();
    }
    public Builder setReadTag(int value) {
      copyOnWrite();
      instance.setReadTag(value);
      return this;
    }
    public Builder clearReadTag() {
      copyOnWrite();
      instance.clearReadTag();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.DialogReadTagChangeEventMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DialogReadTagChangeEventMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "peerUid_",
            "chatType_",
            "readTag_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f" +
              "\u0003\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DialogReadTagChangeEventMessage> parser = PARSER;
        if (parser == null) {
          synchronized (DialogReadTagChangeEventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DialogReadTagChangeEventMessage>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.DialogReadTagChangeEventMessage)
  private static final DialogReadTagChangeEventMessage DEFAULT_INSTANCE;
  static {
    DialogReadTagChangeEventMessage defaultInstance = new DialogReadTagChangeEventMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DialogReadTagChangeEventMessage.class, defaultInstance);
  }

  public static DialogReadTagChangeEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DialogReadTagChangeEventMessage> PARSER;

  public static com.google.protobuf.Parser<DialogReadTagChangeEventMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
