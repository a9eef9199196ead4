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

public final class CustomEvent extends GeneratedMessageLite<CustomEvent, CustomEvent.Builder> implements CustomEventOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int C_TYPE_FIELD_NUMBER = 4;
    public static final int EXT_FIELD_NUMBER = 3;
    private static final CustomEvent DEFAULT_INSTANCE;
    private static volatile Parser<CustomEvent> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int cType_;
    private String content_ = "";
    private String ext_ = "";
    private int type_;

    private CustomEvent() {
    }

    private void clearCType() {
        this.cType_ = 0;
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

    public static CustomEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CustomEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CustomEvent) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CustomEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCType(ChatType chatType) {
        this.cType_ = chatType.getNumber();
    }

    private void setCTypeValue(int i) {
        this.cType_ = i;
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
                return new CustomEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u0004\u0003Ȉ\u0004\f", new Object[]{"content_", "type_", "ext_", "cType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CustomEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomEvent.class) {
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

    @Override // com.owen.im.proto.message.CustomEventOrBuilder
    public ChatType getCType() {
        ChatType forNumber = ChatType.forNumber(this.cType_);
        return forNumber == null ? ChatType.UNRECOGNIZED : forNumber;
    }

    @Override // com.owen.im.proto.message.CustomEventOrBuilder
    public int getCTypeValue() {
        return this.cType_;
    }

    @Override // com.owen.im.proto.message.CustomEventOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.owen.im.proto.message.CustomEventOrBuilder
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    @Override // com.owen.im.proto.message.CustomEventOrBuilder
    public String getExt() {
        return this.ext_;
    }

    @Override // com.owen.im.proto.message.CustomEventOrBuilder
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    @Override // com.owen.im.proto.message.CustomEventOrBuilder
    public int getType() {
        return this.type_;
    }

    public static Builder newBuilder(CustomEvent customEvent) {
        return DEFAULT_INSTANCE.createBuilder(customEvent);
    }

    public static CustomEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomEvent) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CustomEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CustomEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CustomEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CustomEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CustomEvent parseFrom(InputStream inputStream) throws IOException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CustomEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        CustomEvent customEvent = new CustomEvent();
        DEFAULT_INSTANCE = customEvent;
        GeneratedMessageLite.registerDefaultInstance(CustomEvent.class, customEvent);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomEvent, Builder> implements CustomEventOrBuilder {
        private Builder() {
            super(CustomEvent.DEFAULT_INSTANCE);
        }

        @Override // com.owen.im.proto.message.CustomEventOrBuilder
        public ChatType getCType() {
            return instance.getCType();
        }

        @Override // com.owen.im.proto.message.CustomEventOrBuilder
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }

        public Builder setCType(ChatType chatType) {
            copyOnWrite();
            ((CustomEvent) this.instance).setCType(chatType);
            return this;
        }

        public Builder setCTypeValue(int i) {
            copyOnWrite();
            ((CustomEvent) this.instance).setCTypeValue(i);
            return this;
        }

        public Builder clearCType() {
            copyOnWrite();
            ((CustomEvent) this.instance).clearCType();
            return this;
        }

        @Override // com.owen.im.proto.message.CustomEventOrBuilder
        public int getType() {
            return instance.getType();
        }

        public Builder setType(int i) {
            copyOnWrite();
            ((CustomEvent) this.instance).setType(i);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((CustomEvent) this.instance).clearType();
            return this;
        }

        @Override // com.owen.im.proto.message.CustomEventOrBuilder
        public String getContent() {
            return instance.getContent();
        }

        @Override // com.owen.im.proto.message.CustomEventOrBuilder
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        public Builder setContent(String str) {
            copyOnWrite();
            ((CustomEvent) this.instance).setContent(str);
            return this;
        }

        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            ((CustomEvent) this.instance).setContentBytes(byteString);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((CustomEvent) this.instance).clearContent();
            return this;
        }

        @Override // com.owen.im.proto.message.CustomEventOrBuilder
        public String getExt() {
            return instance.getExt();
        }

        @Override // com.owen.im.proto.message.CustomEventOrBuilder
        public ByteString getExtBytes() {
            return instance.getExtBytes();
        }

        public Builder setExt(String str) {
            copyOnWrite();
            ((CustomEvent) this.instance).setExt(str);
            return this;
        }

        public Builder setExtBytes(ByteString byteString) {
            copyOnWrite();
            ((CustomEvent) this.instance).setExtBytes(byteString);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((CustomEvent) this.instance).clearExt();
            return this;
        }
    }
}
