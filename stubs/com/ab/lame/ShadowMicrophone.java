// Stand-in for the device's microphone behind android.media.AudioRecord (the recorder MP3Recorder
// reads for LAME): a Robolectric shadow that captures in real time, a blocking read returning once
// its frames are captured, and that, as the device's audio driver does, has the recorder post its
// periodic position notification (setPositionNotificationPeriod) to the listener's handler every
// that many frames while reading. It hears silence unless a test plays a sound to it. Registered
// beside the LAME stand-in in src/test/resources/robolectric.properties.
package com.ab.lame;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.locks.LockSupport;
import java.util.function.LongToIntFunction;

@Implements(AudioRecord.class)
public class ShadowMicrophone {

    /** AudioRecord.NATIVE_EVENT_NEW_POS: the event the driver posts for a periodic notification. */
    private static final int NATIVE_EVENT_NEW_POS = 3;

    /** The sound at the microphone: the 16-bit sample of frame n since the recording started. */
    public static volatile LongToIntFunction sound = n -> 0;

    @RealObject
    private AudioRecord record;
    private int period;
    private long startNanos;
    private long captured;
    private int sinceNotified;

    /** The smallest buffer the device takes: 20 ms of audio. */
    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
        return sampleRate / 50 * channelCount * AudioFormat.getBytesPerSample(audioFormat);
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        startNanos = System.nanoTime();
        captured = 0;
        sinceNotified = 0;
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_set_pos_update_period(int updatePeriod) {
        period = updatePeriod;
        return AudioRecord.SUCCESS;
    }

    /** A blocking read of 16-bit samples, captured up to each notification in turn. */
    @Implementation
    protected int native_read_in_short_array(short[] data, int offset, int size, boolean blocking) {
        // The blocking flag is ignored: every read waits until its frames are captured, where a
        // real non-blocking read returns at once with what is buffered.
        int channels = record.getChannelCount();
        int frames = size / channels;
        for (int done = 0; done < frames; ) {
            int chunk = period > 0 ? Math.min(frames - done, period - sinceNotified) : frames - done;
            for (int i = 0; i < chunk; i++) {
                short sample = (short) sound.applyAsInt(captured + i);
                for (int c = 0; c < channels; c++) data[offset + (done + i) * channels + c] = sample;
            }
            captured += chunk;
            done += chunk;
            long due = startNanos + captured * 1_000_000_000L / record.getSampleRate();
            for (long wait; (wait = due - System.nanoTime()) > 0; ) LockSupport.parkNanos(wait);
            sinceNotified += chunk;
            if (sinceNotified == period) {
                sinceNotified = 0;
                postEvent(NATIVE_EVENT_NEW_POS);
            }
        }
        return frames * channels;
    }

    /** The driver's way in: AudioRecord.postEventFromNative hands the event to the listener's handler. */
    private void postEvent(int what) {
        try {
            Method post = AudioRecord.class.getDeclaredMethod("postEventFromNative",
                    Object.class, int.class, int.class, int.class, Object.class);
            post.setAccessible(true);
            post.invoke(null, new WeakReference<>(record), what, 0, 0, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
