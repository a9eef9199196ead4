/*
 * Makes SimpleBasePlayer position suppliers, one constant and one that advances with elapsed real
 * time.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.SimpleBasePlayer;

// SimpleBasePlayer.PositionSupplier
public final class PositionSupplierFactory {
    static {
        // Reads the constant so its class is initialized along with this one.
        SimpleBasePlayer.PositionSupplier supplier=SimpleBasePlayer.PositionSupplier.a;
    }
    public static SimpleBasePlayer.PositionSupplier fixedPosition(long position) {
        return () -> position;
    }
    public static SimpleBasePlayer.PositionSupplier extrapolatedPosition(long position, float speed) {
        // The start time is taken when the factory is called, not on the first read.
        long startRealtime=SystemClock.elapsedRealtime();
        // For example, starting at 1000 with speed 2.0, a read 500 ms later returns 1000 plus
        // 1000, which is 2000.
        return () -> position+(long)((SystemClock.elapsedRealtime()-startRealtime)*speed);
    }
}
