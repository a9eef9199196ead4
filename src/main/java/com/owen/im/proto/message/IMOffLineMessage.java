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
 * <pre>
 * 下线消息
 * </pre>
 * <p>
 * Protobuf type {@code com.owen.im.proto.message.IMOffLineMessage}
 */
public final class IMOffLineMessage extends GeneratedMessageLite<IMOffLineMessage, IMOffLineMessage.Builder>
        implements IMOffLineMessageOrBuilder {
    /**
     * <pre>
     * 请求消息id
     * </pre>
     * <p>
     * string msg_id = 1;
     */
    public static final int MSG_ID_FIELD_NUMBER = 1;
    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * string user_id = 2;
     */
    public static final int USER_ID_FIELD_NUMBER = 2;
    /**
     * <pre>
     * 来源
     * </pre>
     * <p>
     * string source = 3;
     */
    public static final int SOURCE_FIELD_NUMBER = 3;
    private static final IMOffLineMessage DEFAULT_INSTANCE;
    private static volatile Parser<IMOffLineMessage> PARSER;

    static {
        IMOffLineMessage defaultInstance = new IMOffLineMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IMOffLineMessage.class, defaultInstance);
    }

    private String msgId_;
    private String userId_;
    private String source_;

    private IMOffLineMessage() {
        super();
        msgId_ = "";
        userId_ = "";
        source_ = "";
    }

    /**
     * <pre>
     * 请求消息id
     * </pre>
     * <p>
     * string msg_id = 1;
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    /**
     * <pre>
     * 来源
     * </pre>
     * <p>
     * string source = 3;
     */
    private void clearSource() {

        source_ = getDefaultInstance().getSource();
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * string user_id = 2;
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    public static IMOffLineMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IMOffLineMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMOffLineMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<IMOffLineMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * 请求消息id
     * </pre>
     * <p>
     * string msg_id = 1;
     */
    private void setMsgId(String value) {
        // rejects null
        value.getClass();

        msgId_ = value;
    }

    /**
     * <pre>
     * 请求消息id
     * </pre>
     * <p>
     * string msg_id = 1;
     */
    private void setMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    /**
     * <pre>
     * 来源
     * </pre>
     * <p>
     * string source = 3;
     */
    private void setSource(String value) {
        // rejects null
        value.getClass();

        source_ = value;
    }

    /**
     * <pre>
     * 来源
     * </pre>
     * <p>
     * string source = 3;
     */
    private void setSourceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * string user_id = 2;
     */
    private void setUserId(String value) {
        // rejects null
        value.getClass();

        userId_ = value;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * string user_id = 2;
     */
    private void setUserIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMOffLineMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "userId_",
                        "source_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMOffLineMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMOffLineMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<IMOffLineMessage>(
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

    /**
     * <pre>
     * 请求消息id
     * </pre>
     * <p>
     * string msg_id = 1;
     */
    @Override
    public String getMsgId() {
        return msgId_;
    }

    /**
     * <pre>
     * 请求消息id
     * </pre>
     * <p>
     * string msg_id = 1;
     */
    @Override
    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <pre>
     * 来源
     * </pre>
     * <p>
     * string source = 3;
     */
    @Override
    public String getSource() {
        return source_;
    }

    /**
     * <pre>
     * 来源
     * </pre>
     * <p>
     * string source = 3;
     */
    @Override
    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(source_);
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * string user_id = 2;
     */
    @Override
    public String getUserId() {
        return userId_;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * string user_id = 2;
     */
    @Override
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    public static Builder newBuilder(IMOffLineMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IMOffLineMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMOffLineMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMOffLineMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMOffLineMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMOffLineMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <pre>
     * 下线消息
     * </pre>
     * <p>
     * Protobuf type {@code com.owen.im.proto.message.IMOffLineMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<IMOffLineMessage, Builder>
            implements IMOffLineMessageOrBuilder {
        // Construct using com.owen.im.proto.message.IMOffLineMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 请求消息id
         * </pre>
         * <p>
         * string msg_id = 1;
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        /**
         * <pre>
         * 来源
         * </pre>
         * <p>
         * string source = 3;
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * string user_id = 2;
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <pre>
         * 请求消息id
         * </pre>
         * <p>
         * string msg_id = 1;
         */
        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }

        /**
         * <pre>
         * 请求消息id
         * </pre>
         * <p>
         * string msg_id = 1;
         */
        @Override
        public ByteString getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        /**
         * <pre>
         * 来源
         * </pre>
         * <p>
         * string source = 3;
         */
        @Override
        public String getSource() {
            return instance.getSource();
        }

        /**
         * <pre>
         * 来源
         * </pre>
         * <p>
         * string source = 3;
         */
        @Override
        public ByteString getSourceBytes() {
            return instance.getSourceBytes();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * string user_id = 2;
         */
        @Override
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * string user_id = 2;
         */
        @Override
        public ByteString getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <pre>
         * 请求消息id
         * </pre>
         * <p>
         * string msg_id = 1;
         */
        public Builder setMsgId(String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        /**
         * <pre>
         * 请求消息id
         * </pre>
         * <p>
         * string msg_id = 1;
         */
        public Builder setMsgIdBytes(ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 来源
         * </pre>
         * <p>
         * string source = 3;
         */
        public Builder setSource(String value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        /**
         * <pre>
         * 来源
         * </pre>
         * <p>
         * string source = 3;
         */
        public Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * string user_id = 2;
         */
        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * string user_id = 2;
         */
        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }
    }
}
