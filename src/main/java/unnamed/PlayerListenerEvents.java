/*
 * Collects static methods, one per Player.Listener event, each taking the listener followed by
 * that event's values. Every body is empty, so none of them calls the listener, inspects its
 * arguments or keeps state. They can therefore be called in any order, or repeatedly, with no
 * effect.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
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
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerEvents {

    public static void notifySeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs) { }

    public static void notifySeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs) { }

    /**
     * Deprecated and takes nothing beyond the listener; like the rest, it reports nothing.
     */
    @Deprecated
    public static void notifyLegacySeekProcessed(Player.Listener listener) { }

    public static void notifyLoadingChanged(Player.Listener listener, boolean isLoading) { }

    public static void notifyIsPlayingChanged(Player.Listener listener, boolean isPlaying) { }

    /**
     * Takes the state and its reason in one call, unlike notifyPlaybackStateChanged below, which
     * takes the state alone.
     */
    public static void notifyPlaybackStateAndReasonChanged(Player.Listener listener, int playbackState, int playbackReason) { }

    /**
     * The reason is a plain int with no range check here, and the timeline is never read.
     */
    public static void notifyTimelineChanged(Player.Listener listener, Timeline timeline, int reason) { }

    public static void notifyTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters parameters) { }

    public static void notifyTracksChanged(Player.Listener listener, Tracks tracks) { }

    public static void notifyVideoSizeChanged(Player.Listener listener, VideoSize videoSize) { }

    public static void notifyVolumeChanged(Player.Listener listener, float volume) { }

    public static void notifyAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) { }

    public static void notifyAvailableCommandsChanged(Player.Listener listener, Player.Commands availableCommands) { }

    public static void notifyCuesChanged(Player.Listener listener, CueGroup cueGroup) { }

    /**
     * Deprecated counterpart of notifyCuesChanged that takes a raw List of cues instead of a
     * CueGroup; the list is never read.
     */
    @Deprecated
    public static void notifyLegacyCuesChanged(Player.Listener listener, List cues) { }

    public static void notifyDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) { }

    /**
     * The volume and the mute flag arrive together, so one call can carry both; both are ignored.
     */
    public static void notifyDeviceVolumeMuteChanged(Player.Listener listener, int volume, boolean muted) { }

    /**
     * Receives the player and its Events set together; neither one is used.
     */
    public static void notifyEventsChanged(Player.Listener listener, Player player, Player.Events events) { }

    public static void notifyShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled) { }

    public static void notifyMutedChanged(Player.Listener listener, boolean muted) { }

    /**
     * Deprecated form that takes the same single boolean as notifyMutedChanged above.
     */
    @Deprecated
    public static void notifyLegacyMuteChanged(Player.Listener listener, boolean mute) { }

    public static void notifyMaxSeekToPreviousChanged(Player.Listener listener, long maxSeekToPreviousPositionMs) { }

    /**
     * mediaItem is marked nullable, and since the body never reads it, null needs no check.
     */
    public static void notifyMediaItemChanged(Player.Listener listener, @Nullable MediaItem mediaItem, int mediaItemTransitionReason) { }

    public static void notifyMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) { }

    public static void notifyStaticMetadataChanged(Player.Listener listener, Metadata metadata) { }

    public static void notifyPlayWhenReadyStateChanged(Player.Listener listener, boolean playWhenReady, int playWhenReadyChangeReason) { }

    public static void notifyPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) { }

    public static void notifyPlaybackStateChanged(Player.Listener listener, int playbackState) { }

    public static void notifyRepeatModeChanged(Player.Listener listener, int repeatMode) { }

    public static void notifyPlayerErrorOccurred(Player.Listener listener, PlaybackException error) { }

    /**
     * Unlike notifyPlayerErrorOccurred, error is marked nullable here; the empty body accepts null
     * either way.
     */
    public static void notifyPlayerErrorCleared(Player.Listener listener, @Nullable PlaybackException error) { }

    /**
     * Deprecated form that carries playWhenReady and playbackState together, whereas the newer
     * hooks take them in separate calls.
     */
    @Deprecated
    public static void notifyLegacyPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState) { }

    public static void notifyPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) { }

    /**
     * Deprecated form with only a reason; notifyPositionDiscontinuity below also takes the old and
     * new PositionInfo.
     */
    @Deprecated
    public static void notifyLegacyPositionDiscontinuity(Player.Listener listener, int reason) { }

    public static void notifyPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { }

    public static void notifyRenderedFirstFrame(Player.Listener listener) { }

    /**
     * The suppression reason is taken as a raw int and is never read.
     */
    public static void notifyPlaybackSuppressionChanged(Player.Listener listener, int playbackSuppressionReason) { }
}
