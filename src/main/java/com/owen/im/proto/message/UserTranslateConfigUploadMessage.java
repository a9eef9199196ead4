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

public final class UserTranslateConfigUploadMessage extends GeneratedMessageLite<UserTranslateConfigUploadMessage, UserTranslateConfigUploadMessage.Builder> implements UserTranslateConfigUploadMessageOrBuilder {
    public static final int CHANNELNAME_FIELD_NUMBER = 7;
    public static final int CHANNEL_FIELD_NUMBER = 5;
    private static final UserTranslateConfigUploadMessage DEFAULT_INSTANCE = new UserTranslateConfigUploadMessage();
    public static final int DIALOGID_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    private static volatile Parser<UserTranslateConfigUploadMessage> PARSER = null;
    public static final int RECEIVE_CHANNEL_FIELD_NUMBER = 10;
    public static final int RECEIVE_CHANNEL_NAME_FIELD_NUMBER = 12;
    public static final int RECEIVE_TARGET_LANG_FIELD_NUMBER = 11;
    public static final int RECEIVE_TARGET_LANG_NAME_FIELD_NUMBER = 13;
    public static final int RECEIVE_TRANSLATE_SWITCH_FIELD_NUMBER = 9;
    public static final int TARGETLANGNAME_FIELD_NUMBER = 8;
    public static final int TARGETLANG_FIELD_NUMBER = 6;
    public static final int TRANSLATE_SWITCH_FIELD_NUMBER = 3;
    private long id_;
    private long level_;
    private long receiveTranslateSwitch_;
    private long translateSwitch_;
    private String dialogId_ = "";
    private String channel_ = "";
    private String targetLang_ = "";
    private String channelName_ = "";
    private String targetLangName_ = "";
    private String receiveChannel_ = "";
    private String receiveTargetLang_ = "";
    private String receiveChannelName_ = "";
    private String receiveTargetLangName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserTranslateConfigUploadMessage.class, DEFAULT_INSTANCE);
    }

    private UserTranslateConfigUploadMessage() {
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void clearChannelName() {
        this.channelName_ = getDefaultInstance().getChannelName();
    }

    private void clearDialogId() {
        this.dialogId_ = getDefaultInstance().getDialogId();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    private void clearReceiveChannel() {
        this.receiveChannel_ = getDefaultInstance().getReceiveChannel();
    }

    private void clearReceiveChannelName() {
        this.receiveChannelName_ = getDefaultInstance().getReceiveChannelName();
    }

    private void clearReceiveTargetLang() {
        this.receiveTargetLang_ = getDefaultInstance().getReceiveTargetLang();
    }

    private void clearReceiveTargetLangName() {
        this.receiveTargetLangName_ = getDefaultInstance().getReceiveTargetLangName();
    }

    private void clearReceiveTranslateSwitch() {
        this.receiveTranslateSwitch_ = 0;
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    private void clearTargetLangName() {
        this.targetLangName_ = getDefaultInstance().getTargetLangName();
    }

    private void clearTranslateSwitch() {
        this.translateSwitch_ = 0;
    }

    public static UserTranslateConfigUploadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserTranslateConfigUploadMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (UserTranslateConfigUploadMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserTranslateConfigUploadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChannel(String value) {
        if (value != null) {
            this.channel_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    private void setChannelName(String value) {
        if (value != null) {
            this.channelName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setChannelNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.channelName_ = value.toStringUtf8();
    }

    private void setDialogId(String value) {
        if (value != null) {
            this.dialogId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDialogIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.dialogId_ = value.toStringUtf8();
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setLevel(long value) {
        this.level_ = value;
    }

    private void setReceiveChannel(String value) {
        if (value != null) {
            this.receiveChannel_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setReceiveChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.receiveChannel_ = value.toStringUtf8();
    }

    private void setReceiveChannelName(String value) {
        if (value != null) {
            this.receiveChannelName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setReceiveChannelNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.receiveChannelName_ = value.toStringUtf8();
    }

    private void setReceiveTargetLang(String value) {
        if (value != null) {
            this.receiveTargetLang_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setReceiveTargetLangBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.receiveTargetLang_ = value.toStringUtf8();
    }

    private void setReceiveTargetLangName(String value) {
        if (value != null) {
            this.receiveTargetLangName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setReceiveTargetLangNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.receiveTargetLangName_ = value.toStringUtf8();
    }

    private void setReceiveTranslateSwitch(long value) {
        this.receiveTranslateSwitch_ = value;
    }

    private void setTargetLang(String value) {
        if (value != null) {
            this.targetLang_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTargetLangBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.targetLang_ = value.toStringUtf8();
    }

    private void setTargetLangName(String value) {
        if (value != null) {
            this.targetLangName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTargetLangNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.targetLangName_ = value.toStringUtf8();
    }

    private void setTranslateSwitch(long value) {
        this.translateSwitch_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserTranslateConfigUploadMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "level_", "translateSwitch_", "dialogId_", "channel_", "targetLang_", "channelName_", "targetLangName_", "receiveTranslateSwitch_", "receiveChannel_", "receiveTargetLang_", "receiveChannelName_", "receiveTargetLangName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0002\n\u0208\u000b\u0208\f\u0208\r\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserTranslateConfigUploadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTranslateConfigUploadMessage.class) {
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

    public String getChannel() {
        return this.channel_;
    }

    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    public String getChannelName() {
        return this.channelName_;
    }

    public ByteString getChannelNameBytes() {
        return ByteString.copyFromUtf8(this.channelName_);
    }

    public String getDialogId() {
        return this.dialogId_;
    }

    public ByteString getDialogIdBytes() {
        return ByteString.copyFromUtf8(this.dialogId_);
    }

    public long getId() {
        return this.id_;
    }

    public long getLevel() {
        return this.level_;
    }

    public String getReceiveChannel() {
        return this.receiveChannel_;
    }

    public ByteString getReceiveChannelBytes() {
        return ByteString.copyFromUtf8(this.receiveChannel_);
    }

    public String getReceiveChannelName() {
        return this.receiveChannelName_;
    }

    public ByteString getReceiveChannelNameBytes() {
        return ByteString.copyFromUtf8(this.receiveChannelName_);
    }

    public String getReceiveTargetLang() {
        return this.receiveTargetLang_;
    }

    public ByteString getReceiveTargetLangBytes() {
        return ByteString.copyFromUtf8(this.receiveTargetLang_);
    }

    public String getReceiveTargetLangName() {
        return this.receiveTargetLangName_;
    }

    public ByteString getReceiveTargetLangNameBytes() {
        return ByteString.copyFromUtf8(this.receiveTargetLangName_);
    }

    public long getReceiveTranslateSwitch() {
        return this.receiveTranslateSwitch_;
    }

    public String getTargetLang() {
        return this.targetLang_;
    }

    public ByteString getTargetLangBytes() {
        return ByteString.copyFromUtf8(this.targetLang_);
    }

    public String getTargetLangName() {
        return this.targetLangName_;
    }

    public ByteString getTargetLangNameBytes() {
        return ByteString.copyFromUtf8(this.targetLangName_);
    }

    public long getTranslateSwitch() {
        return this.translateSwitch_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserTranslateConfigUploadMessage, Builder> implements UserTranslateConfigUploadMessageOrBuilder {
        private Builder() {
            super(UserTranslateConfigUploadMessage.DEFAULT_INSTANCE);
        }

        public Builder clearChannel() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearChannel();
            return this;
        }

        public Builder clearChannelName() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearChannelName();
            return this;
        }

        public Builder clearDialogId() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearDialogId();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearId();
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearLevel();
            return this;
        }

        public Builder clearReceiveChannel() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearReceiveChannel();
            return this;
        }

        public Builder clearReceiveChannelName() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearReceiveChannelName();
            return this;
        }

        public Builder clearReceiveTargetLang() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearReceiveTargetLang();
            return this;
        }

        public Builder clearReceiveTargetLangName() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearReceiveTargetLangName();
            return this;
        }

        public Builder clearReceiveTranslateSwitch() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearReceiveTranslateSwitch();
            return this;
        }

        public Builder clearTargetLang() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearTargetLang();
            return this;
        }

        public Builder clearTargetLangName() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearTargetLangName();
            return this;
        }

        public Builder clearTranslateSwitch() {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).clearTranslateSwitch();
            return this;
        }

        public String getChannel() {
            return ((UserTranslateConfigUploadMessage) this.instance).getChannel();
        }

        public ByteString getChannelBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getChannelBytes();
        }

        public String getChannelName() {
            return ((UserTranslateConfigUploadMessage) this.instance).getChannelName();
        }

        public ByteString getChannelNameBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getChannelNameBytes();
        }

        public String getDialogId() {
            return ((UserTranslateConfigUploadMessage) this.instance).getDialogId();
        }

        public ByteString getDialogIdBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getDialogIdBytes();
        }

        public long getId() {
            return ((UserTranslateConfigUploadMessage) this.instance).getId();
        }

        public long getLevel() {
            return ((UserTranslateConfigUploadMessage) this.instance).getLevel();
        }

        public String getReceiveChannel() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveChannel();
        }

        public ByteString getReceiveChannelBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveChannelBytes();
        }

        public String getReceiveChannelName() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveChannelName();
        }

        public ByteString getReceiveChannelNameBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveChannelNameBytes();
        }

        public String getReceiveTargetLang() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveTargetLang();
        }

        public ByteString getReceiveTargetLangBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveTargetLangBytes();
        }

        public String getReceiveTargetLangName() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveTargetLangName();
        }

        public ByteString getReceiveTargetLangNameBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveTargetLangNameBytes();
        }

        public long getReceiveTranslateSwitch() {
            return ((UserTranslateConfigUploadMessage) this.instance).getReceiveTranslateSwitch();
        }

        public String getTargetLang() {
            return ((UserTranslateConfigUploadMessage) this.instance).getTargetLang();
        }

        public ByteString getTargetLangBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getTargetLangBytes();
        }

        public String getTargetLangName() {
            return ((UserTranslateConfigUploadMessage) this.instance).getTargetLangName();
        }

        public ByteString getTargetLangNameBytes() {
            return ((UserTranslateConfigUploadMessage) this.instance).getTargetLangNameBytes();
        }

        public long getTranslateSwitch() {
            return ((UserTranslateConfigUploadMessage) this.instance).getTranslateSwitch();
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setChannel(value);
            return this;
        }

        public Builder setChannelBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setChannelBytes(value);
            return this;
        }

        public Builder setChannelName(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setChannelName(value);
            return this;
        }

        public Builder setChannelNameBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setChannelNameBytes(value);
            return this;
        }

        public Builder setDialogId(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setDialogId(value);
            return this;
        }

        public Builder setDialogIdBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setDialogIdBytes(value);
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setId(value);
            return this;
        }

        public Builder setLevel(long value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setLevel(value);
            return this;
        }

        public Builder setReceiveChannel(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveChannel(value);
            return this;
        }

        public Builder setReceiveChannelBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveChannelBytes(value);
            return this;
        }

        public Builder setReceiveChannelName(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveChannelName(value);
            return this;
        }

        public Builder setReceiveChannelNameBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveChannelNameBytes(value);
            return this;
        }

        public Builder setReceiveTargetLang(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveTargetLang(value);
            return this;
        }

        public Builder setReceiveTargetLangBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveTargetLangBytes(value);
            return this;
        }

        public Builder setReceiveTargetLangName(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveTargetLangName(value);
            return this;
        }

        public Builder setReceiveTargetLangNameBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveTargetLangNameBytes(value);
            return this;
        }

        public Builder setReceiveTranslateSwitch(long value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setReceiveTranslateSwitch(value);
            return this;
        }

        public Builder setTargetLang(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setTargetLang(value);
            return this;
        }

        public Builder setTargetLangBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setTargetLangBytes(value);
            return this;
        }

        public Builder setTargetLangName(String value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setTargetLangName(value);
            return this;
        }

        public Builder setTargetLangNameBytes(ByteString value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setTargetLangNameBytes(value);
            return this;
        }

        public Builder setTranslateSwitch(long value) {
            copyOnWrite();
            ((UserTranslateConfigUploadMessage) this.instance).setTranslateSwitch(value);
            return this;
        }
    }

    public static Builder newBuilder(UserTranslateConfigUploadMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserTranslateConfigUploadMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserTranslateConfigUploadMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(InputStream input) throws IOException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(CodedInputStream input) throws IOException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserTranslateConfigUploadMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
