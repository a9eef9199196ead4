package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 你邀请xxx[昵称]加入黑名单
 * xxx邀请你加入黑名单
 * xxx邀请xxx[昵称]加入黑名单
 * </pre>
 * <p>
 * Protobuf type {@code InviteJoinGroupBlackFriendMessage}
 */
public final class InviteJoinGroupBlackFriendMessage extends
        GeneratedMessageLite<InviteJoinGroupBlackFriendMessage, InviteJoinGroupBlackFriendMessage.Builder> implements InviteJoinGroupBlackFriendMessageOrBuilder {
    /**
     * <pre>
     * 哪个人被邀请入群
     * </pre>
     * <p>
     * <code>string uid = 1;</code>
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * <code>string nick = 2;</code>
     */
    public static final int NICK_FIELD_NUMBER = 2;
    /**
     * <pre>
     * 邀请人的uid
     * </pre>
     * <p>
     * <code>string operate_uid = 3;</code>
     */
    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    /**
     * <pre>
     * 邀请人的昵称
     * </pre>
     * <p>
     * <code>string operate_nick = 4;</code>
     */
    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    /**
     * <code>string gid = 5;</code>
     */
    public static final int GID_FIELD_NUMBER = 5;
    private static final InviteJoinGroupBlackFriendMessage DEFAULT_INSTANCE;
    private static volatile Parser<InviteJoinGroupBlackFriendMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new InviteJoinGroupBlackFriendMessage();
        GeneratedMessageLite.registerDefaultInstance(InviteJoinGroupBlackFriendMessage.class, DEFAULT_INSTANCE);
    }

    private String uid_ = "";
    private String nick_ = "";
    private String operateUid_ = "";
    private String operateNick_ = "";
    private String gid_ = "";

    private InviteJoinGroupBlackFriendMessage() {
    }

    public static InviteJoinGroupBlackFriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<InviteJoinGroupBlackFriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * 哪个人被邀请入群
     * </pre>
     * <p>
     * <code>string uid = 1;</code>
     *
     * @return The uid.
     */
    @java.lang.Override
    public String getUid() {
        return uid_;
    }

    /**
     * <pre>
     * 哪个人被邀请入群
     * </pre>
     * <p>
     * <code>string uid = 1;</code>
     *
     * @return The bytes for uid.
     */
    @java.lang.Override
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * <pre>
     * 哪个人被邀请入群
     * </pre>
     * <p>
     * <code>string uid = 1;</code>
     *
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }

    /**
     * <pre>
     * 哪个人被邀请入群
     * </pre>
     * <p>
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <pre>
     * 哪个人被邀请入群
     * </pre>
     * <p>
     * <code>string uid = 1;</code>
     *
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    /**
     * <code>string nick = 2;</code>
     *
     * @return The nick.
     */
    @java.lang.Override
    public String getNick() {
        return nick_;
    }

    /**
     * <code>string nick = 2;</code>
     *
     * @return The bytes for nick.
     */
    @java.lang.Override
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    /**
     * <code>string nick = 2;</code>
     *
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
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
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    /**
     * <pre>
     * 邀请人的uid
     * </pre>
     * <p>
     * <code>string operate_uid = 3;</code>
     *
     * @return The operateUid.
     */
    @java.lang.Override
    public String getOperateUid() {
        return operateUid_;
    }

    /**
     * <pre>
     * 邀请人的uid
     * </pre>
     * <p>
     * <code>string operate_uid = 3;</code>
     *
     * @return The bytes for operateUid.
     */
    @java.lang.Override
    public ByteString
    getOperateUidBytes() {
        return ByteString.copyFromUtf8(operateUid_);
    }

    /**
     * <pre>
     * 邀请人的uid
     * </pre>
     * <p>
     * <code>string operate_uid = 3;</code>
     *
     * @param value The operateUid to set.
     */
    private void setOperateUid(
            String value) {
        value.getClass();

        operateUid_ = value;
    }

    /**
     * <pre>
     * 邀请人的uid
     * </pre>
     * <p>
     * <code>string operate_uid = 3;</code>
     */
    private void clearOperateUid() {

        operateUid_ = getDefaultInstance().getOperateUid();
    }

    /**
     * <pre>
     * 邀请人的uid
     * </pre>
     * <p>
     * <code>string operate_uid = 3;</code>
     *
     * @param value The bytes for operateUid to set.
     */
    private void setOperateUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateUid_ = value.toStringUtf8();

    }

    /**
     * <pre>
     * 邀请人的昵称
     * </pre>
     * <p>
     * <code>string operate_nick = 4;</code>
     *
     * @return The operateNick.
     */
    @java.lang.Override
    public String getOperateNick() {
        return operateNick_;
    }

    /**
     * <pre>
     * 邀请人的昵称
     * </pre>
     * <p>
     * <code>string operate_nick = 4;</code>
     *
     * @return The bytes for operateNick.
     */
    @java.lang.Override
    public ByteString
    getOperateNickBytes() {
        return ByteString.copyFromUtf8(operateNick_);
    }

    /**
     * <pre>
     * 邀请人的昵称
     * </pre>
     * <p>
     * <code>string operate_nick = 4;</code>
     *
     * @param value The operateNick to set.
     */
    private void setOperateNick(
            String value) {
        value.getClass();

        operateNick_ = value;
    }

    /**
     * <pre>
     * 邀请人的昵称
     * </pre>
     * <p>
     * <code>string operate_nick = 4;</code>
     */
    private void clearOperateNick() {

        operateNick_ = getDefaultInstance().getOperateNick();
    }

    /**
     * <pre>
     * 邀请人的昵称
     * </pre>
     * <p>
     * <code>string operate_nick = 4;</code>
     *
     * @param value The bytes for operateNick to set.
     */
    private void setOperateNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateNick_ = value.toStringUtf8();

    }

    /**
     * <code>string gid = 5;</code>
     *
     * @return The gid.
     */
    @java.lang.Override
    public String getGid() {
        return gid_;
    }

    /**
     * <code>string gid = 5;</code>
     *
     * @return The bytes for gid.
     */
    @java.lang.Override
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <code>string gid = 5;</code>
     *
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <code>string gid = 5;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <code>string gid = 5;</code>
     *
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InviteJoinGroupBlackFriendMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InviteJoinGroupBlackFriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "operateUid_",
                        "operateNick_",
                        "gid_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InviteJoinGroupBlackFriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinGroupBlackFriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
                return (Object) null;
            }
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:InviteJoinGroupBlackFriendMessage)

    /**
     * <pre>
     * 你邀请xxx[昵称]加入黑名单
     * xxx邀请你加入黑名单
     * xxx邀请xxx[昵称]加入黑名单
     * </pre>
     * <p>
     * Protobuf type {@code InviteJoinGroupBlackFriendMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InviteJoinGroupBlackFriendMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:InviteJoinGroupBlackFriendMessage)
            InviteJoinGroupBlackFriendMessageOrBuilder {
        // Construct using InviteJoinGroupBlackFriendMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 哪个人被邀请入群
         * </pre>
         * <p>
         * <code>string uid = 1;</code>
         *
         * @return The uid.
         */
        @java.lang.Override
        public String getUid() {
            return instance.getUid();
        }

        /**
         * <pre>
         * 哪个人被邀请入群
         * </pre>
         * <p>
         * <code>string uid = 1;</code>
         *
         * @return The bytes for uid.
         */
        @java.lang.Override
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * <pre>
         * 哪个人被邀请入群
         * </pre>
         * <p>
         * <code>string uid = 1;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <pre>
         * 哪个人被邀请入群
         * </pre>
         * <p>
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
         * <pre>
         * 哪个人被邀请入群
         * </pre>
         * <p>
         * <code>string uid = 1;</code>
         *
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                ByteString value) {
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
        public String getNick() {
            return instance.getNick();
        }

        /**
         * <code>string nick = 2;</code>
         *
         * @return The bytes for nick.
         */
        @java.lang.Override
        public ByteString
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
                String value) {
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
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 邀请人的uid
         * </pre>
         * <p>
         * <code>string operate_uid = 3;</code>
         *
         * @return The operateUid.
         */
        @java.lang.Override
        public String getOperateUid() {
            return instance.getOperateUid();
        }

        /**
         * <pre>
         * 邀请人的uid
         * </pre>
         * <p>
         * <code>string operate_uid = 3;</code>
         *
         * @return The bytes for operateUid.
         */
        @java.lang.Override
        public ByteString
        getOperateUidBytes() {
            return instance.getOperateUidBytes();
        }

        /**
         * <pre>
         * 邀请人的uid
         * </pre>
         * <p>
         * <code>string operate_uid = 3;</code>
         *
         * @param value The operateUid to set.
         * @return This builder for chaining.
         */
        public Builder setOperateUid(
                String value) {
            copyOnWrite();
            instance.setOperateUid(value);
            return this;
        }

        /**
         * <pre>
         * 邀请人的uid
         * </pre>
         * <p>
         * <code>string operate_uid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperateUid() {
            copyOnWrite();
            instance.clearOperateUid();
            return this;
        }

        /**
         * <pre>
         * 邀请人的uid
         * </pre>
         * <p>
         * <code>string operate_uid = 3;</code>
         *
         * @param value The bytes for operateUid to set.
         * @return This builder for chaining.
         */
        public Builder setOperateUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateUidBytes(value);
            return this;
        }

        /**
         * <pre>
         * 邀请人的昵称
         * </pre>
         * <p>
         * <code>string operate_nick = 4;</code>
         *
         * @return The operateNick.
         */
        @java.lang.Override
        public String getOperateNick() {
            return instance.getOperateNick();
        }

        /**
         * <pre>
         * 邀请人的昵称
         * </pre>
         * <p>
         * <code>string operate_nick = 4;</code>
         *
         * @return The bytes for operateNick.
         */
        @java.lang.Override
        public ByteString
        getOperateNickBytes() {
            return instance.getOperateNickBytes();
        }

        /**
         * <pre>
         * 邀请人的昵称
         * </pre>
         * <p>
         * <code>string operate_nick = 4;</code>
         *
         * @param value The operateNick to set.
         * @return This builder for chaining.
         */
        public Builder setOperateNick(
                String value) {
            copyOnWrite();
            instance.setOperateNick(value);
            return this;
        }

        /**
         * <pre>
         * 邀请人的昵称
         * </pre>
         * <p>
         * <code>string operate_nick = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperateNick() {
            copyOnWrite();
            instance.clearOperateNick();
            return this;
        }

        /**
         * <pre>
         * 邀请人的昵称
         * </pre>
         * <p>
         * <code>string operate_nick = 4;</code>
         *
         * @param value The bytes for operateNick to set.
         * @return This builder for chaining.
         */
        public Builder setOperateNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateNickBytes(value);
            return this;
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @return The gid.
         */
        @java.lang.Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @return The bytes for gid.
         */
        @java.lang.Override
        public ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <code>string gid = 5;</code>
         *
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:InviteJoinGroupBlackFriendMessage)
    }
}
