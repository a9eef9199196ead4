/*
 * Holds Type, a marker annotation for conversation types that is kept only in source.
 */
package com.ab.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会话类型Type
 */
public class ConversationType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
