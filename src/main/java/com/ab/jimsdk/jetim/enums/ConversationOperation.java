/*
 * Holds Type, a source-retained annotation for conversation operations, which is dropped at
 * compile time.
 */
package com.ab.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会话操作Type
 */
public class ConversationOperation {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
