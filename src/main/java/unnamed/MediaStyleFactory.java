/*
 * Returns a new Notification.DecoratedMediaCustomViewStyle for notifications that pair media
 * controls with custom views.
 */
package unnamed;

import android.app.Notification;

// Notification.DecoratedMediaCustomViewStyle
public final class MediaStyleFactory {
    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
}
