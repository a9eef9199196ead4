package com.owen.im.internal.cache;

/**
 * 本地缓存的文件
 */
public class FileEntity {

    private String fileName;
    private String filePath;
    private long fileSize;
    private String tag;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public FileEntity() {
    }

    public FileEntity(String fileName, String filePath, long fileSize, String tag) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.tag = tag;
    }
}
