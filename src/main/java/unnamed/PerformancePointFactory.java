/*
 * Creates a MediaCodec video PerformancePoint from a width, a height and a frame rate, in that
 * argument order.
 */
package unnamed;

import android.media.MediaCodecInfo;

// MediaCodecInfo.VideoCapabilities.PerformancePoint
public final class PerformancePointFactory {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
