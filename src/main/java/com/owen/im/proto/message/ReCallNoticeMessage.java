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

public final class ReCallNoticeMessage extends
        GeneratedMessageLite<ReCallNoticeMessage, ReCallNoticeMessage.Builder> implements
        ReCallNoticeMessageOrBuilder {
    private static final ReCallNoticeMessage DEFAULT_INSTANCE;
    public static final int SMSGID_FIELD_NUMBER = 1;
    private static volatile Parser<ReCallNoticeMessage> PARSER;
    private String sMsgId_ = "";

    private ReCallNoticeMessage() {
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    public static ReCallNoticeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReCallNoticeMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ReCallNoticeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSMsgId(String value) {
        value.getClass();
        this.sMsgId_ = value;
    }

    private void setSMsgIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.sMsgId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ReCallNoticeMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"sMsgId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReCallNoticeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ReCallNoticeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    public static Builder newBuilder(ReCallNoticeMessage reCallNoticeMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(reCallNoticeMessage);
    }

    public static ReCallNoticeMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ReCallNoticeMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReCallNoticeMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ReCallNoticeMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ReCallNoticeMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ReCallNoticeMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ReCallNoticeMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ReCallNoticeMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ReCallNoticeMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ReCallNoticeMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ReCallNoticeMessage parseFrom(InputStream inputStream) throws IOException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReCallNoticeMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ReCallNoticeMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ReCallNoticeMessage) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReCallNoticeMessage, Builder> implements
            ReCallNoticeMessageOrBuilder {
        private Builder() {
            super(ReCallNoticeMessage.DEFAULT_INSTANCE);
        }

        public Builder clearSMsgId() {
            copyOnWrite();
            ((ReCallNoticeMessage) this.instance).clearSMsgId();
            return this;
        }

        public String getSMsgId() {
            return ((ReCallNoticeMessage) this.instance).getSMsgId();
        }

        public ByteString getSMsgIdBytes() {
            return ((ReCallNoticeMessage) this.instance).getSMsgIdBytes();
        }

        public Builder setSMsgId(String value) {
            copyOnWrite();
            ((ReCallNoticeMessage) this.instance).setSMsgId(value);
            return this;
        }

        public Builder setSMsgIdBytes(ByteString byteString) {
            copyOnWrite();
            ((ReCallNoticeMessage) this.instance).setSMsgIdBytes(byteString);
            return this;
        }
    }

    static {
        ReCallNoticeMessage defaultInstance = new ReCallNoticeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReCallNoticeMessage.class, defaultInstance);
    }
}
