/*
 * Starts a Notification.Action.Builder from an icon, a title and the PendingIntent fired when the
 * action is tapped.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

// Notification.Action.Builder
public final class NotificationActionBuilders {
    public static Notification.Action.Builder createBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }
}
