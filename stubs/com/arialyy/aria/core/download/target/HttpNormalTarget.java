// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core.download.target;

import com.arialyy.aria.core.download.DownloadEngine;
import com.arialyy.aria.core.download.DownloadEntity;

/** An existing download, by task id. */
public class HttpNormalTarget {
    private final DownloadEngine engine;
    private final long taskId;

    public HttpNormalTarget(DownloadEngine engine, long taskId) {
        this.engine = engine;
        this.taskId = taskId;
    }

    public DownloadEntity getEntity() {
        return engine.get(taskId);
    }

    public void stop() {
        engine.stop(taskId);
    }

    public void resume() {
        engine.resume(taskId, false);
    }

    /** With newStart the task starts at once instead of waiting for a free slot. */
    public void resume(boolean newStart) {
        engine.resume(taskId, newStart);
    }

    public void cancel() {
        engine.cancel(taskId, false);
    }

    public void cancel(boolean removeFile) {
        engine.cancel(taskId, removeFile);
    }
}
