/*
 * Holds Role, a source-only annotation for group member roles, absent from compiled classes.
 */
package com.ab.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 群成员角色
 */
public class GroupRole {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Role {
    }
}
