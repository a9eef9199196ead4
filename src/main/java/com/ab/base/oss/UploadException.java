/*
 * Upload failure that carries, besides its message, a media error type string that listeners can
 * read.
 */
package com.ab.base.oss;

/**
 * 上传异常
 */
public class UploadException extends IllegalStateException {
    private final String mediaErrorType;

    public UploadException(String message, String mediaErrorType) {
        super(message);
        this.mediaErrorType = mediaErrorType;
    }

    public String getMediaErrorType() {
        return mediaErrorType;
    }
}
