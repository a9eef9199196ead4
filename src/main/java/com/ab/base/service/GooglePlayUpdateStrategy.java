/*
 * Ignores the update result and opens this app's store listing, first through a market: link and
 * then through the Play web page.
 */
package com.ab.base.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ab.base.http.api.AppUpdateApi;

/**
 * Update path for store builds: a new version is installed from the app's Google Play page.
 */
public class GooglePlayUpdateStrategy extends UpdateStrategy {
    private final Context context;

    public GooglePlayUpdateStrategy(Context context) {
        this.context = context;
    }

    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult result) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed because startActivity is called on a plain Context, which may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when nothing handles market: links; if no app takes the web link either, the
            // call ends silently.
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
