/*
 * Returns GooglePlayUpdateStrategy when BuildConfig.falseFlag is true and InAppUpdateStrategy
 * otherwise, each built with the given context.
 */
package com.ab.base.service;

import android.content.Context;

import com.ab.base.BuildConfig;

public class UpdateFactory {
    public static UpdateStrategy create(Context context) {
        UpdateStrategy updateStrategy;
        if (BuildConfig.falseFlag.booleanValue()) {
            updateStrategy = new GooglePlayUpdateStrategy(context);
        } else {
            updateStrategy = new InAppUpdateStrategy(context);
        }
        return updateStrategy;
    }
}
