package com.welnetia.network.proto;

public final class Nav {
  private Nav() {
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
  }
  /**
   * <pre>
   * 消息包装器
   * </pre>
   */
  public static final class NavMessage extends
      com.google.protobuf.GeneratedMessageLite<
          NavMessage, NavMessage.Builder> implements
      NavMessageOrBuilder {
    private NavMessage() {
    }
    public enum DataType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>navAuth = 0;</code>
       */
      navAuth(0),
      /**
       * <code>navAuthAck = 1;</code>
       */
      navAuthAck(1),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>navAuth = 0;</code>
       */
      public static final int navAuth_VALUE = 0;
      /**
       * <code>navAuthAck = 1;</code>
       */
      public static final int navAuthAck_VALUE = 1;

      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static DataType valueOf(int value) {
        return forNumber(value);
      }

      public static DataType forNumber(int value) {
        switch (value) {
          case 0: return navAuth;
          case 1: return navAuthAck;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<DataType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          DataType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
              @Override
              public DataType findValueByNumber(int number) {
                return DataType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return DataTypeVerifier.INSTANCE;
      }

      public static final class DataTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier 
                INSTANCE = new DataTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return DataType.forNumber(number) != null;
              }

              private DataTypeVerifier() {
              }
            };

      private final int value;

      private DataType(int value) {
        this.value = value;
      }
    }
    private int dataBodyCase_ = 0;
    private java.lang.Object dataBody_;
    public enum DataBodyCase {
      AUTH(2),
      AUTHACK(3),
      DATABODY_NOT_SET(0);
      private final int value;
      private DataBodyCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static DataBodyCase valueOf(int value) {
        return forNumber(value);
      }

