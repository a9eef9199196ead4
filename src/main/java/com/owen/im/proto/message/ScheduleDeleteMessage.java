package com.owen.im.proto.message;

/**
 * Protobuf type {@code ScheduleDeleteMessage}
 */
public final class ScheduleDeleteMessage extends
        com.google.protobuf.GeneratedMessageLite<
                ScheduleDeleteMessage, ScheduleDeleteMessage.Builder> implements
        ScheduleDeleteMessageOrBuilder {
    private ScheduleDeleteMessage() {
        userId_ = "";
        userNick_ = "";
        peerUid_ = "";
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_;

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>string user_id = 1 [json_name = "userId"];</code>
     *
     * @return 此字段语义：用户ID<br>
     */
    @java.lang.Override
    public java.lang.String getUserId() {
        return userId_;
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>string user_id = 1 [json_name = "userId"];</code>
     *
     * @return 此字段语义：用户ID<br>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>string user_id = 1 [json_name = "userId"];</code>
     *
     * @param value 此字段语义：用户ID<br>
     *              The userId to set.
     */
    private void setUserId(
            java.lang.String value) {
        // Rejects null
        value.getClass();

        userId_ = value;
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>string user_id = 1 [json_name = "userId"];</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>string user_id = 1 [json_name = "userId"];</code>
     *
     * @param value 此字段语义：用户ID<br>
     *              The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int USER_NICK_FIELD_NUMBER = 2;
    private java.lang.String userNick_;

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string user_nick = 2 [json_name = "userNick"];</code>
     *
     * @return 此字段语义：昵称<br>
     */
    @java.lang.Override
    public java.lang.String getUserNick() {
        return userNick_;
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string user_nick = 2 [json_name = "userNick"];</code>
     *
     * @return 此字段语义：昵称<br>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUserNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userNick_);
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string user_nick = 2 [json_name = "userNick"];</code>
     *
     * @param value 此字段语义：昵称<br>
     *              The userNick to set.
     */
    private void setUserNick(
            java.lang.String value) {
        // Rejects null
        value.getClass();

        userNick_ = value;
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string user_nick = 2 [json_name = "userNick"];</code>
     */
    private void clearUserNick() {

        userNick_ = getDefaultInstance().getUserNick();
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string user_nick = 2 [json_name = "userNick"];</code>
     *
     * @param value 此字段语义：昵称<br>
     *              The bytes for userNick to set.
     */
    private void setUserNickBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userNick_ = value.toStringUtf8();

    }

    public static final int FREQ_FIELD_NUMBER = 3;
    private int freq_;

    /**
     * <pre>
     * 频率
     * </pre>
     *
     * <code>int32 freq = 3 [json_name = "freq"];</code>
     *
     * @return 此字段语义：频率<br>
     */
    @java.lang.Override
    public int getFreq() {
        return freq_;
    }

    /**
     * <pre>
     * 频率
     * </pre>
     *
     * <code>int32 freq = 3 [json_name = "freq"];</code>
     *
     * @param value 此字段语义：频率<br>
     *              The freq to set.
     */
    private void setFreq(int value) {

        freq_ = value;
    }

    /**
     * <pre>
     * 频率
     * </pre>
     *
     * <code>int32 freq = 3 [json_name = "freq"];</code>
     */
    private void clearFreq() {

        freq_ = 0;
    }

    public static final int CHAT_TYPE_FIELD_NUMBER = 4;
    private int chatType_;

    /**
     * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    @Override
    public int getChatTypeValue() {
        return chatType_;
    }

    /**
     * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
     *
     * @return The chatType.
     */
    @Override
    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    /**
     * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
     *
     * @param value The enum numeric value on the wire for chatType to set.
     */
    private void setChatTypeValue(int value) {
        chatType_ = value;
    }

    /**
     * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
     *
     * @param value The chatType to set.
     */
    private void setChatType(ChatType value) {
        chatType_ = value.getNumber();

    }

    /**
     * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
     */
    private void clearChatType() {

        chatType_ = 0;
    }

    public static final int PEER_UID_FIELD_NUMBER = 5;
    private java.lang.String peerUid_;

    /**
     * <pre>
     * 对方UID
     * </pre>
     *
     * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
     *
     * @return 此字段语义：对方UID<br>
     */
    @java.lang.Override
    public java.lang.String getPeerUid() {
        return peerUid_;
    }

    /**
     * <pre>
     * 对方UID
     * </pre>
     *
     * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
     *
     * @return 此字段语义：对方UID<br>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPeerUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(peerUid_);
    }

    /**
     * <pre>
     * 对方UID
     * </pre>
     *
     * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
     *
     * @param value 此字段语义：对方UID<br>
     *              The peerUid to set.
     */
    private void setPeerUid(
            java.lang.String value) {
        // Rejects null
        value.getClass();

        peerUid_ = value;
    }

    /**
     * <pre>
     * 对方UID
     * </pre>
     *
     * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
     */
    private void clearPeerUid() {

        peerUid_ = getDefaultInstance().getPeerUid();
    }

    /**
     * <pre>
     * 对方UID
     * </pre>
     *
     * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
     *
     * @param value 此字段语义：对方UID<br>
     *              The bytes for peerUid to set.
     */
    private void setPeerUidBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        peerUid_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;

    /**
     * <pre>
     * 私信消息删除规则
     * </pre>
     *
     * <code>int32 type = 6 [json_name = "type"];</code>
     *
     * @return 此字段语义：私信消息删除规则<br>
     */
    @java.lang.Override
    public int getType() {
        return type_;
    }

    /**
     * <pre>
     * 私信消息删除规则
     * </pre>
     *
     * <code>int32 type = 6 [json_name = "type"];</code>
     *
     * @param value 此字段语义：私信消息删除规则<br>
     *              The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <pre>
     * 私信消息删除规则
     * </pre>
     *
     * <code>int32 type = 6 [json_name = "type"];</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static ScheduleDeleteMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScheduleDeleteMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ScheduleDeleteMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ScheduleDeleteMessage, Builder> implements
            ScheduleDeleteMessageOrBuilder {
        // Construct using com.owen.im.proto.message.ScheduleDeleteMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string user_id = 1 [json_name = "userId"];</code>
         *
         * @return 此字段语义：用户ID<br>
         */
        @java.lang.Override
        public java.lang.String getUserId() {
            return instance.getUserId();
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string user_id = 1 [json_name = "userId"];</code>
         *
         * @return 此字段语义：用户ID<br>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string user_id = 1 [json_name = "userId"];</code>
         *
         * @param value 此字段语义：用户ID<br>
         *              The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string user_id = 1 [json_name = "userId"];</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>string user_id = 1 [json_name = "userId"];</code>
         *
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string user_nick = 2 [json_name = "userNick"];</code>
         *
         * @return 此字段语义：昵称<br>
         */
        @java.lang.Override
        public java.lang.String getUserNick() {
            return instance.getUserNick();
        }

        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string user_nick = 2 [json_name = "userNick"];</code>
         *
         * @return 此字段语义：昵称<br>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserNickBytes() {
            return instance.getUserNickBytes();
        }

        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string user_nick = 2 [json_name = "userNick"];</code>
         *
         * @param value 此字段语义：昵称<br>
         *              The userNick to set.
         * @return This builder for chaining.
         */
        public Builder setUserNick(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserNick(value);
            return this;
        }

        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string user_nick = 2 [json_name = "userNick"];</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserNick() {
            copyOnWrite();
            instance.clearUserNick();
            return this;
        }

        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * <code>string user_nick = 2 [json_name = "userNick"];</code>
         *
         * @param value The bytes for userNick to set.
         * @return This builder for chaining.
         */
        public Builder setUserNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 频率
         * </pre>
         *
         * <code>int32 freq = 3 [json_name = "freq"];</code>
         *
         * @return 此字段语义：频率<br>
         */
        @java.lang.Override
        public int getFreq() {
            return instance.getFreq();
        }

        /**
         * <pre>
         * 频率
         * </pre>
         *
         * <code>int32 freq = 3 [json_name = "freq"];</code>
         *
         * @param value 此字段语义：频率<br>
         *              The freq to set.
         * @return This builder for chaining.
         */
        public Builder setFreq(int value) {
            copyOnWrite();
            instance.setFreq(value);
            return this;
        }

        /**
         * <pre>
         * 频率
         * </pre>
         *
         * <code>int32 freq = 3 [json_name = "freq"];</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFreq() {
            copyOnWrite();
            instance.clearFreq();
            return this;
        }

        /**
         * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
         *
         * @return The enum numeric value on the wire for chatType.
         */
        @Override
        public int getChatTypeValue() {
            return instance.getChatTypeValue();
        }

        /**
         * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
         *
         * @param value The enum numeric value on the wire for chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatTypeValue(int value) {
            copyOnWrite();
            instance.setChatTypeValue(value);
            return this;
        }

        /**
         * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
         *
         * @return The chatType.
         */
        @Override
        public ChatType getChatType() {
            return instance.getChatType();
        }

        /**
         * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
         *
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(ChatType value) {
            copyOnWrite();
            instance.setChatType(value);
            return this;
        }

        /**
         * <code>ChatType chat_type = 4 [json_name = "chatType"];</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            copyOnWrite();
            instance.clearChatType();
            return this;
        }

        /**
         * <pre>
         * 对方UID
         * </pre>
         *
         * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
         *
         * @return 此字段语义：对方UID<br>
         */
        @java.lang.Override
        public java.lang.String getPeerUid() {
            return instance.getPeerUid();
        }

        /**
         * <pre>
         * 对方UID
         * </pre>
         *
         * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
         *
         * @return 此字段语义：对方UID<br>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPeerUidBytes() {
            return instance.getPeerUidBytes();
        }

        /**
         * <pre>
         * 对方UID
         * </pre>
         *
         * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
         *
         * @param value 此字段语义：对方UID<br>
         *              The peerUid to set.
         * @return This builder for chaining.
         */
        public Builder setPeerUid(
                java.lang.String value) {
            copyOnWrite();
            instance.setPeerUid(value);
            return this;
        }

        /**
         * <pre>
         * 对方UID
         * </pre>
         *
         * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPeerUid() {
            copyOnWrite();
            instance.clearPeerUid();
            return this;
        }

        /**
         * <pre>
         * 对方UID
         * </pre>
         *
         * <code>string peer_uid = 5 [json_name = "peerUid"];</code>
         *
         * @param value The bytes for peerUid to set.
         * @return This builder for chaining.
         */
        public Builder setPeerUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPeerUidBytes(value);
            return this;
        }

        /**
         * <pre>
         * 私信消息删除规则
         * </pre>
         *
         * <code>int32 type = 6 [json_name = "type"];</code>
         *
         * @return 此字段语义：私信消息删除规则<br>
         */
        @java.lang.Override
        public int getType() {
            return instance.getType();
        }

        /**
         * <pre>
         * 私信消息删除规则
         * </pre>
         *
         * <code>int32 type = 6 [json_name = "type"];</code>
         *
         * @param value 此字段语义：私信消息删除规则<br>
         *              The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <pre>
         * 私信消息删除规则
         * </pre>
         *
         * <code>int32 type = 6 [json_name = "type"];</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ScheduleDeleteMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "userId_",
                        "userNick_",
                        "freq_",
                        "chatType_",
                        "peerUid_",
                        "type_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\f\u0005\u0208\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ScheduleDeleteMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleDeleteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<ScheduleDeleteMessage>(
                                                    DEFAULT_INSTANCE);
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


    private static final ScheduleDeleteMessage DEFAULT_INSTANCE;

    static {
        ScheduleDeleteMessage defaultInstance = new ScheduleDeleteMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ScheduleDeleteMessage.class, defaultInstance);
    }

    public static ScheduleDeleteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ScheduleDeleteMessage> PARSER;

    public static com.google.protobuf.Parser<ScheduleDeleteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
