package com.owen.im.proto.message;

/**
 * <pre>
 * 文本消息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.TextMessage}
 */
public final class TextMessage extends
    com.google.protobuf.GeneratedMessageLite<
        TextMessage, TextMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.TextMessage)
    TextMessageOrBuilder {
  private TextMessage() {
    content_ = "";
    ext_ = "";
    translate_ = "";
  }
  public static final int CONTENT_FIELD_NUMBER = 1;
  private java.lang.String content_;
  /**
   * <code>string content = 1;</code>
   * @return The content.
   */
  @java.lang.Override
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <code>string content = 1;</code>
   * @return The bytes for content.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  private void setContent(
      java.lang.String value) {
    value.getClass();
  
    content_ = value;
  }
  private void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
    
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

  public static final int TRANSLATE_FIELD_NUMBER = 3;
  private java.lang.String translate_;
  /**
   * <code>string translate = 3;</code>
   * @return The translate.
   */
  @java.lang.Override
  public java.lang.String getTranslate() {
    return translate_;
  }
  /**
   * <code>string translate = 3;</code>
   * @return The bytes for translate.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTranslateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(translate_);
  }
  private void setTranslate(
      java.lang.String value) {
    value.getClass();
  
    translate_ = value;
  }
  private void clearTranslate() {
    
    translate_ = getDefaultInstance().getTranslate();
  }
  private void setTranslateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    translate_ = value.toStringUtf8();
    
  }

  public static TextMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TextMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TextMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextMessage parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TextMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextMessage parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TextMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TextMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TextMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TextMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TextMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TextMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.TextMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TextMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.TextMessage)
      TextMessageOrBuilder {
    // Construct using TextMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getContentBytes() {
      return instance.getContentBytes();
    }
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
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

    @java.lang.Override
    public java.lang.String getTranslate() {
      return instance.getTranslate();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getTranslateBytes() {
      return instance.getTranslateBytes();
    }
    public Builder setTranslate(
        java.lang.String value) {
      copyOnWrite();
      instance.setTranslate(value);
      return this;
    }
    public Builder clearTranslate() {
      copyOnWrite();
      instance.clearTranslate();
      return this;
    }
    public Builder setTranslateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTranslateBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.TextMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TextMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "content_",
            "ext_",
            "translate_",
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
        com.google.protobuf.Parser<TextMessage> parser = PARSER;
        if (parser == null) {
          synchronized (TextMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TextMessage>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.TextMessage)
  private static final TextMessage DEFAULT_INSTANCE;
  static {
    TextMessage defaultInstance = new TextMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TextMessage.class, defaultInstance);
  }

  public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TextMessage> PARSER;

  public static com.google.protobuf.Parser<TextMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
