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

public final class JoinReqGroupMessage extends GeneratedMessageLite<JoinReqGroupMessage, JoinReqGroupMessage.Builder> implements JoinReqGroupMessageOrBuilder {
   public static final int GID_FIELD_NUMBER = 3;
   public static final int G_NAME_FIELD_NUMBER = 4;
   public static final int NICK_FIELD_NUMBER = 2;
   private static volatile Parser<JoinReqGroupMessage> PARSER = null;
   public static final int REASON_FIELD_NUMBER = 5;
   public static final int UID_FIELD_NUMBER = 1;
   private static final JoinReqGroupMessage DEFAULT_INSTANCE;
   private String gName_;
   private String gid_;
   private String nick_;
   private String reason_;
   private String uid_;

   static {
      JoinReqGroupMessage defaultInstance = new JoinReqGroupMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(JoinReqGroupMessage.class, defaultInstance);
   }

   private JoinReqGroupMessage() {
      this.uid_ = "";
      this.nick_ = "";
      this.gid_ = "";
      this.gName_ = "";
      this.reason_ = "";
   }

   private void clearGName() {
      this.gName_ = getDefaultInstance().getGName();
   }

   private void clearGid() {
      this.gid_ = getDefaultInstance().getGid();
   }

   private void clearNick() {
      this.nick_ = getDefaultInstance().getNick();
   }

   private void clearReason() {
      this.reason_ = getDefaultInstance().getReason();
   }

   private void clearUid() {
      this.uid_ = getDefaultInstance().getUid();
   }

   public static JoinReqGroupMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static JoinReqGroupMessage.Builder newBuilder() {
      return (JoinReqGroupMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static JoinReqGroupMessage.Builder newBuilder(JoinReqGroupMessage message) {
      return (JoinReqGroupMessage.Builder)DEFAULT_INSTANCE.createBuilder(message);
   }

   public static JoinReqGroupMessage parseDelimitedFrom(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static JoinReqGroupMessage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static JoinReqGroupMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static JoinReqGroupMessage parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static JoinReqGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static JoinReqGroupMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static JoinReqGroupMessage parseFrom(CodedInputStream stream) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static JoinReqGroupMessage parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static JoinReqGroupMessage parseFrom(InputStream stream) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static JoinReqGroupMessage parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static JoinReqGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static JoinReqGroupMessage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<JoinReqGroupMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setGName(String value) {
      value.getClass();
      this.gName_ = value;
   }

   private void setGNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gName_ = value.toStringUtf8();
   }

   private void setGid(String value) {
      value.getClass();
      this.gid_ = value;
   }

   private void setGidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gid_ = value.toStringUtf8();
   }

   private void setNick(String value) {
      value.getClass();
      this.nick_ = value;
   }

   private void setNickBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.nick_ = value.toStringUtf8();
   }

   private void setReason(String value) {
      value.getClass();
      this.reason_ = value;
   }

   private void setReasonBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.reason_ = value.toStringUtf8();
   }

   private void setUid(String value) {
      value.getClass();
      this.uid_ = value;
   }

   private void setUidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.uid_ = value.toStringUtf8();
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case NEW_MUTABLE_INSTANCE:
         return new JoinReqGroupMessage();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"uid_", "nick_", "gid_", "gName_", "reason_"});
      case NEW_BUILDER:
         return new JoinReqGroupMessage.Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser current = PARSER;
         Parser parser = current;
         if (current == null) {
            synchronized(JoinReqGroupMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getGName() {
      return this.gName_;
   }

   public ByteString getGNameBytes() {
      return ByteString.copyFromUtf8(this.gName_);
   }

   public String getGid() {
      return this.gid_;
   }

   public ByteString getGidBytes() {
      return ByteString.copyFromUtf8(this.gid_);
   }

   public String getNick() {
      return this.nick_;
   }

   public ByteString getNickBytes() {
      return ByteString.copyFromUtf8(this.nick_);
   }

   public String getReason() {
      return this.reason_;
   }

   public ByteString getReasonBytes() {
      return ByteString.copyFromUtf8(this.reason_);
   }

   public String getUid() {
      return this.uid_;
   }

   public ByteString getUidBytes() {
      return ByteString.copyFromUtf8(this.uid_);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<JoinReqGroupMessage, JoinReqGroupMessage.Builder> implements JoinReqGroupMessageOrBuilder {
      private Builder() {
         super(JoinReqGroupMessage.DEFAULT_INSTANCE);
      }

      public JoinReqGroupMessage.Builder clearGName() {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).clearGName();
         return this;
      }

      public JoinReqGroupMessage.Builder clearGid() {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).clearGid();
         return this;
      }

      public JoinReqGroupMessage.Builder clearNick() {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).clearNick();
         return this;
      }

      public JoinReqGroupMessage.Builder clearReason() {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).clearReason();
         return this;
      }

      public JoinReqGroupMessage.Builder clearUid() {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).clearUid();
         return this;
      }

      public String getGName() {
         return this.instance.getGName();
      }

      public ByteString getGNameBytes() {
         return this.instance.getGNameBytes();
      }

      public String getGid() {
         return this.instance.getGid();
      }

      public ByteString getGidBytes() {
         return this.instance.getGidBytes();
      }

      public String getNick() {
         return this.instance.getNick();
      }

      public ByteString getNickBytes() {
         return this.instance.getNickBytes();
      }

      public String getReason() {
         return this.instance.getReason();
      }

      public ByteString getReasonBytes() {
         return this.instance.getReasonBytes();
      }

      public String getUid() {
         return this.instance.getUid();
      }

      public ByteString getUidBytes() {
         return this.instance.getUidBytes();
      }

      public JoinReqGroupMessage.Builder setGName(String value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setGName(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setGNameBytes(ByteString value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setGNameBytes(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setGid(String value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setGid(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setGidBytes(ByteString value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setGidBytes(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setNick(String value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setNick(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setNickBytes(ByteString value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setNickBytes(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setReason(String value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setReason(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setReasonBytes(ByteString value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setReasonBytes(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setUid(String value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setUid(value);
         return this;
      }

      public JoinReqGroupMessage.Builder setUidBytes(ByteString value) {
         this.copyOnWrite();
         ((JoinReqGroupMessage)this.instance).setUidBytes(value);
         return this;
      }
   }
}
