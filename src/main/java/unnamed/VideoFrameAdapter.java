/*
 * Turns a WebRTC VideoFrame plus its adaptation parameters into either a new frame or null.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;

public final class VideoFrameAdapter {
    @Nullable
    public static VideoFrame adaptFrame(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        // When flag h is set, no frame is built and the caller receives null.
        if (frameAdaptationParameters.h) {
            return null;
        }
        VideoFrame.Buffer buffer = videoFrame.k().b(frameAdaptationParameters.a, frameAdaptationParameters.b, frameAdaptationParameters.c, frameAdaptationParameters.d, frameAdaptationParameters.e, frameAdaptationParameters.f);
        // The new frame combines the buffer from k().b(...), the source frame's n() value and
        // parameter g.
        return new VideoFrame(buffer, videoFrame.n(), frameAdaptationParameters.g);
    }
}
