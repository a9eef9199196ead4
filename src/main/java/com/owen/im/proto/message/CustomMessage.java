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

public final class CustomMessage extends GeneratedMessageLite<CustomMessage, CustomMessage.Builder> implements CustomMessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int EXT_FIELD_NUMBER = 3;
    private static final CustomMessage DEFAULT_INSTANCE;
    private static volatile Parser<CustomMessage> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private String content_ = "";
    private String ext_ = "";
    private int type_;

    private CustomMessage() {
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static CustomMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CustomMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CustomMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CustomMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(String str) {
        str.getClass();
        this.content_ = str;
    }

    private void setContentBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    private void setExt(String str) {
        str.getClass();
        this.ext_ = str;
    }

    private void setExtBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.ext_ = byteString.toStringUtf8();
    }

    private void setType(int i) {
        this.type_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u0004\u0003Ȉ", new Object[]{"content_", "type_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CustomMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomMessage.class) {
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

    @Override // com.owen.im.proto.message.CustomMessageOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.owen.im.proto.message.CustomMessageOrBuilder
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    @Override // com.owen.im.proto.message.CustomMessageOrBuilder
    public String getExt() {
        return this.ext_;
    }

    @Override // com.owen.im.proto.message.CustomMessageOrBuilder
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    @Override // com.owen.im.proto.message.CustomMessageOrBuilder
    public int getType() {
        return this.type_;
    }

    public static Builder newBuilder(CustomMessage customMessage) {
        return DEFAULT_INSTANCE.createBuilder(customMessage);
    }

    public static CustomMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CustomMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CustomMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CustomMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CustomMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CustomMessage parseFrom(InputStream inputStream) throws IOException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CustomMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        CustomMessage customMessage = new CustomMessage();
        DEFAULT_INSTANCE = customMessage;
        GeneratedMessageLite.registerDefaultInstance(CustomMessage.class, customMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomMessage, Builder> implements CustomMessageOrBuilder {
        private Builder() {
            super(CustomMessage.DEFAULT_INSTANCE);
        }

        @Override // com.owen.im.proto.message.CustomMessageOrBuilder
        public int getType() {
            return instance.getType();
        }

        public Builder setType(int i) {
            copyOnWrite();
            ((CustomMessage) this.instance).setType(i);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((CustomMessage) this.instance).clearType();
            return this;
        }

        @Override // com.owen.im.proto.message.CustomMessageOrBuilder
        public String getContent() {
            return instance.getContent();
        }

        @Override // com.owen.im.proto.message.CustomMessageOrBuilder
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        public Builder setContent(String str) {
            copyOnWrite();
            ((CustomMessage) this.instance).setContent(str);
            return this;
        }

        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            ((CustomMessage) this.instance).setContentBytes(byteString);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((CustomMessage) this.instance).clearContent();
            return this;
        }

        @Override // com.owen.im.proto.message.CustomMessageOrBuilder
        public String getExt() {
            return instance.getExt();
        }

        @Override // com.owen.im.proto.message.CustomMessageOrBuilder
        public ByteString getExtBytes() {
            return instance.getExtBytes();
        }

        public Builder setExt(String str) {
            copyOnWrite();
            ((CustomMessage) this.instance).setExt(str);
            return this;
        }

        public Builder setExtBytes(ByteString byteString) {
            copyOnWrite();
            ((CustomMessage) this.instance).setExtBytes(byteString);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((CustomMessage) this.instance).clearExt();
            return this;
        }
    }
}
