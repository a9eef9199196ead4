/*
 * Gives fixed answers for any MediaSource: no initial timeline, and timeline support is always
 * reported as true.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceTimelineHelper {

    @Nullable
    public static Timeline timelineOrNull(MediaSource self) {
        return null;
    }

    public static boolean supportsTimeline(MediaSource self) {
        return true;
    }

}
