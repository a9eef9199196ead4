package com.owen.im.proto.message;

/**
 * Protobuf type {@code TransferOwnerMessage}
 */
public  final class TransferOwnerMessage extends
    com.google.protobuf.GeneratedMessageLite<
        TransferOwnerMessage, TransferOwnerMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:TransferOwnerMessage)
    TransferOwnerMessageOrBuilder {
  private TransferOwnerMessage() {
    uid_ = "";
    nick_ = "";
    gid_ = "";
    reason_ = "";
    oldUid_ = "";
    oldNick_ = "";
    informUid_ = emptyProtobufList();
  }
  public static final int UID_FIELD_NUMBER = 1;
  private java.lang.String uid_;
  /**
   * <code>string uid = 1;</code>
   * @return The uid.
   */
  @java.lang.Override
  public java.lang.String getUid() {
    return uid_;
  }
  /**
   * <code>string uid = 1;</code>
   * @return The bytes for uid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uid_);
  }
  /**
   * <code>string uid = 1;</code>
   * @param value The uid to set.
   */
  private void setUid(
      java.lang.String value) {
    value.getClass();
  
    uid_ = value;
  }
  /**
   * <code>string uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <code>string uid = 1;</code>
   * @param value The bytes for uid to set.
   */
  private void setUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
    
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private java.lang.String nick_;
  /**
   * <code>string nick = 2;</code>
   * @return The nick.
   */
  @java.lang.Override
  public java.lang.String getNick() {
    return nick_;
  }
  /**
   * <code>string nick = 2;</code>
   * @return The bytes for nick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  /**
   * <code>string nick = 2;</code>
   * @param value The nick to set.
   */
  private void setNick(
      java.lang.String value) {
    value.getClass();
  
    nick_ = value;
  }
  /**
   * <code>string nick = 2;</code>
   */
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <code>string nick = 2;</code>
   * @param value The bytes for nick to set.
   */
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int GID_FIELD_NUMBER = 3;
  private java.lang.String gid_;
  /**
   * <code>string gid = 3;</code>
   * @return The gid.
   */
  @java.lang.Override
  public java.lang.String getGid() {
    return gid_;
  }
  /**
   * <code>string gid = 3;</code>
   * @return The bytes for gid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gid_);
  }
  /**
   * <code>string gid = 3;</code>
   * @param value The gid to set.
   */
  private void setGid(
      java.lang.String value) {
    value.getClass();
  
    gid_ = value;
  }
  /**
   * <code>string gid = 3;</code>
   */
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  /**
   * <code>string gid = 3;</code>
   * @param value The bytes for gid to set.
   */
  private void setGidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
    
  }

  public static final int REASON_FIELD_NUMBER = 4;
  private java.lang.String reason_;
  /**
   * <code>string reason = 4;</code>
   * @return The reason.
   */
  @java.lang.Override
  public java.lang.String getReason() {
    return reason_;
  }
  /**
   * <code>string reason = 4;</code>
   * @return The bytes for reason.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reason_);
  }
  /**
   * <code>string reason = 4;</code>
   * @param value The reason to set.
   */
  private void setReason(
      java.lang.String value) {
    value.getClass();
  
    reason_ = value;
  }
  /**
   * <code>string reason = 4;</code>
   */
  private void clearReason() {
    
    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <code>string reason = 4;</code>
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
    
  }

  public static final int OLD_UID_FIELD_NUMBER = 5;
  private java.lang.String oldUid_;
  /**
   * <code>string old_uid = 5;</code>
   * @return The oldUid.
   */
  @java.lang.Override
  public java.lang.String getOldUid() {
    return oldUid_;
  }
  /**
   * <code>string old_uid = 5;</code>
   * @return The bytes for oldUid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOldUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(oldUid_);
  }
  /**
   * <code>string old_uid = 5;</code>
   * @param value The oldUid to set.
   */
  private void setOldUid(
      java.lang.String value) {
    value.getClass();
  
    oldUid_ = value;
  }
  /**
   * <code>string old_uid = 5;</code>
   */
  private void clearOldUid() {
    
    oldUid_ = getDefaultInstance().getOldUid();
  }
  /**
   * <code>string old_uid = 5;</code>
   * @param value The bytes for oldUid to set.
   */
  private void setOldUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    oldUid_ = value.toStringUtf8();
    
  }

  public static final int OLD_NICK_FIELD_NUMBER = 6;
  private java.lang.String oldNick_;
  /**
   * <code>string old_nick = 6;</code>
   * @return The oldNick.
   */
  @java.lang.Override
  public java.lang.String getOldNick() {
    return oldNick_;
  }
  /**
   * <code>string old_nick = 6;</code>
   * @return The bytes for oldNick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOldNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(oldNick_);
  }
  /**
   * <code>string old_nick = 6;</code>
   * @param value The oldNick to set.
   */
  private void setOldNick(
      java.lang.String value) {
    value.getClass();
  
    oldNick_ = value;
  }
  /**
   * <code>string old_nick = 6;</code>
   */
  private void clearOldNick() {
    
    oldNick_ = getDefaultInstance().getOldNick();
  }
  /**
   * <code>string old_nick = 6;</code>
   * @param value The bytes for oldNick to set.
   */
  private void setOldNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    oldNick_ = value.toStringUtf8();
    
  }

  public static final int INFORM_SWITCH_FIELD_NUMBER = 7;
  private int informSwitch_;
  /**
   * <code>int32 inform_switch = 7;</code>
   * @return The informSwitch.
   */
  @java.lang.Override
  public int getInformSwitch() {
    return informSwitch_;
  }
  /**
   * <code>int32 inform_switch = 7;</code>
   * @param value The informSwitch to set.
   */
  private void setInformSwitch(int value) {
    
    informSwitch_ = value;
  }
  /**
   * <code>int32 inform_switch = 7;</code>
   */
  private void clearInformSwitch() {

    informSwitch_ = 0;
  }

  public static final int INFORM_UID_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> informUid_;
  /**
   * <code>repeated string inform_uid = 8;</code>
   * @return A list containing the informUid.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getInformUidList() {
    return informUid_;
  }
  /**
   * <code>repeated string inform_uid = 8;</code>
   * @return The count of informUid.
   */
  @java.lang.Override
  public int getInformUidCount() {
    return informUid_.size();
  }
  /**
   * <code>repeated string inform_uid = 8;</code>
   * @param index The index of the element to return.
   * @return The informUid at the given index.
   */
  @java.lang.Override
  public java.lang.String getInformUid(int index) {
    return informUid_.get(index);
  }
  /**
   * <code>repeated string inform_uid = 8;</code>
   * @param index The index of the value to return.
   * @return The bytes of the informUid at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getInformUidBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        informUid_.get(index));
  }
  private void ensureInformUidIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = informUid_;
    if (!tmp.isModifiable()) {
      informUid_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string inform_uid = 8;</code>
   * @param index The index to set the value at.
   * @param value The informUid to set.
   */
  private void setInformUid(
      int index, java.lang.String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.set(index, value);
  }
  /**
   * <code>repeated string inform_uid = 8;</code>
   * @param value The informUid to add.
   */
  private void addInformUid(
      java.lang.String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.add(value);
  }
  /**
   * <code>repeated string inform_uid = 8;</code>
   * @param values The informUid to add.
   */
  private void addAllInformUid(
      java.lang.Iterable<java.lang.String> values) {
    ensureInformUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, informUid_);
  }
  /**
   * <code>repeated string inform_uid = 8;</code>
   */
  private void clearInformUid() {
    informUid_ = emptyProtobufList();
  }
  /**
   * <code>repeated string inform_uid = 8;</code>
   * @param value The bytes of the informUid to add.
   */
  private void addInformUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureInformUidIsMutable();
    informUid_.add(value.toStringUtf8());
  }

  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.TransferOwnerMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.TransferOwnerMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code TransferOwnerMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.owen.im.proto.message.TransferOwnerMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:TransferOwnerMessage)
      com.owen.im.proto.message.TransferOwnerMessageOrBuilder {
    // Construct using com.owen.im.proto.message.TransferOwnerMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    @java.lang.Override
    public java.lang.String getUid() {
      return instance.getUid();
    }
    /**
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUidBytes() {
      return instance.getUidBytes();
    }
    /**
     * <code>string uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>string uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }
    /**
     * <code>string uid = 1;</code>
     * @param value The bytes for uid to set.
     * @return This builder for chaining.
     */
    public Builder setUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }

    /**
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    @java.lang.Override
    public java.lang.String getNick() {
      return instance.getNick();
    }
    /**
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickBytes() {
      return instance.getNickBytes();
    }
    /**
     * <code>string nick = 2;</code>
     * @param value The nick to set.
     * @return This builder for chaining.
     */
    public Builder setNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    /**
     * <code>string nick = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    /**
     * <code>string nick = 2;</code>
     * @param value The bytes for nick to set.
     * @return This builder for chaining.
     */
    public Builder setNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }

    /**
     * <code>string gid = 3;</code>
     * @return The gid.
     */
    @java.lang.Override
    public java.lang.String getGid() {
      return instance.getGid();
    }
    /**
     * <code>string gid = 3;</code>
     * @return The bytes for gid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGidBytes() {
      return instance.getGidBytes();
    }
    /**
     * <code>string gid = 3;</code>
     * @param value The gid to set.
     * @return This builder for chaining.
     */
    public Builder setGid(
        java.lang.String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }
    /**
     * <code>string gid = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearGid() {
      copyOnWrite();
      instance.clearGid();
      return this;
    }
    /**
     * <code>string gid = 3;</code>
     * @param value The bytes for gid to set.
     * @return This builder for chaining.
     */
    public Builder setGidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGidBytes(value);
      return this;
    }

    /**
     * <code>string reason = 4;</code>
     * @return The reason.
     */
    @java.lang.Override
    public java.lang.String getReason() {
      return instance.getReason();
    }
    /**
     * <code>string reason = 4;</code>
     * @return The bytes for reason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <code>string reason = 4;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <code>string reason = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <code>string reason = 4;</code>
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    /**
     * <code>string old_uid = 5;</code>
     * @return The oldUid.
     */
    @java.lang.Override
    public java.lang.String getOldUid() {
      return instance.getOldUid();
    }
    /**
     * <code>string old_uid = 5;</code>
     * @return The bytes for oldUid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOldUidBytes() {
      return instance.getOldUidBytes();
    }
    /**
     * <code>string old_uid = 5;</code>
     * @param value The oldUid to set.
     * @return This builder for chaining.
     */
    public Builder setOldUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setOldUid(value);
      return this;
    }
    /**
     * <code>string old_uid = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearOldUid() {
      copyOnWrite();
      instance.clearOldUid();
      return this;
    }
    /**
     * <code>string old_uid = 5;</code>
     * @param value The bytes for oldUid to set.
     * @return This builder for chaining.
     */
    public Builder setOldUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOldUidBytes(value);
      return this;
    }

    /**
     * <code>string old_nick = 6;</code>
     * @return The oldNick.
     */
    @java.lang.Override
    public java.lang.String getOldNick() {
      return instance.getOldNick();
    }
    /**
     * <code>string old_nick = 6;</code>
     * @return The bytes for oldNick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOldNickBytes() {
      return instance.getOldNickBytes();
    }
    /**
     * <code>string old_nick = 6;</code>
     * @param value The oldNick to set.
     * @return This builder for chaining.
     */
    public Builder setOldNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setOldNick(value);
      return this;
    }
    /**
     * <code>string old_nick = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOldNick() {
      copyOnWrite();
      instance.clearOldNick();
      return this;
    }
    /**
     * <code>string old_nick = 6;</code>
     * @param value The bytes for oldNick to set.
     * @return This builder for chaining.
     */
    public Builder setOldNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOldNickBytes(value);
      return this;
    }

    /**
     * <code>int32 inform_switch = 7;</code>
     * @return The informSwitch.
     */
    @java.lang.Override
    public int getInformSwitch() {
      return instance.getInformSwitch();
    }
    /**
     * <code>int32 inform_switch = 7;</code>
     * @param value The informSwitch to set.
     * @return This builder for chaining.
     */
    public Builder setInformSwitch(int value) {
      copyOnWrite();
      instance.setInformSwitch(value);
      return this;
    }
    /**
     * <code>int32 inform_switch = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearInformSwitch() {
      copyOnWrite();
      instance.clearInformSwitch();
      return this;
    }

    /**
     * <code>repeated string inform_uid = 8;</code>
     * @return A list containing the informUid.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getInformUidList() {
      return java.util.Collections.unmodifiableList(
          instance.getInformUidList());
    }
    /**
     * <code>repeated string inform_uid = 8;</code>
     * @return The count of informUid.
     */
    @java.lang.Override
    public int getInformUidCount() {
      return instance.getInformUidCount();
    }/**
     * <code>repeated string inform_uid = 8;</code>
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    @java.lang.Override
    public java.lang.String getInformUid(int index) {
      return instance.getInformUid(index);
    }
    /**
     * <code>repeated string inform_uid = 8;</code>
     * @param index The index of the value to return.
     * @return The bytes of the informUid at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInformUidBytes(int index) {
      return instance.getInformUidBytes(index);
    }
    /**
     * <code>repeated string inform_uid = 8;</code>
     * @param index The index to set the value at.
     * @param value The informUid to set.
     * @return This builder for chaining.
     */
    public Builder setInformUid(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setInformUid(index, value);
      return this;
    }
    /**
     * <code>repeated string inform_uid = 8;</code>
     * @param value The informUid to add.
     * @return This builder for chaining.
     */
    public Builder addInformUid(
        java.lang.String value) {
      copyOnWrite();
      instance.addInformUid(value);
      return this;
    }
    /**
     * <code>repeated string inform_uid = 8;</code>
     * @param values The informUid to add.
     * @return This builder for chaining.
     */
    public Builder addAllInformUid(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllInformUid(values);
      return this;
    }
    /**
     * <code>repeated string inform_uid = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearInformUid() {
      copyOnWrite();
      instance.clearInformUid();
      return this;
    }
    /**
     * <code>repeated string inform_uid = 8;</code>
     * @param value The bytes of the informUid to add.
     * @return This builder for chaining.
     */
    public Builder addInformUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addInformUidBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:TransferOwnerMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.TransferOwnerMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "nick_",
            "gid_",
            "reason_",
            "oldUid_",
            "oldNick_",
            "informSwitch_",
            "informUid_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.TransferOwnerMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.TransferOwnerMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.TransferOwnerMessage>(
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


  // @@protoc_insertion_point(class_scope:TransferOwnerMessage)
  private static final com.owen.im.proto.message.TransferOwnerMessage DEFAULT_INSTANCE;
  static {
    TransferOwnerMessage defaultInstance = new TransferOwnerMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TransferOwnerMessage.class, defaultInstance);
  }

  public static com.owen.im.proto.message.TransferOwnerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TransferOwnerMessage> PARSER;

  public static com.google.protobuf.Parser<TransferOwnerMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
