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
import java.util.Objects;

public final class NoticeMessage extends GeneratedMessageLite<NoticeMessage, NoticeMessage.Builder> implements NoticeMessageOrBuilder {
    private static final NoticeMessage DEFAULT_INSTANCE = new NoticeMessage();
    public static final int IMAGES_FIELD_NUMBER = 3;
    public static final int NOTICE_FIELD_NUMBER = 1;
    private static volatile Parser<NoticeMessage> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    private String notice_ = "";
    private String title_ = "";
    private String images_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NoticeMessage.class, DEFAULT_INSTANCE);
    }

    private NoticeMessage() {
    }

    private void clearImages() {
        this.images_ = getDefaultInstance().getImages();
    }

    private void clearNotice() {
        this.notice_ = getDefaultInstance().getNotice();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public static NoticeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NoticeMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NoticeMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<NoticeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setImages(String str) {
        Objects.requireNonNull(str);
        this.images_ = str;
    }

    private void setImagesBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.images_ = byteString.toStringUtf8();
    }

    private void setNotice(String str) {
        Objects.requireNonNull(str);
        this.notice_ = str;
    }

    private void setNoticeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.notice_ = byteString.toStringUtf8();
    }

    private void setTitle(String str) {
        Objects.requireNonNull(str);
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NoticeMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"notice_", "title_", "images_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NoticeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NoticeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public String getImages() {
        return this.images_;
    }

    @Override
    public ByteString getImagesBytes() {
        return ByteString.copyFromUtf8(this.images_);
    }

    @Override
    public String getNotice() {
        return this.notice_;
    }

    @Override
    public ByteString getNoticeBytes() {
        return ByteString.copyFromUtf8(this.notice_);
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NoticeMessage, Builder> implements NoticeMessageOrBuilder {
        private Builder() {
            super(NoticeMessage.DEFAULT_INSTANCE);
        }

        public Builder clearImages() {
            copyOnWrite();
            ((NoticeMessage) this.instance).clearImages();
            return this;
        }

        public Builder clearNotice() {
            copyOnWrite();
            ((NoticeMessage) this.instance).clearNotice();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((NoticeMessage) this.instance).clearTitle();
            return this;
        }

        @Override
        public String getImages() {
            return this.instance.getImages();
        }

        @Override
        public ByteString getImagesBytes() {
            return this.instance.getImagesBytes();
        }

        @Override
        public String getNotice() {
            return this.instance.getNotice();
        }

        @Override
        public ByteString getNoticeBytes() {
            return this.instance.getNoticeBytes();
        }

        @Override
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public Builder setImages(String str) {
            copyOnWrite();
            ((NoticeMessage) this.instance).setImages(str);
            return this;
        }

        public Builder setImagesBytes(ByteString byteString) {
            copyOnWrite();
            ((NoticeMessage) this.instance).setImagesBytes(byteString);
            return this;
        }

        public Builder setNotice(String str) {
            copyOnWrite();
            ((NoticeMessage) this.instance).setNotice(str);
            return this;
        }

        public Builder setNoticeBytes(ByteString byteString) {
            copyOnWrite();
            ((NoticeMessage) this.instance).setNoticeBytes(byteString);
            return this;
        }

        public Builder setTitle(String str) {
            copyOnWrite();
            ((NoticeMessage) this.instance).setTitle(str);
            return this;
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            ((NoticeMessage) this.instance).setTitleBytes(byteString);
            return this;
        }
    }

    public static NoticeMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NoticeMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NoticeMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NoticeMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NoticeMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NoticeMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static NoticeMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NoticeMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NoticeMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NoticeMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder(NoticeMessage noticeMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(noticeMessage);
    }
}
