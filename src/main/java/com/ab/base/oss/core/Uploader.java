package com.ab.base.oss.core;

import com.ab.base.oss.core.internal.UploadCallback;

public interface Uploader {

    /**
     * Starts an upload and reports the outcome through callback.
     */
    void upload(UploadCallback callback);
}
