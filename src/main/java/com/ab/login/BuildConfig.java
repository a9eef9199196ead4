package com.ab.login;

final public class BuildConfig {
    public static final Boolean TRUE_VALUE = Boolean.valueOf(true);
    public static final Boolean FALSE_VALUE = Boolean.valueOf(false);

    public static final Boolean TRUE_ALIAS = TRUE_VALUE;
    public static final Boolean FALSE_ALIAS = FALSE_VALUE;

    public static final Boolean TRUE_ALIAS_TWO = TRUE_ALIAS;
}
