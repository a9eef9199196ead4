/*
 * Receives the start, progress, success and failure events of an upload, each keyed by the tag
 * given when that upload was started.
 */
package com.ab.base.oss;

import com.ab.base.oss.core.UploadResult;

/**
 * 上传结果的监听, 不同平台的回调都会在主线程中回调
 */
public interface UploadListener {

    void onStart(String tag);

    void onSuccess(String tag, UploadResult uploadResult);

    void onProgress(String tag, long progress, long total);

    void onFailure(String tag, Exception e);
}
