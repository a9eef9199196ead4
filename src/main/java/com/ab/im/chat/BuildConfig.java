package com.ab.im.chat;

public final class BuildConfig {
  public static final Boolean TRUE_VALUE = Boolean.TRUE;
  public static final Boolean FALSE_VALUE = Boolean.FALSE;
  public static final Boolean TRUEALIAS = TRUE_VALUE;
  public static final Boolean FALSEALIAS = FALSE_VALUE;
  public static final Boolean TRUEALIASCOPY = TRUEALIAS;
}
