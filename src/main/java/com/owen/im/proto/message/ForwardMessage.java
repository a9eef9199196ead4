package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ForwardMessage extends
        GeneratedMessageLite<ForwardMessage, ForwardMessage.Builder> implements
        ForwardMessageOrBuilder {
    private ForwardMessage() {
        title_ = "";
        messageList_ = emptyProtobufList();
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    /**
     * <code>int32 type = 1;</code>
     */
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 type = 1;</code>
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <code>int32 type = 1;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;

    /**
     * <pre>
     * 聊天记录标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public String getTitle() {
        return title_;
    }

    /**
     * <pre>
     * 聊天记录标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     * 聊天记录标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <pre>
     * 聊天记录标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     * 聊天记录标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int MESSAGELIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<IMChatMessage> messageList_;

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public List<IMChatMessage> getMessageListList() {
        return messageList_;
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public List<? extends IMChatMessageOrBuilder>
    getMessageListOrBuilderList() {
        return messageList_;
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public int getMessageListCount() {
        return messageList_.size();
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public IMChatMessage getMessageList(int index) {
        return messageList_.get(index);
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public IMChatMessageOrBuilder getMessageListOrBuilder(
            int index) {
        return messageList_.get(index);
    }

    private void ensureMessageListIsMutable() {
        Internal.ProtobufList<IMChatMessage> tmp = messageList_;
        if (!tmp.isModifiable()) {
            messageList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void setMessageList(
            int index, IMChatMessage value) {
        value.getClass();
        ensureMessageListIsMutable();
        messageList_.set(index, value);
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void addMessageList(IMChatMessage value) {
        value.getClass();
        ensureMessageListIsMutable();
        messageList_.add(value);
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void addMessageList(
            int index, IMChatMessage value) {
        value.getClass();
        ensureMessageListIsMutable();
        messageList_.add(index, value);
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void addAllMessageList(
            Iterable<? extends IMChatMessage> values) {
        ensureMessageListIsMutable();
        AbstractMessageLite.addAll(
                values, messageList_);
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void clearMessageList() {
        messageList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 被转发消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void removeMessageList(int index) {
        ensureMessageListIsMutable();
        messageList_.remove(index);
    }

    public static ForwardMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ForwardMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ForwardMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ForwardMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 转发消息
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ForwardMessage, Builder> implements
            ForwardMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 type = 1;</code>
         */
        public int getType() {
            return instance.getType();
        }

        /**
         * <code>int32 type = 1;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>int32 type = 1;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }


        /**
         * <pre>
         * 聊天记录标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <pre>
         * 聊天记录标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <pre>
         * 聊天记录标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <pre>
         * 聊天记录标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <pre>
         * 聊天记录标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }


        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public List<IMChatMessage> getMessageListList() {
            return Collections.unmodifiableList(
                    ((ForwardMessage) instance).getMessageListList());
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public int getMessageListCount() {
            return instance.getMessageListCount();
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public IMChatMessage getMessageList(int index) {
            return instance.getMessageList(index);
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder setMessageList(
                int index, IMChatMessage value) {
            copyOnWrite();
            instance.setMessageList(index, value);
            return this;
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder setMessageList(
                int index, IMChatMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setMessageList(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder addMessageList(IMChatMessage value) {
            copyOnWrite();
            instance.addMessageList(value);
            return this;
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder addMessageList(
                int index, IMChatMessage value) {
            copyOnWrite();
            instance.addMessageList(index, value);
            return this;
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder addMessageList(
                IMChatMessage.Builder builderForValue) {
            copyOnWrite();
            instance.addMessageList(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder addMessageList(
                int index, IMChatMessage.Builder builderForValue) {
            copyOnWrite();
            instance.addMessageList(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder addAllMessageList(
                Iterable<? extends IMChatMessage> values) {
            copyOnWrite();
            instance.addAllMessageList(values);
            return this;
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder clearMessageList() {
            copyOnWrite();
            instance.clearMessageList();
            return this;
        }

        /**
         * <pre>
         * 被转发消息列表
         * </pre>
         *
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder removeMessageList(int index) {
            copyOnWrite();
            instance.removeMessageList(index);
            return this;
        }

    }

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ForwardMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names, list element class and encoded schema read by the lite runtime
                Object[] objects = {"type_", "title_", "messageList_", IMChatMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0004\u0002\u0208\u0003\u001b",
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (ForwardMessage.class) {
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

    private static final ForwardMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ForwardMessage();
        GeneratedMessageLite.registerDefaultInstance(ForwardMessage.class, DEFAULT_INSTANCE);
    }

    public static ForwardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ForwardMessage> PARSER;

    public static Parser<ForwardMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
