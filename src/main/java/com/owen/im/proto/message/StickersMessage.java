package com.owen.im.proto.message;

/**
 * 表情消息
 * <p>
 * Protobuf type {@code com.owen.im.proto.message.StickersMessage}
 */
public final class StickersMessage extends
        com.google.protobuf.GeneratedMessageLite<
                StickersMessage, StickersMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.StickersMessage)
        StickersMessageOrBuilder {
    private StickersMessage() {
        name_ = "";
        id_ = "";
        thumbImg_ = "";
        img_ = "";
        ext_ = "";
    }

    public static final int HEIGHT_FIELD_NUMBER = 1;
    private int height_;

    /**
     * 高
     * <p>
     * <code>int32 height = 1;</code>
     *
     * @return The height.
     */
    @java.lang.Override
    public int getHeight() {
        return height_;
    }

    /**
     * 高
     * <p>
     * <code>int32 height = 1;</code>
     *
     * @param value The height to set.
     */
    private void setHeight(int value) {

        height_ = value;
    }

    /**
     * 高
     * <p>
     * <code>int32 height = 1;</code>
     */
    private void clearHeight() {

        height_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;

    /**
     * 宽
     * <p>
     * <code>int32 width = 2;</code>
     *
     * @return The width.
     */
    @java.lang.Override
    public int getWidth() {
        return width_;
    }

    /**
     * 宽
     * <p>
     * <code>int32 width = 2;</code>
     *
     * @param value The width to set.
     */
    private void setWidth(int value) {

        width_ = value;
    }

    /**
     * 宽
     * <p>
     * <code>int32 width = 2;</code>
     */
    private void clearWidth() {

        width_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    private long size_;

    /**
     * 大小
     * <p>
     * <code>int64 size = 3;</code>
     *
     * @return The size.
     */
    @java.lang.Override
    public long getSize() {
        return size_;
    }

    /**
     * 大小
     * <p>
     * <code>int64 size = 3;</code>
     *
     * @param value The size to set.
     */
    private void setSize(long value) {

        size_ = value;
    }

    /**
     * 大小
     * <p>
     * <code>int64 size = 3;</code>
     */
    private void clearSize() {

        size_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;

    /**
     * 名字
     * <p>
     * <code>string name = 4;</code>
     *
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
        return name_;
    }

    /**
     * 名字
     * <p>
     * <code>string name = 4;</code>
     *
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * 名字
     * <p>
     * <code>string name = 4;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    /**
     * 名字
     * <p>
     * <code>string name = 4;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * 名字
     * <p>
     * <code>string name = 4;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int ID_FIELD_NUMBER = 5;
    private String id_;

    /**
     * 表情的唯一id
     * <p>
     * <code>string id = 5;</code>
     *
     * @return The id.
     */
    @java.lang.Override
    public String getId() {
        return id_;
    }

    /**
     * 表情的唯一id
     * <p>
     * <code>string id = 5;</code>
     *
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * 表情的唯一id
     * <p>
     * <code>string id = 5;</code>
     *
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    /**
     * 表情的唯一id
     * <p>
     * <code>string id = 5;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    /**
     * 表情的唯一id
     * <p>
     * <code>string id = 5;</code>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int THUMB_IMG_FIELD_NUMBER = 6;
    private String thumbImg_;

    /**
     * 缩略图url
     * <p>
     * <code>string thumbImg = 6;</code>
     *
     * @return The thumbImg.
     */
    @java.lang.Override
    public String getThumbImg() {
        return thumbImg_;
    }

    /**
     * 缩略图url
     * <p>
     * <code>string thumbImg = 6;</code>
     *
     * @return The bytes for thumbImg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getThumbImgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(thumbImg_);
    }

    /**
     * 缩略图url
     * <p>
     * <code>string thumbImg = 6;</code>
     *
     * @param value The thumbImg to set.
     */
    private void setThumbImg(
            String value) {
        value.getClass();

        thumbImg_ = value;
    }

    /**
     * 缩略图url
     * <p>
     * <code>string thumbImg = 6;</code>
     */
    private void clearThumbImg() {

        thumbImg_ = getDefaultInstance().getThumbImg();
    }

    /**
     * 缩略图url
     * <p>
     * <code>string thumbImg = 6;</code>
     *
     * @param value The bytes for thumbImg to set.
     */
    private void setThumbImgBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        thumbImg_ = value.toStringUtf8();
    }

    public static final int IMG_FIELD_NUMBER = 7;
    private String img_;

    /**
     * 图片url
     * <p>
     * <code>string img = 7;</code>
     *
     * @return The img.
     */
    @java.lang.Override
    public String getImg() {
        return img_;
    }

    /**
     * 图片url
     * <p>
     * <code>string img = 7;</code>
     *
     * @return The bytes for img.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getImgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(img_);
    }

    /**
     * 图片url
     * <p>
     * <code>string img = 7;</code>
     *
     * @param value The img to set.
     */
    private void setImg(
            String value) {
        value.getClass();

        img_ = value;
    }

    /**
     * 图片url
     * <p>
     * <code>string img = 7;</code>
     */
    private void clearImg() {

        img_ = getDefaultInstance().getImg();
    }

    /**
     * 图片url
     * <p>
     * <code>string img = 7;</code>
     *
     * @param value The bytes for img to set.
     */
    private void setImgBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        img_ = value.toStringUtf8();
    }

    public static final int IS_STICKERS_SET_FIELD_NUMBER = 8;
    private boolean isStickersSet_;

    /**
     * 是否是被清空的表情缩略图(同一个表情包最后一个表情属性)
     * <p>
     * <code>bool isStickersSet = 8;</code>
     *
     * @return The isStickersSet.
     */
    @java.lang.Override
    public boolean getIsStickersSet() {
        return isStickersSet_;
    }

    /**
     * 是否是被清空的表情缩略图(同一个表情包最后一个表情属性)
     * <p>
     * <code>bool isStickersSet = 8;</code>
     *
     * @param value The isStickersSet to set.
     */
    private void setIsStickersSet(boolean value) {

        isStickersSet_ = value;
    }

    /**
     * 是否是被清空的表情缩略图(同一个表情包最后一个表情属性)
     * <p>
     * <code>bool isStickersSet = 8;</code>
     */
    private void clearIsStickersSet() {

        isStickersSet_ = false;
    }

    public static final int EXT_FIELD_NUMBER = 9;
    private String ext_;

    /**
     * 定义一个json
     * <p>
     * <code>string ext = 9;</code>
     *
     * @return The ext.
     */
    @java.lang.Override
    public String getExt() {
        return ext_;
    }

    /**
     * 定义一个json
     * <p>
     * <code>string ext = 9;</code>
     *
     * @return The bytes for ext.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }

    /**
     * 定义一个json
     * <p>
     * <code>string ext = 9;</code>
     *
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * 定义一个json
     * <p>
     * <code>string ext = 9;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * 定义一个json
     * <p>
     * <code>string ext = 9;</code>
     *
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();
    }

    public static StickersMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StickersMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StickersMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StickersMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StickersMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StickersMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StickersMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StickersMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StickersMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StickersMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StickersMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StickersMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StickersMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 表情消息
     * <p>
     * Protobuf type {@code com.owen.im.proto.message.StickersMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StickersMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.StickersMessage)
            StickersMessageOrBuilder {
        // Construct using com.owen.im.proto.message.StickersMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * 高
         * <p>
         * <code>int32 height = 1;</code>
         *
         * @return The height.
         */
        @java.lang.Override
        public int getHeight() {
            return instance.getHeight();
        }

        /**
         * 高
         * <p>
         * <code>int32 height = 1;</code>
         *
         * @param value The height to set.
         */
        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }

        /**
         * 高
         * <p>
         * <code>int32 height = 1;</code>
         */
        public Builder clearHeight() {
            copyOnWrite();
            instance.clearHeight();
            return this;
        }

        /**
         * 宽
         * <p>
         * <code>int32 width = 2;</code>
         *
         * @return The width.
         */
        @java.lang.Override
        public int getWidth() {
            return instance.getWidth();
        }

        /**
         * 宽
         * <p>
         * <code>int32 width = 2;</code>
         *
         * @param value The width to set.
         */
        public Builder setWidth(int value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }

        /**
         * 宽
         * <p>
         * <code>int32 width = 2;</code>
         */
        public Builder clearWidth() {
            copyOnWrite();
            instance.clearWidth();
            return this;
        }

        /**
         * 大小
         * <p>
         * <code>int64 size = 3;</code>
         *
         * @return The size.
         */
        @java.lang.Override
        public long getSize() {
            return instance.getSize();
        }

        /**
         * 大小
         * <p>
         * <code>int64 size = 3;</code>
         *
         * @param value The size to set.
         */
        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        /**
         * 大小
         * <p>
         * <code>int64 size = 3;</code>
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }

        /**
         * 名字
         * <p>
         * <code>string name = 4;</code>
         *
         * @return The name.
         */
        @java.lang.Override
        public String getName() {
            return instance.getName();
        }

        /**
         * 名字
         * <p>
         * <code>string name = 4;</code>
         *
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * 名字
         * <p>
         * <code>string name = 4;</code>
         *
         * @param value The name to set.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * 名字
         * <p>
         * <code>string name = 4;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * 名字
         * <p>
         * <code>string name = 4;</code>
         *
         * @param value The bytes for name to set.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * 表情的唯一id
         * <p>
         * <code>string id = 5;</code>
         *
         * @return The id.
         */
        @java.lang.Override
        public String getId() {
            return instance.getId();
        }

        /**
         * 表情的唯一id
         * <p>
         * <code>string id = 5;</code>
         *
         * @return The bytes for id.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * 表情的唯一id
         * <p>
         * <code>string id = 5;</code>
         *
         * @param value The id to set.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * 表情的唯一id
         * <p>
         * <code>string id = 5;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * 表情的唯一id
         * <p>
         * <code>string id = 5;</code>
         *
         * @param value The bytes for id to set.
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * 缩略图url
         * <p>
         * <code>string thumbImg = 6;</code>
         *
         * @return The thumbImg.
         */
        @java.lang.Override
        public String getThumbImg() {
            return instance.getThumbImg();
        }

        /**
         * 缩略图url
         * <p>
         * <code>string thumbImg = 6;</code>
         *
         * @return The bytes for thumbImg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getThumbImgBytes() {
            return instance.getThumbImgBytes();
        }

        /**
         * 缩略图url
         * <p>
         * <code>string thumbImg = 6;</code>
         *
         * @param value The thumbImg to set.
         */
        public Builder setThumbImg(
                String value) {
            copyOnWrite();
            instance.setThumbImg(value);
            return this;
        }

        /**
         * 缩略图url
         * <p>
         * <code>string thumbImg = 6;</code>
         */
        public Builder clearThumbImg() {
            copyOnWrite();
            instance.clearThumbImg();
            return this;
        }

        /**
         * 缩略图url
         * <p>
         * <code>string thumbImg = 6;</code>
         *
         * @param value The bytes for thumbImg to set.
         */
        public Builder setThumbImgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setThumbImgBytes(value);
            return this;
        }

        /**
         * 图片url
         * <p>
         * <code>string img = 7;</code>
         *
         * @return The img.
         */
        @java.lang.Override
        public String getImg() {
            return instance.getImg();
        }

        /**
         * 图片url
         * <p>
         * <code>string img = 7;</code>
         *
         * @return The bytes for img.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImgBytes() {
            return instance.getImgBytes();
        }

        /**
         * 图片url
         * <p>
         * <code>string img = 7;</code>
         *
         * @param value The img to set.
         */
        public Builder setImg(
                String value) {
            copyOnWrite();
            instance.setImg(value);
            return this;
        }

        /**
         * 图片url
         * <p>
         * <code>string img = 7;</code>
         */
        public Builder clearImg() {
            copyOnWrite();
            instance.clearImg();
            return this;
        }

        /**
         * 图片url
         * <p>
         * <code>string img = 7;</code>
         *
         * @param value The bytes for img to set.
         */
        public Builder setImgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImgBytes(value);
            return this;
        }

        /**
         * 是否是被清空的表情缩略图(同一个表情包最后一个表情属性)
         * <p>
         * <code>bool isStickersSet = 8;</code>
         *
         * @return The isStickersSet.
         */
        @java.lang.Override
        public boolean getIsStickersSet() {
            return instance.getIsStickersSet();
        }

        /**
         * 是否是被清空的表情缩略图(同一个表情包最后一个表情属性)
         * <p>
         * <code>bool isStickersSet = 8;</code>
         *
         * @param value The isStickersSet to set.
         */
        public Builder setIsStickersSet(boolean value) {
            copyOnWrite();
            instance.setIsStickersSet(value);
            return this;
        }

        /**
         * 是否是被清空的表情缩略图(同一个表情包最后一个表情属性)
         * <p>
         * <code>bool isStickersSet = 8;</code>
         */
        public Builder clearIsStickersSet() {
            copyOnWrite();
            instance.clearIsStickersSet();
            return this;
        }

        /**
         * 定义一个json
         * <p>
         * <code>string ext = 9;</code>
         *
         * @return The ext.
         */
        @java.lang.Override
        public String getExt() {
            return instance.getExt();
        }

        /**
         * 定义一个json
         * <p>
         * <code>string ext = 9;</code>
         *
         * @return The bytes for ext.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * 定义一个json
         * <p>
         * <code>string ext = 9;</code>
         *
         * @param value The ext to set.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * 定义一个json
         * <p>
         * <code>string ext = 9;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * 定义一个json
         * <p>
         * <code>string ext = 9;</code>
         *
         * @param value The bytes for ext to set.
         */
        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.StickersMessage)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StickersMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "height_",
                        "width_",
                        "size_",
                        "name_",
                        "id_",
                        "thumbImg_",
                        "img_",
                        "isStickersSet_",
                        "ext_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0002\u0004" +
                                "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0007\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<StickersMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (StickersMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<StickersMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.StickersMessage)
    private static final StickersMessage DEFAULT_INSTANCE;

    static {
        StickersMessage defaultInstance = new StickersMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                StickersMessage.class, defaultInstance);
    }

    public static StickersMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StickersMessage> PARSER;

    public static com.google.protobuf.Parser<StickersMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
