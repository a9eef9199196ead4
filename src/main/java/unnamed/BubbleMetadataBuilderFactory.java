/*
 * Creates a new Notification.BubbleMetadata.Builder on each call.
 */
package unnamed;

import android.app.Notification;

public final class BubbleMetadataBuilderFactory {
    public static Notification.BubbleMetadata.Builder createBuilder() {
        return new Notification.BubbleMetadata.Builder();
    }
}
