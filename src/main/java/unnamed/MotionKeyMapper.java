/*
 * Maps motion scene attribute names to integer keys, then maps those keys to small codes.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionKeyMapper {
    static {
        String name = TypedValues.MotionScene.NAME;
    }

    public static int nameToKey(String str) {
        // The hash result is discarded, but a null name throws NullPointerException here.
        str.hashCode();
        // For example, defaultDuration gives 600, which keyToCode turns into 2;
        // layoutDuringTransition gives 601 and then 1; unknown names give -1 at both steps.
        if (!str.equals("defaultDuration")) {
            if (str.equals("layoutDuringTransition")) {
                return 601;
            }
            return -1;
        }
        return 600;
    }

    public static int keyToCode(int i) {
        if (i != 600) {
            if (i != 601) {
                return -1;
            }
            return 1;
        }
        return 2;
    }
}
