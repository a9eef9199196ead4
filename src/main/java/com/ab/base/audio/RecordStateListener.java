/*
 * Callbacks that RecordMp3Manager delivers on its handler thread as a recording moves through its
 * stages.
 */
package com.ab.base.audio;

public interface RecordStateListener
{
    void onStart();
    void onPrepare();
    void onStop();
    void onFileSaved(String path);
    void onError();
    void onLevelChanged(int level);
    void onTooShort();
    void onDurationChanged(long duration);
}
