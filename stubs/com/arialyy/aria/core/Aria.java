// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {
    private Aria() {
    }

    /** Download entry point for the given object (an activity, service or any other owner). */
    public static DownloadReceiver download(Object obj) {
        if (obj instanceof Context) {
            AriaManager.getInstance().attach((Context) obj);
        }
        return new DownloadReceiver(AriaManager.getInstance().getEngine(), obj);
    }

    public static AriaManager get(Context context) {
        AriaManager manager = AriaManager.getInstance();
        if (context != null) manager.attach(context);
        return manager;
    }
}
