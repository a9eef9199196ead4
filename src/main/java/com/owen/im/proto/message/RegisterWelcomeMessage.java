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
 * 新人欢迎TIP消息
 */
public final class RegisterWelcomeMessage extends
        GeneratedMessageLite<RegisterWelcomeMessage, RegisterWelcomeMessage.Builder> implements
        RegisterWelcomeMessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int IMAGES_FIELD_NUMBER = 3;
    private static final RegisterWelcomeMessage DEFAULT_INSTANCE;
    private static volatile Parser<RegisterWelcomeMessage> PARSER;
    public static final int TITLE_FIELD_NUMBER = 2;
    private String content_ = "";
    private String images_ = "";
    private String title_ = "";

    private RegisterWelcomeMessage() {
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearImages() {
        this.images_ = getDefaultInstance().getImages();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public static RegisterWelcomeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RegisterWelcomeMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RegisterWelcomeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void setContentBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    private void setImages(String value) {
        value.getClass();
        this.images_ = value;
    }

    private void setImagesBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.images_ = byteString.toStringUtf8();
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterWelcomeMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"content_", "title_", "images_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegisterWelcomeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterWelcomeMessage.class) {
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

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public String getImages() {
        return this.images_;
    }

    public ByteString getImagesBytes() {
        return ByteString.copyFromUtf8(this.images_);
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public static Builder newBuilder(RegisterWelcomeMessage registerWelcomeMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(registerWelcomeMessage);
    }

    public static RegisterWelcomeMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RegisterWelcomeMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegisterWelcomeMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RegisterWelcomeMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RegisterWelcomeMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RegisterWelcomeMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RegisterWelcomeMessage) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RegisterWelcomeMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RegisterWelcomeMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RegisterWelcomeMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RegisterWelcomeMessage parseFrom(InputStream inputStream) throws IOException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegisterWelcomeMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RegisterWelcomeMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RegisterWelcomeMessage) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegisterWelcomeMessage, Builder> implements
            RegisterWelcomeMessageOrBuilder {
        private Builder() {
            super(RegisterWelcomeMessage.DEFAULT_INSTANCE);
        }

        public Builder clearContent() {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).clearContent();
            return this;
        }

        public Builder clearImages() {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).clearImages();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).clearTitle();
            return this;
        }

        public String getContent() {
            return ((RegisterWelcomeMessage) this.instance).getContent();
        }

        public ByteString getContentBytes() {
            return ((RegisterWelcomeMessage) this.instance).getContentBytes();
        }

        public String getImages() {
            return ((RegisterWelcomeMessage) this.instance).getImages();
        }

        public ByteString getImagesBytes() {
            return ((RegisterWelcomeMessage) this.instance).getImagesBytes();
        }

        public String getTitle() {
            return ((RegisterWelcomeMessage) this.instance).getTitle();
        }

        public ByteString getTitleBytes() {
            return ((RegisterWelcomeMessage) this.instance).getTitleBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setContent(value);
            return this;
        }

        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setContentBytes(byteString);
            return this;
        }

        public Builder setImages(String value) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setImages(value);
            return this;
        }

        public Builder setImagesBytes(ByteString byteString) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setImagesBytes(byteString);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setTitleBytes(byteString);
            return this;
        }
    }

    static {
        RegisterWelcomeMessage defaultInstance = new RegisterWelcomeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RegisterWelcomeMessage.class, defaultInstance);
    }
}
