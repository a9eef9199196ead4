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

public final class SharkUrl extends GeneratedMessageLite<SharkUrl, SharkUrl.Builder> implements SharkUrlOrBuilder {
    private static final SharkUrl DEFAULT_INSTANCE = new SharkUrl();
    public static final int EXT_FIELD_NUMBER = 4;
    public static final int LOGO_FIELD_NUMBER = 3;
    private static volatile Parser<SharkUrl> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    private String ext_ = "";
    private String logo_ = "";
    private String title_ = "";
    private String url_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SharkUrl, Builder> implements SharkUrlOrBuilder {
        private Builder() {
            super(SharkUrl.DEFAULT_INSTANCE);
        }

        public String getUrl() {
            return this.instance.getUrl();
        }

        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((SharkUrl) this.instance).setUrl(value);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((SharkUrl) this.instance).setUrlBytes(value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((SharkUrl) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((SharkUrl) this.instance).setTitleBytes(value);
            return this;
        }

        public String getTitle() {
            return this.instance.getTitle();
        }

        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public ByteString getLogoBytes() {
            return this.instance.getLogoBytes();
        }

        public Builder setLogo(String value) {
            copyOnWrite();
            ((SharkUrl) this.instance).setLogo(value);
            return this;
        }

        public String getLogo() {
            return this.instance.getLogo();
        }

        public Builder clearLogo() {
            copyOnWrite();
            ((SharkUrl) this.instance).clearLogo();
            return this;
        }

        public Builder setLogoBytes(ByteString value) {
            copyOnWrite();
            ((SharkUrl) this.instance).setLogoBytes(value);
            return this;
        }

        public String getExt() {
            return this.instance.getExt();
        }

        public ByteString getExtBytes() {
            return this.instance.getExtBytes();
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((SharkUrl) this.instance).setExt(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((SharkUrl) this.instance).clearExt();
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((SharkUrl) this.instance).clearUrl();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((SharkUrl) this.instance).clearTitle();
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((SharkUrl) this.instance).setExtBytes(value);
            return this;
        }
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearLogo() {
        this.logo_ = getDefaultInstance().getLogo();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        if (value != null) {
            this.ext_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setExtBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.ext_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getLogo() {
        return this.logo_;
    }

    public ByteString getLogoBytes() {
        return ByteString.copyFromUtf8(this.logo_);
    }

    private void setLogo(String value) {
        if (value != null) {
            this.logo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setLogoBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.logo_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        if (value != null) {
            this.title_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTitleBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        if (value != null) {
            this.url_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUrlBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static SharkUrl parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharkUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharkUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharkUrl parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharkUrl parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharkUrl parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SharkUrl prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SharkUrl();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", new Object[]{"url_", "title_", "logo_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SharkUrl> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SharkUrl.class) {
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
        GeneratedMessageLite.registerDefaultInstance(SharkUrl.class, DEFAULT_INSTANCE);
    }

    public static SharkUrl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SharkUrl> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
