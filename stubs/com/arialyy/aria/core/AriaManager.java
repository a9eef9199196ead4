// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.config.DownloadConfig;
import com.arialyy.aria.core.download.DownloadEngine;

public class AriaManager {
    private static final AriaManager INSTANCE = new AriaManager();

    private final DownloadConfig downloadConfig = new DownloadConfig();
    private final DownloadEngine engine = new DownloadEngine(downloadConfig);

    static AriaManager getInstance() {
        return INSTANCE;
    }

    void attach(Context context) {
        engine.attach(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }

    DownloadEngine getEngine() {
        return engine;
    }
}
