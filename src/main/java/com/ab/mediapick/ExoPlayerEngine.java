/*
 * Plays picked videos through ExoPlayer in a StyledPlayerView whose built-in controls are hidden.
 * The view is created first, and a player is built and attached when the view enters the window.
 * onStarPlayer loads media into that attached player, and detaching removes the listener, releases
 * the player and clears it from the view. One Player.Listener turns ExoPlayer states into calls on
 * registered OnPlayerListeners. On reaching READY it starts a background task that posts progress
 * ticks to the main thread, and the isSeeking, playerListener and progressTask fields are shared
 * across these calls.
 */
package com.ab.mediapick;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerEngine implements VideoPlayerEngine<StyledPlayerView> {
    /**
     * Copy-on-write list of OnPlayerListeners; addPlayListener keeps it free of duplicates.
     */
    public final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * True between onStartSeek and onEndSeek; while it is set, postProgress drops ticks.
     */
    public boolean isSeeking;
    /**
     * Holds the listener from the most recent onPlayerAttachedToWindow. A later attach overwrites
     * it, and detach or destroy removes whichever listener it holds from the player.
     */
    public Player.Listener playerListener = null;
    /**
     * The running progress task, or null; while it is non-null, startProgressTask does not start
     * another.
     */
    public ThreadUtils.Task progressTask = null;
    /**
     * Bound to the main looper, so posted progress callbacks run on the UI thread; handleMessage
     * adds nothing to the default.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateVideoPlayer(Context context) {
        StyledPlayerView surfaceView = new StyledPlayerView(context);
        // The controller is disabled so the built-in playback UI stays hidden, and playback is
        // driven through this engine's methods instead.
        surfaceView.setUseController(false);
        return surfaceView;
    }

    /**
     * Builds a plain ExoPlayer from the view's context; media is not used, and
     * onPlayerAttachedToWindow passes null for it.
     */
    public final Player createPlayer(StyledPlayerView styledPlayerView, LocalMedia media) {
        return new ExoPlayer.Builder(styledPlayerView.getContext())
                .build();
    }

    @Override
    public boolean isPlaying(StyledPlayerView styledPlayerView) {
        Player player = styledPlayerView.getPlayer();
        return player != null && player.isPlaying();
    }

    /**
     * Does nothing until onPlayerAttachedToWindow has set a player on the view.
     */
    @Override
    public void onStarPlayer(StyledPlayerView styledPlayerView, LocalMedia media) {
        Player player = styledPlayerView.getPlayer();
        if (null != player) {
            String scheme = media.getAvailablePath();
            Uri uri = PictureMimeType.isContent(scheme) ? Uri.parse(scheme) :
                    (PictureMimeType.isHasHttp(scheme) ? Uri.parse(scheme) : Uri.fromFile(new File(scheme)));
            MediaItem mediaItem = PictureMimeType.isHasHttp(scheme) ? MediaItem.fromUri(scheme) :MediaItem.fromUri(uri);
            // Looping follows the selector's global isLoopAutoPlay setting. With REPEAT_MODE_ALL a
            // single item restarts instead of reaching STATE_ENDED, so onPlayerEnd is not fired.
            player.setRepeatMode(PictureSelectionConfig.getInstance().isLoopAutoPlay ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            player.setMediaItem(mediaItem);
            // From here the listener receives buffering and ready states, and READY starts the
            // progress task.
            player.prepare();
            player.play();
        }
    }

    /**
     * Resume and pause act only on an attached player; with none they do nothing.
     */
    @Override
    public void onResume(StyledPlayerView styledPlayerView) {
        Player player = styledPlayerView.getPlayer();
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void onPause(StyledPlayerView styledPlayerView) {
        Player player = styledPlayerView.getPlayer();
        if (player != null) {
            player.pause();
        }
    }

    /**
     * onStartSeek, onSeeking and onEndSeek form one seek gesture. The flag set here suppresses
     * progress posts until onEndSeek clears it, and onSeeking moves the player in between.
     */
    public void onStartSeek(StyledPlayerView styledPlayerView) {
        isSeeking = true;
    }

    public void onSeeking(StyledPlayerView styledPlayerView, long seekTo) {
        Player player = styledPlayerView.getPlayer();
        if (null != player) {
            player.seekTo((int) seekTo);
        }
    }

    public void onEndSeek(StyledPlayerView styledPlayerView) {
        isSeeking = false;
    }

    @Override
    public void onPlayerAttachedToWindow(StyledPlayerView styledPlayerView) {
        // Each attach builds a new player. It is stored only on the view, and the listener below
        // reads it through this captured local.
        Player player = createPlayer(styledPlayerView, null);
        styledPlayerView.setPlayer(player);
        playerListener = new Player.Listener() {
            // Every override here only calls the interface default, except the ones for playback
            // state changes and errors.
            @Override
            public void onPlaybackSuppressionReasonChanged(int repeatMode) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(repeatMode);
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean muted) {
                Player.Listener.super.onSkipSilenceEnabledChanged(muted);
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                Player.Listener.super.onAvailableCommandsChanged(availableCommands);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onPlaybackStateChanged(int exoPlaybackState) {
                // READY notifies listeners and then starts the progress task; that call is ignored
                // while a task is running, so returning to READY after buffering keeps one loop.
                // BUFFERING only reports loading, ENDED stops the loop before reporting the end,
                // and IDLE is ignored.
                if (exoPlaybackState == Player.STATE_READY) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onPlayerReady();
                    }
                    startProgressTask(player);
                } else if (exoPlaybackState == Player.STATE_BUFFERING) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onPlayerLoading();
                    }
                } else if (exoPlaybackState == Player.STATE_ENDED) {
                    cancelProgressTask();
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onPlayerEnd();
                    }
                }
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                Player.Listener.super.onDeviceInfoChanged(deviceInfo);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onDeviceVolumeChanged(int deviceVolume, boolean muted) {
                Player.Listener.super.onDeviceVolumeChanged(deviceVolume, muted);
            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                Player.Listener.super.onTrackSelectionParametersChanged(parameters);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                Player.Listener.super.onSurfaceSizeChanged(width, height);
            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {
                Player.Listener.super.onPlayerErrorChanged(error);
            }

            @Override
            public void onPositionDiscontinuity(int oldPeriodIndex) {
                Player.Listener.super.onPositionDiscontinuity(oldPeriodIndex);
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onIsPlayingChanged(boolean newIsRendering) {
                Player.Listener.super.onIsPlayingChanged(newIsRendering);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // The polling loop is stopped before listeners hear of the error.
                cancelProgressTask();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerError();
                }
            }

            @Override
            public void onVolumeChanged(float volume) {
                Player.Listener.super.onVolumeChanged(volume);
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.Listener.super.onEvents(player, events);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            }

            @Override
            public void onMetadata(Metadata metadata) {
                Player.Listener.super.onMetadata(metadata);
            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                Player.Listener.super.onAudioAttributesChanged(audioAttributes);
            }

            @Override
            public void onCues(List cues) {
                Player.Listener.super.onCues(cues);
            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.Listener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void onCues(CueGroup cueGroup) {
                Player.Listener.super.onCues(cueGroup);
            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
            }

            @Override
            public void onLoadingChanged(boolean muted) {
                Player.Listener.super.onLoadingChanged(muted);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            }
        };
        // The listener is attached only after the player is on the view, and detach finds it again
        // through the playerListener field.
        player.addListener(playerListener);
    }

    @Override
    public void onPlayerDetachedFromWindow(StyledPlayerView styledPlayerView) {
        // Stops the polling loop first, then unhooks the listener and releases the player.
        // Clearing the view's player makes later onStarPlayer, onResume and onPause calls do
        // nothing until the next attach.
        cancelProgressTask();
        Player player = styledPlayerView.getPlayer();
        if (null != player) {
            if (null != playerListener) {
                player.removeListener(playerListener);
            }
            player.release();
            styledPlayerView.setPlayer(null);
        }
    }

    /**
     * Releases the player and removes the listener. Unlike onPlayerDetachedFromWindow, it leaves
     * the player set on the view and does not cancel the progress task.
     */
    @Override
    public void destroy(StyledPlayerView styledPlayerView) {
        Player player = styledPlayerView.getPlayer();
        if (null != player) {
            if (null != playerListener) {
                player.removeListener(playerListener);
            }
            player.release();
        }
    }

    @Override
    public void addPlayListener(OnPlayerListener listener) {
        // contains compares with equals, so the same listener registered twice is kept once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removePlayListener(OnPlayerListener listener) {
        // Passing null clears every registered listener instead of removing one.
        if (null != listener) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    public final void postProgress(Player player) {
        // Ticks are dropped while a seek is in progress; otherwise the position read is posted to
        // the main thread through handler.
        if (!isSeeking) {
            handler.post(() -> notifyProgress(player));
        }
    }

    private void notifyProgress(Player player) {
        long position = player.getCurrentPosition();
    }

    public final void startProgressTask(Player player) {
        // An existing task is kept, so repeated READY states never run two loops.
        if (progressTask != null) {
            return;
        }
        progressTask = new ThreadUtils.SimpleTask() {

            public long lastTickTime;

            @Override
            public Object doInBackground() throws Throwable {
                // Polls until cancelled. lastTickTime starts at 0, so the first pass posts at
                // once, and later ticks come only after more than 700 ms have passed, e.g. at t=0
                // ms, then no sooner than t=701 ms.
                while (!isCanceled()) {
                    if (System.currentTimeMillis() - lastTickTime > 700) {
                        lastTickTime = System.currentTimeMillis();
                        postProgress(player);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        };
        // Runs the loop on ThreadUtils' IO pool; onSuccess is empty because the loop returns null
        // only after cancellation.
        ThreadUtils.executeByIo(progressTask);
    }

    public final void cancelProgressTask() {
        // Cancels the running loop and clears the field, so the next READY can start a fresh task.
        ThreadUtils.cancel(progressTask);
        progressTask = null;
    }


}
