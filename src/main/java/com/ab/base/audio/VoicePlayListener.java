/*
 * Per-item playback callbacks that VoicePlayer sends to its caller, keyed by item id.
 */
package com.ab.base.audio;

public interface VoicePlayListener {
    void onPrepare(String id);
    void onProgress(String id, int duration);// 更新的时间是 VoiceManager.progressThread 进度的时间
    void onStop(String id);
}
