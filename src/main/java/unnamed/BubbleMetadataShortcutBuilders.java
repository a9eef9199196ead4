/*
 * Starts a Notification.BubbleMetadata.Builder keyed by a shortcut id instead of by an intent and
 * an icon.
 */
package unnamed;

import android.app.Notification;

// Notification.BubbleMetadata.Builder
public final class BubbleMetadataShortcutBuilders {
    public static Notification.BubbleMetadata.Builder createBuilder(String shortcutId) {
        return new Notification.BubbleMetadata.Builder(shortcutId);
    }
}
