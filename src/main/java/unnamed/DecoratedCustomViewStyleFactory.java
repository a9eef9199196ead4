/*
 * Returns a new Notification.DecoratedCustomViewStyle on every call; no instance is cached or
 * shared between callers.
 */
package unnamed;

import android.app.Notification;

/**
 * Adapter for the {@code DecoratedCustomViewStyle()} constructor.
 */
public final class DecoratedCustomViewStyleFactory {

    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
