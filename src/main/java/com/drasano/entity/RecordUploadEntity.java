/*
 * A file upload record holding the local file path and a name beside the shared fields.
 */
package com.drasano.entity;

/**
 * 文件上传记录
 */
public class RecordUploadEntity extends RecordBaseEntity {
    private String filePath;
    private String name;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setName(String name) {
        this.name = name;
    }
}
