package com.ab.mediapick;

public final class BuildConfig {
  public static final Boolean ALWAYS_ON = true;

  public static final Boolean ALWAYS_OFF = false;

  public static final Boolean PRIMARY_FLAG = ALWAYS_ON;

  public static final Boolean SECONDARY_FLAG = ALWAYS_OFF;

  public static final Boolean TERTIARY_FLAG = PRIMARY_FLAG;
}
