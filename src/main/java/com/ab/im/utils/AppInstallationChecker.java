/*
 * Detects whether the installed app version differs from the one last recorded in private shared
 * preferences, and records the current version while checking. The first call with nothing stored
 * counts as a change and saves the version. Later calls return true only when the name or code
 * differs, saving the new pair each time.
 */
package com.ab.im.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInstallationChecker {

    // 检查版本信息是否有变化，获取installed versionName 和 versionCode
    public static boolean hasVersionChanged(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        String previousVersionName = prefs.getString("app_version_name", null); // 没有值则返回defValue
        // -1 is the default when no code has been stored, and it is treated below as "not yet
        // recorded".
        int previousVersionCode = prefs.getInt("app_version_code",-1);

        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the app's own package cannot be looked up, this reports no change and writes
            // nothing.
            return false;
        }

        String currentVersionName = packageInfo.versionName;
        int currentVersionCode = packageInfo.versionCode;

        // 尚未记录过版本
        if(previousVersionName == null || previousVersionCode == -1){
            // 默认写入版本
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("app_version_name", currentVersionName);
            editor.putInt("app_version_code", currentVersionCode);
            editor.apply();
            return true;
        }else{
            // 检查versionName 和 versionCode
            if(!previousVersionName.equals(currentVersionName) || previousVersionCode != currentVersionCode){
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("app_version_name", currentVersionName);
                editor.putInt("app_version_code", currentVersionCode);
                editor.apply();
                return true;
            }
        }
        return false;

    }
}
