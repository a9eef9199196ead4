/*
 * Reports whether the context's current configuration is in night mode; isNightMode is an alias.
 */
package com.ab.base.utils;

import android.content.Context;
import android.content.res.Configuration;

public class UiModeUtil {

    public static boolean isDarkMode(Context context) {
        // UI_MODE_NIGHT_UNDEFINED counts as not dark.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNightMode(Context context) {
        return isDarkMode(context);
    }
}
