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

public final class NetCallMessage extends GeneratedMessageLite<NetCallMessage, NetCallMessage.Builder> implements NetCallMessageOrBuilder {
    public static final int CALL_ID_FIELD_NUMBER = 2;
    public static final int CALL_TYPE_FIELD_NUMBER = 5;
    public static final int CHAT_TYPE_FIELD_NUMBER = 7;
    public static final int DURATION_FIELD_NUMBER = 9;
    public static final int OPERATION_USERS_FIELD_NUMBER = 12;
    private static volatile Parser<NetCallMessage> PARSER = null;
    public static final int ROOM_CREATE_USER_FIELD_NUMBER = 1;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int ROOM_USERS_FIELD_NUMBER = 11;
    public static final int STATUS_FIELD_NUMBER = 8;
    public static final int TIMEOUT_FIELD_NUMBER = 6;
    public static final int TOKEN_FIELD_NUMBER = 4;
    private static final NetCallMessage DEFAULT_INSTANCE = new NetCallMessage();
    private int callType_;
    private int chatType_;
    private int duration_;
    private int status_;
    private int timeout_;
    private String roomCreateUser_ = "";
    private String callId_ = "";
    private String roomId_ = "";
    private String token_ = "";
    private Internal.ProtobufList<String> roomUsers_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> operationUsers_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(NetCallMessage.class, DEFAULT_INSTANCE);
    }

    private NetCallMessage() {
    }

    private void addAllOperationUsers(Iterable<String> iterable) {
        ensureOperationUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.operationUsers_);
    }

    private void addAllRoomUsers(Iterable<String> iterable) {
        ensureRoomUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.roomUsers_);
    }

    private void addOperationUsers(String str) {
        str.getClass();
        ensureOperationUsersIsMutable();
        this.operationUsers_.add(str);
    }

    private void addOperationUsersBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureOperationUsersIsMutable();
        this.operationUsers_.add(byteString.toStringUtf8());
    }

    private void addRoomUsers(String str) {
        str.getClass();
        ensureRoomUsersIsMutable();
        this.roomUsers_.add(str);
    }

    private void addRoomUsersBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureRoomUsersIsMutable();
        this.roomUsers_.add(byteString.toStringUtf8());
    }

    private void clearCallId() {
        this.callId_ = getDefaultInstance().getCallId();
    }

    private void clearCallType() {
        this.callType_ = 0;
    }

    private void clearChatType() {
        this.chatType_ = 0;
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearOperationUsers() {
        this.operationUsers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRoomCreateUser() {
        this.roomCreateUser_ = getDefaultInstance().getRoomCreateUser();
    }

    private void clearRoomId() {
        this.roomId_ = getDefaultInstance().getRoomId();
    }

    private void clearRoomUsers() {
        this.roomUsers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearTimeout() {
        this.timeout_ = 0;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void ensureOperationUsersIsMutable() {
        Internal.ProtobufList<String> protobufList = this.operationUsers_;
        if (!protobufList.isModifiable()) {
            this.operationUsers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureRoomUsersIsMutable() {
        Internal.ProtobufList<String> protobufList = this.roomUsers_;
        if (!protobufList.isModifiable()) {
            this.roomUsers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static NetCallMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NetCallMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (NetCallMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NetCallMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<NetCallMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCallId(String str) {
        str.getClass();
        this.callId_ = str;
    }

    private void setCallIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.callId_ = byteString.toStringUtf8();
    }

    private void setCallType(int i) {
        this.callType_ = i;
    }

    private void setChatType(int i) {
        this.chatType_ = i;
    }

    private void setDuration(int i) {
        this.duration_ = i;
    }

    private void setOperationUsers(int i, String str) {
        str.getClass();
        ensureOperationUsersIsMutable();
        this.operationUsers_.set(i, str);
    }

    private void setRoomCreateUser(String str) {
        str.getClass();
        this.roomCreateUser_ = str;
    }

    private void setRoomCreateUserBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.roomCreateUser_ = byteString.toStringUtf8();
    }

    private void setRoomId(String str) {
        str.getClass();
        this.roomId_ = str;
    }

    private void setRoomIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.roomId_ = byteString.toStringUtf8();
    }

    private void setRoomUsers(int i, String str) {
        str.getClass();
        ensureRoomUsersIsMutable();
        this.roomUsers_.set(i, str);
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    private void setTimeout(int i) {
        this.timeout_ = i;
    }

    private void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }

    private void setTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NetCallMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\f\u000b\u0000\u0002\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\u000b\u021a\f\u021a", new Object[]{"roomCreateUser_", "callId_", "roomId_", "token_", "callType_", "timeout_", "chatType_", "status_", "duration_", "roomUsers_", "operationUsers_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NetCallMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NetCallMessage.class) {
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
    public String getCallId() {
        return this.callId_;
    }

    @Override
    public ByteString getCallIdBytes() {
        return ByteString.copyFromUtf8(this.callId_);
    }

    @Override
    public int getCallType() {
        return this.callType_;
    }

    @Override
    public int getChatType() {
        return this.chatType_;
    }

    @Override
    public int getDuration() {
        return this.duration_;
    }

    @Override
    public String getOperationUsers(int i) {
        return this.operationUsers_.get(i);
    }

    @Override
    public ByteString getOperationUsersBytes(int i) {
        return ByteString.copyFromUtf8(this.operationUsers_.get(i));
    }

    @Override
    public int getOperationUsersCount() {
        return this.operationUsers_.size();
    }

    @Override
    public List<String> getOperationUsersList() {
        return this.operationUsers_;
    }

    @Override
    public String getRoomCreateUser() {
        return this.roomCreateUser_;
    }

    @Override
    public ByteString getRoomCreateUserBytes() {
        return ByteString.copyFromUtf8(this.roomCreateUser_);
    }

    @Override
    public String getRoomId() {
        return this.roomId_;
    }

    @Override
    public ByteString getRoomIdBytes() {
        return ByteString.copyFromUtf8(this.roomId_);
    }

    @Override
    public String getRoomUsers(int i) {
        return this.roomUsers_.get(i);
    }

    @Override
    public ByteString getRoomUsersBytes(int i) {
        return ByteString.copyFromUtf8(this.roomUsers_.get(i));
    }

    @Override
    public int getRoomUsersCount() {
        return this.roomUsers_.size();
    }

    @Override
    public List<String> getRoomUsersList() {
        return this.roomUsers_;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    @Override
    public int getTimeout() {
        return this.timeout_;
    }

    @Override
    public String getToken() {
        return this.token_;
    }

    @Override
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    public static Builder newBuilder(NetCallMessage netCallMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(netCallMessage);
    }

    public static NetCallMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NetCallMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NetCallMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NetCallMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NetCallMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NetCallMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NetCallMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static NetCallMessage parseFrom(InputStream inputStream) throws IOException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NetCallMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NetCallMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NetCallMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NetCallMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NetCallMessage, Builder> implements NetCallMessageOrBuilder {
        private Builder() {
            super(NetCallMessage.DEFAULT_INSTANCE);
        }

        public Builder addAllOperationUsers(Iterable<String> iterable) {
            copyOnWrite();
            ((NetCallMessage) this.instance).addAllOperationUsers(iterable);
            return this;
        }

        public Builder addAllRoomUsers(Iterable<String> iterable) {
            copyOnWrite();
            ((NetCallMessage) this.instance).addAllRoomUsers(iterable);
            return this;
        }

        public Builder addOperationUsers(String str) {
            copyOnWrite();
            ((NetCallMessage) this.instance).addOperationUsers(str);
            return this;
        }

        public Builder addOperationUsersBytes(ByteString byteString) {
            copyOnWrite();
            ((NetCallMessage) this.instance).addOperationUsersBytes(byteString);
            return this;
        }

        public Builder addRoomUsers(String str) {
            copyOnWrite();
            ((NetCallMessage) this.instance).addRoomUsers(str);
            return this;
        }

        public Builder addRoomUsersBytes(ByteString byteString) {
            copyOnWrite();
            ((NetCallMessage) this.instance).addRoomUsersBytes(byteString);
            return this;
        }

        public Builder clearCallId() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearCallId();
            return this;
        }

        public Builder clearCallType() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearCallType();
            return this;
        }

        public Builder clearChatType() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearChatType();
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearDuration();
            return this;
        }

        public Builder clearOperationUsers() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearOperationUsers();
            return this;
        }

        public Builder clearRoomCreateUser() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearRoomCreateUser();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearRoomId();
            return this;
        }

        public Builder clearRoomUsers() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearRoomUsers();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearStatus();
            return this;
        }

        public Builder clearTimeout() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearTimeout();
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((NetCallMessage) this.instance).clearToken();
            return this;
        }

        @Override
        public String getCallId() {
            return ((NetCallMessage) this.instance).getCallId();
        }

        @Override
        public ByteString getCallIdBytes() {
            return ((NetCallMessage) this.instance).getCallIdBytes();
        }

        @Override
        public int getCallType() {
            return ((NetCallMessage) this.instance).getCallType();
        }

        @Override
        public int getChatType() {
            return ((NetCallMessage) this.instance).getChatType();
        }

        @Override
        public int getDuration() {
            return ((NetCallMessage) this.instance).getDuration();
        }

        @Override
        public String getOperationUsers(int i) {
            return ((NetCallMessage) this.instance).getOperationUsers(i);
        }

        @Override
        public ByteString getOperationUsersBytes(int i) {
            return ((NetCallMessage) this.instance).getOperationUsersBytes(i);
        }

        @Override
        public int getOperationUsersCount() {
            return ((NetCallMessage) this.instance).getOperationUsersCount();
        }

        @Override
        public List<String> getOperationUsersList() {
            return Collections.unmodifiableList(((NetCallMessage) this.instance).getOperationUsersList());
        }

        @Override
        public String getRoomCreateUser() {
            return ((NetCallMessage) this.instance).getRoomCreateUser();
        }

        @Override
        public ByteString getRoomCreateUserBytes() {
            return ((NetCallMessage) this.instance).getRoomCreateUserBytes();
        }

        @Override
        public String getRoomId() {
            return ((NetCallMessage) this.instance).getRoomId();
        }

        @Override
        public ByteString getRoomIdBytes() {
            return ((NetCallMessage) this.instance).getRoomIdBytes();
        }

        @Override
        public String getRoomUsers(int i) {
            return ((NetCallMessage) this.instance).getRoomUsers(i);
        }

        @Override
        public ByteString getRoomUsersBytes(int i) {
            return ((NetCallMessage) this.instance).getRoomUsersBytes(i);
        }

        @Override
        public int getRoomUsersCount() {
            return ((NetCallMessage) this.instance).getRoomUsersCount();
        }

        @Override
        public List<String> getRoomUsersList() {
            return Collections.unmodifiableList(((NetCallMessage) this.instance).getRoomUsersList());
        }

        @Override
        public int getStatus() {
            return ((NetCallMessage) this.instance).getStatus();
        }

        @Override
        public int getTimeout() {
            return ((NetCallMessage) this.instance).getTimeout();
        }

        @Override
        public String getToken() {
            return ((NetCallMessage) this.instance).getToken();
        }

        @Override
        public ByteString getTokenBytes() {
            return ((NetCallMessage) this.instance).getTokenBytes();
        }

        public Builder setCallId(String str) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setCallId(str);
            return this;
        }

        public Builder setCallIdBytes(ByteString byteString) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setCallIdBytes(byteString);
            return this;
        }

        public Builder setCallType(int i) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setCallType(i);
            return this;
        }

        public Builder setChatType(int i) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setChatType(i);
            return this;
        }

        public Builder setDuration(int i) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setDuration(i);
            return this;
        }

        public Builder setOperationUsers(int i, String str) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setOperationUsers(i, str);
            return this;
        }

        public Builder setRoomCreateUser(String str) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setRoomCreateUser(str);
            return this;
        }

        public Builder setRoomCreateUserBytes(ByteString byteString) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setRoomCreateUserBytes(byteString);
            return this;
        }

        public Builder setRoomId(String str) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setRoomId(str);
            return this;
        }

        public Builder setRoomIdBytes(ByteString byteString) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setRoomIdBytes(byteString);
            return this;
        }

        public Builder setRoomUsers(int i, String str) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setRoomUsers(i, str);
            return this;
        }

        public Builder setStatus(int i) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setStatus(i);
            return this;
        }

        public Builder setTimeout(int i) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setTimeout(i);
            return this;
        }

        public Builder setToken(String str) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setToken(str);
            return this;
        }

        public Builder setTokenBytes(ByteString byteString) {
            copyOnWrite();
            ((NetCallMessage) this.instance).setTokenBytes(byteString);
            return this;
        }
    }
}
