/*
 * Empty implementation of UploadListener, so a caller can subclass it and override only the upload
 * events it cares about.
 */
package com.ab.base.oss;

import com.ab.base.oss.core.UploadResult;

/**
 * 简单实现(自己处理自己关心的事件即可)
 */
public class SimpleUploadListener implements UploadListener {

    @Override
    public void onProgress(String tag, long progress, long total) {

    }

    @Override
    public void onStart(String tag) {

    }

    @Override
    public void onSuccess(String tag, UploadResult uploadResult) {

    }

    @Override
    public void onFailure(String tag, Exception e) {

    }
}
