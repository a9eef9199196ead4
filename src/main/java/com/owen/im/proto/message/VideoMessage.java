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

public final class VideoMessage extends GeneratedMessageLite<VideoMessage, VideoMessage.Builder> implements VideoMessageOrBuilder {
    public static final int C_HEIGHT_FIELD_NUMBER = 4;
    public static final int C_IMG_FIELD_NUMBER = 3;
    public static final int C_WIDTH_FIELD_NUMBER = 5;
    private static final VideoMessage DEFAULT_INSTANCE = new VideoMessage();
    public static final int EXT_FIELD_NUMBER = 6;
    public static final int LENGTH_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<VideoMessage> PARSER;
    private int cHeight_;
    private String cImg_ = "";
    private int cWidth_;
    private String ext_ = "";
    private long length_;
    private String name_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VideoMessage, Builder> implements VideoMessageOrBuilder {
        private Builder() {
            super(VideoMessage.DEFAULT_INSTANCE);
        }

        public Builder clearCHeight() {
            copyOnWrite();
            ((VideoMessage) this.instance).clearCHeight();
            return this;
        }

        public Builder clearCImg() {
            copyOnWrite();
            ((VideoMessage) this.instance).clearCImg();
            return this;
        }

        public Builder clearCWidth() {
            copyOnWrite();
            ((VideoMessage) this.instance).clearCWidth();
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((VideoMessage) this.instance).clearExt();
            return this;
        }

        public Builder clearLength() {
            copyOnWrite();
            ((VideoMessage) this.instance).clearLength();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((VideoMessage) this.instance).clearName();
            return this;
        }

        public int getCHeight() {
            return this.instance.getCHeight();
        }

        public String getCImg() {
            return this.instance.getCImg();
        }

        public ByteString getCImgBytes() {
            return this.instance.getCImgBytes();
        }

        public int getCWidth() {
            return this.instance.getCWidth();
        }

        public String getExt() {
            return this.instance.getExt();
        }

        public ByteString getExtBytes() {
            return this.instance.getExtBytes();
        }

        public long getLength() {
            return this.instance.getLength();
        }

        public String getName() {
            return this.instance.getName();
        }

        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setCHeight(int value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setCHeight(value);
            return this;
        }

        public Builder setCImg(String value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setCImg(value);
            return this;
        }

        public Builder setCImgBytes(ByteString value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setCImgBytes(value);
            return this;
        }

        public Builder setCWidth(int value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setCWidth(value);
            return this;
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setExt(value);
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setExtBytes(value);
            return this;
        }

        public Builder setLength(long value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setLength(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((VideoMessage) this.instance).setNameBytes(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoMessage.class, DEFAULT_INSTANCE);
    }

    private VideoMessage() {
    }

    private void clearCHeight() {
        this.cHeight_ = 0;
    }

    private void clearCImg() {
        this.cImg_ = getDefaultInstance().getCImg();
    }

    private void clearCWidth() {
        this.cWidth_ = 0;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearLength() {
        this.length_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static VideoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VideoMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<VideoMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCHeight(int value) {
        this.cHeight_ = value;
    }

    private void setCImg(String value) {
        value.getClass();
        this.cImg_ = value;
    }

    private void setCImgBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cImg_ = value.toStringUtf8();
    }

    private void setCWidth(int value) {
        this.cWidth_ = value;
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    private void setExtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    private void setLength(long value) {
        this.length_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object[] objects;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                objects = new Object[]{"length_", "name_", "cImg_", "cHeight_", "cWidth_", "ext_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002Ȉ\u0003Ȉ\u0004\u0004\u0005\u0004\u0006Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public int getCHeight() {
        return this.cHeight_;
    }

    public String getCImg() {
        return this.cImg_;
    }

    public ByteString getCImgBytes() {
        return ByteString.copyFromUtf8(this.cImg_);
    }

    public int getCWidth() {
        return this.cWidth_;
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public long getLength() {
        return this.length_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }
}
