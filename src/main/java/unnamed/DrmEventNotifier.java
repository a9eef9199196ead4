/*
 * Exposes DRM session event notification methods whose bodies are all empty, so none of them reach
 * the listener that is passed in.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmEventNotifier {
    /**
     * The deprecated variant lacks the extra int; like the other two methods, it neither calls the
     * listener nor reads the period id.
     */
    @Deprecated
    public static void notifyDeprecatedEvent(DrmSessionEventListener drmSessionEventListener, int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifyEventWithFlag(DrmSessionEventListener drmSessionEventListener, int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int i2) {
    }

    public static void notifyEvent(DrmSessionEventListener drmSessionEventListener, int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }
}
