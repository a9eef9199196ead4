/*
 * Handles the buttons of the failed-server dialog from ScanActivity.offerUrlCheck. Confirm
 * serializes urlList with Gson into the "info" extra and starts UrlCheckActivity by action name
 * from activity, and cancel does nothing. Both fields must be set before the dialog is confirmed.
 */
package com.ab.base.activity;

import android.content.Intent;

import com.ab.base.utils.IntentUtil;
import com.ab.base.view.ShowDialog;
import com.google.gson.Gson;

import java.util.List;

class UrlCheckListener implements ShowDialog.OnListener {
    /**
     * ScanActivity sets this raw list to its bootErrors list, and Gson writes whatever it holds at
     * click time.
     */
    public List urlList;
    public ScanActivity activity;

    @Override
    public void onConfirm() {
        Intent intent = IntentUtil.createActionIntent("com.ab.login.activity.UrlCheckActivity");
        intent.putExtra("info", new Gson().toJson(urlList));
        activity.startActivity(intent);
    }

    @Override
    public void cancel() {

    }
}
