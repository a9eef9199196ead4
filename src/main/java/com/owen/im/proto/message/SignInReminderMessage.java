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

public final class SignInReminderMessage extends GeneratedMessageLite<SignInReminderMessage, SignInReminderMessage.Builder> implements SignInReminderMessageOrBuilder {
    public static final int BODY_FIELD_NUMBER = 1;
    private static final SignInReminderMessage DEFAULT_INSTANCE = new SignInReminderMessage();
    private static volatile Parser<SignInReminderMessage> PARSER;
    private String body_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SignInReminderMessage, Builder> implements SignInReminderMessageOrBuilder {
        private Builder() {
            super(SignInReminderMessage.DEFAULT_INSTANCE);
        }

        public Builder clearBody() {
            copyOnWrite();
            ((SignInReminderMessage) this.instance).clearBody();
            return this;
        }

        public String getBody() {
            return this.instance.getBody();
        }

        public Builder setBody(String value) {
            copyOnWrite();
            ((SignInReminderMessage) this.instance).setBody(value);
            return this;
        }

        public ByteString getBodyBytes() {
            return this.instance.getBodyBytes();
        }

        public Builder setBodyBytes(ByteString value) {
            copyOnWrite();
            ((SignInReminderMessage) this.instance).setBodyBytes(value);
            return this;
        }
    }

    private void clearBody() {
        this.body_ = getDefaultInstance().getBody();
    }

    public String getBody() {
        return this.body_;
    }

    public ByteString getBodyBytes() {
        return ByteString.copyFromUtf8(this.body_);
    }

    private void setBody(String value) {
        if (value != null) {
            this.body_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setBodyBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.body_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static SignInReminderMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignInReminderMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignInReminderMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignInReminderMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignInReminderMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignInReminderMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignInReminderMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SignInReminderMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignInReminderMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SignInReminderMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignInReminderMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SignInReminderMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SignInReminderMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SignInReminderMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"body_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SignInReminderMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SignInReminderMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        parser = PARSER;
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

    static {
        GeneratedMessageLite.registerDefaultInstance(SignInReminderMessage.class, DEFAULT_INSTANCE);
    }

    public static SignInReminderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SignInReminderMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
