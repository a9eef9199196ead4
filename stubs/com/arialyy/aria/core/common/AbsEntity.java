// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core.common;

import com.arialyy.aria.core.inf.IEntity;

public abstract class AbsEntity implements IEntity {
    protected long id;
    protected volatile int state = STATE_WAIT;
    protected volatile long fileSize;
    protected volatile long currentProgress;

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public int getPercent() {
        return fileSize <= 0 ? 0 : (int) (currentProgress * 100 / fileSize);
    }
}
