/*
 * Puts plain text on the system clipboard, doing nothing if the clipboard service is unavailable.
 */
package com.ab.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The package name serves as the clip's label.
            manager.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text));
        }
    }
}
