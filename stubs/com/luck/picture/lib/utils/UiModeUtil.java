// Stand-in for the PictureSelector library (com.luck.picture.lib), which the served v3.11.1 lacks:
// whether a context is in night (dark) mode.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class UiModeUtil {

    private UiModeUtil() {
    }

    public static boolean isDarkMode(Context context) {
        return context != null && (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
