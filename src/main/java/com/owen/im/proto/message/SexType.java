/*
 * Maps the protobuf wire numbers 0, 1 and 2 to the SexType constants and back, for the lite
 * protobuf runtime. forNumber is the single lookup, and valueOf, the value map and the verifier
 * all go through it. Any number outside 0 to 2 therefore yields null or false. UNRECOGNIZED stands
 * in for numbers not listed here and has no usable number of its own.
 */
package com.owen.im.proto.message;

/**
 * <pre>
 * 个体性质
 * </pre>
 *
 * Protobuf enum {@code com.owen.im.proto.message.SexType}
 */
public enum SexType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 用户隐私
   * </pre>
   *
   * <code>Secrecy = 0;</code>
   */
  Secrecy(0),
  /**
   * <code>Man = 1;</code>
   */
  Man(1),
  /**
   * <code>Women = 2;</code>
   */
  Women(2),
  /**
   * Its -1 is never handed out, because getNumber throws for this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 用户隐私
   * </pre>
   *
   * <code>Secrecy = 0;</code>
   */
  public static final int Secrecy_VALUE = 0;
  /**
   * <code>Man = 1;</code>
   */
  public static final int Man_VALUE = 1;
  /**
   * <code>Women = 2;</code>
   */
  public static final int Women_VALUE = 2;

  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static SexType valueOf(int value) {
    return forNumber(value);
  }

  public static SexType forNumber(int value) {
    switch (value) {
      case 0: return Secrecy;
      case 1: return Man;
      case 2: return Women;
      // Unknown numbers give null, not UNRECOGNIZED; for example, forNumber(3) is null, so
      // isInRange(3) is false.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SexType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SexType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SexType>() {
          public SexType findValueByNumber(int number) {
            return SexType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return SexTypeVerifier.INSTANCE;
  }

  /**
   * This is the range check built on forNumber, with one shared INSTANCE because the constructor
   * is private.
   */
  public static final class SexTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SexTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return SexType.forNumber(number) != null;
          }

          private SexTypeVerifier() {
          }
        };

  /**
   * Holds the wire number given in each constant's declaration.
   */
  private final int value;

  private SexType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.owen.im.proto.message.SexType)
}
