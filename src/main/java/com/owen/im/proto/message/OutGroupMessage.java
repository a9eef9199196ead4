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
import java.util.Objects;

public final class OutGroupMessage extends GeneratedMessageLite<OutGroupMessage, OutGroupMessage.Builder> implements OutGroupMessageOrBuilder {
    private static final OutGroupMessage DEFAULT_INSTANCE = new OutGroupMessage();
    public static final int GID_FIELD_NUMBER = 3;
    public static final int INFORM_SWITCH_FIELD_NUMBER = 6;
    public static final int INFORM_UID_FIELD_NUMBER = 7;
    public static final int NICK_FIELD_NUMBER = 2;
    private static volatile Parser<OutGroupMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 1;
    private int informSwitch_;
    private Internal.ProtobufList<String> informUid_ = emptyProtobufList();
    private String nick_ = "";
    private String gid_ = "";
    private String reason_ = "";
    private int type_;
    private String uid_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OutGroupMessage.class, DEFAULT_INSTANCE);
    }

    private OutGroupMessage() {
    }

    private void addAllInformUid(Iterable<String> iterable) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(iterable, this.informUid_);
    }

    private void addInformUid(String str) {
        Objects.requireNonNull(str);
        ensureInformUidIsMutable();
        this.informUid_.add(str);
    }

    private void addInformUidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        ensureInformUidIsMutable();
        this.informUid_.add(byteString.toStringUtf8());
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void clearInformSwitch() {
        this.informSwitch_ = 0;
    }

    private void clearInformUid() {
        this.informUid_ = emptyProtobufList();
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> protobufList = this.informUid_;
        if (!protobufList.isModifiable()) {
            this.informUid_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static OutGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OutGroupMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OutGroupMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OutGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGid(String str) {
        Objects.requireNonNull(str);
        this.gid_ = str;
    }

    private void setGidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.gid_ = byteString.toStringUtf8();
    }

    private void setInformSwitch(int i) {
        this.informSwitch_ = i;
    }

    private void setInformUid(int i, String str) {
        Objects.requireNonNull(str);
        ensureInformUidIsMutable();
        this.informUid_.set(i, str);
    }

    private void setNick(String str) {
        Objects.requireNonNull(str);
        this.nick_ = str;
    }

    private void setNickBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.nick_ = byteString.toStringUtf8();
    }

    private void setReason(String str) {
        Objects.requireNonNull(str);
        this.reason_ = str;
    }

    private void setReasonBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    private void setType(int i) {
        this.type_ = i;
    }

    private void setUid(String str) {
        Objects.requireNonNull(str);
        this.uid_ = str;
    }

    private void setUidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.uid_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OutGroupMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0004\u0006\u0004\u0007Ț", new Object[]{"uid_", "nick_", "gid_", "reason_", "type_", "informSwitch_", "informUid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OutGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OutGroupMessage.class) {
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

    @Override
    public String getGid() {
        return this.gid_;
    }

    @Override
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    @Override
    public int getInformSwitch() {
        return this.informSwitch_;
    }

    @Override
    public String getInformUid(int i) {
        return this.informUid_.get(i);
    }

    @Override
    public ByteString getInformUidBytes(int i) {
        return ByteString.copyFromUtf8(this.informUid_.get(i));
    }

    @Override
    public int getInformUidCount() {
        return this.informUid_.size();
    }

    @Override
    public List<String> getInformUidList() {
        return this.informUid_;
    }

    @Override
    public String getNick() {
        return this.nick_;
    }

    @Override
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    @Override
    public String getReason() {
        return this.reason_;
    }

    @Override
    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public String getUid() {
        return this.uid_;
    }

    @Override
    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OutGroupMessage, Builder> implements OutGroupMessageOrBuilder {
        private Builder() {
            super(OutGroupMessage.DEFAULT_INSTANCE);
        }

        public Builder addAllInformUid(Iterable<String> iterable) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).addAllInformUid(iterable);
            return this;
        }

        public Builder addInformUid(String str) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).addInformUid(str);
            return this;
        }

        public Builder addInformUidBytes(ByteString byteString) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).addInformUidBytes(byteString);
            return this;
        }

        public Builder clearGid() {
            copyOnWrite();
            ((OutGroupMessage) this.instance).clearGid();
            return this;
        }

        public Builder clearInformSwitch() {
            copyOnWrite();
            ((OutGroupMessage) this.instance).clearInformSwitch();
            return this;
        }

        public Builder clearInformUid() {
            copyOnWrite();
            ((OutGroupMessage) this.instance).clearInformUid();
            return this;
        }

        public Builder clearNick() {
            copyOnWrite();
            ((OutGroupMessage) this.instance).clearNick();
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            ((OutGroupMessage) this.instance).clearReason();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((OutGroupMessage) this.instance).clearType();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((OutGroupMessage) this.instance).clearUid();
            return this;
        }

        @Override
        public String getGid() {
            return this.instance.getGid();
        }

        @Override
        public ByteString getGidBytes() {
            return this.instance.getGidBytes();
        }

        @Override
        public int getInformSwitch() {
            return this.instance.getInformSwitch();
        }

        @Override
        public String getInformUid(int i) {
            return this.instance.getInformUid(i);
        }

        @Override
        public ByteString getInformUidBytes(int i) {
            return this.instance.getInformUidBytes(i);
        }

        @Override
        public int getInformUidCount() {
            return this.instance.getInformUidCount();
        }

        @Override
        public List<String> getInformUidList() {
            return Collections.unmodifiableList(((OutGroupMessage) this.instance).getInformUidList());
        }

        @Override
        public String getNick() {
            return this.instance.getNick();
        }

        @Override
        public ByteString getNickBytes() {
            return this.instance.getNickBytes();
        }

        @Override
        public String getReason() {
            return this.instance.getReason();
        }

        @Override
        public ByteString getReasonBytes() {
            return this.instance.getReasonBytes();
        }

        @Override
        public int getType() {
            return this.instance.getType();
        }

        @Override
        public String getUid() {
            return this.instance.getUid();
        }

        @Override
        public ByteString getUidBytes() {
            return this.instance.getUidBytes();
        }

        public Builder setGid(String str) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setGid(str);
            return this;
        }

        public Builder setGidBytes(ByteString byteString) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setGidBytes(byteString);
            return this;
        }

        public Builder setInformSwitch(int i) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setInformSwitch(i);
            return this;
        }

        public Builder setInformUid(int i, String str) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setInformUid(i, str);
            return this;
        }

        public Builder setNick(String str) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setNick(str);
            return this;
        }

        public Builder setNickBytes(ByteString byteString) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setNickBytes(byteString);
            return this;
        }

        public Builder setReason(String str) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setReason(str);
            return this;
        }

        public Builder setReasonBytes(ByteString byteString) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setReasonBytes(byteString);
            return this;
        }

        public Builder setType(int i) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setType(i);
            return this;
        }

        public Builder setUid(String str) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setUid(str);
            return this;
        }

        public Builder setUidBytes(ByteString byteString) {
            copyOnWrite();
            ((OutGroupMessage) this.instance).setUidBytes(byteString);
            return this;
        }
    }

    public static OutGroupMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OutGroupMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OutGroupMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OutGroupMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OutGroupMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OutGroupMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static OutGroupMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OutGroupMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OutGroupMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OutGroupMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder(OutGroupMessage outGroupMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(outGroupMessage);
    }
}
