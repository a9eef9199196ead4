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
 * ping消息
 * </pre>
 * <p>
 * Protobuf type {@code com.owen.im.proto.message.IMPingMessage}
 */
public final class IMPingMessage extends GeneratedMessageLite<IMPingMessage, IMPingMessage.Builder> implements
        IMPingMessageOrBuilder {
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
    private static final IMPingMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<IMPingMessage> PARSER;

    static {
        IMPingMessage defaultInstance = new IMPingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IMPingMessage.class, defaultInstance);
    }

    private String msgId_;
    private String userId_;

    private IMPingMessage() {
        super();
        msgId_ = "";
        userId_ = "";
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
     * 用户id
     * </pre>
     * <p>
     * string user_id = 2;
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    public static IMPingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IMPingMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMPingMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<IMPingMessage> parser() {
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
                return new IMPingMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "userId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMPingMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMPingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMPingMessage>(DEFAULT_INSTANCE);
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

    public static Builder newBuilder(IMPingMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IMPingMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMPingMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMPingMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMPingMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMPingMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMPingMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMPingMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMPingMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMPingMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMPingMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <pre>
     * ping消息
     * </pre>
     * <p>
     * Protobuf type {@code com.owen.im.proto.message.IMPingMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            IMPingMessage, Builder> implements
            IMPingMessageOrBuilder {
        // Construct using com.owen.im.proto.message.IMPingMessage.newBuilder()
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
