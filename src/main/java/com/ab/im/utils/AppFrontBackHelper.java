/*
 * Tracks whether the app has any started activities and reports foreground and background
 * transitions to one listener. A lazily created singleton holds a lifecycle callback object that
 * counts onActivityStarted and onActivityStopped events in a shared counter. register must be
 * called with the Application to attach that callback and set the listener. The start that moves
 * the count from 0 to 1 fires onFront, and the stop that brings it back to 0 fires onBack.
 */
package com.ab.im.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppFrontBackHelper {

    public interface OnAppStatusListener {
        public void onFront();
        public void onBack();
    }

    /**
     * Number of started, not yet stopped activities; the other lifecycle events leave it
     * unchanged.
     */
    public int activityCount = 0;

    public OnAppStatusListener listener;

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            if (activityCount == 1 && listener != null) {
                listener.onFront();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            if (activityCount == 0 && listener != null) {
                listener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    };

    private AppFrontBackHelper() {}

    public static class Holder {
        public static final AppFrontBackHelper instance = new AppFrontBackHelper();
    }

    public static AppFrontBackHelper getInstance() {
        return Holder.instance;
    }

    public void register(Application application, OnAppStatusListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

}
