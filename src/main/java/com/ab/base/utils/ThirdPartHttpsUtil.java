/*
 * Keeps image loading and media-picker HTTPS settings in step with HttpsManager:
 * registerHttpsReset installs a callback, and each reset reruns applyHttpsSettings, which
 * re-registers Glide components, releases ImageLoader and reloads the HttpsUtils SSL parameters.
 */
package com.ab.base.utils;

import android.annotation.SuppressLint;
import android.app.Application;

import com.ab.jimsdk.app.CustomGlideModule;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.mediapick.utils.HttpsUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.welnetia.network.https.HttpsManager;

@SuppressLint("VisibleForTests")
public class ThirdPartHttpsUtil {

    /**
     * Held in a static field so one callback object is registered and stays reachable.
     */
    public static HttpsManager.ResetThirdPartHttpsCallback resetCallback = bValid -> applyHttpsSettings(bValid);

    public static void registerHttpsReset() {
        HttpsManager.getInstance().registerResetCallback(resetCallback);
    }

    public static void applyHttpsSettings(boolean valid) {
        Application appContext = Utils.getApp();
        Glide glide = Glide.get(appContext);
        CustomGlideModule glideModule = new CustomGlideModule();
        glideModule.registerComponents(appContext, glide, glide.getRegistry());
        ImageLoader.release();

        HttpsUtils.getInstance().reset();
        HttpsManager.SSLParams params = HttpsManager.getInstance().getCurrentHttpsVerifySSLParam();
        // With no current SSL params, HttpsUtils keeps the state left by reset() above.
        if (params != null) {
            HttpsUtils.getInstance().setSslParams(params.sSLSocketFactory, params.trustManager, params.verifier);
        }
    }
}
