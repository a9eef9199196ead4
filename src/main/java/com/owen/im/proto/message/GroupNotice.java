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

public final class GroupNotice extends
        GeneratedMessageLite<GroupNotice, GroupNotice.Builder> implements
        // @@protoc_insertion_point(message_implements:GroupNotice)
        GroupNoticeOrBuilder {
    private GroupNotice() {
        content_ = "";
        noticeId_ = "";
        ext_ = "";
        transContent_ = "";
    }

    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_;

    /**
     * <pre>
     *系统通知内容
     * </pre>
     *
     * <code>string content = 1;</code>
     *
     * @return The content.
     */
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     *系统通知内容
     * </pre>
     *
     * <code>string content = 1;</code>
     *
     * @return The bytes for content.
     */
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     *系统通知内容
     * </pre>
     *
     * <code>string content = 1;</code>
     *
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <pre>
     *系统通知内容
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     *系统通知内容
     * </pre>
     *
     * <code>string content = 1;</code>
     *
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int NOTICE_ID_FIELD_NUMBER = 2;
    private String noticeId_;

    /**
     * <pre>
     *系统通知id
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     *
     * @return The noticeId.
     */
    public String getNoticeId() {
        return noticeId_;
    }
    /**
     * <pre>
     *系统通知id
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     *
     * @return The bytes for noticeId.
     */
    public ByteString
    getNoticeIdBytes() {
        return ByteString.copyFromUtf8(noticeId_);
    }
    /**
     * <pre>
     *系统通知id
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     *
     * @param value The noticeId to set.
     */
    private void setNoticeId(
            String value) {
        value.getClass();

        noticeId_ = value;
    }
    /**
     * <pre>
     *系统通知id
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     */
    private void clearNoticeId() {

        noticeId_ = getDefaultInstance().getNoticeId();
    }
    /**
     * <pre>
     *系统通知id
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     *
     * @param value The bytes for noticeId to set.
     */
    private void setNoticeIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        noticeId_ = value.toStringUtf8();
    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     *
     * @return The ext.
     */
    public String getExt() {
        return ext_;
    }
    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     *
     * @return The bytes for ext.
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     *
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     *
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();
    }

    public static final int TRANS_CONTENT_FIELD_NUMBER = 4;
    private String transContent_;

    /**
     * <pre>
     *翻译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     *
     * @return The transContent.
     */
    public String getTransContent() {
        return transContent_;
    }
    /**
     * <pre>
     *翻译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     *
     * @return The bytes for transContent.
     */
    public ByteString
    getTransContentBytes() {
        return ByteString.copyFromUtf8(transContent_);
    }
    /**
     * <pre>
     *翻译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     *
     * @param value The transContent to set.
     */
    private void setTransContent(
            String value) {
        value.getClass();

        transContent_ = value;
    }
    /**
     * <pre>
     *翻译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     */
    private void clearTransContent() {

        transContent_ = getDefaultInstance().getTransContent();
    }
    /**
     * <pre>
     *翻译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     *
     * @param value The bytes for transContent to set.
     */
    private void setTransContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        transContent_ = value.toStringUtf8();
    }

    public static GroupNotice parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupNotice parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotice parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupNotice parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupNotice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotice parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupNotice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupNotice parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupNotice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupNotice parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupNotice parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupNotice prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *群系统通知
     * </pre>
     * <p>
     * Protobuf type {@code GroupNotice}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupNotice, Builder> implements
            // @@protoc_insertion_point(builder_implements:GroupNotice)
            GroupNoticeOrBuilder {
        // Construct using com.owen.im.proto.message.GroupNotice.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *系统通知内容
         * </pre>
         *
         * <code>string content = 1;</code>
         *
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         *系统通知内容
         * </pre>
         *
         * <code>string content = 1;</code>
         *
         * @return The bytes for content.
         */
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         *系统通知内容
         * </pre>
         *
         * <code>string content = 1;</code>
         *
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         *系统通知内容
         * </pre>
         *
         * <code>string content = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         *系统通知内容
         * </pre>
         *
         * <code>string content = 1;</code>
         *
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         *系统通知id
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         *
         * @return The noticeId.
         */
        @Override
        public String getNoticeId() {
            return instance.getNoticeId();
        }
        /**
         * <pre>
         *系统通知id
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         *
         * @return The bytes for noticeId.
         */
        @Override
        public ByteString
        getNoticeIdBytes() {
            return instance.getNoticeIdBytes();
        }
        /**
         * <pre>
         *系统通知id
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         *
         * @param value The noticeId to set.
         * @return This builder for chaining.
         */
        public Builder setNoticeId(
                String value) {
            copyOnWrite();
            instance.setNoticeId(value);
            return this;
        }
        /**
         * <pre>
         *系统通知id
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNoticeId() {
            copyOnWrite();
            instance.clearNoticeId();
            return this;
        }
        /**
         * <pre>
         *系统通知id
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         *
         * @param value The bytes for noticeId to set.
         * @return This builder for chaining.
         */
        public Builder setNoticeIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNoticeIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         *
         * @return The ext.
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         *
         * @return The bytes for ext.
         */
        @Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         *
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         *
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <pre>
         *翻译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         *
         * @return The transContent.
         */
        @Override
        public String getTransContent() {
            return instance.getTransContent();
        }
        /**
         * <pre>
         *翻译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         *
         * @return The bytes for transContent.
         */
        @Override
        public ByteString
        getTransContentBytes() {
            return instance.getTransContentBytes();
        }
        /**
         * <pre>
         *翻译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         *
         * @param value The transContent to set.
         * @return This builder for chaining.
         */
        public Builder setTransContent(
                String value) {
            copyOnWrite();
            instance.setTransContent(value);
            return this;
        }
        /**
         * <pre>
         *翻译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTransContent() {
            copyOnWrite();
            instance.clearTransContent();
            return this;
        }
        /**
         * <pre>
         *翻译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         *
         * @param value The bytes for transContent to set.
         * @return This builder for chaining.
         */
        public Builder setTransContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTransContentBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GroupNotice)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupNotice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "content_",
                        "noticeId_",
                        "ext_",
                        "transContent_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002"
                                + "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupNotice>(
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


    // @@protoc_insertion_point(class_scope:GroupNotice)
    private static final GroupNotice DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new GroupNotice();
        GeneratedMessageLite.registerDefaultInstance(
                GroupNotice.class, DEFAULT_INSTANCE);
    }

    public static GroupNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupNotice> PARSER;

    public static Parser<GroupNotice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
