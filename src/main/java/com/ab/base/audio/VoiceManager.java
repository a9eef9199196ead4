/*
 * Wraps one MediaPlayer that plays a single local path or http URL at a time and fans its events
 * out to every registered listener. An int state field drives the flow. startPlayback sets 1 and
 * prepares asynchronously, the prepared callback starts playback and sets 2, stop and completion
 * set 4, and failures set -1. A thread started in the constructor reports the position in whole
 * seconds once a second while the state is 2. release tears down the player and that thread and
 * clears the singleton, so the next getInstance builds new ones.
 */
package com.ab.base.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 不要直接使用，使用 VoicePlayer 代理类
 * 播放器调用 play() 开始播放，调用 stop() 停止, getState() 获取状态
 */
class VoiceManager {
    public int state;
    private MediaPlayer mediaPlayer;
    public String currentPath;// 播放的路径或 URL
    private String logTag = "VoiceManager";
    private VoicePlayListenerSet listenerSet = new VoicePlayListenerSet();

    /**
     * Forwards each callback to every listener in HashSet iteration order, which is unspecified.
     * Adding the same listener twice keeps one entry, and null is ignored.
     */
    public static class VoicePlayListenerSet implements VoiceManager.VoicePlayListener {

        private Set<VoiceManager.VoicePlayListener> listeners = new HashSet<>();

        private VoicePlayListenerSet() {
        }

        @Override
        public void onStop(String path) {
            for (VoiceManager.VoicePlayListener listener : listeners) {
                listener.onStop(path);
            }
        }

        @Override
        public void onProgress(int second) {
            if (listeners == null) {
                return;
            }
            for (VoiceManager.VoicePlayListener listener : listeners) {
                listener.onProgress(second);
            }
        }

        @Override
        public void onComplete(String path) {
            for (VoiceManager.VoicePlayListener listener : listeners) {
                listener.onComplete(path);
            }
        }

        @Override
        public void onError() {
            for (VoiceManager.VoicePlayListener listener : listeners) {
                listener.onError();
            }

        }

        public void addListener(VoiceManager.VoicePlayListener listener) {
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }

    /**
     * The player and the progress thread are created once per instance. The thread keeps looping
     * until release interrupts it.
     */
    public VoiceManager() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resetting after completion returns the player to idle, so startPlayback can set
                // a new source.
                state = 4;
                mediaPlayer.reset();
                if (listenerSet != null) {
                    listenerSet.onComplete(currentPath);
                }
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> handleError(mp, what, extra));
        mediaPlayer.setLooping(false);
        this.progressThread.start();
    }

    public void addListener(VoicePlayListener listener) {
        this.listenerSet.addListener(listener);
    }

    /**
     * Returning false makes MediaPlayer also call the completion listener, so an error is followed
     * by state 4 and onComplete.
     */
    private boolean handleError(MediaPlayer mediaPlayer, int what, int extra) {
        state = -1;
        if (listenerSet != null) {
            listenerSet.onError();
        }
        return false;
    }

    private void handlePrepared(MediaPlayer mediaPlayer) {
        this.mediaPlayer.start();
        state = 2;
    }
    public int getState() {
        return state;
    }

    public void play(String path) {
        startPlayback(path);
    }

    public int getPlaybackSeconds() {
        // Rounds to the nearest second, so 2499 ms gives 2 and 2500 ms gives 3. Any state other
        // than 2 gives 0.
        return state == 2 ? (int) Math.round(this.mediaPlayer.getCurrentPosition() / 1000d) : 0;
    }

    public void seekTo(int seconds) {
        if (state == 2) {
            mediaPlayer.seekTo(seconds);
        }
    }

    public void stop() {
        mediaPlayer.stop();
        state = 4;
        if (listenerSet != null) {
            listenerSet.onStop(currentPath);
        }
    }

    private final Thread progressThread = new Thread() {// 更新中的线程
        @Override
        public void run() {
            super.run();
            synchronized (progressThread) {
                while(!isInterrupted()) {
                    if (state == 2) {
                        int duration = getPlaybackSeconds();
                        if (listenerSet != null) {
                            listenerSet.onProgress(duration);
                        }
                        LogUtil.dTag(logTag, "获取播放进度线程 运行中");
                    }
                    // The 1000 ms sleep sets the reporting period. Sleep clears the interrupt flag
                    // when it throws, which is why the catch has to raise it again.
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // 恢复中断标志，使循环结束
                        interrupt();
                    }
                }
            }
        }
    };

    public void startPlayback(String path) {
        // A track that is playing is stopped, and its listeners get the old path, before
        // currentPath is replaced.
        if (state == 2) {
            mediaPlayer.stop();
            if (listenerSet != null) {
                listenerSet.onStop(currentPath);
            }
        } else if (state == 3) {
            // In state 3 the current player simply resumes, and path is ignored.
            mediaPlayer.start();
            state = 2;
            return;
        }
        // The state stays 1 until the asynchronous prepare finishes, so checks for state 2 are
        // false in the meantime.
        state = 1;
        try {
            currentPath = path;
            mediaPlayer.reset();
            LogUtil.dTag(logTag, "要播放的文件路径：" + currentPath);
            // Both branches use Uri.parse with the application context, so http URLs and file
            // paths take the same route.
            if (!TextUtils.isEmpty(currentPath) && currentPath.startsWith("http")) {
                mediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(currentPath));
            } else {
                mediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(path));
            }
            mediaPlayer.setOnPreparedListener(mp -> handlePrepared(mp));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any exception from reset, setDataSource or prepareAsync leaves the state at -1 and
            // reports onError.
            state = -1;
            if (listenerSet != null) {
                listenerSet.onError();
            }
            e.printStackTrace();
        }
    }
    public interface VoicePlayListener {
        void onStop(String path);

        void onProgress(int second);

        void onComplete(String path);

        void onError();
    }

    /**
     * A released instance cannot play again. Clearing the singleton makes getInstance create a new
     * player and thread.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            if (!progressThread.isInterrupted()) {
                progressThread.interrupt();
            }
        }
        instance = null;
    }

    /**
     * volatile together with the double check in getInstance makes concurrent first calls share
     * one instance.
     */
    private static volatile VoiceManager instance = null;
    public static VoiceManager getInstance() {
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager();
                }
            }
        }
        return instance;
    }



}
