package com.owen.im.proto.message;

/**
 * <pre>
 * 会话类型
 * </pre>
 *
 * Protobuf enum {@code com.owen.im.proto.message.ChatType}
 */
public enum ChatType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 单聊
   * </pre>
   *
   * <code>SingleChat = 0;</code>
   */
  SingleChat(0),
  /**
   * <pre>
   * 群聊
   * </pre>
   *
   * <code>GroupChat = 1;</code>
   */
  GroupChat(1),
  /**
   * Stands for a wire number outside this enum, so that such a value is kept rather than lost.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SingleChat = 0;</code>
   */
  public static final int SingleChat_VALUE = 0;
  /**
   * <code>GroupChat = 1;</code>
   */
  public static final int GroupChat_VALUE = 1;

  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number, so asking for it throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ChatType valueOf(int value) {
    // Same as forNumber, so unknown numbers also give null here.
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number other than 0 or 1.
   */
  public static ChatType forNumber(int value) {
    switch (value) {
      case 0: return SingleChat;
      case 1: return GroupChat;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ChatType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ChatType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ChatType>() {
          @java.lang.Override
          public ChatType findValueByNumber(int number) {
            return ChatType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return ChatTypeVerifier.INSTANCE;
  }

  private static final class ChatTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ChatTypeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // Only 0 and 1 count as in range. A new constant needs a case in forNumber, or it is
            // rejected here.
            return ChatType.forNumber(number) != null;
          }
        };

  private final int value;

  private ChatType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.owen.im.proto.message.ChatType)
}