      public static DataBodyCase forNumber(int value) {
        switch (value) {
          case 2: return AUTH;
          case 3: return AUTHACK;
          case 0: return DATABODY_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    }

    public DataBodyCase
    getDataBodyCase() {
      return DataBodyCase.forNumber(
          dataBodyCase_);
    }

    private void clearDataBody() {
      dataBodyCase_ = 0;
      dataBody_ = null;
    }

    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private int dataType_;
    /**
     * <code>DataType dataType = 1;</code>
     * @return The enum numeric value on the wire for dataType.
     */
    @Override
    public int getDataTypeValue() {
      return dataType_;
    }
    /**
     * <code>DataType dataType = 1;</code>
     * @return The dataType.
     */
    @Override
    public com.welnetia.network.proto.Nav.NavMessage.DataType getDataType() {
      com.welnetia.network.proto.Nav.NavMessage.DataType result = com.welnetia.network.proto.Nav.NavMessage.DataType.forNumber(dataType_);
      return result == null ? com.welnetia.network.proto.Nav.NavMessage.DataType.UNRECOGNIZED : result;
    }
    /**
     * <code>DataType dataType = 1;</code>
     * @param value The enum numeric value on the wire for dataType to set.
     */
    private void setDataTypeValue(int value) {
      dataType_ = value;
    }
    /**
     * <code>DataType dataType = 1;</code>
     * @param value The dataType to set.
     */
    private void setDataType(com.welnetia.network.proto.Nav.NavMessage.DataType value) {
      dataType_ = value.getNumber();
    }
    /**
     * <code>DataType dataType = 1;</code>
     */
    private void clearDataType() {
      dataType_ = 0;
    }

    public static final int AUTH_FIELD_NUMBER = 2;
    /**
     * <code>Auth auth = 2;</code>
     * @return Whether the auth field is set.
     */
    @Override
    public boolean hasAuth() {
      return dataBodyCase_ == 2;
    }
    /**
     * <code>Auth auth = 2;</code>
     * @return The auth.
     */
    @Override
    public com.welnetia.network.proto.Nav.Auth getAuth() {
      if (dataBodyCase_ == 2) {
         return (com.welnetia.network.proto.Nav.Auth) dataBody_;
      }
      return com.welnetia.network.proto.Nav.Auth.getDefaultInstance();
    }
    /**
     * <code>Auth auth = 2;</code>
     */
    private void setAuth(com.welnetia.network.proto.Nav.Auth value) {
      value.getClass();
  dataBody_ = value;
      dataBodyCase_ = 2;
    }
    /**
     * <code>Auth auth = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAuth(com.welnetia.network.proto.Nav.Auth value) {
      value.getClass();
  if (dataBodyCase_ == 2
            && dataBody_ != com.welnetia.network.proto.Nav.Auth.getDefaultInstance()) {
          dataBody_ = com.welnetia.network.proto.Nav.Auth.newBuilder((com.welnetia.network.proto.Nav.Auth) dataBody_)
              .mergeFrom(value).buildPartial();
        } else {
          dataBody_ = value;
        }
        dataBodyCase_ = 2;
    }
    /**
     * <code>Auth auth = 2;</code>
     */
    private void clearAuth() {
      if (dataBodyCase_ == 2) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int AUTHACK_FIELD_NUMBER = 3;
    /**
     * <code>AuthAck authAck = 3;</code>
     * @return Whether the authAck field is set.
     */
    @Override
    public boolean hasAuthAck() {
      return dataBodyCase_ == 3;
    }
    /**
     * <code>AuthAck authAck = 3;</code>
     * @return The authAck.
     */
    @Override
    public com.welnetia.network.proto.Nav.AuthAck getAuthAck() {
      if (dataBodyCase_ == 3) {
         return (com.welnetia.network.proto.Nav.AuthAck) dataBody_;
      }
      return com.welnetia.network.proto.Nav.AuthAck.getDefaultInstance();
    }
    /**
     * <code>AuthAck authAck = 3;</code>
     */
    private void setAuthAck(com.welnetia.network.proto.Nav.AuthAck value) {
      value.getClass();
  dataBody_ = value;
      dataBodyCase_ = 3;
    }
    /**
     * <code>AuthAck authAck = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAuthAck(com.welnetia.network.proto.Nav.AuthAck value) {
      value.getClass();
  if (dataBodyCase_ == 3
            && dataBody_ != com.welnetia.network.proto.Nav.AuthAck.getDefaultInstance()) {
          dataBody_ = com.welnetia.network.proto.Nav.AuthAck.newBuilder((com.welnetia.network.proto.Nav.AuthAck) dataBody_)
              .mergeFrom(value).buildPartial();
        } else {
          dataBody_ = value;
        }
        dataBodyCase_ = 3;
    }
    /**
     * <code>AuthAck authAck = 3;</code>
     */
    private void clearAuthAck() {
      if (dataBodyCase_ == 3) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnetia.network.proto.Nav.NavMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.NavMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.welnetia.network.proto.Nav.NavMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 消息包装器
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.welnetia.network.proto.Nav.NavMessage, Builder> implements
        com.welnetia.network.proto.Nav.NavMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public DataBodyCase
          getDataBodyCase() {
        return instance.getDataBodyCase();
      }

      public Builder clearDataBody() {
        copyOnWrite();
        instance.clearDataBody();
        return this;
      }


      /**
       * <code>DataType dataType = 1;</code>
       * @return The enum numeric value on the wire for dataType.
       */
      @Override
      public int getDataTypeValue() {
        return instance.getDataTypeValue();
      }
      /**
       * <code>DataType dataType = 1;</code>
       * @param value The dataType to set.
       * @return This builder for chaining.
       */
      public Builder setDataTypeValue(int value) {
        copyOnWrite();
        instance.setDataTypeValue(value);
        return this;
      }
      /**
       * <code>DataType dataType = 1;</code>
       * @return The dataType.
       */
      @Override
      public com.welnetia.network.proto.Nav.NavMessage.DataType getDataType() {
        return instance.getDataType();
      }
      /**
       * <code>DataType dataType = 1;</code>
       * @param value The enum numeric value on the wire for dataType to set.
       * @return This builder for chaining.
       */
      public Builder setDataType(com.welnetia.network.proto.Nav.NavMessage.DataType value) {
        copyOnWrite();
        instance.setDataType(value);
        return this;
      }
      /**
       * <code>DataType dataType = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDataType() {
        copyOnWrite();
        instance.clearDataType();
        return this;
      }

      /**
       * <code>Auth auth = 2;</code>
       * @return Whether the auth field is set.
       */
      @Override
      public boolean hasAuth() {
        return instance.hasAuth();
      }
      /**
       * <code>Auth auth = 2;</code>
       * @return The auth.
       */
      @Override
      public com.welnetia.network.proto.Nav.Auth getAuth() {
        return instance.getAuth();
      }
      /**
       * <code>Auth auth = 2;</code>
       */
      public Builder setAuth(com.welnetia.network.proto.Nav.Auth value) {
        copyOnWrite();
        instance.setAuth(value);
        return this;
        }
      /**
       * <code>Auth auth = 2;</code>
       */
      public Builder setAuth(
          com.welnetia.network.proto.Nav.Auth.Builder builderForValue) {
        copyOnWrite();
        instance.setAuth(builderForValue.build());
        return this;
      }
      /**
       * <code>Auth auth = 2;</code>
       */
      public Builder mergeAuth(com.welnetia.network.proto.Nav.Auth value) {
        copyOnWrite();
        instance.mergeAuth(value);
        return this;
      }
      /**
       * <code>Auth auth = 2;</code>
       */
      public Builder clearAuth() {
        copyOnWrite();
        instance.clearAuth();
        return this;
      }

      /**
       * <code>AuthAck authAck = 3;</code>
       * @return Whether the authAck field is set.
       */
      @Override
      public boolean hasAuthAck() {
        return instance.hasAuthAck();
      }
      /**
       * <code>AuthAck authAck = 3;</code>
       * @return The authAck.
       */
      @Override
      public com.welnetia.network.proto.Nav.AuthAck getAuthAck() {
        return instance.getAuthAck();
      }
      /**
       * <code>AuthAck authAck = 3;</code>
       */
      public Builder setAuthAck(com.welnetia.network.proto.Nav.AuthAck value) {
        copyOnWrite();
        instance.setAuthAck(value);
        return this;
        }
      /**
       * <code>AuthAck authAck = 3;</code>
       */
      public Builder setAuthAck(
          com.welnetia.network.proto.Nav.AuthAck.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthAck(builderForValue.build());
        return this;
      }
      /**
       * <code>AuthAck authAck = 3;</code>
       */
      public Builder mergeAuthAck(com.welnetia.network.proto.Nav.AuthAck value) {
        copyOnWrite();
        instance.mergeAuthAck(value);
        return this;
      }
      /**
       * <code>AuthAck authAck = 3;</code>
       */
      public Builder clearAuthAck() {
        copyOnWrite();
        instance.clearAuthAck();
        return this;
      }
    }
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.welnetia.network.proto.Nav.NavMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "dataBody_",
              "dataBodyCase_",
              "dataType_",
              com.welnetia.network.proto.Nav.Auth.class,
              com.welnetia.network.proto.Nav.AuthAck.class,
            };
            java.lang.String info =
                "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002<\u0000" +
                "\u0003<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.welnetia.network.proto.Nav.NavMessage> parser = PARSER;
          if (parser == null) {
            synchronized (com.welnetia.network.proto.Nav.NavMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.welnetia.network.proto.Nav.NavMessage>(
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


    private static final com.welnetia.network.proto.Nav.NavMessage DEFAULT_INSTANCE;
    static {
      NavMessage defaultInstance = new NavMessage();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NavMessage.class, defaultInstance);
    }

    public static com.welnetia.network.proto.Nav.NavMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NavMessage> PARSER;

    public static com.google.protobuf.Parser<NavMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NavMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>DataType dataType = 1;</code>
     * @return The enum numeric value on the wire for dataType.
     */
    int getDataTypeValue();
    /**
     * <code>DataType dataType = 1;</code>
     * @return The dataType.
     */
    com.welnetia.network.proto.Nav.NavMessage.DataType getDataType();

    /**
     * <code>Auth auth = 2;</code>
     * @return Whether the auth field is set.
     */
    boolean hasAuth();
    /**
     * <code>Auth auth = 2;</code>
     * @return The auth.
     */
    com.welnetia.network.proto.Nav.Auth getAuth();

    /**
     * <code>AuthAck authAck = 3;</code>
     * @return Whether the authAck field is set.
     */
    boolean hasAuthAck();
    /**
     * <code>AuthAck authAck = 3;</code>
     * @return The authAck.
     */
    com.welnetia.network.proto.Nav.AuthAck getAuthAck();

    public com.welnetia.network.proto.Nav.NavMessage.DataBodyCase getDataBodyCase();

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class AuthAck extends
      com.google.protobuf.GeneratedMessageLite<
          AuthAck, AuthAck.Builder> implements
      AuthAckOrBuilder {
    private AuthAck() {
      message_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private long code_;
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int64 code = 1;</code>
     * @return The code.
     */
    @Override
    public long getCode() {
      return code_;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int64 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(long value) {
      
      code_ = value;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int64 code = 1;</code>
     */
    private void clearCode() {
      
      code_ = 0L;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <pre>
     * 服务器返回的消息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The message.
     */
    @Override
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <pre>
     * 服务器返回的消息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <pre>
     * 服务器返回的消息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
        java.lang.String value) {
      value.getClass();
  
      message_ = value;
    }
    /**
     * <pre>
     * 服务器返回的消息
     * </pre>
     *
     * <code>string message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <pre>
     * 服务器返回的消息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
      
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private com.welnetia.network.proto.Nav.NavData data_;
    /**
     * <pre>
     * 数据对象
     * </pre>
     *
     * <code>NavData data = 3;</code>
     */
    @Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <pre>
     * 数据对象
     * </pre>
     *
     * <code>NavData data = 3;</code>
     */
    @Override
    public com.welnetia.network.proto.Nav.NavData getData() {
      return data_ == null ? com.welnetia.network.proto.Nav.NavData.getDefaultInstance() : data_;
    }
    /**
     * <pre>
     * 数据对象
     * </pre>
     *
     * <code>NavData data = 3;</code>
     */
    private void setData(com.welnetia.network.proto.Nav.NavData value) {
      value.getClass();
  data_ = value;
      
      }
    /**
     * <pre>
     * 数据对象
     * </pre>
     *
     * <code>NavData data = 3;</code>
     */
    private void mergeData(com.welnetia.network.proto.Nav.NavData value) {
      value.getClass();
  if (data_ != null &&
          data_ != com.welnetia.network.proto.Nav.NavData.getDefaultInstance()) {
        data_ =
          com.welnetia.network.proto.Nav.NavData.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      
    }
    /**
     * <pre>
     * 数据对象
     * </pre>
     *
     * <code>NavData data = 3;</code>
     */
    private void clearData() {  data_ = null;
      
    }

    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnetia.network.proto.Nav.AuthAck parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.AuthAck parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.welnetia.network.proto.Nav.AuthAck prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.welnetia.network.proto.Nav.AuthAck, Builder> implements
        com.welnetia.network.proto.Nav.AuthAckOrBuilder {
      // Construct using com.welnetia.network.proto.Nav.AuthAck.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>int64 code = 1;</code>
       * @return The code.
       */
      @Override
      public long getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>int64 code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(long value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>int64 code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <pre>
       * 服务器返回的消息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return The message.
       */
      @Override
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <pre>
       * 服务器返回的消息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return The bytes for message.
       */
      @Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <pre>
       * 服务器返回的消息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @param value The message to set.
       * @return This builder for chaining.
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <pre>
       * 服务器返回的消息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <pre>
       * 服务器返回的消息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @param value The bytes for message to set.
       * @return This builder for chaining.
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * <pre>
       * 数据对象
       * </pre>
       *
       * <code>NavData data = 3;</code>
       */
      @Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <pre>
       * 数据对象
       * </pre>
       *
       * <code>NavData data = 3;</code>
       */
      @Override
      public com.welnetia.network.proto.Nav.NavData getData() {
        return instance.getData();
      }
      /**
       * <pre>
       * 数据对象
       * </pre>
       *
       * <code>NavData data = 3;</code>
       */
      public Builder setData(com.welnetia.network.proto.Nav.NavData value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <pre>
       * 数据对象
       * </pre>
       *
       * <code>NavData data = 3;</code>
       */
      public Builder setData(
          com.welnetia.network.proto.Nav.NavData.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 数据对象
       * </pre>
       *
       * <code>NavData data = 3;</code>
       */
      public Builder mergeData(com.welnetia.network.proto.Nav.NavData value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <pre>
       * 数据对象
       * </pre>
       *
       * <code>NavData data = 3;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
        return this;
      }
    }
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.welnetia.network.proto.Nav.AuthAck();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "code_",
              "message_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                "\u0003\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.welnetia.network.proto.Nav.AuthAck> parser = PARSER;
          if (parser == null) {
            synchronized (com.welnetia.network.proto.Nav.AuthAck.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.welnetia.network.proto.Nav.AuthAck>(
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


    private static final com.welnetia.network.proto.Nav.AuthAck DEFAULT_INSTANCE;
    static {
      AuthAck defaultInstance = new AuthAck();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AuthAck.class, defaultInstance);
    }

    public static com.welnetia.network.proto.Nav.AuthAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AuthAck> PARSER;

    public static com.google.protobuf.Parser<AuthAck> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AuthAckOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int64 code = 1;</code>
     * @return The code.
     */
    long getCode();

    /**
     * <pre>
     * 服务器返回的消息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The message.
     */
    java.lang.String getMessage();
    /**
     * <pre>
     * 服务器返回的消息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * <pre>
     * 数据对象
     * </pre>
     *
     * <code>NavData data = 3;</code>
     */
    boolean hasData();
    /**
     * <pre>
     * 数据对象
     * </pre>
     *
     * <code>NavData data = 3;</code>
     */
    com.welnetia.network.proto.Nav.NavData getData();

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class Auth extends
      com.google.protobuf.GeneratedMessageLite<
          Auth, Auth.Builder> implements
      AuthOrBuilder {
    private Auth() {
      appkey_ = "";
      sn_ = "";
      nonce_ = "";
      sign_ = "";
    }
    public static final int APPKEY_FIELD_NUMBER = 1;
    private java.lang.String appkey_;
    /**
     * <pre>
     * 分配的用户标识
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @return The appkey.
     */
    @Override
    public java.lang.String getAppkey() {
      return appkey_;
    }
    /**
     * <pre>
     * 分配的用户标识
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @return The bytes for appkey.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppkeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appkey_);
    }
    /**
     * <pre>
     * 分配的用户标识
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @param value The appkey to set.
     */
    private void setAppkey(
        java.lang.String value) {
      value.getClass();
  
      appkey_ = value;
    }
    /**
     * <pre>
     * 分配的用户标识
     * </pre>
     *
     * <code>string appkey = 1;</code>
     */
    private void clearAppkey() {
      
      appkey_ = getDefaultInstance().getAppkey();
    }
    /**
     * <pre>
     * 分配的用户标识
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @param value The bytes for appkey to set.
     */
    private void setAppkeyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appkey_ = value.toStringUtf8();
      
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static final int SN_FIELD_NUMBER = 3;
    private java.lang.String sn_;
    /**
     * <pre>
     * 设备sn码
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @return The sn.
     */
    @Override
    public java.lang.String getSn() {
      return sn_;
    }
    /**
     * <pre>
     * 设备sn码
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @return The bytes for sn.
     */
    @Override
    public com.google.protobuf.ByteString
        getSnBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sn_);
    }
    /**
     * <pre>
     * 设备sn码
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @param value The sn to set.
     */
    private void setSn(
        java.lang.String value) {
      value.getClass();
  
      sn_ = value;
    }
    /**
     * <pre>
     * 设备sn码
     * </pre>
     *
     * <code>string sn = 3;</code>
     */
    private void clearSn() {
      
      sn_ = getDefaultInstance().getSn();
    }
    /**
     * <pre>
     * 设备sn码
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @param value The bytes for sn to set.
     */
    private void setSnBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sn_ = value.toStringUtf8();
      
    }

    public static final int NONCE_FIELD_NUMBER = 4;
    private java.lang.String nonce_;
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @return The nonce.
     */
    @Override
    public java.lang.String getNonce() {
      return nonce_;
    }
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @return The bytes for nonce.
     */
    @Override
    public com.google.protobuf.ByteString
        getNonceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nonce_);
    }
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @param value The nonce to set.
     */
    private void setNonce(
        java.lang.String value) {
      value.getClass();
  
      nonce_ = value;
    }
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     */
    private void clearNonce() {
      
      nonce_ = getDefaultInstance().getNonce();
    }
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @param value The bytes for nonce to set.
     */
    private void setNonceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      nonce_ = value.toStringUtf8();
      
    }

    public static final int APPTYPE_FIELD_NUMBER = 5;
    private int appType_;
    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>int32 appType = 5;</code>
     * @return The appType.
     */
    @Override
    public int getAppType() {
      return appType_;
    }
    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>int32 appType = 5;</code>
     * @param value The appType to set.
     */
    private void setAppType(int value) {
      
      appType_ = value;
    }
    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>int32 appType = 5;</code>
     */
    private void clearAppType() {
      
      appType_ = 0;
    }

    public static final int SIGN_FIELD_NUMBER = 6;
    private java.lang.String sign_;
    /**
     * <pre>
     * 信息签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @return The sign.
     */
    @Override
    public java.lang.String getSign() {
      return sign_;
    }
    /**
     * <pre>
     * 信息签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @return The bytes for sign.
     */
    @Override
    public com.google.protobuf.ByteString
        getSignBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sign_);
    }
    /**
     * <pre>
     * 信息签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @param value The sign to set.
     */
    private void setSign(
        java.lang.String value) {
      value.getClass();
  
      sign_ = value;
    }
    /**
     * <pre>
     * 信息签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     */
    private void clearSign() {
      
      sign_ = getDefaultInstance().getSign();
    }
    /**
     * <pre>
     * 信息签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sign_ = value.toStringUtf8();
      
    }

    public static com.welnetia.network.proto.Nav.Auth parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.Auth parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.Auth parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.Auth parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.Auth parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.Auth parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.Auth parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.Auth parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnetia.network.proto.Nav.Auth parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.Auth parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnetia.network.proto.Nav.Auth parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.Auth parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.welnetia.network.proto.Nav.Auth prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.welnetia.network.proto.Nav.Auth, Builder> implements
        com.welnetia.network.proto.Nav.AuthOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 分配的用户标识
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @return The appkey.
       */
      @Override
      public java.lang.String getAppkey() {
        return instance.getAppkey();
      }
      /**
       * <pre>
       * 分配的用户标识
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @return The bytes for appkey.
       */
      @Override
      public com.google.protobuf.ByteString
          getAppkeyBytes() {
        return instance.getAppkeyBytes();
      }
      /**
       * <pre>
       * 分配的用户标识
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @param value The appkey to set.
       * @return This builder for chaining.
       */
      public Builder setAppkey(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppkey(value);
        return this;
      }
      /**
       * <pre>
       * 分配的用户标识
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppkey() {
        copyOnWrite();
        instance.clearAppkey();
        return this;
      }
      /**
       * <pre>
       * 分配的用户标识
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @param value The bytes for appkey to set.
       * @return This builder for chaining.
       */
      public Builder setAppkeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppkeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 2;</code>
       * @return The timestamp.
       */
      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 2;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <pre>
       * 设备sn码
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @return The sn.
       */
      @Override
      public java.lang.String getSn() {
        return instance.getSn();
      }
      /**
       * <pre>
       * 设备sn码
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @return The bytes for sn.
       */
      @Override
      public com.google.protobuf.ByteString
          getSnBytes() {
        return instance.getSnBytes();
      }
      /**
       * <pre>
       * 设备sn码
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @param value The sn to set.
       * @return This builder for chaining.
       */
      public Builder setSn(
          java.lang.String value) {
        copyOnWrite();
        instance.setSn(value);
        return this;
      }
      /**
       * <pre>
       * 设备sn码
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSn() {
        copyOnWrite();
        instance.clearSn();
        return this;
      }
      /**
       * <pre>
       * 设备sn码
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @param value The bytes for sn to set.
       * @return This builder for chaining.
       */
      public Builder setSnBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSnBytes(value);
        return this;
      }

      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @return The nonce.
       */
      @Override
      public java.lang.String getNonce() {
        return instance.getNonce();
      }
      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @return The bytes for nonce.
       */
      @Override
      public com.google.protobuf.ByteString
          getNonceBytes() {
        return instance.getNonceBytes();
      }
      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @param value The nonce to set.
       * @return This builder for chaining.
       */
      public Builder setNonce(
          java.lang.String value) {
        copyOnWrite();
        instance.setNonce(value);
        return this;
      }
      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearNonce() {
        copyOnWrite();
        instance.clearNonce();
        return this;
      }
      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @param value The bytes for nonce to set.
       * @return This builder for chaining.
       */
      public Builder setNonceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNonceBytes(value);
        return this;
      }

      /**
       * <pre>
       * 应用类型
       * </pre>
       *
       * <code>int32 appType = 5;</code>
       * @return The appType.
       */
      @Override
      public int getAppType() {
        return instance.getAppType();
      }
      /**
       * <pre>
       * 应用类型
       * </pre>
       *
       * <code>int32 appType = 5;</code>
       * @param value The appType to set.
       * @return This builder for chaining.
       */
      public Builder setAppType(int value) {
        copyOnWrite();
        instance.setAppType(value);
        return this;
      }
      /**
       * <pre>
       * 应用类型
       * </pre>
       *
       * <code>int32 appType = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppType() {
        copyOnWrite();
        instance.clearAppType();
        return this;
      }

      /**
       * <pre>
       * 信息签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @return The sign.
       */
      @Override
      public java.lang.String getSign() {
        return instance.getSign();
      }
      /**
       * <pre>
       * 信息签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @return The bytes for sign.
       */
      @Override
      public com.google.protobuf.ByteString
          getSignBytes() {
        return instance.getSignBytes();
      }
      /**
       * <pre>
       * 信息签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @param value The sign to set.
       * @return This builder for chaining.
       */
      public Builder setSign(
          java.lang.String value) {
        copyOnWrite();
        instance.setSign(value);
        return this;
      }
      /**
       * <pre>
       * 信息签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSign() {
        copyOnWrite();
        instance.clearSign();
        return this;
      }
      /**
       * <pre>
       * 信息签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @param value The bytes for sign to set.
       * @return This builder for chaining.
       */
      public Builder setSignBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSignBytes(value);
        return this;
      }
    }
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.welnetia.network.proto.Nav.Auth();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appkey_",
              "timestamp_",
              "sn_",
              "nonce_",
              "appType_",
              "sign_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
                "\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.welnetia.network.proto.Nav.Auth> parser = PARSER;
          if (parser == null) {
            synchronized (com.welnetia.network.proto.Nav.Auth.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.welnetia.network.proto.Nav.Auth>(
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


    private static final com.welnetia.network.proto.Nav.Auth DEFAULT_INSTANCE;
    static {
      Auth defaultInstance = new Auth();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Auth.class, defaultInstance);
    }

    public static com.welnetia.network.proto.Nav.Auth getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Auth> PARSER;

    public static com.google.protobuf.Parser<Auth> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AuthOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 分配的用户标识
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @return The appkey.
     */
    java.lang.String getAppkey();
    /**
     * <pre>
     * 分配的用户标识
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @return The bytes for appkey.
     */
    com.google.protobuf.ByteString
        getAppkeyBytes();

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <pre>
     * 设备sn码
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @return The sn.
     */
    java.lang.String getSn();
    /**
     * <pre>
     * 设备sn码
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @return The bytes for sn.
     */
    com.google.protobuf.ByteString
        getSnBytes();

    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @return The nonce.
     */
    java.lang.String getNonce();
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @return The bytes for nonce.
     */
    com.google.protobuf.ByteString
        getNonceBytes();

    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>int32 appType = 5;</code>
     * @return The appType.
     */
    int getAppType();

    /**
     * <pre>
     * 信息签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @return The sign.
     */
    java.lang.String getSign();
    /**
     * <pre>
     * 信息签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @return The bytes for sign.
     */
    com.google.protobuf.ByteString
        getSignBytes();

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * nav数据消息包
   * </pre>
   */
  public static final class NavData extends
      com.google.protobuf.GeneratedMessageLite<
          NavData, NavData.Builder> implements
      NavDataOrBuilder {
    private NavData() {
      navEncryptStr_ = "";
    }
    public static final int NAVENCRYPTSTR_FIELD_NUMBER = 1;
    private java.lang.String navEncryptStr_;
    /**
     * <code>string navEncryptStr = 1;</code>
     * @return The navEncryptStr.
     */
    @Override
    public java.lang.String getNavEncryptStr() {
      return navEncryptStr_;
    }
    /**
     * <code>string navEncryptStr = 1;</code>
     * @return The bytes for navEncryptStr.
     */
    @Override
    public com.google.protobuf.ByteString
        getNavEncryptStrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(navEncryptStr_);
    }
    /**
     * <code>string navEncryptStr = 1;</code>
     * @param value The navEncryptStr to set.
     */
    private void setNavEncryptStr(
        java.lang.String value) {
      value.getClass();
  
      navEncryptStr_ = value;
    }
    /**
     * <code>string navEncryptStr = 1;</code>
     */
    private void clearNavEncryptStr() {
      
      navEncryptStr_ = getDefaultInstance().getNavEncryptStr();
    }
    /**
     * <code>string navEncryptStr = 1;</code>
     * @param value The bytes for navEncryptStr to set.
     */
    private void setNavEncryptStrBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      navEncryptStr_ = value.toStringUtf8();
      
    }

    public static com.welnetia.network.proto.Nav.NavData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.NavData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.NavData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.NavData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.NavData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.welnetia.network.proto.Nav.NavData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.welnetia.network.proto.Nav.NavData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.NavData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnetia.network.proto.Nav.NavData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.NavData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.welnetia.network.proto.Nav.NavData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.welnetia.network.proto.Nav.NavData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.welnetia.network.proto.Nav.NavData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * nav数据消息包
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.welnetia.network.proto.Nav.NavData, Builder> implements
        com.welnetia.network.proto.Nav.NavDataOrBuilder {
      // Construct using com.welnetia.network.proto.Nav.NavData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string navEncryptStr = 1;</code>
       * @return The navEncryptStr.
       */
      @Override
      public java.lang.String getNavEncryptStr() {
        return instance.getNavEncryptStr();
      }
      /**
       * <code>string navEncryptStr = 1;</code>
       * @return The bytes for navEncryptStr.
       */
      @Override
      public com.google.protobuf.ByteString
          getNavEncryptStrBytes() {
        return instance.getNavEncryptStrBytes();
      }
      /**
       * <code>string navEncryptStr = 1;</code>
       * @param value The navEncryptStr to set.
       * @return This builder for chaining.
       */
      public Builder setNavEncryptStr(
          java.lang.String value) {
        copyOnWrite();
        instance.setNavEncryptStr(value);
        return this;
      }
      /**
       * <code>string navEncryptStr = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearNavEncryptStr() {
        copyOnWrite();
        instance.clearNavEncryptStr();
        return this;
      }
      /**
       * <code>string navEncryptStr = 1;</code>
       * @param value The bytes for navEncryptStr to set.
       * @return This builder for chaining.
       */
      public Builder setNavEncryptStrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNavEncryptStrBytes(value);
        return this;
      }
    }
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.welnetia.network.proto.Nav.NavData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "navEncryptStr_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.welnetia.network.proto.Nav.NavData> parser = PARSER;
          if (parser == null) {
            synchronized (com.welnetia.network.proto.Nav.NavData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.welnetia.network.proto.Nav.NavData>(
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


    private static final com.welnetia.network.proto.Nav.NavData DEFAULT_INSTANCE;
    static {
      NavData defaultInstance = new NavData();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NavData.class, defaultInstance);
    }

    public static com.welnetia.network.proto.Nav.NavData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NavData> PARSER;

    public static com.google.protobuf.Parser<NavData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NavDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string navEncryptStr = 1;</code>
     * @return The navEncryptStr.
     */
    java.lang.String getNavEncryptStr();
    /**
     * <code>string navEncryptStr = 1;</code>
     * @return The bytes for navEncryptStr.
     */
    com.google.protobuf.ByteString
        getNavEncryptStrBytes();

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}
