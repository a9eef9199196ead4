/*
 * Offers RTSP message error notification hooks; both have empty bodies, so the listener is never
 * called and the messages are not read.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;

import java.util.List;

public final class RtspMessageErrorNotifier {
    public static void notifyError(RtspMessageChannel.MessageListener listener, Exception exception) {
    }

    public static void notifyErrorWithMessages(RtspMessageChannel.MessageListener listener, List messages, Exception exception) {
    }
}
