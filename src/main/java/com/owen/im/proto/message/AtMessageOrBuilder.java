package com.owen.im.proto.message;

/**
 * Read view shared by the AtMessage message and its builder. Indexed atInfo access throws when the
 * index is outside getAtInfoCount().
 */
public interface AtMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The content.
   */
  String getContent();

  /**
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString getContentBytes();

  /**
   * @return A list containing the atInfo.
   */
  java.util.List<AtInfo> getAtInfoList();

  /**
   * @return The count of atInfo.
   */
  int getAtInfoCount();

  /**
   * @param index The index of the element to return.
   * @return The atInfo at the given index.
   */
  AtInfo getAtInfo(int index);

  /**
   * @return The ext.
   */
  String getExt();

  /**
   * @return The bytes for ext.
   */
  com.google.protobuf.ByteString getExtBytes();

  /**
   * @return The translate.
   */
  String getTranslate();

  /**
   * @return The bytes for translate.
   */
  com.google.protobuf.ByteString getTranslateBytes();
}
