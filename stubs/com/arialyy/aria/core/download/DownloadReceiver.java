// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.download.target.HttpNormalTarget;

public class DownloadReceiver {
    private final DownloadEngine engine;
    private final Object target;

    public DownloadReceiver(DownloadEngine engine, Object target) {
        this.engine = engine;
        this.target = target;
    }

    /** Delivers task events to the target through its generated $$DownloadListenerProxy. */
    public void register() {
        engine.register(target);
    }

    public void unRegister() {
        engine.unRegister(target);
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(engine, url, null);
    }

    public HttpBuilderTarget load(String url, String keyTag) {
        return new HttpBuilderTarget(engine, url, keyTag);
    }

    public HttpNormalTarget load(long taskId) {
        return new HttpNormalTarget(engine, taskId);
    }

    public DownloadEntity getFirstDownloadEntity(String url) {
        return engine.findFirst(url, null);
    }

    public DownloadEntity getFirstDownloadEntityByKeyTag(String keyTag) {
        return engine.findFirst(null, keyTag);
    }

    public void resumeAllTask() {
        engine.resumeAll();
    }

    public void stopAllTask() {
        engine.stopAll();
    }

    public void removeAllTask(boolean removeFile) {
        engine.removeAll(removeFile);
    }
}
