package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMMessage extends
        com.google.protobuf.GeneratedMessageLite<
                IMMessage, IMMessage.Builder> implements
        IMMessageOrBuilder {
    private IMMessage() {
        dataType_ = 0;
    }

    /**
     * <pre>
     * 消息类型枚举
     * </pre>
     */
    public enum DataType
            implements com.google.protobuf.Internal.EnumLite {
        IMAuthMessage(0),
        IMAuthMessageAck(1),
        IMChatMessage(2),
        IMChatMessageACK(3),
        IMChatMessageToACK(4),
        IMPingMessage(5),
        IMPongMessage(6),
        IMOffLineMessage(7),
        IMServerMessage(8),
        UNRECOGNIZED(-1),
        ;

        public static final int IMAuthMessage_VALUE = 0;
        public static final int IMAuthMessageAck_VALUE = 1;
        public static final int IMChatMessage_VALUE = 2;
        public static final int IMChatMessageACK_VALUE = 3;
        public static final int IMChatMessageToACK_VALUE = 4;
        public static final int IMPingMessage_VALUE = 5;
        public static final int IMPongMessage_VALUE = 6;
        public static final int IMOffLineMessage_VALUE = 7;
        public static final int IMServerMessage_VALUE = 8;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataType valueOf(int value) {
            return forNumber(value);
        }

        public static DataType forNumber(int value) {
            switch (value) {
                case 0:
                    return IMAuthMessage;
                case 1:
                    return IMAuthMessageAck;
                case 2:
                    return IMChatMessage;
                case 3:
                    return IMChatMessageACK;
                case 4:
                    return IMChatMessageToACK;
                case 5:
                    return IMPingMessage;
                case 6:
                    return IMPongMessage;
                case 7:
                    return IMOffLineMessage;
                case 8:
                    return IMServerMessage;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DataType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                DataType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
                    public DataType findValueByNumber(int number) {
                        return DataType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return DataTypeVerifier.INSTANCE;
        }

        public static final class DataTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new DataTypeVerifier();

            public boolean isInRange(int number) {
                return DataType.forNumber(number) != null;
            }

            private DataTypeVerifier() {
            }
        }

        private final int value;

        private DataType(int value) {
            this.value = value;
        }
    }

    private int dataBodyCase_ = 0;
    private java.lang.Object dataBody_;

    public enum DataBodyCase {
        CHATMESSAGE(2),
        CHATMESSAGEACK(3),
        CHATMESSAGETOACK(4),
        AUTHMESSAGE(5),
        AUTHMESSAGEACK(6),
        PINGMESSAGE(7),
        PONGMESSAGE(8),
        OFFLINEMESSAGE(9),
        SERVERMESSAGE(10),
        DATABODY_NOT_SET(0);

        private final int value;

        private DataBodyCase(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataBodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataBodyCase forNumber(int value) {
            switch (value) {
                case 2:
                    return CHATMESSAGE;
                case 3:
                    return CHATMESSAGEACK;
                case 4:
                    return CHATMESSAGETOACK;
                case 5:
                    return AUTHMESSAGE;
                case 6:
                    return AUTHMESSAGEACK;
                case 7:
                    return PINGMESSAGE;
                case 8:
                    return PONGMESSAGE;
                case 9:
                    return OFFLINEMESSAGE;
                case 10:
                    return SERVERMESSAGE;
                case 0:
                    return DATABODY_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    public DataBodyCase
    getDataBodyCase() {
        return DataBodyCase.forNumber(
                dataBodyCase_);
    }

    private void clearDataBody() {
        dataBodyCase_ = 0;
        dataBody_ = null;
    }


    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private int dataType_;

    /**
     * @return The enum numeric value on the wire for dataType.
     */
    @Override
    public int getDataTypeValue() {
        return dataType_;
    }

    /**
     * @param value The enum numeric value on the wire for dataType.
     */
    private void setDataTypeValue(int value) {
        dataType_ = value;
    }

    /**
     * @return The dataType.
     */
    @Override
    public DataType getDataType() {
        DataType result = DataType.forNumber(dataType_);
        return result == null ? DataType.UNRECOGNIZED : result;
    }

    /**
     * @param value The dataType to set.
     */
    private void setDataType(DataType value) {
        dataType_ = value.getNumber();
    }

    private void clearDataType() {
        dataType_ = 0;
    }

    public static final int CHATMESSAGE_FIELD_NUMBER = 2;

    /**
     * @return Whether the chatMessage field is set.
     */
    public boolean hasChatMessage() {
        return dataBodyCase_ == 2;
    }

    /**
     * @return The chatMessage.
     */
    @Override
    public IMChatMessage getChatMessage() {
        if (dataBodyCase_ == 2) {
            return (IMChatMessage) dataBody_;
        }
        return IMChatMessage.getDefaultInstance();
    }

    private void setChatMessage(IMChatMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 2;
    }

    private void mergeChatMessage(IMChatMessage value) {
        value.getClass();
        if (dataBodyCase_ == 2 &&
                dataBody_ != IMChatMessage.getDefaultInstance()) {
            dataBody_ = IMChatMessage.newBuilder((IMChatMessage) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 2;
    }

    private void clearChatMessage() {
        if (dataBodyCase_ == 2) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int CHATMESSAGEACK_FIELD_NUMBER = 3;

    /**
     * @return Whether the chatMessageAck field is set.
     */
    public boolean hasChatMessageAck() {
        return dataBodyCase_ == 3;
    }

    /**
     * @return The chatMessageAck.
     */
    @Override
    public IMChatMessageACK getChatMessageAck() {
        if (dataBodyCase_ == 3) {
            return (IMChatMessageACK) dataBody_;
        }
        return IMChatMessageACK.getDefaultInstance();
    }

    private void setChatMessageAck(IMChatMessageACK value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 3;
    }

    private void mergeChatMessageAck(IMChatMessageACK value) {
        value.getClass();
        if (dataBodyCase_ == 3 &&
                dataBody_ != IMChatMessageACK.getDefaultInstance()) {
            dataBody_ = IMChatMessageACK.newBuilder((IMChatMessageACK) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 3;
    }

    private void clearChatMessageAck() {
        if (dataBodyCase_ == 3) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int CHATMESSAGETOACK_FIELD_NUMBER = 4;

    /**
     * @return Whether the chatMessageToACK field is set.
     */
    public boolean hasChatMessageToACK() {
        return dataBodyCase_ == 4;
    }

    /**
     * @return The chatMessageToACK.
     */
    @Override
    public IMChatMessageToACK getChatMessageToACK() {
        if (dataBodyCase_ == 4) {
            return (IMChatMessageToACK) dataBody_;
        }
        return IMChatMessageToACK.getDefaultInstance();
    }

    private void setChatMessageToACK(IMChatMessageToACK value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 4;
    }

    private void mergeChatMessageToACK(IMChatMessageToACK value) {
        value.getClass();
        if (dataBodyCase_ == 4 &&
                dataBody_ != IMChatMessageToACK.getDefaultInstance()) {
            dataBody_ = IMChatMessageToACK.newBuilder((IMChatMessageToACK) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 4;
    }

    private void clearChatMessageToACK() {
        if (dataBodyCase_ == 4) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int AUTHMESSAGE_FIELD_NUMBER = 5;

    /**
     * @return Whether the authMessage field is set.
     */
    public boolean hasAuthMessage() {
        return dataBodyCase_ == 5;
    }

    /**
     * @return The authMessage.
     */
    @Override
    public IMAuthMessage getAuthMessage() {
        if (dataBodyCase_ == 5) {
            return (IMAuthMessage) dataBody_;
        }
        return IMAuthMessage.getDefaultInstance();
    }

    private void setAuthMessage(IMAuthMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 5;
    }

    private void mergeAuthMessage(IMAuthMessage value) {
        value.getClass();
        if (dataBodyCase_ == 5 &&
                dataBody_ != IMAuthMessage.getDefaultInstance()) {
            dataBody_ = IMAuthMessage.newBuilder((IMAuthMessage) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 5;
    }

    private void clearAuthMessage() {
        if (dataBodyCase_ == 5) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int AUTHMESSAGEACK_FIELD_NUMBER = 6;

    /**
     * @return Whether the authMessageAck field is set.
     */
    public boolean hasAuthMessageAck() {
        return dataBodyCase_ == 6;
    }

    /**
     * @return The authMessageAck.
     */
    @Override
    public IMAuthMessageACK getAuthMessageAck() {
        if (dataBodyCase_ == 6) {
            return (IMAuthMessageACK) dataBody_;
        }
        return IMAuthMessageACK.getDefaultInstance();
    }

    private void setAuthMessageAck(IMAuthMessageACK value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 6;
    }

    private void mergeAuthMessageAck(IMAuthMessageACK value) {
        value.getClass();
        if (dataBodyCase_ == 6 &&
                dataBody_ != IMAuthMessageACK.getDefaultInstance()) {
            dataBody_ = IMAuthMessageACK.newBuilder((IMAuthMessageACK) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 6;
    }

    private void clearAuthMessageAck() {
        if (dataBodyCase_ == 6) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int PINGMESSAGE_FIELD_NUMBER = 7;

    /**
     * @return Whether the pingMessage field is set.
     */
    public boolean hasPingMessage() {
        return dataBodyCase_ == 7;
    }

    /**
     * @return The pingMessage.
     */
    @Override
    public IMPingMessage getPingMessage() {
        if (dataBodyCase_ == 7) {
            return (IMPingMessage) dataBody_;
        }
        return IMPingMessage.getDefaultInstance();
    }

    private void setPingMessage(IMPingMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 7;
    }

    private void mergePingMessage(IMPingMessage value) {
        value.getClass();
        if (dataBodyCase_ == 7 &&
                dataBody_ != IMPingMessage.getDefaultInstance()) {
            dataBody_ = IMPingMessage.newBuilder((IMPingMessage) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 7;
    }

    private void clearPingMessage() {
        if (dataBodyCase_ == 7) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int PONGMESSAGE_FIELD_NUMBER = 8;

    /**
     * @return Whether the pongMessage field is set.
     */
    public boolean hasPongMessage() {
        return dataBodyCase_ == 8;
    }

    /**
     * @return The pongMessage.
     */
    @Override
    public IMPongMessage getPongMessage() {
        if (dataBodyCase_ == 8) {
            return (IMPongMessage) dataBody_;
        }
        return IMPongMessage.getDefaultInstance();
    }

    private void setPongMessage(IMPongMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 8;
    }

    private void mergePongMessage(IMPongMessage value) {
        value.getClass();
        if (dataBodyCase_ == 8 &&
                dataBody_ != IMPongMessage.getDefaultInstance()) {
            dataBody_ = IMPongMessage.newBuilder((IMPongMessage) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 8;
    }

    private void clearPongMessage() {
        if (dataBodyCase_ == 8) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int OFFLINEMESSAGE_FIELD_NUMBER = 9;

    /**
     * @return Whether the offLineMessage field is set.
     */
    public boolean hasOffLineMessage() {
        return dataBodyCase_ == 9;
    }

    /**
     * @return The offLineMessage.
     */
    @Override
    public IMOffLineMessage getOffLineMessage() {
        if (dataBodyCase_ == 9) {
            return (IMOffLineMessage) dataBody_;
        }
        return IMOffLineMessage.getDefaultInstance();
    }

    private void setOffLineMessage(IMOffLineMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 9;
    }

    private void mergeOffLineMessage(IMOffLineMessage value) {
        value.getClass();
        if (dataBodyCase_ == 9 &&
                dataBody_ != IMOffLineMessage.getDefaultInstance()) {
            dataBody_ = IMOffLineMessage.newBuilder((IMOffLineMessage) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 9;
    }

    private void clearOffLineMessage() {
        if (dataBodyCase_ == 9) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int SERVERMESSAGE_FIELD_NUMBER = 10;

    /**
     * @return Whether the serverMessage field is set.
     */
    public boolean hasServerMessage() {
        return dataBodyCase_ == 10;
    }

    /**
     * @return The serverMessage.
     */
    @Override
    public IMServerMessage getServerMessage() {
        if (dataBodyCase_ == 10) {
            return (IMServerMessage) dataBody_;
        }
        return IMServerMessage.getDefaultInstance();
    }

    private void setServerMessage(IMServerMessage value) {
        value.getClass();
        dataBody_ = value;
        dataBodyCase_ = 10;
    }

    private void mergeServerMessage(IMServerMessage value) {
        value.getClass();
        if (dataBodyCase_ == 10 &&
                dataBody_ != IMServerMessage.getDefaultInstance()) {
            dataBody_ = IMServerMessage.newBuilder((IMServerMessage) dataBody_).mergeFrom(value).buildPartial();
        } else {
            dataBody_ = value;
        }
        dataBodyCase_ = 10;
    }

    private void clearServerMessage() {
        if (dataBodyCase_ == 10) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static IMMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<IMMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final IMMessage DEFAULT_INSTANCE;

    static {
        IMMessage defaultInstance = new IMMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                IMMessage.class, defaultInstance);
    }

    public static IMMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "dataBody_",
                        "dataBodyCase_",
                        "dataType_",
                        IMChatMessage.class,
                        IMChatMessageACK.class,
                        IMChatMessageToACK.class,
                        IMAuthMessage.class,
                        IMAuthMessageACK.class,
                        IMPingMessage.class,
                        IMPongMessage.class,
                        IMOffLineMessage.class,
                        IMServerMessage.class,
                };
                String info =
                        "\u0000\n\u0001\u0000\u0001\n\n\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000" +
                                "\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IMMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMMessage>(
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

    private static volatile com.google.protobuf.Parser<IMMessage> PARSER;


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMMessage, Builder> implements
            IMMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The enum numeric value on the wire for dataType.
         */
        @Override
        public int getDataTypeValue() {
            return instance.getDataTypeValue();
        }

        /**
         * @param value The enum numeric value on the wire for dataType.
         * @return This builder for chaining.
         */
        public Builder setDataTypeValue(int value) {
            copyOnWrite();
            instance.setDataTypeValue(value);
            return this;
        }

        /**
         * @return The dataType.
         */
        @Override
        public DataType getDataType() {
            return instance.getDataType();
        }

        /**
         * @param value The dataType to set.
         * @return This builder for chaining.
         */
        public Builder setDataType(DataType value) {
            copyOnWrite();
            instance.setDataType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDataType() {
            copyOnWrite();
            instance.clearDataType();
            return this;
        }

        /**
         * @return Whether the chatMessage field is set.
         */
        @Override
        public boolean hasChatMessage() {
            return instance.hasChatMessage();
        }

        /**
         * @return The chatMessage.
         */
        @Override
        public IMChatMessage getChatMessage() {
            return instance.getChatMessage();
        }

        public Builder setChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.setChatMessage(value);
            return this;
        }

        public Builder setChatMessage(
                IMChatMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setChatMessage(builderForValue.build());
            return this;
        }

        public Builder mergeChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.mergeChatMessage(value);
            return this;
        }

        public Builder clearChatMessage() {
            copyOnWrite();
            instance.clearChatMessage();
            return this;
        }

        /**
         * @return Whether the chatMessageAck field is set.
         */
        @Override
        public boolean hasChatMessageAck() {
            return instance.hasChatMessageAck();
        }

        /**
         * @return The chatMessageAck.
         */
        @Override
        public IMChatMessageACK getChatMessageAck() {
            return instance.getChatMessageAck();
        }

        public Builder setChatMessageAck(IMChatMessageACK value) {
            copyOnWrite();
            instance.setChatMessageAck(value);
            return this;
        }

        public Builder setChatMessageAck(
                IMChatMessageACK.Builder builderForValue) {
            copyOnWrite();
            instance.setChatMessageAck(builderForValue.build());
            return this;
        }

        public Builder mergeChatMessageAck(IMChatMessageACK value) {
            copyOnWrite();
            instance.mergeChatMessageAck(value);
            return this;
        }

        public Builder clearChatMessageAck() {
            copyOnWrite();
            instance.clearChatMessageAck();
            return this;
        }

        /**
         * @return Whether the chatMessageToACK field is set.
         */
        @Override
        public boolean hasChatMessageToACK() {
            return instance.hasChatMessageToACK();
        }

        /**
         * @return The chatMessageToACK.
         */
        @Override
        public IMChatMessageToACK getChatMessageToACK() {
            return instance.getChatMessageToACK();
        }

        public Builder setChatMessageToACK(IMChatMessageToACK value) {
            copyOnWrite();
            instance.setChatMessageToACK(value);
            return this;
        }

        public Builder setChatMessageToACK(
                IMChatMessageToACK.Builder builderForValue) {
            copyOnWrite();
            instance.setChatMessageToACK(builderForValue.build());
            return this;
        }

        public Builder mergeChatMessageToACK(IMChatMessageToACK value) {
            copyOnWrite();
            instance.mergeChatMessageToACK(value);
            return this;
        }

        public Builder clearChatMessageToACK() {
            copyOnWrite();
            instance.clearChatMessageToACK();
            return this;
        }

        /**
         * @return Whether the authMessage field is set.
         */
        @Override
        public boolean hasAuthMessage() {
            return instance.hasAuthMessage();
        }

        /**
         * @return The authMessage.
         */
        @Override
        public IMAuthMessage getAuthMessage() {
            return instance.getAuthMessage();
        }

        public Builder setAuthMessage(IMAuthMessage value) {
            copyOnWrite();
            instance.setAuthMessage(value);
            return this;
        }

        public Builder setAuthMessage(
                IMAuthMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setAuthMessage(builderForValue.build());
            return this;
        }

        public Builder mergeAuthMessage(IMAuthMessage value) {
            copyOnWrite();
            instance.mergeAuthMessage(value);
            return this;
        }

        public Builder clearAuthMessage() {
            copyOnWrite();
            instance.clearAuthMessage();
            return this;
        }

        /**
         * @return Whether the authMessageAck field is set.
         */
        @Override
        public boolean hasAuthMessageAck() {
            return instance.hasAuthMessageAck();
        }

        /**
         * @return The authMessageAck.
         */
        @Override
        public IMAuthMessageACK getAuthMessageAck() {
            return instance.getAuthMessageAck();
        }

        public Builder setAuthMessageAck(IMAuthMessageACK value) {
            copyOnWrite();
            instance.setAuthMessageAck(value);
            return this;
        }

        public Builder setAuthMessageAck(
                IMAuthMessageACK.Builder builderForValue) {
            copyOnWrite();
            instance.setAuthMessageAck(builderForValue.build());
            return this;
        }

        public Builder mergeAuthMessageAck(IMAuthMessageACK value) {
            copyOnWrite();
            instance.mergeAuthMessageAck(value);
            return this;
        }

        public Builder clearAuthMessageAck() {
            copyOnWrite();
            instance.clearAuthMessageAck();
            return this;
        }

        /**
         * @return Whether the pingMessage field is set.
         */
        @Override
        public boolean hasPingMessage() {
            return instance.hasPingMessage();
        }

        /**
         * @return The pingMessage.
         */
        @Override
        public IMPingMessage getPingMessage() {
            return instance.getPingMessage();
        }

        public Builder setPingMessage(IMPingMessage value) {
            copyOnWrite();
            instance.setPingMessage(value);
            return this;
        }

        public Builder setPingMessage(
                IMPingMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setPingMessage(builderForValue.build());
            return this;
        }

        public Builder mergePingMessage(IMPingMessage value) {
            copyOnWrite();
            instance.mergePingMessage(value);
            return this;
        }

        public Builder clearPingMessage() {
            copyOnWrite();
            instance.clearPingMessage();
            return this;
        }

        /**
         * @return Whether the pongMessage field is set.
         */
        @Override
        public boolean hasPongMessage() {
            return instance.hasPongMessage();
        }

        /**
         * @return The pongMessage.
         */
        @Override
        public IMPongMessage getPongMessage() {
            return instance.getPongMessage();
        }

        public Builder setPongMessage(IMPongMessage value) {
            copyOnWrite();
            instance.setPongMessage(value);
            return this;
        }

        public Builder setPongMessage(
                IMPongMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setPongMessage(builderForValue.build());
            return this;
        }

        public Builder mergePongMessage(IMPongMessage value) {
            copyOnWrite();
            instance.mergePongMessage(value);
            return this;
        }

        public Builder clearPongMessage() {
            copyOnWrite();
            instance.clearPongMessage();
            return this;
        }

        /**
         * @return Whether the offLineMessage field is set.
         */
        @Override
        public boolean hasOffLineMessage() {
            return instance.hasOffLineMessage();
        }

        /**
         * @return The offLineMessage.
         */
        @Override
        public IMOffLineMessage getOffLineMessage() {
            return instance.getOffLineMessage();
        }

        public Builder setOffLineMessage(IMOffLineMessage value) {
            copyOnWrite();
            instance.setOffLineMessage(value);
            return this;
        }

        public Builder setOffLineMessage(
                IMOffLineMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setOffLineMessage(builderForValue.build());
            return this;
        }

        public Builder mergeOffLineMessage(IMOffLineMessage value) {
            copyOnWrite();
            instance.mergeOffLineMessage(value);
            return this;
        }

        public Builder clearOffLineMessage() {
            copyOnWrite();
            instance.clearOffLineMessage();
            return this;
        }

        /**
         * @return Whether the serverMessage field is set.
         */
        @Override
        public boolean hasServerMessage() {
            return instance.hasServerMessage();
        }

        /**
         * @return The serverMessage.
         */
        @Override
        public IMServerMessage getServerMessage() {
            return instance.getServerMessage();
        }

        public Builder setServerMessage(IMServerMessage value) {
            copyOnWrite();
            instance.setServerMessage(value);
            return this;
        }

        public Builder setServerMessage(
                IMServerMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setServerMessage(builderForValue.build());
            return this;
        }

        public Builder mergeServerMessage(IMServerMessage value) {
            copyOnWrite();
            instance.mergeServerMessage(value);
            return this;
        }

        public Builder clearServerMessage() {
            copyOnWrite();
            instance.clearServerMessage();
            return this;
        }

        @Override
        public DataBodyCase
        getDataBodyCase() {
            return instance.getDataBodyCase();
        }

        public Builder clearDataBody() {
            copyOnWrite();
            instance.clearDataBody();
            return this;
        }
    }
}
