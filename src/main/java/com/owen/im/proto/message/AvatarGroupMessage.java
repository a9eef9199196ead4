package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public final class AvatarGroupMessage extends
        GeneratedMessageLite<AvatarGroupMessage,
                AvatarGroupMessage.Builder> implements
        AvatarGroupMessageOrBuilder {
    private AvatarGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gAvatar_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private java.lang.String uid_;

    /**
     * <code>string uid = 1;</code>
     *
     * @return The uid.
     */
    @java.lang.Override
    public java.lang.String getUid() {
        return uid_;
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @return The bytes for uid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @param value The uid to set.
     */
    private void setUid(
            java.lang.String value) {
        value.getClass();

        uid_ = value;
    }

    /**
     * <code>string uid = 1;</code>
     */
    private void clearUid() {
        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private java.lang.String nick_;

    /**
     * <code>string nick = 2;</code>
     *
     * @return The nick.
     */
    @java.lang.Override
    public java.lang.String getNick() {
        return nick_;
    }

    /**
     * <code>string nick = 2;</code>
     *
     * @return The bytes for nick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }

    /**
     * <code>string nick = 2;</code>
     *
     * @param value The nick to set.
     */
    private void setNick(
            java.lang.String value) {
        value.getClass();

        nick_ = value;
    }

    /**
     * <code>string nick = 2;</code>
     */
    private void clearNick() {
        nick_ = getDefaultInstance().getNick();
    }

    /**
     * <code>string nick = 2;</code>
     *
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 3;
    private java.lang.String gid_;

    /**
     * <code>string gid = 3;</code>
     *
     * @return The gid.
     */
    @java.lang.Override
    public java.lang.String getGid() {
        return gid_;
    }

    /**
     * <code>string gid = 3;</code>
     *
     * @return The bytes for gid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getGidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }

    /**
     * <code>string gid = 3;</code>
     *
     * @param value The gid to set.
     */
    private void setGid(
            java.lang.String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <code>string gid = 3;</code>
     */
    private void clearGid() {
        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <code>string gid = 3;</code>
     *
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int G_AVATAR_FIELD_NUMBER = 4;
    private java.lang.String gAvatar_;

    /**
     * <code>string g_avatar = 4;</code>
     *
     * @return The gAvatar.
     */
    @java.lang.Override
    public java.lang.String getGAvatar() {
        return gAvatar_;
    }

    /**
     * <code>string g_avatar = 4;</code>
     *
     * @return The bytes for gAvatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getGAvatarBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gAvatar_);
    }

    /**
     * <code>string g_avatar = 4;</code>
     *
     * @param value The gAvatar to set.
     */
    private void setGAvatar(
            java.lang.String value) {
        value.getClass();

        gAvatar_ = value;
    }

    /**
     * <code>string g_avatar = 4;</code>
     */
    private void clearGAvatar() {
        gAvatar_ = getDefaultInstance().getGAvatar();
    }

    /**
     * <code>string g_avatar = 4;</code>
     *
     * @param value The bytes for gAvatar to set.
     */
    private void setGAvatarBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gAvatar_ = value.toStringUtf8();

    }

    public static AvatarGroupMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarGroupMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AvatarGroupMessage, AvatarGroupMessage.Builder> implements
            AvatarGroupMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string uid = 1;</code>
         *
         * @return The uid.
         */
        @java.lang.Override
        public java.lang.String getUid() {
            return instance.getUid();
        }

        /**
         * <code>string uid = 1;</code>
         *
         * @return The bytes for uid.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * <code>string uid = 1;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                java.lang.String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <code>string uid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <code>string uid = 1;</code>
         *
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @return The nick.
         */
        @java.lang.Override
        public java.lang.String getNick() {
            return instance.getNick();
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @return The bytes for nick.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @param value The nick to set.
         * @return This builder for chaining.
         */
        public Builder setNick(
                java.lang.String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @param value The bytes for nick to set.
         * @return This builder for chaining.
         */
        public Builder setNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <code>string gid = 3;</code>
         *
         * @return The gid.
         */
        @java.lang.Override
        public java.lang.String getGid() {
            return instance.getGid();
        }

        /**
         * <code>string gid = 3;</code>
         *
         * @return The bytes for gid.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <code>string gid = 3;</code>
         *
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                java.lang.String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <code>string gid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <code>string gid = 3;</code>
         *
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <code>string g_avatar = 4;</code>
         *
         * @return The gAvatar.
         */
        @java.lang.Override
        public java.lang.String getGAvatar() {
            return instance.getGAvatar();
        }

        /**
         * <code>string g_avatar = 4;</code>
         *
         * @return The bytes for gAvatar.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getGAvatarBytes() {
            return instance.getGAvatarBytes();
        }

        /**
         * <code>string g_avatar = 4;</code>
         *
         * @param value The gAvatar to set.
         * @return This builder for chaining.
         */
        public Builder setGAvatar(
                java.lang.String value) {
            copyOnWrite();
            instance.setGAvatar(value);
            return this;
        }

        /**
         * <code>string g_avatar = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGAvatar() {
            copyOnWrite();
            instance.clearGAvatar();
            return this;
        }

        /**
         * <code>string g_avatar = 4;</code>
         *
         * @param value The bytes for gAvatar to set.
         * @return This builder for chaining.
         */
        public Builder setGAvatarBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGAvatarBytes(value);
            return this;
        }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AvatarGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "uid_",
                        "nick_",
                        "gid_",
                        "gAvatar_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AvatarGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AvatarGroupMessage>(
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

    public static AvatarGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final AvatarGroupMessage DEFAULT_INSTANCE;

    static {
        AvatarGroupMessage defaultInstance = new AvatarGroupMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AvatarGroupMessage.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<AvatarGroupMessage> PARSER;

    public static com.google.protobuf.Parser<AvatarGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AvatarGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

}
