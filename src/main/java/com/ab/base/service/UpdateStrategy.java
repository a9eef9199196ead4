/*
 * Decides from a server update result whether to set the new-version flag in SpManager and whether
 * to show the prompt that subclasses provide in showUpdatePop.
 */
package com.ab.base.service;

import android.content.Intent;

import com.ab.base.http.api.AppUpdateApi;
import com.ab.base.utils.SpManager;
import com.blankj.utilcode.util.AppUtils;

public abstract class UpdateStrategy {

    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public OnActivityResultListener getActivityResultListener() {
        return null;
    }

    public abstract void showUpdatePop(AppUpdateApi.UpdateResult result);

    public void update(AppUpdateApi.UpdateResult result) {
        // Versions are compared as plain strings, so any mismatch sets the new-version flag.
        if (!result.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
            // Forced updates always prompt. Otherwise, only reminder type 0 prompts, and never for
            // the version last ignored: installed 1.2, server 1.3, type 0 and ignored 1.3 give
            // flag true but no prompt.
            if (result.isForceUpdate()
                    || (result.getReminderType() == 0
                    && !result.getVersionNumber().equals(SpManager.getInstance().getAppCheckUpdatePopLastIgnoreVersion()))) {
                showUpdatePop(result);
            }
        } else {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
        }

    }

    public void updateShow(AppUpdateApi.UpdateResult result) {
        // Uses the same flag logic as update, but prompts on every mismatch, with no force,
        // reminder-type or ignore check.
        if (!result.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
            showUpdatePop(result);
        } else {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
        }

    }
}
