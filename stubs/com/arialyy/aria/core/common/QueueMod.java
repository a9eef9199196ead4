// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core.common;

public enum QueueMod {
    /** A resumed task starts at once, even past the task limit. */
    NOW("now"),
    /** A resumed task waits for a free slot. */
    WAIT("wait");

    private final String tag;

    QueueMod(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
