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

public final class FileMessage extends
        GeneratedMessageLite<FileMessage, FileMessage.Builder> implements
        FileMessageOrBuilder {
    private FileMessage() {
        name_ = "";
        ext_ = "";
        path_ = "";
        type_ = "";
    }

    public static final int SIZE_FIELD_NUMBER = 1;
    private long size_;

    /**
     * <pre>
     * 文件大小
     * </pre>
     *
     * <code>int64 size = 1;</code>
     */
    public long getSize() {
        return size_;
    }

    /**
     * <pre>
     * 文件大小
     * </pre>
     *
     * <code>int64 size = 1;</code>
     */
    private void setSize(long value) {

        size_ = value;
    }

    /**
     * <pre>
     * 文件大小
     * </pre>
     *
     * <code>int64 size = 1;</code>
     */
    private void clearSize() {

        size_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;

    /**
     * <pre>
     * 扩展
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    public String getExt() {
        return ext_;
    }

    /**
     * <pre>
     * 扩展
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <pre>
     * 扩展
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * <pre>
     * 扩展
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <pre>
     * 扩展
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int PATH_FIELD_NUMBER = 4;
    private String path_;

    /**
     * <pre>
     * 路径
     * </pre>
     *
     * <code>string path = 4;</code>
     */
    public String getPath() {
        return path_;
    }

    /**
     * <pre>
     * 路径
     * </pre>
     *
     * <code>string path = 4;</code>
     */
    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(path_);
    }

    /**
     * <pre>
     * 路径
     * </pre>
     *
     * <code>string path = 4;</code>
     */
    private void setPath(
            String value) {
        value.getClass();

        path_ = value;
    }

    /**
     * <pre>
     * 路径
     * </pre>
     *
     * <code>string path = 4;</code>
     */
    private void clearPath() {

        path_ = getDefaultInstance().getPath();
    }

    /**
     * <pre>
     * 路径
     * </pre>
     *
     * <code>string path = 4;</code>
     */
    private void setPathBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        path_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 5;
    private String type_;

    /**
     * <code>string type = 5;</code>
     */
    public String getType() {
        return type_;
    }

    /**
     * <code>string type = 5;</code>
     */
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    /**
     * <code>string type = 5;</code>
     */
    private void setType(
            String value) {
        value.getClass();

        type_ = value;
    }

    /**
     * <code>string type = 5;</code>
     */
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }

    /**
     * <code>string type = 5;</code>
     */
    private void setTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();

    }

    public static FileMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FileMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FileMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FileMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FileMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FileMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FileMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FileMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 文件消息
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FileMessage, Builder> implements
            FileMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 文件大小
         * </pre>
         *
         * <code>int64 size = 1;</code>
         */
        public long getSize() {
            return instance.getSize();
        }

        /**
         * <pre>
         * 文件大小
         * </pre>
         *
         * <code>int64 size = 1;</code>
         */
        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        /**
         * <pre>
         * 文件大小
         * </pre>
         *
         * <code>int64 size = 1;</code>
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }


        /**
         * <pre>
         * 名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         * 名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         * 名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         * 名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         * 名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        /**
         * <pre>
         * 扩展
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public String getExt() {
            return instance.getExt();
        }

        /**
         * <pre>
         * 扩展
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public ByteString getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <pre>
         * 扩展
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <pre>
         * 扩展
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <pre>
         * 扩展
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }


        /**
         * <pre>
         * 路径
         * </pre>
         *
         * <code>string path = 4;</code>
         */
        public String getPath() {
            return instance.getPath();
        }

        /**
         * <pre>
         * 路径
         * </pre>
         *
         * <code>string path = 4;</code>
         */
        public ByteString getPathBytes() {
            return instance.getPathBytes();
        }

        /**
         * <pre>
         * 路径
         * </pre>
         *
         * <code>string path = 4;</code>
         */
        public Builder setPath(
                String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }

        /**
         * <pre>
         * 路径
         * </pre>
         *
         * <code>string path = 4;</code>
         */
        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }

        /**
         * <pre>
         * 路径
         * </pre>
         *
         * <code>string path = 4;</code>
         */
        public Builder setPathBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }


        /**
         * <code>string type = 5;</code>
         */
        public String getType() {
            return instance.getType();
        }

        /**
         * <code>string type = 5;</code>
         */
        public ByteString getTypeBytes() {
            return instance.getTypeBytes();
        }

        /**
         * <code>string type = 5;</code>
         */
        public Builder setType(
                String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>string type = 5;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string type = 5;</code>
         */
        public Builder setTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }

    }

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FileMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and encoded schema read by the lite runtime
                Object[] objects = {"size_", "name_", "ext_", "path_", "type_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (FileMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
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

    private static final FileMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FileMessage();
        GeneratedMessageLite.registerDefaultInstance(FileMessage.class, DEFAULT_INSTANCE);
    }

    public static FileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FileMessage> PARSER;

    public static Parser<FileMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
