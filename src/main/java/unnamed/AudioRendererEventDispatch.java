/*
 * Groups static methods, one per audio renderer event, each taking an AudioRendererEventListener
 * followed by that event's values. Every body is empty, so no call reaches the listener or reads
 * its arguments. There is no shared state, and the calls need no particular order.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioRendererEventDispatch {

    public static void notifyAudioSinkError(AudioRendererEventListener listener, Exception error) { }

    public static void notifyAudioDecoderInitialized(AudioRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) { }

    public static void notifyAudioDecoderReleased(AudioRendererEventListener listener, String decoderName) { }

    public static void notifyAudioDisabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) { }

    public static void notifyAudioEnabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) { }

    @Deprecated
    public static void notifyAudioInputFormatChanged(AudioRendererEventListener listener, Format format) { }

    /**
     * decoderReuseEvaluation is marked nullable, and the empty body never reads it, so null is
     * accepted.
     */
    public static void notifyAudioInputFormatChangedWithEvaluation(AudioRendererEventListener listener, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) { }

    public static void notifyAudioPositionAdvancing(AudioRendererEventListener listener, long playoutStartSystemTimeMs) { }

    public static void notifyAudioCodecError(AudioRendererEventListener listener, Exception decoderError) { }

    /**
     * The size and timing values are taken as plain numbers without range checks and are never
     * used.
     */
    public static void notifyAudioUnderrun(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) { }

    public static void notifySkipSilenceChanged(AudioRendererEventListener listener, boolean skipSilenceEnabled) { }
}
