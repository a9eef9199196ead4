/*
 * Declares an empty annotation, Type, that is kept only in source and dropped at compile time.
 */
package com.ab.login.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CodeType {
    /**
     * 验证码类型定义
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
