package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InviteJoinGroupNoFriendMessage extends GeneratedMessageLite<InviteJoinGroupNoFriendMessage, InviteJoinGroupNoFriendMessage.Builder> implements InviteJoinGroupNoFriendMessageOrBuilder
{
    private static final com.owen.im.proto.message.InviteJoinGroupNoFriendMessage DEFAULT_INSTANCE;
    public static final int GID_FIELD_NUMBER = 5;
    private String gid_ = "";
    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_ = "";
    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    private String operateNick_ = "";
    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    private String operateUid_ = "";
    private static volatile Parser<com.owen.im.proto.message.InviteJoinGroupNoFriendMessage> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<com.owen.im.proto.message.InviteJoinGroupNoFriendMessage, Builder> implements InviteJoinGroupNoFriendMessageOrBuilder {
        private Builder() {
            super(com.owen.im.proto.message.InviteJoinGroupNoFriendMessage.DEFAULT_INSTANCE);
        }

        public String getUid() {
            return this.instance.getUid();
        }

        public ByteString getUidBytes() {
            return this.instance.getUidBytes();
        }

        public Builder setUid(String value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).clearUid();
            return this;
        }

        public Builder setUidBytes(ByteString value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setUidBytes(value);
            return this;
        }

        public String getNick() {
            return this.instance.getNick();
        }

        public ByteString getNickBytes() {
            return this.instance.getNickBytes();
        }

        public Builder setNick(String value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setNick(value);
            return this;
        }

        public Builder clearNick() {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).clearNick();
            return this;
        }

        public Builder setNickBytes(ByteString value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setNickBytes(value);
            return this;
        }

        public String getOperateUid() {
            return this.instance.getOperateUid();
        }

        public ByteString getOperateUidBytes() {
            return this.instance.getOperateUidBytes();
        }

        public Builder setOperateUid(String value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setOperateUid(value);
            return this;
        }

        public Builder clearOperateUid() {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).clearOperateUid();
            return this;
        }

        public Builder setOperateUidBytes(ByteString value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setOperateUidBytes(value);
            return this;
        }

        public String getOperateNick() {
            return this.instance.getOperateNick();
        }

        public ByteString getOperateNickBytes() {
            return this.instance.getOperateNickBytes();
        }

        public Builder setOperateNick(String value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setOperateNick(value);
            return this;
        }

        public Builder clearOperateNick() {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).clearOperateNick();
            return this;
        }

        public Builder setOperateNickBytes(ByteString value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setOperateNickBytes(value);
            return this;
        }

        public String getGid() {
            return this.instance.getGid();
        }

        public ByteString getGidBytes() {
            return this.instance.getGidBytes();
        }

        public Builder setGid(String value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setGid(value);
            return this;
        }

        public Builder clearGid() {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).clearGid();
            return this;
        }

        public Builder setGidBytes(ByteString value) {
            copyOnWrite();
            ((com.owen.im.proto.message.InviteJoinGroupNoFriendMessage) this.instance).setGidBytes(value);
            return this;
        }
    }

    private InviteJoinGroupNoFriendMessage() {
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String value) {
        value.getClass();
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void setUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public String getOperateUid() {
        return this.operateUid_;
    }

    public ByteString getOperateUidBytes() {
        return ByteString.copyFromUtf8(this.operateUid_);
    }

    private void setOperateUid(String value) {
        value.getClass();
        this.operateUid_ = value;
    }

    private void clearOperateUid() {
        this.operateUid_ = getDefaultInstance().getOperateUid();
    }

    private void setOperateUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operateUid_ = value.toStringUtf8();
    }

    public String getOperateNick() {
        return this.operateNick_;
    }

    public ByteString getOperateNickBytes() {
        return ByteString.copyFromUtf8(this.operateNick_);
    }

    private void setOperateNick(String value) {
        value.getClass();
        this.operateNick_ = value;
    }

    private void clearOperateNick() {
        this.operateNick_ = getDefaultInstance().getOperateNick();
    }

    private void setOperateNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operateNick_ = value.toStringUtf8();
    }

    public String getGid() {
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGid(String value) {
        value.getClass();
        this.gid_ = value;
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.owen.im.proto.message.InviteJoinGroupNoFriendMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "nick_", "operateUid_", "operateNick_", "gid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.owen.im.proto.message.InviteJoinGroupNoFriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.InviteJoinGroupNoFriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        com.owen.im.proto.message.InviteJoinGroupNoFriendMessage defaultInstance = new com.owen.im.proto.message.InviteJoinGroupNoFriendMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.owen.im.proto.message.InviteJoinGroupNoFriendMessage.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.owen.im.proto.message.InviteJoinGroupNoFriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<com.owen.im.proto.message.InviteJoinGroupNoFriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.owen.im.proto.message.InviteJoinGroupNoFriendMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
