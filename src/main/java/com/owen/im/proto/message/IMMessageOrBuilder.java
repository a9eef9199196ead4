package com.owen.im.proto.message;

/**
 * Read-only view shared by IMMessage and its Builder; each has/get pair covers one member of the
 * dataBody oneof, so at most one has* returns true at a time.
 */
public interface IMMessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:IMMessage)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for dataType.
   */
  int getDataTypeValue();
  /**
   * @return The dataType.
   */
  com.owen.im.proto.message.IMMessage.DataType getDataType();

  /**
   * @return Whether the pingMessage field is set.
   */
  boolean hasPingMessage();
  /**
   * @return The pingMessage.
   */
  com.owen.im.proto.message.IMPingMessage getPingMessage();

  /**
   * @return Whether the pongMessage field is set.
   */
  boolean hasPongMessage();
  /**
   * @return The pongMessage.
   */
  com.owen.im.proto.message.IMPongMessage getPongMessage();

  /**
   * @return Whether the authMessage field is set.
   */
  boolean hasAuthMessage();
  /**
   * @return The authMessage.
   */
  com.owen.im.proto.message.IMAuthMessage getAuthMessage();

  /**
   * @return Whether the chatMessage field is set.
   */
  boolean hasChatMessage();
  /**
   * @return The chatMessage.
   */
  com.owen.im.proto.message.IMChatMessage getChatMessage();

  /**
   * @return Whether the chatMessageAck field is set.
   */
  boolean hasChatMessageAck();
  /**
   * @return The chatMessageAck.
   */
  com.owen.im.proto.message.IMChatMessageACK getChatMessageAck();

  /**
   * @return Whether the serverMessage field is set.
   */
  boolean hasServerMessage();
  /**
   * @return The serverMessage.
   */
  com.owen.im.proto.message.IMServerMessage getServerMessage();

  /**
   * @return Whether the authMessageAck field is set.
   */
  boolean hasAuthMessageAck();
  /**
   * @return The authMessageAck.
   */
  com.owen.im.proto.message.IMAuthMessageACK getAuthMessageAck();

  /**
   * @return Whether the offLineMessage field is set.
   */
  boolean hasOffLineMessage();
  /**
   * @return The offLineMessage.
   */
  com.owen.im.proto.message.IMOffLineMessage getOffLineMessage();

  /**
   * @return Whether the chatMessageToACK field is set.
   */
  boolean hasChatMessageToACK();
  /**
   * @return The chatMessageToACK.
   */
  com.owen.im.proto.message.IMChatMessageToACK getChatMessageToACK();

  /**
   * Reports which oneof member is set; callers should switch on this rather than probing each has*
   * method in turn.
   */
  com.owen.im.proto.message.IMMessage.DataBodyCase getDataBodyCase();

  /**
   * Returns the default IMMessage as MessageLite, so a cast is needed to reach the typed getters.
   */
  @java.lang.Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  /**
   * With only proto3 fields and no required ones, this is expected to report true.
   */
  @java.lang.Override
  boolean isInitialized();
}
