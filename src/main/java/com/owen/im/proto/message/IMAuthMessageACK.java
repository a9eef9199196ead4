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

public final class IMAuthMessageACK extends GeneratedMessageLite<IMAuthMessageACK, IMAuthMessageACK.Builder>
        implements IMAuthMessageACKOrBuilder {
    public static final int ACK_MSG_ID_FIELD_NUMBER = 5;
    public static final int CODE_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private static volatile Parser<IMAuthMessageACK> PARSER;
    public static final int SESSION_ID_FIELD_NUMBER = 6;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final IMAuthMessageACK DEFAULT_INSTANCE = new IMAuthMessageACK();
    private long code_;
    private String msgId_ = "";
    private String userId_ = "";
    private String message_ = "";
    private String ackMsgId_ = "";
    private String sessionId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(IMAuthMessageACK.class, DEFAULT_INSTANCE);
    }

    private IMAuthMessageACK() {}

    private void clearAckMsgId() {
        ackMsgId_ = getDefaultInstance().getAckMsgId();
    }

    private void clearCode() {
        code_ = 0L;
    }

    private void clearMessage() {
        message_ = getDefaultInstance().getMessage();
    }

    private void clearMsgId() {
        msgId_ = getDefaultInstance().getMsgId();
    }

    private void clearSessionId() {
        sessionId_ = getDefaultInstance().getSessionId();
    }

    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    public static IMAuthMessageACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IMAuthMessageACK.Builder newBuilder() {
        return (IMAuthMessageACK.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IMAuthMessageACK parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessageACK parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<IMAuthMessageACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAckMsgId(String value) {
        value.getClass();
        ackMsgId_ = value;
    }

    private void setAckMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ackMsgId_ = value.toStringUtf8();
    }

    private void setCode(long value) {
        code_ = value;
    }

    private void setMessage(String value) {
        value.getClass();
        message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
    }

    private void setMsgId(String value) {
        value.getClass();
        msgId_ = value;
    }

    private void setMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();
    }

    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    private void setSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IMAuthMessageACK();
            case NEW_BUILDER:
                return new IMAuthMessageACK.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"msgId_", "userId_", "code_", "message_", "ackMsgId_", "sessionId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208",
                            objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (IMAuthMessageACK.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getAckMsgId() {
        return ackMsgId_;
    }

    @Override
    public ByteString getAckMsgIdBytes() {
        return ByteString.copyFromUtf8(ackMsgId_);
    }

    @Override
    public long getCode() {
        return code_;
    }

    @Override
    public String getMessage() {
        return message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    @Override
    public String getMsgId() {
        return msgId_;
    }

    @Override
    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    @Override
    public String getSessionId() {
        return sessionId_;
    }

    @Override
    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }

    @Override
    public String getUserId() {
        return userId_;
    }

    @Override
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    public static IMAuthMessageACK.Builder newBuilder(IMAuthMessageACK imAuthMessageACK) {
        return (IMAuthMessageACK.Builder) DEFAULT_INSTANCE.createBuilder(imAuthMessageACK);
    }

    public static IMAuthMessageACK parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMAuthMessageACK parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMAuthMessageACK parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessageACK parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessageACK parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IMAuthMessageACK, IMAuthMessageACK.Builder>
            implements IMAuthMessageACKOrBuilder {
        public IMAuthMessageACK.Builder clearAckMsgId() {
            copyOnWrite();
            ((IMAuthMessageACK)instance).clearAckMsgId();
            return this;
        }

        public IMAuthMessageACK.Builder clearCode() {
            copyOnWrite();
            ((IMAuthMessageACK)instance).clearCode();
            return this;
        }

        public IMAuthMessageACK.Builder clearMessage() {
            copyOnWrite();
            ((IMAuthMessageACK)instance).clearMessage();
            return this;
        }

        public IMAuthMessageACK.Builder clearMsgId() {
            copyOnWrite();
            ((IMAuthMessageACK)instance).clearMsgId();
            return this;
        }

        public IMAuthMessageACK.Builder clearSessionId() {
            copyOnWrite();
            ((IMAuthMessageACK)instance).clearSessionId();
            return this;
        }

        public IMAuthMessageACK.Builder clearUserId() {
            copyOnWrite();
            ((IMAuthMessageACK)instance).clearUserId();
            return this;
        }

        @Override
        public String getAckMsgId() {
            return instance.getAckMsgId();
        }

        @Override
        public ByteString getAckMsgIdBytes() {
            return instance.getAckMsgIdBytes();
        }

        @Override
        public long getCode() {
            return instance.getCode();
        }

        @Override
        public String getMessage() {
            return instance.getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return instance.getMessageBytes();
        }

        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }

        @Override
        public ByteString getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        @Override
        public String getSessionId() {
            return instance.getSessionId();
        }

        @Override
        public ByteString getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }

        @Override
        public String getUserId() {
            return instance.getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        public IMAuthMessageACK.Builder setAckMsgId(String value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setAckMsgId(value);
            return this;
        }

        public IMAuthMessageACK.Builder setAckMsgIdBytes(ByteString value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setAckMsgIdBytes(value);
            return this;
        }

        public IMAuthMessageACK.Builder setCode(long value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setCode(value);
            return this;
        }

        public IMAuthMessageACK.Builder setMessage(String value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setMessage(value);
            return this;
        }

        public IMAuthMessageACK.Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setMessageBytes(value);
            return this;
        }

        public IMAuthMessageACK.Builder setMsgId(String value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setMsgId(value);
            return this;
        }

        public IMAuthMessageACK.Builder setMsgIdBytes(ByteString value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setMsgIdBytes(value);
            return this;
        }

        public IMAuthMessageACK.Builder setSessionId(String value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setSessionId(value);
            return this;
        }

        public IMAuthMessageACK.Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setSessionIdBytes(value);
            return this;
        }

        public IMAuthMessageACK.Builder setUserId(String value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setUserId(value);
            return this;
        }

        public IMAuthMessageACK.Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            ((IMAuthMessageACK)instance).setUserIdBytes(value);
            return this;
        }

        private Builder() {
            super(IMAuthMessageACK.DEFAULT_INSTANCE);
        }
    }
}
