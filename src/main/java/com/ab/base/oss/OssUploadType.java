/*
 * Holds a source-retained annotation used to mark int upload-type parameters.
 */
package com.ab.base.oss;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OssUploadType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
