package com.ab.base.oss.core;

import com.ab.base.oss.core.internal.UploadCallback;

public interface Uploader {

    /**
     * Queues the upload; the outcome is reported through callback.
     */
    void enqueue(UploadCallback callback);

    /**
     * Runs the transfer itself, on the worker that reached the end of the interceptor chain.
     */
    void cancel();
}
