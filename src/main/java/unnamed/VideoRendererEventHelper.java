/*
 * Static VideoRendererEventListener callbacks covering decoder setup and release, rendered and
 * dropped frames, size and format changes, errors, and enabling or disabling; every method has an
 * empty body and reads none of its arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoRendererEventHelper {
    /**
     * The output object and the timestamp are accepted, but nothing is forwarded or stored.
     */
    public static void onRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object obj, long j) {
    }

    public static void onVideoError(VideoRendererEventListener videoRendererEventListener, Exception exc) {
    }

    public static void onDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String str, long j, long j2) {
    }

    public static void onDecoderReleased(VideoRendererEventListener videoRendererEventListener, String str) {
    }

    /**
     * Nothing accumulates across calls; each call returns at once.
     */
    public static void onVideoFrameProcessed(VideoRendererEventListener videoRendererEventListener, long j, int i) {
    }

    public static void onVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }

    /**
     * The dropped-frame count and the elapsed time are ignored, so no totals are kept.
     */
    public static void onDroppedFrames(VideoRendererEventListener videoRendererEventListener, int i, long j) {
    }

    public static void onEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    /**
     * Marked deprecated; onVideoInputFormatChanged takes the same format plus a nullable reuse
     * evaluation, and both bodies are empty.
     */
    @Deprecated
    public static void onInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    public static void onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }
}
