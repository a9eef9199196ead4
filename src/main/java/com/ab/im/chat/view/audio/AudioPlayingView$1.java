package com.ab.im.chat.view.audio;

class AudioPlayingView$1 extends java.util.TimerTask {
    public AudioPlayingView playingView;

    @Override
    public void run() {
        playingView.tickCount++;
        playingView.progress = (int) (playingView.tickCount * playingView.ratio);
        if (playingView.progress >= playingView.pointerCount) {
            playingView.progress = playingView.pointerCount;
        }
        if (playingView.tickCount == playingView.voiceLength) {
            playingView.progress = playingView.pointerCount;
        }
        if (playingView.progress == playingView.pointerCount) {
            playingView.cancelTimers();
        }
        // Runs on the Timer thread, so invalidate is called off the UI thread here.
        playingView.invalidate();
    }
}
