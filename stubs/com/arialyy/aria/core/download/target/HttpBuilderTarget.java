// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core.download.target;

import com.arialyy.aria.core.download.DownloadEngine;

/** A new download: url, optional key tag and the path to save to. */
public class HttpBuilderTarget {
    private final DownloadEngine engine;
    private final String url;
    private final String keyTag;
    private String filePath;

    public HttpBuilderTarget(DownloadEngine engine, String url, String keyTag) {
        this.engine = engine;
        this.url = url;
        this.keyTag = keyTag;
    }

    public HttpBuilderTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /** Creates the task and queues it; returns its id, or -1 when url or path is missing. */
    public long create() {
        if (url == null || url.isEmpty() || filePath == null || filePath.isEmpty()) return -1;
        return engine.create(url, keyTag, filePath);
    }
}
