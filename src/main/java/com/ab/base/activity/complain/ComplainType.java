/*
 * Declares Type, a member-less annotation kept only in source.
 */
package com.ab.base.activity.complain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ComplainType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
