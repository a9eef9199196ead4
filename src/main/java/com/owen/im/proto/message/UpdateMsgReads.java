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

public final class UpdateMsgReads extends
        GeneratedMessageLite<UpdateMsgReads, UpdateMsgReads.Builder> implements
        UpdateMsgReadsOrBuilder {
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int CHAT_TYPE_FIELD_NUMBER = 2;
    public static final int R_UID_FIELD_NUMBER = 3;
    private static final UpdateMsgReads DEFAULT_INSTANCE;
    private static volatile Parser<UpdateMsgReads> PARSER;

    static {
        DEFAULT_INSTANCE = new UpdateMsgReads();
        GeneratedMessageLite.registerDefaultInstance(UpdateMsgReads.class,
                DEFAULT_INSTANCE);
    }

    private String msgId_ = "";
    private int chatType_;
    private String rUid_ = "";

    private UpdateMsgReads() {
    }

    private void clearChatType() {

        chatType_ = 0;
    }

    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    private void clearRUid() {

        rUid_ = getDefaultInstance().getRUid();
    }

    public static UpdateMsgReads getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateMsgReads parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMsgReads parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UpdateMsgReads> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChatType(
            ChatType value) {
        chatType_ = value.getNumber();
    }

    private void setChatTypeValue(
            int value) {
        chatType_ = value;
    }

    private void setMsgId(
            String value) {
        value.getClass();
        msgId_ = value;
    }

    private void setMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();
    }

    private void setRUid(
            String value) {
        value.getClass();
        rUid_ = value;
    }

    private void setRUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        rUid_ = value.toStringUtf8();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateMsgReads();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_", "chatType_", "rUid_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f"
                                + "\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateMsgReads> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateMsgReads.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UpdateMsgReads>(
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

    @Override
    public ChatType getChatType() {
        @SuppressWarnings("deprecation")
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    @Override
    public int getChatTypeValue() {
        return chatType_;
    }

    @Override
    public String getMsgId() {
        return msgId_;
    }

    @Override
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    @Override
    public String getRUid() {
        return rUid_;
    }

    @Override
    public ByteString
    getRUidBytes() {
        return ByteString.copyFromUtf8(rUid_);
    }

    public static Builder newBuilder(UpdateMsgReads prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateMsgReads parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateMsgReads parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateMsgReads parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMsgReads parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMsgReads parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateMsgReads, Builder> implements
                    UpdateMsgReadsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearChatType() {
            copyOnWrite();
            ((UpdateMsgReads) instance).clearChatType();
            return this;
        }

        public Builder clearMsgId() {
            copyOnWrite();
            ((UpdateMsgReads) instance).clearMsgId();
            return this;
        }

        public Builder clearRUid() {
            copyOnWrite();
            ((UpdateMsgReads) instance).clearRUid();
            return this;
        }

        @Override
        public ChatType getChatType() {
            return instance.getChatType();
        }

        @Override
        public int getChatTypeValue() {
            return instance.getChatTypeValue();
        }

        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }

        @Override
        public ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        @Override
        public String getRUid() {
            return instance.getRUid();
        }

        @Override
        public ByteString
        getRUidBytes() {
            return instance.getRUidBytes();
        }

        public Builder setChatType(
                ChatType value) {
            copyOnWrite();
            ((UpdateMsgReads) instance).setChatType(value);
            return this;
        }

        public Builder setChatTypeValue(
                int value) {
            copyOnWrite();
            ((UpdateMsgReads) instance).setChatTypeValue(value);
            return this;
        }

        public Builder setMsgId(
                String value) {
            copyOnWrite();
            ((UpdateMsgReads) instance).setMsgId(value);
            return this;
        }

        public Builder setMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            ((UpdateMsgReads) instance).setMsgIdBytes(value);
            return this;
        }

        public Builder setRUid(
                String value) {
            copyOnWrite();
            ((UpdateMsgReads) instance).setRUid(value);
            return this;
        }

        public Builder setRUidBytes(
                ByteString value) {
            copyOnWrite();
            ((UpdateMsgReads) instance).setRUidBytes(value);
            return this;
        }
    }
}
