package com.owen.im.proto.message;

/**
 * Read-only view shared by the translate-config upload message and its builder. Each string field
 * has a Bytes twin that gives its UTF-8 encoding. id, level, translateSwitch and
 * receiveTranslateSwitch are 64-bit longs, not int. A field added to the message needs its getter
 * added here too, because the message and the builder both implement this interface.
 */
public interface UserTranslateConfigUploadMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The channel.
   */
  String getChannel();

  /**
   * @return The bytes for channel.
   */
  com.google.protobuf.ByteString getChannelBytes();

  /**
   * @return The channelName.
   */
  String getChannelName();

  /**
   * @return The bytes for channelName.
   */
  com.google.protobuf.ByteString getChannelNameBytes();

  /**
   * @return The dialogId.
   */
  String getDialogId();

  /**
   * @return The bytes for dialogId.
   */
  com.google.protobuf.ByteString getDialogIdBytes();

  /**
   * @return The id.
   */
  long getId();

  /**
   * @return The level.
   */
  long getLevel();

  /**
   * @return The receiveChannel.
   */
  String getReceiveChannel();

  /**
   * @return The bytes for receiveChannel.
   */
  com.google.protobuf.ByteString getReceiveChannelBytes();

  /**
   * @return The receiveChannelName.
   */
  String getReceiveChannelName();

  /**
   * @return The bytes for receiveChannelName.
   */
  com.google.protobuf.ByteString getReceiveChannelNameBytes();

  /**
   * @return The receiveTargetLang.
   */
  String getReceiveTargetLang();

  /**
   * @return The bytes for receiveTargetLang.
   */
  com.google.protobuf.ByteString getReceiveTargetLangBytes();

  /**
   * @return The receiveTargetLangName.
   */
  String getReceiveTargetLangName();

  /**
   * @return The bytes for receiveTargetLangName.
   */
  com.google.protobuf.ByteString getReceiveTargetLangNameBytes();

  /**
   * @return The receiveTranslateSwitch.
   */
  long getReceiveTranslateSwitch();

  /**
   * @return The targetLang.
   */
  String getTargetLang();

  /**
   * @return The bytes for targetLang.
   */
  com.google.protobuf.ByteString getTargetLangBytes();

  /**
   * @return The targetLangName.
   */
  String getTargetLangName();

  /**
   * @return The bytes for targetLangName.
   */
  com.google.protobuf.ByteString getTargetLangNameBytes();

  /**
   * @return The translateSwitch.
   */
  long getTranslateSwitch();
}
