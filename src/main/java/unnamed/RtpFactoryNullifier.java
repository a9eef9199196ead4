/*
 * Returns null for any RtpDataChannel.Factory, so callers must handle an absent result.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.rtsp.RtpDataChannel;

public final class RtpFactoryNullifier {

    @Nullable
    public static RtpDataChannel.Factory nullifyFactory(RtpDataChannel.Factory self) {
        return null;
    }
}
