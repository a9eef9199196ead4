package com.ab.im.mine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final Boolean flagTrue = true;

  public static final Boolean flagFalse = false;

  public static final Boolean flagTrueAlias = BuildConfig.flagTrue;

  public static final Boolean flagFalseAlias = BuildConfig.flagFalse;

  public static final Boolean flagTrueCopy = BuildConfig.flagTrueAlias;
}
