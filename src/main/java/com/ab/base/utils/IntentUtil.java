package com.ab.base.utils;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Builds intents for screens of other modules, which this module cannot name by class: either by
 * the action their manifest entry declares, or by class name. Both stay inside this app.
 */
public class IntentUtil {

    public static Intent createActionIntent(String action) {
        Intent intent = new Intent(action);
        // Limiting the intent to this app's package keeps the action from resolving to another
        // app's component.
        intent.setPackage(Utils.getApp().getPackageName());
        return intent;
    }

    public static Intent createIntent(String className) {
        Intent intent = new Intent();
        // className has to be the fully qualified name of a component declared in this app.
        intent.setClassName(Utils.getApp().getPackageName(), className);
        return intent;
    }
}
