/*
 * Takes a load error policy and a long; the method body is empty.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicyHelper {
    public static void onLoadTask(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long j) {
    }
}
