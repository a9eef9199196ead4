package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class UserGroupUserEventMessage extends
        com.google.protobuf.GeneratedMessageLite<
                UserGroupUserEventMessage, UserGroupUserEventMessage.Builder> implements
        UserGroupUserEventMessageOrBuilder {
    private UserGroupUserEventMessage() {
        uguUserUid_ = "";
        uguUgUuid_ = "";
    }
    public static final int UGUUSERUID_FIELD_NUMBER = 1;
    private String uguUserUid_;
    /**
     * <code>string uguUserUid = 1;</code>
     * @return The uguUserUid.
     */
    @Override
    public String getUguUserUid() {
        return uguUserUid_;
    }
    /**
     * <code>string uguUserUid = 1;</code>
     * @return The bytes for uguUserUid.
     */
    @Override
    public com.google.protobuf.ByteString
    getUguUserUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uguUserUid_);
    }
    /**
     * <pre>
     *用户UUID
     * </pre>
     *
     * <code>string uguUserUid = 1;</code>
     * @param value The uguUserUid to set.
     */
    private void setUguUserUid(
            String value) {
        value.getClass();

        uguUserUid_ = value;
    }
    /**
     * <pre>
     *用户UUID
     * </pre>
     *
     * <code>string uguUserUid = 1;</code>
     */
    private void clearUguUserUid() {

        uguUserUid_ = getDefaultInstance().getUguUserUid();
    }
    /**
     * <pre>
     *用户UUID
     * </pre>
     *
     * <code>string uguUserUid = 1;</code>
     * @param value The bytes for uguUserUid to set.
     */
    private void setUguUserUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uguUserUid_ = value.toStringUtf8();

    }

    public static final int UGUUGUUID_FIELD_NUMBER = 2;
    private String uguUgUuid_;
    /**
     * <code>string uguUgUuid = 2;</code>
     * @return The uguUgUuid.
     */
    @Override
    public String getUguUgUuid() {
        return uguUgUuid_;
    }
    /**
     * <code>string uguUgUuid = 2;</code>
     * @return The bytes for uguUgUuid.
     */
    @Override
    public com.google.protobuf.ByteString
    getUguUgUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uguUgUuid_);
    }
    /**
     * <pre>
     *群UUID
     * </pre>
     *
     * <code>string uguUgUuid = 2;</code>
     * @param value The uguUgUuid to set.
     */
    private void setUguUgUuid(
            String value) {
        value.getClass();

        uguUgUuid_ = value;
    }
    /**
     * <pre>
     *群UUID
     * </pre>
     *
     * <code>string uguUgUuid = 2;</code>
     */
    private void clearUguUgUuid() {

        uguUgUuid_ = getDefaultInstance().getUguUgUuid();
    }
    /**
     * <pre>
     *群UUID
     * </pre>
     *
     * <code>string uguUgUuid = 2;</code>
     * @param value The bytes for uguUgUuid to set.
     */
    private void setUguUgUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uguUgUuid_ = value.toStringUtf8();

    }

    public static final int OPERATE_FIELD_NUMBER = 3;
    private int operate_;
    /**
     * <pre>
     *1-添加 2-删除
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     * @return The operate.
     */
    @Override
    public int getOperate() {
        return operate_;
    }
    /**
     * <pre>
     *1-添加 2-删除
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     * @param value The operate to set.
     */
    private void setOperate(int value) {

        operate_ = value;
    }
    /**
     * <pre>
     *1-添加 2-删除
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     */
    private void clearOperate() {

        operate_ = 0;
    }

    public static final int OPERATEDATETIME_FIELD_NUMBER = 4;
    private long operateDateTime_;
    /**
     * <code>int64 operateDateTime = 4;</code>
     * @return The operateDateTime.
     */
    @Override
    public long getOperateDateTime() {
        return operateDateTime_;
    }
    /**
     * <code>int64 operateDateTime = 4;</code>
     * @param value The operateDateTime to set.
     */
    private void setOperateDateTime(long value) {

        operateDateTime_ = value;
    }
    /**
     * <code>int64 operateDateTime = 4;</code>
     */
    private void clearOperateDateTime() {

        operateDateTime_ = 0L;
    }

    public static UserGroupUserEventMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserGroupUserEventMessage parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserGroupUserEventMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserGroupUserEventMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserGroupUserEventMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserGroupUserEventMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserGroupUserEventMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserGroupUserEventMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserGroupUserEventMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserGroupUserEventMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserGroupUserEventMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserGroupUserEventMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserGroupUserEventMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserGroupUserEventMessage, Builder> implements
            UserGroupUserEventMessageOrBuilder {
        // Construct using com.owen.im.proto.message.UserGroupUserEventMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string uguUserUid = 1;</code>
         * @return The uguUserUid.
         */
        @Override
        public String getUguUserUid() {
            return instance.getUguUserUid();
        }
        /**
         * <code>string uguUserUid = 1;</code>
         * @return The bytes for uguUserUid.
         */
        @Override
        public com.google.protobuf.ByteString
        getUguUserUidBytes() {
            return instance.getUguUserUidBytes();
        }
        /**
         * <pre>
         *用户UUID
         * </pre>
         *
         * <code>string uguUserUid = 1;</code>
         * @param value The uguUserUid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUserUid(
                String value) {
            copyOnWrite();
            instance.setUguUserUid(value);
            return this;
        }
        /**
         * <pre>
         *用户UUID
         * </pre>
         *
         * <code>string uguUserUid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUguUserUid() {
            copyOnWrite();
            instance.clearUguUserUid();
            return this;
        }
        /**
         * <pre>
         *用户UUID
         * </pre>
         *
         * <code>string uguUserUid = 1;</code>
         * @param value The bytes for uguUserUid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUserUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUguUserUidBytes(value);
            return this;
        }

        /**
         * <code>string uguUgUuid = 2;</code>
         * @return The uguUgUuid.
         */
        @Override
        public String getUguUgUuid() {
            return instance.getUguUgUuid();
        }
        /**
         * <code>string uguUgUuid = 2;</code>
         * @return The bytes for uguUgUuid.
         */
        @Override
        public com.google.protobuf.ByteString
        getUguUgUuidBytes() {
            return instance.getUguUgUuidBytes();
        }
        /**
         * <pre>
         *群UUID
         * </pre>
         *
         * <code>string uguUgUuid = 2;</code>
         * @param value The uguUgUuid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUgUuid(
                String value) {
            copyOnWrite();
            instance.setUguUgUuid(value);
            return this;
        }
        /**
         * <pre>
         *群UUID
         * </pre>
         *
         * <code>string uguUgUuid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUguUgUuid() {
            copyOnWrite();
            instance.clearUguUgUuid();
            return this;
        }
        /**
         * <pre>
         *群UUID
         * </pre>
         *
         * <code>string uguUgUuid = 2;</code>
         * @param value The bytes for uguUgUuid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUgUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUguUgUuidBytes(value);
            return this;
        }

        /**
         * <pre>
         *1-添加 2-删除
         * </pre>
         *
         * <code>int32 operate = 3;</code>
         * @return The operate.
         */
        @Override
        public int getOperate() {
            return instance.getOperate();
        }
        /**
         * <pre>
         *1-添加 2-删除
         * </pre>
         *
         * <code>int32 operate = 3;</code>
         * @param value The operate to set.
         * @return This builder for chaining.
         */
        public Builder setOperate(int value) {
            copyOnWrite();
            instance.setOperate(value);
            return this;
        }
        /**
         * <pre>
         *1-添加 2-删除
         * </pre>
         *
         * <code>int32 operate = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearOperate() {
            copyOnWrite();
            instance.clearOperate();
            return this;
        }

        /**
         * <code>int64 operateDateTime = 4;</code>
         * @return The operateDateTime.
         */
        @Override
        public long getOperateDateTime() {
            return instance.getOperateDateTime();
        }
        /**
         * <code>int64 operateDateTime = 4;</code>
         * @param value The operateDateTime to set.
         * @return This builder for chaining.
         */
        public Builder setOperateDateTime(long value) {
            copyOnWrite();
            instance.setOperateDateTime(value);
            return this;
        }
        /**
         * <code>int64 operateDateTime = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearOperateDateTime() {
            copyOnWrite();
            instance.clearOperateDateTime();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserGroupUserEventMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uguUserUid_",
                        "uguUgUuid_",
                        "operate_",
                        "operateDateTime_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserGroupUserEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupUserEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserGroupUserEventMessage>(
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


    private static final UserGroupUserEventMessage DEFAULT_INSTANCE;
    static {
        UserGroupUserEventMessage defaultInstance = new UserGroupUserEventMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserGroupUserEventMessage.class, defaultInstance);
    }

    public static UserGroupUserEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserGroupUserEventMessage> PARSER;

    public static com.google.protobuf.Parser<UserGroupUserEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
