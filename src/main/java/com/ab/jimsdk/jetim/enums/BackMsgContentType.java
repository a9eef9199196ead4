/*
 * Holds Type, a source-only annotation for recall display types, which the compiler discards.
 */
package com.ab.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 撤回消息的显示类型
 */
public class BackMsgContentType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
