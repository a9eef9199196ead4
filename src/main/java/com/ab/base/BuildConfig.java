package com.ab.base;

public final class BuildConfig {
  public static final Boolean trueFlag = Boolean.TRUE;

  public static final Boolean falseFlag = Boolean.FALSE;

  public static final Boolean trueAlias = trueFlag;

  public static final Boolean falseAlias = falseFlag;

  public static final Boolean trueAliasOfAlias = trueAlias;
}
