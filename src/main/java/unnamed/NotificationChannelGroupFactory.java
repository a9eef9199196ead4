package unnamed;

import android.app.NotificationChannelGroup;

/**
 * Adapter for the {@code NotificationChannelGroup(String, CharSequence)} constructor.
 */
public final class NotificationChannelGroupFactory {

    /**
     * The id must be unique within the package; name is the label the user sees.
     */
    public static NotificationChannelGroup createNotificationChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
