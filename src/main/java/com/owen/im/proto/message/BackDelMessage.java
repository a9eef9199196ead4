package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public final class BackDelMessage extends
        GeneratedMessageLite<BackDelMessage,
                BackDelMessage.Builder> implements
        BackDelMessageOrBuilder {
    private BackDelMessage() {
        sMsgId_ = "";
        ext_ = "";
        informUid_ = emptyProtobufList();
    }

    public static final int S_MSG_ID_FIELD_NUMBER = 1;
    private java.lang.String sMsgId_;

    /**
     * <code>string s_msg_id = 1;</code>
     *
     * @return The sMsgId.
     */
    @java.lang.Override
    public java.lang.String getSMsgId() {
        return sMsgId_;
    }

    /**
     * <code>string s_msg_id = 1;</code>
     *
     * @return The bytes for sMsgId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * <code>string s_msg_id = 1;</code>
     *
     * @param value The sMsgId to set.
     */
    private void setSMsgId(
            java.lang.String value) {
        value.getClass();

        sMsgId_ = value;
    }

    /**
     * <code>string s_msg_id = 1;</code>
     */
    private void clearSMsgId() {
        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    /**
     * <code>string s_msg_id = 1;</code>
     *
     * @param value The bytes for sMsgId to set.
     */
    private void setSMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 2;
    private java.lang.String ext_;

    /**
     * <code>string ext = 2;</code>
     *
     * @return The ext.
     */
    @java.lang.Override
    public java.lang.String getExt() {
        return ext_;
    }

    /**
     * <code>string ext = 2;</code>
     *
     * @return The bytes for ext.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext = 2;</code>
     *
     * @param value The ext to set.
     */
    private void setExt(
            java.lang.String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * <code>string ext = 2;</code>
     */
    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <code>string ext = 2;</code>
     *
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int INFORM_SWITCH_FIELD_NUMBER = 3;
    private int informSwitch_;

    /**
     * <code>int32 inform_switch = 3;</code>
     *
     * @return The informSwitch.
     */
    @java.lang.Override
    public int getInformSwitch() {
        return informSwitch_;
    }

    /**
     * <code>int32 inform_switch = 3;</code>
     *
     * @param value The informSwitch to set.
     */
    private void setInformSwitch(int value) {

        informSwitch_ = value;
    }

    /**
     * <code>int32 inform_switch = 3;</code>
     */
    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    public static final int INFORM_UID_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> informUid_;

    /**
     * <code>repeated string inform_uid = 4;</code>
     *
     * @return A list containing the informUid.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
    getInformUidList() {
        return informUid_;
    }

    /**
     * <code>repeated string inform_uid = 4;</code>
     *
     * @return The count of informUid.
     */
    @java.lang.Override
    public int getInformUidCount() {
        return informUid_.size();
    }

    /**
     * <code>repeated string inform_uid = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    @java.lang.Override
    public java.lang.String getInformUid(int index) {
        return informUid_.get(index);
    }

    /**
     * <code>repeated string inform_uid = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the informUid at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInformUidBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                informUid_.get(index));
    }

    private void ensureInformUidIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string inform_uid = 4;</code>
     *
     * @param index The index to set the value at.
     * @param value The informUid to set.
     */
    private void setInformUid(
            int index, java.lang.String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }

    /**
     * <code>repeated string inform_uid = 4;</code>
     *
     * @param value The informUid to add.
     */
    private void addInformUid(
            java.lang.String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }

    /**
     * <code>repeated string inform_uid = 4;</code>
     *
     * @param values The informUid to add.
     */
    private void addAllInformUid(
            java.lang.Iterable<java.lang.String> values) {
        ensureInformUidIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, informUid_);
    }

    /**
     * <code>repeated string inform_uid = 4;</code>
     */
    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }

    /**
     * <code>repeated string inform_uid = 4;</code>
     *
     * @param value The bytes of the informUid to add.
     */
    private void addInformUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }

    public static BackDelMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackDelMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackDelMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BackDelMessage, BackDelMessage.Builder> implements
            BackDelMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string s_msg_id = 1;</code>
         *
         * @return The sMsgId.
         */
        @java.lang.Override
        public java.lang.String getSMsgId() {
            return instance.getSMsgId();
        }

        /**
         * <code>string s_msg_id = 1;</code>
         *
         * @return The bytes for sMsgId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }

        /**
         * <code>string s_msg_id = 1;</code>
         *
         * @param value The sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        /**
         * <code>string s_msg_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }

        /**
         * <code>string s_msg_id = 1;</code>
         *
         * @param value The bytes for sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string ext = 2;</code>
         *
         * @return The ext.
         */
        @java.lang.Override
        public java.lang.String getExt() {
            return instance.getExt();
        }

        /**
         * <code>string ext = 2;</code>
         *
         * @return The bytes for ext.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <code>string ext = 2;</code>
         *
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                java.lang.String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <code>string ext = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <code>string ext = 2;</code>
         *
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <code>int32 inform_switch = 3;</code>
         *
         * @return The informSwitch.
         */
        @java.lang.Override
        public int getInformSwitch() {
            return instance.getInformSwitch();
        }

        /**
         * <code>int32 inform_switch = 3;</code>
         *
         * @param value The informSwitch to set.
         * @return This builder for chaining.
         */
        public Builder setInformSwitch(int value) {
            copyOnWrite();
            instance.setInformSwitch(value);
            return this;
        }

        /**
         * <code>int32 inform_switch = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInformSwitch() {
            copyOnWrite();
            instance.clearInformSwitch();
            return this;
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @return A list containing the informUid.
         */
        @java.lang.Override
        public java.util.List<java.lang.String>
        getInformUidList() {
            return java.util.Collections.unmodifiableList(
                    instance.getInformUidList());
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @return The count of informUid.
         */
        @java.lang.Override
        public int getInformUidCount() {
            return instance.getInformUidCount();
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The informUid at the given index.
         */
        @java.lang.Override
        public java.lang.String getInformUid(int index) {
            return instance.getInformUid(index);
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the informUid at the given index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInformUidBytes(int index) {
            return instance.getInformUidBytes(index);
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The informUid to set.
         * @return This builder for chaining.
         */
        public Builder setInformUid(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setInformUid(index, value);
            return this;
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @param value The informUid to add.
         * @return This builder for chaining.
         */
        public Builder addInformUid(
                java.lang.String value) {
            copyOnWrite();
            instance.addInformUid(value);
            return this;
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @param values The informUid to add.
         * @return This builder for chaining.
         */
        public Builder addAllInformUid(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllInformUid(values);
            return this;
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInformUid() {
            copyOnWrite();
            instance.clearInformUid();
            return this;
        }

        /**
         * <code>repeated string inform_uid = 4;</code>
         *
         * @param value The bytes of the informUid to add.
         * @return This builder for chaining.
         */
        public Builder addInformUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addInformUidBytes(value);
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
                return new BackDelMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "sMsgId_",
                        "ext_",
                        "informSwitch_",
                        "informUid_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BackDelMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BackDelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BackDelMessage>(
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

    public static BackDelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final BackDelMessage DEFAULT_INSTANCE;

    static {
        BackDelMessage defaultInstance = new BackDelMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                BackDelMessage.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<BackDelMessage> PARSER;

    public static com.google.protobuf.Parser<BackDelMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BackDelMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

}
