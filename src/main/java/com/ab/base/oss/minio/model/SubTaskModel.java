/*
 * Mutable record of upload state for one task id: source path, target bucket and object key,
 * upload id, checksum, content type, file size, bytes uploaded so far, retry count and last error,
 * plus a CountDownLatch that callers can attach.
 */
package com.ab.base.oss.minio.model;

import java.util.concurrent.CountDownLatch;

public class SubTaskModel {
    /**
     * The only field set by the constructor; all others stay null or zero until assigned.
     */
    public String taskId;
    public String contentType;
    public long uploadedSize;
    public String sourcePath;
    public String objectKey;
    public String checksum;
    /**
     * bucketName and errorMessage have setters but no getters, so readers use the public fields
     * directly.
     */
    public String bucketName;
    public String uploadId;
    public String errorMessage;

    public int retryCount;

    public long fileSize;

    /**
     * Supplied from outside through setLatch; nothing in this class counts it down or waits on it.
     */
    public CountDownLatch latch;

    public SubTaskModel(String taskId) {
        this.taskId = taskId;
    }

    public String getContentType() {
        return contentType;
    }

    public CountDownLatch getLatch() {
        return latch;
    }

    public long getUploadedSize() {
        return uploadedSize;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    public void setUploadedSize(long uploadedSize) {
        this.uploadedSize = uploadedSize;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }
}
