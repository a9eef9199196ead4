/*
 * Creates a Notification.MessagingStyle whose user display name is the given text.
 */
package unnamed;

import android.app.Notification;

public final class MessagingStyleFactory {
    public static Notification.MessagingStyle create(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }
}
