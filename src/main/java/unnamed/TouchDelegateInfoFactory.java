/*
 * Builds a new AccessibilityNodeInfo.TouchDelegateInfo from the caller's map on each call.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

/**
 * Adapter for the {@code TouchDelegateInfo(Map)} constructor.
 */
public final class TouchDelegateInfoFactory {

    /**
     * targetMap is a raw Map, so its key and value types are not checked at compile time.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map targetMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
    }
}
