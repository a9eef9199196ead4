package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

/**
 *
 * protobuf 是不允许修改已有定义域（string file)的编号和类型的
 *
 * Protobuf type {@code com.owen.im.proto.message.IMChatMessageACK}
 */
public final class IMChatMessageACK extends
        GeneratedMessageLite<IMChatMessageACK, IMChatMessageACK.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.IMChatMessageACK)
        IMChatMessageACKOrBuilder {
  private IMChatMessageACK() {}

  public static final int MSG_ID_FIELD_NUMBER = 1;
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  private java.lang.String msgId_ = "";
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getMsgId() {
    return msgId_;
  }
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
  }
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  private void setMsgId(
      java.lang.String value) {
    value.getClass();
  
    msgId_ = value;
  }
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  private void clearMsgId() {
    
    msgId_ = getDefaultInstance().getMsgId();
  }
  /**
   * <pre>
   *消息ID
   * </pre>
   *
   * <code>string msg_id = 1;</code>
   */
  private void setMsgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    msgId_ = value.toStringUtf8();
    
  }

  public static final int ACK_MSG_ID_FIELD_NUMBER = 2;
  private java.lang.String ackMsgId_ = "";
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string ack_msg_id = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getAckMsgId() {
    return ackMsgId_;
  }
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string ack_msg_id = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAckMsgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ackMsgId_);
  }
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string ack_msg_id = 2;</code>
   */
  private void setAckMsgId(
      java.lang.String value) {
    value.getClass();
  
    ackMsgId_ = value;
  }
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string ack_msg_id = 2;</code>
   */
  private void clearAckMsgId() {
    
    ackMsgId_ = getDefaultInstance().getAckMsgId();
  }
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string ack_msg_id = 2;</code>
   */
  private void setAckMsgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ackMsgId_ = value.toStringUtf8();
    
  }

  public static final int S_MSG_ID_FIELD_NUMBER = 3;
  private java.lang.String sMsgId_ = "";
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string s_msg_id = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getSMsgId() {
    return sMsgId_;
  }
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string s_msg_id = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSMsgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
  }
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string s_msg_id = 3;</code>
   */
  private void setSMsgId(
      java.lang.String value) {
    value.getClass();
  
    sMsgId_ = value;
  }
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string s_msg_id = 3;</code>
   */
  private void clearSMsgId() {
    
    sMsgId_ = getDefaultInstance().getSMsgId();
  }
  /**
   * <pre>
   *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
   * </pre>
   *
   * <code>string s_msg_id = 3;</code>
   */
  private void setSMsgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sMsgId_ = value.toStringUtf8();
    
  }

  public static final int C_TYPE_FIELD_NUMBER = 4;
  private int cType_;
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType c_type = 4;</code>
   */
  @java.lang.Override
  public int getCTypeValue() {
    return cType_;
  }
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType c_type = 4;</code>
   */
  @java.lang.Override
  public ChatType getCType() {
    ChatType result = ChatType.forNumber(cType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType c_type = 4;</code>
   */
  private void setCTypeValue(int value) {
      cType_ = value;
  }
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType c_type = 4;</code>
   */
  private void setCType(ChatType value) {
    cType_ = value.getNumber();
  }
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType c_type = 4;</code>
   */
  private void clearCType() {
    
    cType_ = 0;
  }

  public static final int SEND_TIME_FIELD_NUMBER = 5;
  private long sendTime_;
  /**
   * <pre>
   * 发送时间
   * </pre>
   *
   * <code>int64 send_time = 5;</code>
   * @return The sendTime.
   */
  @java.lang.Override
  public long getSendTime() {
    return sendTime_;
  }
  /**
   * <pre>
   * 发送时间
   * </pre>
   *
   * <code>int64 send_time = 5;</code>
   * @param value The sendTime to set.
   */
  private void setSendTime(long value) {
    
    sendTime_ = value;
  }
  /**
   * <pre>
   * 发送时间
   * </pre>
   *
   * <code>int64 send_time = 5;</code>
   */
  private void clearSendTime() {
    
    sendTime_ = 0L;
  }

  public static final int SESSION_ID_FIELD_NUMBER = 6;
  private java.lang.String sessionId_ = "";
  /**
   * <pre>
   * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
   * </pre>
   *
   * <code>string session_id = 6;</code>
   * @return The sessionId.
   */
  @java.lang.Override
  public java.lang.String getSessionId() {
    return sessionId_;
  }
  /**
   * <pre>
   * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
   * </pre>
   *
   * <code>string session_id = 6;</code>
   * @return The bytes for sessionId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSessionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
  }
  /**
   * <pre>
   * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
   * </pre>
   *
   * <code>string session_id = 6;</code>
   * @param value The sessionId to set.
   */
  private void setSessionId(
      java.lang.String value) {
    value.getClass();
  
    sessionId_ = value;
  }
  /**
   * <pre>
   * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
   * </pre>
   *
   * <code>string session_id = 6;</code>
   */
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }
  /**
   * <pre>
   * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
   * </pre>
   *
   * <code>string session_id = 6;</code>
   */
  private void setSessionIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
    
  }

  public static IMChatMessageACK parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageACK parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageACK parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageACK parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageACK parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageACK parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageACK parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageACK parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMChatMessageACK parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageACK parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMChatMessageACK parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageACK parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IMChatMessageACK prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   *
   * protobuf 是不允许修改已有定义域（string file)的编号和类型的
   *
   * Protobuf type {@code com.owen.im.proto.message.IMChatMessageACK}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IMChatMessageACK, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.IMChatMessageACK)
          IMChatMessageACKOrBuilder {
    // Construct using com.owen.im.proto.message.IMChatMessageACK.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getMsgId() {
      return instance.getMsgId();
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgIdBytes() {
      return instance.getMsgIdBytes();
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    public Builder setMsgId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsgId(value);
      return this;
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    public Builder clearMsgId() {
      copyOnWrite();
      instance.clearMsgId();
      return this;
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    public Builder setMsgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string ack_msg_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getAckMsgId() {
      return instance.getAckMsgId();
    }
    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string ack_msg_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAckMsgIdBytes() {
      return instance.getAckMsgIdBytes();
    }
    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string ack_msg_id = 2;</code>
     */
    public Builder setAckMsgId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAckMsgId(value);
      return this;
    }
    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string ack_msg_id = 2;</code>
     */
    public Builder clearAckMsgId() {
      copyOnWrite();
      instance.clearAckMsgId();
      return this;
    }
    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string ack_msg_id = 2;</code>
     */
    public Builder setAckMsgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAckMsgIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string s_msg_id = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getSMsgId() {
      return instance.getSMsgId();
    }
    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string s_msg_id = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSMsgIdBytes() {
      return instance.getSMsgIdBytes();
    }
    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string s_msg_id = 3;</code>
     */
    public Builder setSMsgId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSMsgId(value);
      return this;
    }
    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string s_msg_id = 3;</code>
     */
    public Builder clearSMsgId() {
      copyOnWrite();
      instance.clearSMsgId();
      return this;
    }
    /**
     * <pre>
     *发送给某人的，消息ID，用户收到客户端主动发送的消息之后，回执的ACK
     * </pre>
     *
     * <code>string s_msg_id = 3;</code>
     */
    public Builder setSMsgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSMsgIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * ChatType
     * </pre>
     *
     * <code>ChatType c_type = 4;</code>
     */
    @java.lang.Override
    public int getCTypeValue() {
      return instance.getCTypeValue();
    }
    /**
     * <pre>
     * ChatType
     * </pre>
     *
     * <code>ChatType c_type = 4;</code>
     */
    public Builder setCTypeValue(int value) {
      copyOnWrite();
      instance.setCTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * ChatType
     * </pre>
     *
     * <code>ChatType c_type = 4;</code>
     */
    @java.lang.Override
    public ChatType getCType() {
      return instance.getCType();
    }
    /**
     * <pre>
     * ChatType
     * </pre>
     *
     * <code>ChatType c_type = 4;</code>
     */
    public Builder setCType(ChatType value) {
      copyOnWrite();
      instance.setCType(value);
      return this;
    }
    /**
     * <pre>
     * ChatType
     * </pre>
     *
     * <code>ChatType c_type = 4;</code>
     */
    public Builder clearCType() {
      copyOnWrite();
      instance.clearCType();
      return this;
    }

    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>int64 send_time = 5;</code>
     * @return The sendTime.
     */
    @java.lang.Override
    public long getSendTime() {
      return instance.getSendTime();
    }
    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>int64 send_time = 5;</code>
     * @param value The sendTime to set.
     * @return This builder for chaining.
     */
    public Builder setSendTime(long value) {
      copyOnWrite();
      instance.setSendTime(value);
      return this;
    }
    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>int64 send_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSendTime() {
      copyOnWrite();
      instance.clearSendTime();
      return this;
    }

    /**
     * <pre>
     * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
     * </pre>
     *
     * <code>string session_id = 6;</code>
     * @return The sessionId.
     */
    @java.lang.Override
    public java.lang.String getSessionId() {
      return instance.getSessionId();
    }
    /**
     * <pre>
     * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
     * </pre>
     *
     * <code>string session_id = 6;</code>
     * @return The bytes for sessionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }
    /**
     * <pre>
     * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
     * </pre>
     *
     * <code>string session_id = 6;</code>
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    /**
     * <pre>
     * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
     * </pre>
     *
     * <code>string session_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    /**
     * <pre>
     * 消息所属的会话ID，ACK的时候也可以不用传回来，只为了排错
     * </pre>
     *
     * <code>string session_id = 6;</code>
     * @param value The bytes for sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.IMChatMessageACK)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.IMChatMessageACK();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "msgId_",
            "ackMsgId_",
            "sMsgId_",
            "cType_",
            "sendTime_",
            "sessionId_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\f\u0005\u0002\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.IMChatMessageACK> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.IMChatMessageACK.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.IMChatMessageACK>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.IMChatMessageACK)
  private static final com.owen.im.proto.message.IMChatMessageACK DEFAULT_INSTANCE;
  static {
    IMChatMessageACK defaultInstance = new IMChatMessageACK();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IMChatMessageACK.class, defaultInstance);
  }

  public static IMChatMessageACK getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<IMChatMessageACK> PARSER;

  public static com.google.protobuf.Parser<IMChatMessageACK> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
