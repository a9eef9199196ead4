/*
 * Returns a fresh AudioRecord.Builder with no parameters set yet.
 */
package unnamed;

import android.media.AudioRecord;

// AudioRecord.Builder
public final class AudioRecordBuilders {
    public static AudioRecord.Builder createBuilder() {
        return new AudioRecord.Builder();
    }
}
