/*
 * Default UpdateExPopup listener: onIgnore saves the skipped version, onExit quits the app, and
 * onUpdate and onBackgroundUpdate do nothing unless a subclass overrides them.
 */
package com.ab.base.service;

import com.ab.base.utils.SpManager;
import com.ab.base.view.custom.UpdateExPopup;
import com.blankj.utilcode.util.AppUtils;

public class SimpleUpdateListener implements UpdateExPopup.OnUpdateListener {
    @Override
    public void onUpdate() {

    }

    @Override
    public void onIgnore(String version) {
        SpManager.getInstance().setAppCheckUpdatePopLastIgnoreVersion(version);
    }

    @Override
    public void onExit() {
        AppUtils.exitApp();
    }

    @Override
    public void onBackgroundUpdate() {

    }
}
