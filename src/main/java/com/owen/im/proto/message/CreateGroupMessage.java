package com.owen.im.proto.message;

public final class CreateGroupMessage extends
    com.google.protobuf.GeneratedMessageLite<
        CreateGroupMessage, CreateGroupMessage.Builder> implements
    CreateGroupMessageOrBuilder {
  private CreateGroupMessage() {
    uid_ = "";
    nick_ = "";
    gid_ = "";
    gName_ = "";
    gHeader_ = "";
    inviteUid_ = emptyProtobufList();
  }
  public static final int UID_FIELD_NUMBER = 1;
  private java.lang.String uid_;
  @java.lang.Override
  public java.lang.String getUid() {
    return uid_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uid_);
  }
  private void setUid(
      java.lang.String value) {
    value.getClass();
  
    uid_ = value;
  }
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  private void setUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
    
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private java.lang.String nick_;
  @java.lang.Override
  public java.lang.String getNick() {
    return nick_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  private void setNick(
      java.lang.String value) {
    value.getClass();
  
    nick_ = value;
  }
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int GID_FIELD_NUMBER = 3;
  private java.lang.String gid_;
  @java.lang.Override
  public java.lang.String getGid() {
    return gid_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gid_);
  }
  private void setGid(
      java.lang.String value) {
    value.getClass();
  
    gid_ = value;
  }
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  private void setGidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
    
  }

  public static final int G_NAME_FIELD_NUMBER = 4;
  private java.lang.String gName_;
  @java.lang.Override
  public java.lang.String getGName() {
    return gName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gName_);
  }
  private void setGName(
      java.lang.String value) {
    value.getClass();
  
    gName_ = value;
  }
  private void clearGName() {
    
    gName_ = getDefaultInstance().getGName();
  }
  private void setGNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gName_ = value.toStringUtf8();
    
  }

  public static final int G_HEADER_FIELD_NUMBER = 5;
  private java.lang.String gHeader_;
  @java.lang.Override
  public java.lang.String getGHeader() {
    return gHeader_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGHeaderBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gHeader_);
  }
  private void setGHeader(
      java.lang.String value) {
    value.getClass();
  
    gHeader_ = value;
  }
  private void clearGHeader() {
    
    gHeader_ = getDefaultInstance().getGHeader();
  }
  private void setGHeaderBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gHeader_ = value.toStringUtf8();
    
  }

  public static final int INVITE_UID_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<UserInfo> inviteUid_;
  @java.lang.Override
  public java.util.List<UserInfo> getInviteUidList() {
    return inviteUid_;
  }
  public java.util.List<? extends UserInfoOrBuilder>
      getInviteUidOrBuilderList() {
    return inviteUid_;
  }
  @java.lang.Override
  public int getInviteUidCount() {
    return inviteUid_.size();
  }
  @java.lang.Override
  public UserInfo getInviteUid(int index) {
    return inviteUid_.get(index);
  }
  public UserInfoOrBuilder getInviteUidOrBuilder(
      int index) {
    return inviteUid_.get(index);
  }
  private void ensureInviteUidIsMutable() {
    com.google.protobuf.Internal.ProtobufList<UserInfo> tmp = inviteUid_;
    if (!tmp.isModifiable()) {
      inviteUid_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setInviteUid(
      int index, UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.set(index, value);
  }
  private void addInviteUid(UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.add(value);
  }
  private void addInviteUid(
      int index, UserInfo value) {
    value.getClass();
  ensureInviteUidIsMutable();
    inviteUid_.add(index, value);
  }
  private void addAllInviteUid(
      Iterable<? extends UserInfo> values) {
    ensureInviteUidIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, inviteUid_);
  }
  private void clearInviteUid() {
    inviteUid_ = emptyProtobufList();
  }
  private void removeInviteUid(int index) {
    ensureInviteUidIsMutable();
    inviteUid_.remove(index);
  }

  public static final int GROUP_INFO_FIELD_NUMBER = 7;
  private GroupInfo groupInfo_;
  @java.lang.Override
  public boolean hasGroupInfo() {
    return groupInfo_ != null;
  }
  /**
   * @return The groupInfo.
   */
  @java.lang.Override
  public GroupInfo getGroupInfo() {
    return groupInfo_ == null ? GroupInfo.getDefaultInstance() : groupInfo_;
  }
  private void setGroupInfo(GroupInfo value) {
    value.getClass();
  groupInfo_ = value;
    
    }
  private void mergeGroupInfo(GroupInfo value) {
    value.getClass();
  if (groupInfo_ != null &&
        groupInfo_ != GroupInfo.getDefaultInstance()) {groupInfo_ =
      GroupInfo.newBuilder(groupInfo_).mergeFrom(value).buildPartial();
    } else {
      groupInfo_ = value;
    }
    
  }
  private void clearGroupInfo() {  groupInfo_ = null;
    
  }

  public static final int ISSILENCE_FIELD_NUMBER = 8;
  private boolean isSilence_;
  /**
   * <code>bool isSilence = 8;</code>
   * @return The isSilence.
   */
  @java.lang.Override
  public boolean getIsSilence() {
    return isSilence_;
  }
  /**
   * <code>bool isSilence = 8;</code>
   * @param value The isSilence to set.
   */
  private void setIsSilence(boolean value) {
    
    isSilence_ = value;
  }
  /**
   * <code>bool isSilence = 8;</code>
   */
  private void clearIsSilence() {
    
    isSilence_ = false;
  }

  public static CreateGroupMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreateGroupMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateGroupMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreateGroupMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateGroupMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreateGroupMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateGroupMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CreateGroupMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateGroupMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateGroupMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateGroupMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CreateGroupMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CreateGroupMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CreateGroupMessage, Builder> implements
      CreateGroupMessageOrBuilder {
    // Construct using com.owen.im.proto.message.CreateGroupMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getUid() {
      return instance.getUid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUidBytes() {
      return instance.getUidBytes();
    }
    public Builder setUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }
    public Builder setUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }


    @java.lang.Override
    public java.lang.String getNick() {
      return instance.getNick();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickBytes() {
      return instance.getNickBytes();
    }
    public Builder setNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    public Builder setNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }


    @java.lang.Override
    public java.lang.String getGid() {
      return instance.getGid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGidBytes() {
      return instance.getGidBytes();
    }
    public Builder setGid(
        java.lang.String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }
    public Builder clearGid() {
      copyOnWrite();
      instance.clearGid();
      return this;
    }
    public Builder setGidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGidBytes(value);
      return this;
    }


    @java.lang.Override
    public java.lang.String getGName() {
      return instance.getGName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGNameBytes() {
      return instance.getGNameBytes();
    }
    public Builder setGName(
        java.lang.String value) {
      copyOnWrite();
      instance.setGName(value);
      return this;
    }
    public Builder clearGName() {
      copyOnWrite();
      instance.clearGName();
      return this;
    }
    public Builder setGNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGNameBytes(value);
      return this;
    }


    @java.lang.Override
    public java.lang.String getGHeader() {
      return instance.getGHeader();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGHeaderBytes() {
      return instance.getGHeaderBytes();
    }
    public Builder setGHeader(
        java.lang.String value) {
      copyOnWrite();
      instance.setGHeader(value);
      return this;
    }
    public Builder clearGHeader() {
      copyOnWrite();
      instance.clearGHeader();
      return this;
    }
    public Builder setGHeaderBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGHeaderBytes(value);
      return this;
    }


    @java.lang.Override
    public java.util.List<UserInfo> getInviteUidList() {
      return java.util.Collections.unmodifiableList(
          instance.getInviteUidList());
    }
    @java.lang.Override
    public int getInviteUidCount() {
      return instance.getInviteUidCount();
    }
    @java.lang.Override
    public UserInfo getInviteUid(int index) {
      return instance.getInviteUid(index);
    }
    public Builder setInviteUid(
        int index, UserInfo value) {
      copyOnWrite();
      instance.setInviteUid(index, value);
      return this;
    }
    public Builder setInviteUid(
        int index, UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setInviteUid(index,
        builderForValue.build());
      return this;
    }
    public Builder addInviteUid(UserInfo value) {
      copyOnWrite();
      instance.addInviteUid(value);
      return this;
    }
    public Builder addInviteUid(
        int index, UserInfo value) {
      copyOnWrite();
      instance.addInviteUid(index, value);
      return this;
    }
    public Builder addInviteUid(
        UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addInviteUid(builderForValue.build());
      return this;
    }
    public Builder addInviteUid(
        int index, UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addInviteUid(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllInviteUid(
        Iterable<? extends UserInfo> values) {
      copyOnWrite();
      instance.addAllInviteUid(values);
      return this;
    }
    public Builder clearInviteUid() {
      copyOnWrite();
      instance.clearInviteUid();
      return this;
    }
    public Builder removeInviteUid(int index) {
      copyOnWrite();
      instance.removeInviteUid(index);
      return this;
    }


    @java.lang.Override
    public boolean hasGroupInfo() {
      return instance.hasGroupInfo();
    }
    /**
     * @return The groupInfo.
     */
    @java.lang.Override
    public GroupInfo getGroupInfo() {
      return instance.getGroupInfo();
    }
    public Builder setGroupInfo(GroupInfo value) {
      copyOnWrite();
      instance.setGroupInfo(value);
      return this;
    }
    public Builder setGroupInfo(
        GroupInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setGroupInfo(builderForValue.build());
      return this;
    }
    public Builder mergeGroupInfo(GroupInfo value) {
      copyOnWrite();
      instance.mergeGroupInfo(value);
      return this;
    }
    public Builder clearGroupInfo() {  copyOnWrite();
      instance.clearGroupInfo();
      return this;
    }


    /**
     * <code>bool isSilence = 8;</code>
     * @return The isSilence.
     */
    @java.lang.Override
    public boolean getIsSilence() {
      return instance.getIsSilence();
    }
    /**
     * <code>bool isSilence = 8;</code>
     * @param value The isSilence to set.
     * @return This builder for chaining.
     */
    public Builder setIsSilence(boolean value) {
      copyOnWrite();
      instance.setIsSilence(value);
      return this;
    }
    /**
     * <code>bool isSilence = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsSilence() {
      copyOnWrite();
      instance.clearIsSilence();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "nick_",
            "gid_",
            "gName_",
            "gHeader_",
            "inviteUid_",
            UserInfo.class,
            "groupInfo_",
            "isSilence_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u001b\u0007\t\b\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CreateGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (CreateGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CreateGroupMessage>(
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


  private static final CreateGroupMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new CreateGroupMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CreateGroupMessage.class, DEFAULT_INSTANCE);
  }

  public static CreateGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CreateGroupMessage> PARSER;

  public static com.google.protobuf.Parser<CreateGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
