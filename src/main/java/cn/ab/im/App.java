package cn.ab.im;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.SpManager;
import com.ab.im.utils.AppFrontBackHelper;
import com.ab.jimsdk.dynamic.IDNodeCache;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.jetim.IMCenter;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.CrashCollectHelper;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.login.activity.LoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.Config;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.RecordTDHelper;
import com.owen.im.OIM;
import com.welnetia.network.util.DeviceIdUtil;

import java.io.File;

/**
 * The app's process-wide set-up: utilities, logs and records, the IM SDK, the HTTP engine from the
 * saved boot info, the login/restart listeners and the front/back watcher.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils.init comes first because initRecords reads AppUtils.getAppVersionName and the
        // login listener uses ActivityUtils.
        Utils.init(this);
        MultiLanguageUtil.getInstance().setConfiguration(this);

        // The device id is read once and shared by Logan and both record helpers.
        String deviceId = DeviceIdUtil.getDeviceId(this);
        initRecords(deviceId);
        CrashCollectHelper.getInstance().init(this, null, false);

        // OIM must be initialised before its message and connection managers are reached further
        // down.
        OIM.getInstance().init(this);
        IDNodeCache.setContext(this);
        // With a server already chosen, requests work before the splash screen resolves it again.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null && !TextUtils.isEmpty(bootInfo.getConfigInfo().getUrl())) {
            HttpEngine.initDefaultConfig();
        }

        IMCenter.getInstance().setHttpExceptionCallback(HttpExceptionHandler::handle);
        LoginUtils.getInstance().setLoginListener(new LoginUtils.LoginListening() {
            @Override
            public void onLogin(Activity activity) {
                // Opens the main screen by its action name, then finishes the existing activities
                // so the login screens leave the back stack.
                activity.startActivity(IntentUtil.createActionIntent("com.ab.im.MainActivity"));
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onLogout(Activity activity) {
                // 0 means no notice: the user logged out by choice.
                logout(0);
            }
        });
        // Called when the process was reclaimed without its network set-up; see restart.
        LoginUtils.getInstance().setRestartListener(this::restart);
        // Forced offline (500) or a closed account (507) from the IM server ends the session; the login
        // screen tells why (6: the account case, else the forced-offline type).
        OIM.getInstance().getMessageManager().setSignalingRecListener(kind ->
                logout("507".equals(kind) ? 6 : Integer.parseInt(kind)));

        AppFrontBackHelper.getInstance().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                // 0 is the foreground counterpart of the -1 set in onBack.
                OIM.getInstance().getConnectionManager().setHeartbeatInterval(0);
            }

            @Override
            public void onBack() {
                // -1 tells the IM client the app is in the background.
                OIM.getInstance().getConnectionManager().setHeartbeatInterval(-1);
                // Buffered logs are written out on going to the background, where the process may
                // be reclaimed.
                LoganHelper.getSingleton().flush();
            }
        });
    }

    /**
     * Logan writes into files/logan (cache) and files/logan_v1; records carry the device id.
     */
    private void initRecords(String deviceId) {
        Config config = LoganHelper.createConfig(this)
                .setDeviceId(deviceId)
                .setAppVersion(AppUtils.getAppVersionName());
        config.initLogan(true, new File(getFilesDir(), "logan").getAbsolutePath(),
                new File(getFilesDir(), "logan_v1").getAbsolutePath());
        RecordHelper.initConfig(this).setDeviceId(deviceId);
        RecordTDHelper.initConfig(this).setDeviceId(deviceId);
    }

    /**
     * Ends the local session and opens the login screen as the only screen, with the notice of
     * offlineType (0: none).
     */
    private void logout(int offlineType) {
        // The saved session is cleared first, so nothing started afterwards sees the old login.
        SpManager.getInstance().clearLoginInfo();
        SpManager.getInstance().clearUserInfo();
        // initDefaultConfig runs only with a saved server URL, so the engine may not be configured
        // and the token is removed only when it is.
        if (HttpEngine.isConfigured()) {
            HttpEngine.removeToken();
        }
        OIM.getInstance().getConnectionManager().disconnect();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the Application context; CLEAR_TASK
        // leaves login as the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("offlineType", offlineType);
        startActivity(intent);
    }

    /**
     * After the process was reclaimed without its network set-up, the app starts over from the
     * splash screen.
     */
    private void restart() {
        // The launcher intent leads to the splash screen, which sets the network up again;
        // CLEAR_TASK drops the screens that lacked it.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
