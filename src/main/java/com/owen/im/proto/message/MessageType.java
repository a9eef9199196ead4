package com.owen.im.proto.message;

/**
 * Protobuf enum {@code MessageType}
 */
public enum MessageType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *文本
     * </pre>
     *
     * <code>Text = 0;</code>
     */
    Text(0),
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>Image = 1;</code>
     */
    Image(1),
    /**
     * <pre>
     *语音
     * </pre>
     *
     * <code>Audio = 2;</code>
     */
    Audio(2),
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>Video = 3;</code>
     */
    Video(3),
    /**
     * Stands for a wire number with no named constant here; it is never returned by forNumber,
     * which gives null instead.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *文本
     * </pre>
     *
     * <code>Text = 0;</code>
     */
    public static final int Text_VALUE = 0;
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>Image = 1;</code>
     */
    public static final int Image_VALUE = 1;
    /**
     * <pre>
     *语音
     * </pre>
     *
     * <code>Audio = 2;</code>
     */
    public static final int Audio_VALUE = 2;
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>Video = 3;</code>
     */
    public static final int Video_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only as a placeholder, so reporting it as a wire number would
        // send a value no sender meant.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MessageType forNumber(int value) {
        // Unknown numbers map to null rather than UNRECOGNIZED, so callers must check for null
        // before use.
        switch (value) {
            case 0: return Text;
            case 1: return Image;
            case 2: return Audio;
            case 3: return Video;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lets the protobuf runtime turn a parsed number into a constant through forNumber, with the
     * same null for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            MessageType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                @java.lang.Override
                public MessageType findValueByNumber(int number) {
                    return MessageType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return MessageTypeVerifier.INSTANCE;
    }

    public static final class MessageTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new MessageTypeVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // Accepts exactly 0 to 3; any other number, such as 4 or -1, is out of range.
            return MessageType.forNumber(number) != null;
        }

        private MessageTypeVerifier() {}
    };

    private final int value;

    private MessageType(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:MessageType)
}
