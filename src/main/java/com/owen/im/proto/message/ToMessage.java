package com.owen.im.proto.message;

/**
 * <pre>
 * 发送消息
 * </pre>
 *
 * Protobuf type {@code ToMessage}
 */
public final class ToMessage extends
        com.google.protobuf.GeneratedMessageLite<
                ToMessage, ToMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:ToMessage)
        ToMessageOrBuilder {
    private ToMessage() {
        to_ = "";
        msgId_ = emptyProtobufList();
    }

    public static final int CHAT_TYPE_FIELD_NUMBER = 1;
    private int chatType_;

    /**
     * <code>.ChatType chat_type = 1;</code>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    @Override
    public int getChatTypeValue() {
        return chatType_;
    }

    /**
     * <code>.ChatType chat_type = 1;</code>
     *
     * @return The chatType.
     */
    @Override
    public com.owen.im.proto.message.ChatType getChatType() {
        com.owen.im.proto.message.ChatType result = com.owen.im.proto.message.ChatType.forNumber(chatType_);
        return result == null ? com.owen.im.proto.message.ChatType.UNRECOGNIZED : result;
    }

    /**
     * <code>.ChatType chat_type = 1;</code>
     *
     * @param value The enum numeric value on the wire for chatType to set.
     */
    private void setChatTypeValue(int value) {
        chatType_ = value;
    }

    /**
     * <code>.ChatType chat_type = 1;</code>
     *
     * @param value The chatType to set.
     */
    private void setChatType(com.owen.im.proto.message.ChatType value) {
        chatType_ = value.getNumber();

    }

    /**
     * <code>.ChatType chat_type = 1;</code>
     */
    private void clearChatType() {

        chatType_ = 0;
    }

    public static final int TO_FIELD_NUMBER = 2;
    private java.lang.String to_;

    /**
     * <pre>
     * 接收方ID（群ID/单聊用户ID）
     * </pre>
     *
     * <code>string to = 2;</code>
     *
     * @return The to.
     */
    @Override
    public java.lang.String getTo() {
        return to_;
    }

    /**
     * <pre>
     * 接收方ID（群ID/单聊用户ID）
     * </pre>
     *
     * <code>string to = 2;</code>
     *
     * @return The bytes for to.
     */
    @Override
    public com.google.protobuf.ByteString
    getToBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(to_);
    }

    /**
     * <pre>
     * 接收方ID（群ID/单聊用户ID）
     * </pre>
     *
     * <code>string to = 2;</code>
     *
     * @param value The to to set.
     */
    private void setTo(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        to_ = value;
    }

    /**
     * <pre>
     * 接收方ID（群ID/单聊用户ID）
     * </pre>
     *
     * <code>string to = 2;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }

    /**
     * <pre>
     * 接收方ID（群ID/单聊用户ID）
     * </pre>
     *
     * <code>string to = 2;</code>
     *
     * @param value The bytes for to to set.
     */
    private void setToBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    public static final int MSG_ID_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> msgId_;

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     *
     * @return A list containing the msgId.
     */
    @Override
    public java.util.List<java.lang.String>
    getMsgIdList() {
        return msgId_;
    }

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     *
     * @return The count of msgId.
     */
    @Override
    public int getMsgIdCount() {
        return msgId_.size();
    }

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The msgId at the given index.
     */
    @Override
    public java.lang.String getMsgId(int index) {
        return msgId_.get(index);
    }

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the msgId at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgIdBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                msgId_.get(index));
    }

    private void ensureMsgIdIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = msgId_;
        if (!tmp.isModifiable()) {
            msgId_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     *
     * @param index The index to set the value at.
     * @param value The msgId to set.
     */
    private void setMsgId(
            int index, java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureMsgIdIsMutable();
        msgId_.set(index, value);
    }

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     *
     * @param value The msgId to add.
     */
    private void addMsgId(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureMsgIdIsMutable();
        msgId_.add(value);
    }

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     *
     * @param values The msgId to add.
     */
    private void addAllMsgId(
            java.lang.Iterable<java.lang.String> values) {
        ensureMsgIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, msgId_);
    }

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     */
    private void clearMsgId() {
        msgId_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 原始消息id 响应收到的所有消息id.
     * </pre>
     *
     * <code>repeated string msg_id = 3;</code>
     *
     * @param value The bytes of the msgId to add.
     */
    private void addMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureMsgIdIsMutable();
        msgId_.add(value.toStringUtf8());
    }

    public static ToMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ToMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ToMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ToMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ToMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ToMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ToMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ToMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ToMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ToMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ToMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 发送消息
     * </pre>
     * <p>
     * Protobuf type {@code ToMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ToMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:ToMessage)
            ToMessageOrBuilder {
        // Construct using com.owen.im.proto.message.ToMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.ChatType chat_type = 1;</code>
         *
         * @return The enum numeric value on the wire for chatType.
         */
        @Override
        public int getChatTypeValue() {
            return instance.getChatTypeValue();
        }

        /**
         * <code>.ChatType chat_type = 1;</code>
         *
         * @return The chatType.
         */
        @Override
        public com.owen.im.proto.message.ChatType getChatType() {
            return instance.getChatType();
        }

        /**
         * <code>.ChatType chat_type = 1;</code>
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
         * <code>.ChatType chat_type = 1;</code>
         *
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(com.owen.im.proto.message.ChatType value) {
            copyOnWrite();
            instance.setChatType(value);
            return this;
        }

        /**
         * <code>.ChatType chat_type = 1;</code>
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
         * 接收方ID（群ID/单聊用户ID）
         * </pre>
         *
         * <code>string to = 2;</code>
         *
         * @return The to.
         */
        @Override
        public java.lang.String getTo() {
            return instance.getTo();
        }

        /**
         * <pre>
         * 接收方ID（群ID/单聊用户ID）
         * </pre>
         *
         * <code>string to = 2;</code>
         *
         * @return The bytes for to.
         */
        @Override
        public com.google.protobuf.ByteString
        getToBytes() {
            return instance.getToBytes();
        }

        /**
         * <pre>
         * 接收方ID（群ID/单聊用户ID）
         * </pre>
         *
         * <code>string to = 2;</code>
         *
         * @param value The to to set.
         * @return This builder for chaining.
         */
        public Builder setTo(
                java.lang.String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }

        /**
         * <pre>
         * 接收方ID（群ID/单聊用户ID）
         * </pre>
         *
         * <code>string to = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }

        /**
         * <pre>
         * 接收方ID（群ID/单聊用户ID）
         * </pre>
         *
         * <code>string to = 2;</code>
         *
         * @param value The bytes for to to set.
         * @return This builder for chaining.
         */
        public Builder setToBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @return A list containing the msgId.
         */
        @Override
        public java.util.List<java.lang.String>
        getMsgIdList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMsgIdList());
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @return The count of msgId.
         */
        @Override
        public int getMsgIdCount() {
            return instance.getMsgIdCount();
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The msgId at the given index.
         */
        @Override
        public java.lang.String getMsgId(int index) {
            return instance.getMsgId(index);
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the msgId at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes(int index) {
            return instance.getMsgIdBytes(index);
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgId(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setMsgId(index, value);
            return this;
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @param value The msgId to add.
         * @return This builder for chaining.
         */
        public Builder addMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.addMsgId(value);
            return this;
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @param values The msgId to add.
         * @return This builder for chaining.
         */
        public Builder addAllMsgId(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllMsgId(values);
            return this;
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        /**
         * <pre>
         * 原始消息id 响应收到的所有消息id.
         * </pre>
         *
         * <code>repeated string msg_id = 3;</code>
         *
         * @param value The bytes of the msgId to add.
         * @return This builder for chaining.
         */
        public Builder addMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addMsgIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ToMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ToMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "chatType_",
                        "to_",
                        "msgId_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0208" +
                                "\u0003\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ToMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ToMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ToMessage>(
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


    // @@protoc_insertion_point(class_scope:ToMessage)
    private static final ToMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ToMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ToMessage.class, DEFAULT_INSTANCE);
    }

    public static ToMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ToMessage> PARSER;

    public static com.google.protobuf.Parser<ToMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
