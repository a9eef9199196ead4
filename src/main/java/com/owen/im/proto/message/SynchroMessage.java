package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SynchroMessage extends GeneratedMessageLite<SynchroMessage, SynchroMessage.Builder> implements SynchroMessageOrBuilder {
    public static final int CONTENT_EXT_FIELD_NUMBER = 8;
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int C_TYPE_FIELD_NUMBER = 3;
    private static final SynchroMessage DEFAULT_INSTANCE = new SynchroMessage();
    public static final int EXT_FIELD_NUMBER = 7;
    private static volatile Parser<SynchroMessage> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 4;
    public static final int SEX_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int SYNCHRO_TYPE_FIELD_NUMBER = 6;
    private int cType_;
    private String content_ = "";
    private String contentExt_ = "";
    private String ext_ = "";
    private String sessionId_ = "";
    private int sex_;
    private boolean status_;
    private int synchroType_;

    private SynchroMessage() {
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContent(String str) {
        str.getClass();
        this.content_ = str;
    }

    private void setContentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    private void clearStatus() {
        this.status_ = false;
    }

    private void setStatus(boolean z) {
        this.status_ = z;
    }

    private void setCTypeValue(int i) {
        this.cType_ = i;
    }

    private void setCType(ChatType chatType) {
        this.cType_ = chatType.getNumber();
    }

    private void clearCType() {
        this.cType_ = 0;
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionId(String str) {
        str.getClass();
        this.sessionId_ = str;
    }

    private void setSessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionId_ = byteString.toStringUtf8();
    }

    private void setSexValue(int i) {
        this.sex_ = i;
    }

    private void setSex(SexType sexType) {
        this.sex_ = sexType.getNumber();
    }

    private void clearSex() {
        this.sex_ = 0;
    }

    private void setSynchroTypeValue(int i) {
        this.synchroType_ = i;
    }

    private void setSynchroType(SynchroType synchroType) {
        this.synchroType_ = synchroType.getNumber();
    }

    private void clearSynchroType() {
        this.synchroType_ = 0;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExt(String str) {
        str.getClass();
        this.ext_ = str;
    }

    private void setExtBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ext_ = byteString.toStringUtf8();
    }

    private void clearContentExt() {
        this.contentExt_ = getDefaultInstance().getContentExt();
    }

    private void setContentExt(String str) {
        str.getClass();
        this.contentExt_ = str;
    }

    private void setContentExtBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentExt_ = byteString.toStringUtf8();
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public boolean getStatus() {
        return this.status_;
    }

    public int getCTypeValue() {
        return this.cType_;
    }

    public ChatType getCType() {
        ChatType forNumber = ChatType.forNumber(this.cType_);
        return forNumber == null ? ChatType.UNRECOGNIZED : forNumber;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public int getSexValue() {
        return this.sex_;
    }

    public SexType getSex() {
        SexType forNumber = SexType.forNumber(this.sex_);
        return forNumber == null ? SexType.UNRECOGNIZED : forNumber;
    }

    public int getSynchroTypeValue() {
        return this.synchroType_;
    }

    public SynchroType getSynchroType() {
        SynchroType forNumber = SynchroType.forNumber(this.synchroType_);
        return forNumber == null ? SynchroType.UNRECOGNIZED : forNumber;
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public String getContentExt() {
        return this.contentExt_;
    }

    public ByteString getContentExtBytes() {
        return ByteString.copyFromUtf8(this.contentExt_);
    }

    public static SynchroMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SynchroMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SynchroMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SynchroMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SynchroMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SynchroMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SynchroMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SynchroMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SynchroMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SynchroMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SynchroMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SynchroMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SynchroMessage synchroMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(synchroMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SynchroMessage, Builder> implements SynchroMessageOrBuilder {
        private Builder() {
            super(SynchroMessage.DEFAULT_INSTANCE);
        }

        public String getContent() {
            return this.instance.getContent();
        }

        public ByteString getContentBytes() {
            return this.instance.getContentBytes();
        }

        public Builder setContent(String str) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setContent(str);
            return this;
        }

        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setContentBytes(byteString);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((SynchroMessage) this.instance).clearContent();
            return this;
        }

        public boolean getStatus() {
            return this.instance.getStatus();
        }

        public Builder setStatus(boolean z) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setStatus(z);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((SynchroMessage) this.instance).clearStatus();
            return this;
        }

        public int getCTypeValue() {
            return this.instance.getCTypeValue();
        }

        public Builder setCTypeValue(int i) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setCTypeValue(i);
            return this;
        }

        public ChatType getCType() {
            return this.instance.getCType();
        }

        public Builder setCType(ChatType chatType) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setCType(chatType);
            return this;
        }

        public Builder clearCType() {
            copyOnWrite();
            ((SynchroMessage) this.instance).clearCType();
            return this;
        }

        public String getSessionId() {
            return this.instance.getSessionId();
        }

        public ByteString getSessionIdBytes() {
            return this.instance.getSessionIdBytes();
        }

        public Builder setSessionId(String str) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setSessionId(str);
            return this;
        }

        public Builder setSessionIdBytes(ByteString byteString) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setSessionIdBytes(byteString);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            ((SynchroMessage) this.instance).clearSessionId();
            return this;
        }

        public int getSexValue() {
            return this.instance.getSexValue();
        }

        public Builder setSexValue(int i) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setSexValue(i);
            return this;
        }

        public SexType getSex() {
            return this.instance.getSex();
        }

        public Builder setSex(SexType sexType) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setSex(sexType);
            return this;
        }

        public Builder clearSex() {
            copyOnWrite();
            ((SynchroMessage) this.instance).clearSex();
            return this;
        }

        public int getSynchroTypeValue() {
            return this.instance.getSynchroTypeValue();
        }

        public Builder setSynchroTypeValue(int i) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setSynchroTypeValue(i);
            return this;
        }

        public SynchroType getSynchroType() {
            return this.instance.getSynchroType();
        }

        public Builder setSynchroType(SynchroType synchroType) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setSynchroType(synchroType);
            return this;
        }

        public Builder clearSynchroType() {
            copyOnWrite();
            ((SynchroMessage) this.instance).clearSynchroType();
            return this;
        }

        public String getExt() {
            return this.instance.getExt();
        }

        public ByteString getExtBytes() {
            return this.instance.getExtBytes();
        }

        public Builder setExt(String str) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setExt(str);
            return this;
        }

        public Builder setExtBytes(ByteString byteString) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setExtBytes(byteString);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((SynchroMessage) this.instance).clearExt();
            return this;
        }

        public String getContentExt() {
            return this.instance.getContentExt();
        }

        public ByteString getContentExtBytes() {
            return this.instance.getContentExtBytes();
        }

        public Builder setContentExt(String str) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setContentExt(str);
            return this;
        }

        public Builder setContentExtBytes(ByteString byteString) {
            copyOnWrite();
            ((SynchroMessage) this.instance).setContentExtBytes(byteString);
            return this;
        }

        public Builder clearContentExt() {
            copyOnWrite();
            ((SynchroMessage) this.instance).clearContentExt();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SynchroMessage.class, DEFAULT_INSTANCE);
    }

    public static SynchroMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SynchroMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SynchroMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names in field-number order, matched by the lite runtime's schema string
                Object[] objects = {"content_", "status_", "cType_", "sessionId_", "sex_", "synchroType_", "ext_", "contentExt_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0007\u0003\f\u0004\u0208\u0005\f\u0006\f\u0007\u0208\b\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (SynchroMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
