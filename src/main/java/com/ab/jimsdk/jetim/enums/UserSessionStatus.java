/*
 * Holds Status, a source-retained annotation for user session states, which the compiler discards.
 */
package com.ab.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会话状态
 */
public class UserSessionStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
