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

/**
 * Video engine for the picture selector built on ExoPlayer; each attach creates a fresh player and
 * each detach releases it, so the view holds a player only while attached.
 */
public class ExoPlayerEngine implements VideoPlayerEngine<StyledPlayerView> {
    /**
     * Copy-on-write so listeners may be added or removed from other threads while the index loops
     * below iterate.
     */
    public final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * While true, progress ticks are not posted, so a user drag on the seek bar is not overwritten
     * by playback position.
     */
    public boolean isSeeking;
    public Player.Listener playerListener = null;
    public ThreadUtils.Task progressTask = null;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateVideoPlayer(Context context) {
        StyledPlayerView surfaceView = new StyledPlayerView(context);
        // Controls are hidden so the selector's own UI drives playback.
        surfaceView.setUseController(false);
        return surfaceView;
    }

    public final Player createPlayer(StyledPlayerView styledPlayerView, LocalMedia media) {
        return new ExoPlayer.Builder(styledPlayerView.getContext())
                .e();
    }

    @Override
    public boolean isPlaying(StyledPlayerView styledPlayerView) {
        Player player = styledPlayerView.getPlayer();
        return player != null && player.T();
    }

    @Override
    public void onStarPlayer(StyledPlayerView styledPlayerView, LocalMedia media) {
        Player player = styledPlayerView.getPlayer();
        if (null != player) {
            String scheme = media.getAvailablePath();
            // Content and http paths parse as URIs directly; anything else is treated as a file
            // path.
            Uri uri = PictureMimeType.isContent(scheme) ? Uri.parse(scheme) :
                    (PictureMimeType.isHasHttp(scheme) ? Uri.parse(scheme) : Uri.fromFile(new File(scheme)));
            MediaItem mediaItem = PictureMimeType.isHasHttp(scheme) ? MediaItem.e(scheme) :MediaItem.d(uri);
            // Repeat mode is read from the global selection config at every start, so changes
            // there apply to the next video.
            player.setRepeatMode(PictureSelectionConfig.getInstance().isLoopAutoPlay ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            player.D(mediaItem);
            player.prepare();
            player.play();
        }
    }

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

    @Override
    public void onStartSeek(StyledPlayerView styledPlayerView) {
        isSeeking = true;
    }

    @Override
    public void onSeeking(StyledPlayerView styledPlayerView, long seekTo) {
        Player player = styledPlayerView.getPlayer();
        if (null != player) {
            // The cast to int truncates positions above about 24 days of milliseconds.
            player.seekTo((int) seekTo);
        }
    }

    @Override
    public void onEndSeek(StyledPlayerView styledPlayerView) {
        isSeeking = false;
    }

    @Override
    public void onPlayerAttachedToWindow(StyledPlayerView styledPlayerView, LocalMedia media) {
        // Any player from an earlier attach must already be released, since the view is given a
        // new one here without releasing the old.
        Player player = createPlayer(styledPlayerView, media);
        styledPlayerView.setPlayer(player);
        playerListener = new Player.Listener() {
            @Override
            public void A(int repeatMode) {
                Player.Listener.super.A(repeatMode);
            }

            @Override
            public void B(boolean muted) {
                Player.Listener.super.B(muted);
            }

            @Override
            public void D(Player.Commands availableCommands) {
                Player.Listener.super.D(availableCommands);
            }

            @Override
            public void E(Timeline timeline, int reason) {
                Player.Listener.super.E(timeline, reason);
            }

            @Override
            public void G(int exoPlaybackState) {
                // Ready starts the progress poller, which returns at once if one is running, so
                // repeated ready events do not start a second task.
                if (exoPlaybackState == Player.STATE_READY) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onPlayerReady(player.getDuration());
                    }
                    startProgressTask(player);
                } else if (exoPlaybackState == Player.STATE_BUFFERING) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onPlayerLoading();
                    }
                } else if (exoPlaybackState == Player.STATE_ENDED) {
                    // The poller is stopped before listeners hear about the end, so no progress
                    // tick follows onPlayerEnd.
                    cancelProgressTask();
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onPlayerEnd();
                    }
                }
            }

            @Override
            public void I(DeviceInfo deviceInfo) {
                Player.Listener.super.I(deviceInfo);
            }

            @Override
            public void K(MediaMetadata mediaMetadata) {
                Player.Listener.super.K(mediaMetadata);
            }

            @Override
            public void L(boolean isLoading) {
                Player.Listener.super.L(isLoading);
            }

            @Override
            public void N(int deviceVolume, boolean muted) {
                Player.Listener.super.N(deviceVolume, muted);
            }

            @Override
            public void O(long seekBackIncrementMs) {
                Player.Listener.super.O(seekBackIncrementMs);
            }

            @Override
            public void Q() {
                Player.Listener.super.Q();
            }

            @Override
            public void T(TrackSelectionParameters parameters) {
                Player.Listener.super.T(parameters);
            }

            @Override
            public void U(int width, int height) {
                Player.Listener.super.U(width, height);
            }

            @Override
            public void V(PlaybackException error) {
                Player.Listener.super.V(error);
            }

            @Override
            public void W(int oldPeriodIndex) {
                Player.Listener.super.W(oldPeriodIndex);
            }

            @Override
            public void X(Tracks tracks) {
                Player.Listener.super.X(tracks);
            }

            @Override
            public void Y(boolean shuffleModeEnabled) {
                Player.Listener.super.Y(shuffleModeEnabled);
            }

            @Override
            public void a(boolean newIsRendering) {
                Player.Listener.super.a(newIsRendering);
            }

            @Override
            public void a0() {
                Player.Listener.super.a0();
            }

            @Override
            public void b0(@NonNull PlaybackException error) {
                // Errors stop the progress poller the same way the end state does.
                cancelProgressTask();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerError();
                }
            }

            @Override
            public void d0(float volume) {
                Player.Listener.super.d0(volume);
            }

            @Override
            public void e0(Player player, Player.Events events) {
                Player.Listener.super.e0(player, events);
            }

            @Override
            public void g0(boolean playWhenReady, int reason) {
                Player.Listener.super.g0(playWhenReady, reason);
            }

            @Override
            public void h(Metadata metadata) {
                Player.Listener.super.h(metadata);
            }

            @Override
            public void h0(AudioAttributes audioAttributes) {
                Player.Listener.super.h0(audioAttributes);
            }

            @Override
            public void i(List cues) {
                Player.Listener.super.i(cues);
            }

            @Override
            public void i0(long seekForwardIncrementMs) {
                Player.Listener.super.i0(seekForwardIncrementMs);
            }

            @Override
            public void j0(MediaItem mediaItem, int reason) {
                Player.Listener.super.j0(mediaItem, reason);
            }

            @Override
            public void l0(long maxSeekToPreviousPositionMs) {
                Player.Listener.super.l0(maxSeekToPreviousPositionMs);
            }

            @Override
            public void m(VideoSize videoSize) {
                Player.Listener.super.m(videoSize);
            }

            @Override
            public void m0(boolean playWhenReady, int reason) {
                Player.Listener.super.m0(playWhenReady, reason);
            }

            @Override
            public void o(PlaybackParameters playbackParameters) {
                Player.Listener.super.o(playbackParameters);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.Listener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void r(CueGroup cueGroup) {
                Player.Listener.super.r(cueGroup);
            }

            @Override
            public void r0(MediaMetadata mediaMetadata) {
                Player.Listener.super.r0(mediaMetadata);
            }

            @Override
            public void t0(boolean muted) {
                Player.Listener.super.t0(muted);
            }

            @Override
            public void z(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.z(oldPosition, newPosition, reason);
            }
        };
        // The same listener field is removed on detach, so attaching twice without detaching
        // leaves the first listener registered on its player.
        player.Q(playerListener);
    }

    @Override
    public void onPlayerDetachedFromWindow(StyledPlayerView styledPlayerView) {
        // The poller is cancelled first because it still holds a reference to this player.
        cancelProgressTask();
        Player player = styledPlayerView.getPlayer();
        if (null != player) {
            if (null != playerListener) {
                player.h(playerListener);
            }
            player.release();
            // Clearing the player makes the other callbacks treat the view as idle.
            styledPlayerView.setPlayer(null);
        }
    }

    @Override
    public void destroy(StyledPlayerView styledPlayerView) {
        Player player = styledPlayerView.getPlayer();
        if (null != player) {
            if (null != playerListener) {
                player.h(playerListener);
            }
            player.release();
        }
    }

    @Override
    public void addPlayListener(OnPlayerListener listener) {
        // Duplicate registrations are ignored so a listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removePlayListener(OnPlayerListener listener) {
        // Passing null removes every listener.
        if (null != listener) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    public final void postProgress(Player player) {
        if (!isSeeking) {
            // Listeners are called on the main thread because the poller runs on an IO thread.
            handler.post(() -> notifyProgress(player));
        }
    }

    private void notifyProgress(Player player) {
        long position = player.c0();
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPlayerProgress(position);
        }
    }

    /**
     * Only one poller runs at a time; cancelProgressTask must clear the field before another can
     * start.
     */
    public final void startProgressTask(Player player) {
        if (progressTask != null) {
            return;
        }
        progressTask = new ThreadUtils.SimpleTask() {

            public long lastTickTime;

            @Override
            public Object doInBackground() throws Throwable {
                // Busy loop that posts progress about every 700 ms until cancelled; it spins the
                // IO thread between ticks.
                while (!isCanceled()) {
                    // lastTickTime starts at 0, so the first tick posts immediately.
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
        ThreadUtils.executeByIo(progressTask);
    }

    public final void cancelProgressTask() {
        ThreadUtils.cancel(progressTask);
        progressTask = null;
    }


}
