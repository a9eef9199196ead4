/*
 * Starts a Notification.BubbleMetadata.Builder from a pending intent and an icon, leaving every
 * other bubble setting at its builder default.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

// Notification.BubbleMetadata.Builder
public final class BubbleMetadataBuilders {
    public static Notification.BubbleMetadata.Builder createBuilder(PendingIntent intent, Icon icon) {
        return new Notification.BubbleMetadata.Builder(intent, icon);
    }
}
