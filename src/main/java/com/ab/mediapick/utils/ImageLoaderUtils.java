package com.ab.mediapick.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks before an image request that the context it is bound to is still usable.
 */
public class ImageLoaderUtils {

    /**
     * False for a null context and for an activity (or a wrapper of one) that is finishing or
     * destroyed, since Glide rejects requests for those.
     */
    public static boolean canLoadImage(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        if (activity != null) {
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // No activity in the chain, e.g. the application context, so the request may go ahead.
        return true;
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrapper layers until an activity is found; a chain without one gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
