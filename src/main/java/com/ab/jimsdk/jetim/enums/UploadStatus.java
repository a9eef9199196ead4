/*
 * Holds Status, a source-only annotation for file upload states that is not kept in class files.
 */
package com.ab.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件上传状态
 */
public class UploadStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
