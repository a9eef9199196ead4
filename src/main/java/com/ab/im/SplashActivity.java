/*
 * Runs the startup screen: it checks storage and privacy consent, finds the server, and then sends
 * the user either to login or to the main screen. initView drops relaunches that were brought to
 * the front, then checks free space asynchronously; enough space leads to the consent popup or
 * straight to launchApp. launchApp branches on BuildConfig.OPEN_SSO. Without it, a saved base URL
 * goes through requestConfig and onConfigReceived. With it, a saved enterprise number goes through
 * fetchBootInfo, by direct connection or racing, into handleBootInfo. Both routes end in
 * refreshToken when a saved login has a user UID, or LoginActivity otherwise, with failures shown
 * by showBootError. State passes between steps through SpManager, and launch extras are forwarded
 * to MainActivity.
 */
package com.ab.im;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.ab.im.BuildConfig;
import cn.ab.im.R;
import cn.ab.im.databinding.ActivitySplashBinding;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.GetConfigApi;
import com.ab.base.httpdns.UpHttpDnsTask;
import com.ab.base.racing.direct.DirectManager;
import com.ab.base.racing.enterprise.EnterpriseManager;
import com.ab.base.store.AvailableSizeUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ThirdPartHttpsUtil;
import com.ab.base.view.BootErrorPopup;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.SplashPopup;
import com.ab.im.activity.MainActivity;
import com.ab.im.chat.pop.QuitTipsPopup;
import com.ab.im.utils.AppInstallationChecker;
import com.ab.jimsdk.api.RefreshTokenApi;
import com.ab.jimsdk.dynamic.IDNodeCache;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.LoganExtInfoUtil;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.manager.ThreadManager;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.jimsdk.utils.NetworkUtils;
import com.ab.login.activity.LoginActivity;
import com.ab.login.activity.UrlSettingActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.RecordTDHelper;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.tool.TimeUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Most successful paths finish this activity after starting the next screen; error popups leave it
 * open so the user can retry or re-enter settings.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Taken from the launching intent and copied onto the MainActivity intent after a successful
     * token refresh; it stays null when the intent had no extras.
     */
    public Bundle intentExtras;

    /**
     * The early return skips everything below, including the notification cancel, so a
     * brought-to-front relaunch starts no boot request.
     */
    @Override
    public void initView() {
        // 被带到前台的重复启动直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // 初始化第三方 HTTPS 配置
        ThirdPartHttpsUtil.registerHttpsReset();

        // Captured before any asynchronous step, so the extras are still at hand when
        // refreshToken's callback later builds the MainActivity intent.
        intentExtras = getIntent().getExtras();

        // 检测可用存储空间
        AvailableSizeUtil.getAvailableSizeAsync(this, availableSize -> {
            // The callback value is in bytes, and the whole startup decision waits for this
            // result.
            onAvailableSizeChecked(availableSize);
        });
        // Runs right away, without waiting for the storage result.
        cancelNotifications();
    }

    /**
     * Nothing is registered here; the flow is driven entirely from initView and the callbacks it
     * starts.
     */
    @Override
    public void onEvent() {
    }

    /**
     * Clears every notification posted by this app; the null check covers getSystemService
     * returning no manager.
     */
    public void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * 检查可用存储空间是否足够
     *
     * @param availableSize 可用存储空间大小（单位为字节）
     */
    private void onAvailableSizeChecked(long availableSize) {
        // 可用空间不超过1MB时提示
        if (availableSize <= 1048576) {
            // The test uses <=, so exactly 1048576 bytes (1024 × 1024) still counts as too low.
            // Confirming this popup opens a second popup whose confirm exits the app.
            QuitTipsPopup quitTipsPopup = new QuitTipsPopup(this, getString(R.string.app_low_menory_unuse));
            quitTipsPopup.setOnConfirmClickListener(
                this::showStorageTooLowPopup
            );
            new XPopup.Builder(this).asCustom(quitTipsPopup).show();
        } else if (SpManager.getInstance().isFirstAgree()) {
            launchApp();
        } else {
            showSplashPopup();
        }
    }

    /**
     * 显示欢迎界面弹窗，根据用户的操作进行相应处理
     */
    public final void showSplashPopup() {
        SplashPopup splashPopup = new SplashPopup(this);
        splashPopup.setOnButtonClickListener(new SplashPopup.OnButtonClickListener() {

            @Override
            public void onNegativeClick() {
                // Storing false means the consent popup appears again on the next start before the
                // app exits.
                SpManager.getInstance().setFirstAgree(false);
                AppUtils.exitApp();
            }

            @Override
            public void onPositiveClick() {
                // Once accepted, later launches go straight from the storage check to launchApp.
                SpManager.getInstance().setFirstAgree(true);
                launchApp();
            }
        });
        // Outside touches and the back key cannot dismiss this popup, so the flow only continues
        // through one of its two buttons.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(splashPopup).show();
    }

    /**
     * 显示存储空间过低的弹窗，并在确定后退出应用程序
     */
    public final void showStorageTooLowPopup() {
        CustomRightPrimaryPopup BootErrorPopup = new CustomRightPrimaryPopup(this, "", getString(R.string.common_exist_app), getString(R.string.tip), getString(R.string.device_storage_too_low), true, false);
        // The confirm button only exits the app; no retry path exists for low storage.
        BootErrorPopup.setOnConfirmClickListener(AppUtils::exitApp);
        new XPopup.Builder(this).asCustom(BootErrorPopup).show();
    }

    /**
     * 启动应用程序的方法
     */
    public final void launchApp() {
        // Only when log upload is enabled and an enterprise number is saved is the Logan identity
        // set this early. Otherwise handleBootInfo sets it later.
        if (SPUtils.getInstance().getBoolean("upLoadLogan", false)) {
            String logId = SpManager.getInstance().getEnterpriseId();
            if (!TextUtils.isEmpty(logId)) {
                // 用户登录后logId会变更为 企业编号-用户名
                LoginModel loginModel = SpManager.getInstance().getLoginInfo();
                // The check needs a non-empty UID, but the user name is what gets appended. For
                // example, enterprise "E1" and user "bob" give the Logan app id "E1-bob".
                if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
                    logId = logId + "-" + loginModel.getUserName();
                    // 初始化Logan的虚拟身份
                    LoganHelper.getSingleton().logLogin(loginModel.getUserUID(), loginModel.getUserName());
                }
                LoganHelper.getSingleton().getConfig().setAppId(logId);
                Logger.logUpload("splashActivity----启动----自动上报日志");
            }
        }

        // 记录启动的事件
        RecordTDHelper.getInstance().start();

        // The BuildConfig.OPEN_SSO flag is saved before branching. With it set, the app resolves its
        // server from a saved enterprise number. Without it, the app uses a saved URL.
        SpManager.getInstance().setOpenSSO(BuildConfig.OPEN_SSO);
        // The flag value is stored in SpManager before this branch.
        if (!BuildConfig.OPEN_SSO) {
            // This string is always empty here, so the TextUtils.isEmpty branch always runs. That
            // branch saves the empty value, tries to parse it as a URI, and then connects with the
            // saved URL after 2 seconds. The fetchBootInfo branch is never reached when
            // BuildConfig.OPEN_SSO is false.
            String aesEncryptedString = "";
            if (TextUtils.isEmpty(aesEncryptedString)) {
                // The empty value is written as the base URL, so connectWithSavedUrl opens
                // UrlSettingActivity whenever it reads back an empty URL.
                SpManager.getInstance().setBaseUrl(aesEncryptedString);
                try {
                    // java.net.URI accepts an empty string as a relative URI, so getScheme returns
                    // null and null is stored as the scheme; the catch only matters for malformed
                    // text.
                    URI uri = new URI(aesEncryptedString);
                    String protocol = uri.getScheme();
                    SpManager.getInstance().setScheme(protocol);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                // Holds the splash screen for 2 seconds before the connection attempt.
                new Handler().postDelayed(() -> connectWithSavedUrl(), 2000);
            } else {
                // 存储企业号
                fetchBootInfo("", false);
            }
        } else {
            // When AppInstallationChecker reports a change, EnterpriseManager's cached connection
            // state is reset before any boot request uses it.
            boolean isReinstalled = AppInstallationChecker.hasVersionChanged(getApplicationContext());
            Logger.logCustom("splashActivity----启动----是否是重装----" + isReinstalled);
            if (isReinstalled) {
                EnterpriseManager.getInstance().reset();
                Logger.logCustom("splashActivity----启动----清空连接缓存");
            }

            String savedEnterpriseId = SpManager.getInstance().getEnterpriseId();
            // With no saved enterprise number, the user is sent to URL settings after the same
            // 2-second splash delay.
            if (TextUtils.isEmpty(savedEnterpriseId)) {
                new Handler().postDelayed(this::openUrlSettings, 2000);
            } else {
                // false means no loading dialog; the splash screen is the progress indicator on a
                // first run.
                fetchBootInfo(savedEnterpriseId, false);
            }
        }
    }

    /**
     * 使用已保存的URL连接
     */
    private void connectWithSavedUrl() {
        String url = SpManager.getInstance().getBaseUrl();
        // An empty URL sends the user to settings. Otherwise HttpEngine must be initialised with
        // the URL before requestConfig, because the config request is sent through it.
        if (TextUtils.isEmpty(url)) {
            ActivityUtils.startActivity(this, UrlSettingActivity.class);
            finish();
        } else {
            HttpEngine.init(this, url);
            requestConfig();
        }
    }

    /**
     * 请求配置信息
     */
    public final void requestConfig() {
        // Both a failure and a null payload end in showBootError with an empty enterprise number,
        // so that popup's retry calls requestConfig again.
        HttpEngine.postWithOwner(this, new GetConfigApi(), new SimpleHttpCallback<HttpData<RaceHttpResultEntity>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                Logger.logUpload("SplashActivity-----------getConfig()----------onFail()" + e.getLocalizedMessage());
                showBootError(getString(R.string.boot_get_config_error), "");
            }

            @Override
            public void onSucceed(HttpData<RaceHttpResultEntity> result) {
                Gson gson = new Gson();
                String jsonString = gson.toJson(result.getData());

                if (result.getData() != null) {
                    onConfigReceived(result.getData());
                } else {
                    Logger.logUpload("SplashActivity--------------getConfig()----------result.getData()=null");
                    showBootError(getString(R.string.boot_get_config_error), "");
                }
            }
        });
    }

    /**
     * 显示错误信息弹窗
     *
     * @param msg          错误信息
     * @param savedPubCode 企业号
     */
    public final void showBootError(String msg, String savedPubCode) {
        // The listener is attached after show(); that works because its callbacks only fire on a
        // later button click.
        BootErrorPopup BootErrorPopup = new BootErrorPopup(this, msg);
        new XPopup.Builder(this).isLightStatusBar(true).asCustom(BootErrorPopup).show();
        BootErrorPopup.setOnButtonClickListener(new BootErrorPopup.OnButtonClickListener() {

            @Override
            public void onRetryClick() {
                // The retry path depends on the enterprise number passed in: empty means URL mode
                // and repeats requestConfig, while non-empty repeats fetchBootInfo with the
                // loading dialog.
                if (TextUtils.isEmpty(savedPubCode)) {
                    requestConfig();
                } else {
                    fetchBootInfo(savedPubCode, true);
                }
            }

            @Override
            public void onReenterClick() {
                // Re-entering clears EnterpriseManager's cached connection state, then opens URL
                // settings so a new server or enterprise number can be entered.
                EnterpriseManager.getInstance().reset();
                startActivity(new Intent(SplashActivity.this, UrlSettingActivity.class));
                finish();
            }
        });
    }

    /**
     * 处理配置接收
     *
     * @param raceHttpResultEntity 配置实体
     */
    public final void onConfigReceived(RaceHttpResultEntity raceHttpResultEntity) {
        BootInfo info = new BootInfo();
        info.setConfigInfo(raceHttpResultEntity);
        // The saved base URL is written into the config entity before the BootInfo holding it is
        // persisted.
        raceHttpResultEntity.setUrl(SpManager.getInstance().getBaseUrl());
        SpManager.getInstance().saveBootInfo(info);

        // 上报HttpDns缓存的数据到服务器
        ThreadManager.getInstance().execute(new UpHttpDnsTask());

        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // Uses the same rule as handleBootInfo: a saved login with a non-empty UID refreshes its
        // token, and anything else goes to the login screen.
        if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
            refreshToken(loginModel);
        } else {
            ActivityUtils.startActivity(this, LoginActivity.class);
            finish();
        }
    }

    /**
     * 刷新Token
     *
     * @param loginModel 登录模型
     */
    public final void refreshToken(LoginModel loginModel) {
        // Headers are cleared and the stored token is added again, so the refresh request carries
        // only the current token.
        HttpEngine.resetHeaders();
        EasyConfig.getInstance().addHeader("token", loginModel.getToken());
        HttpEngine.postWithOwner(this, new RefreshTokenApi().setToken(loginModel.getToken()).setUserUid(loginModel.getUserUID()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                Logger.logHttpRaw("refreshToken()----------onFail()" + e.getLocalizedMessage());
                // Any request failure is treated as a logout, and this activity closes.
                LoginUtils.getInstance().getLoginListener().onLogout(SplashActivity.this);
                finish();
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // The server time offset is saved before the token check, so it is kept even when
                // the token turns out empty.
                TimeUtils.saveServerTimeDifference(getApplicationContext(), result.getServerTime());

                String token = result.getData();
                // An empty token logs the user out. A non-empty one is saved to the login info and
                // as the IM SDK token, replaces the header, and opens MainActivity with the
                // original launch extras.
                if (TextUtils.isEmpty(token)) {
                    Logger.logHttpRaw("===============splash refreshToken token is null. 退出登录");
                    LoginUtils.getInstance().getLoginListener().onLogout(SplashActivity.this);
                } else {
                    loginModel.setToken(token);
                    SpManager.getInstance().saveLoginInfo(loginModel);
                    SpManager.getInstance().setImSdkToken(token);
                    EasyConfig.getInstance().addHeader("token", loginModel.getToken());
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    if (null != intentExtras) {
                        intent.putExtras(intentExtras);
                    }
                    startActivity(intent);
                }
                // Runs in both branches, so this screen closes whether the user goes to
                // MainActivity or is logged out.
                finish();
            }
        });
    }

    /**
     * 获取启动信息
     *
     * @param id            ID
     * @param isTryAgainPub isTryAgainPub
     */
    public final void fetchBootInfo(String id, boolean isTryAgainPub) {
        // The loading dialog only appears on user-triggered retries. On the first run the splash
        // screen is already showing. handleBootInfo calls hideDialog in both cases.
        if (isTryAgainPub) {
            showLoadingDialog(getString(R.string.http_loading), false);
        }
        // The flag chooses DirectManager or EnterpriseManager racing; handleBootInfo stores it
        // only after a successful boot.
        boolean isDirectConnection = SpManager.getInstance().isDirectConnect();
        Logger.logHttpRaw("SplashActivity---开始" + "-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() +
            "------------" + "isUsingProxy()---" + NetworkUtils.isUsingProxy());
        if (isDirectConnection) {
            // The direct-connection path has no error callback. Every result goes to
            // handleBootInfo, which checks for missing config or a missing TCP address itself.
            DirectManager.getInstance().getBootInfo(getApplicationContext(), id, info -> {
                // The enterprise number is saved on every result, including failed ones, so the
                // next launch retries with the same number.
                SpManager.getInstance().setEnterpriseId(id);
                Logger.logHttpRaw("SplashActivity---结束getBootInfo()-------" + "isVPNConnected()--- " +
                    NetworkUtils.isVPNConnected() + "------------" + "isUsingProxy()---" + NetworkUtils.isUsingProxy());
                handleBootInfo(id, true, info);
            });
        } else {
            EnterpriseManager.getInstance().startBootDefault(getApplicationContext(), id, false, (info, errorInfos, error, errorCode) -> {
                // 处理racing结束时的操作
                // 每次racing结束保存企业号
                SpManager.getInstance().setEnterpriseId(id);
                Logger.logHttpRaw("SplashActivity---结束racing()-------" + "isVPNConnected()--- " +
                    NetworkUtils.isVPNConnected() + "------------" + "isUsingProxy()---" + NetworkUtils.isUsingProxy());
                // A racing error code shows the error popup with the enterprise number, so retry
                // comes back here instead of requestConfig.
                if (errorCode != null) {
                    showBootError(errorCode.getSimpleDescription(error), id);
                } else {
                    handleBootInfo(id, false, info);
                }
            });
        }
    }

    /**
     * 处理启动信息
     *
     * @param url          企业号
     * @param isDirect     是否直连
     * @param info         启动信息
     */
    public final void handleBootInfo(String url, Boolean isDirect, BootInfo info) {
        // On a first run no dialog is open; on a retry this closes the loading dialog that
        // fetchBootInfo showed.
        hideDialog();
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // The log id starts as the enterprise number and becomes "number-userName" for a logged-in
        // user, for example "E1-bob".
        String logId = url;
        if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
            logId = url + "-" + loginModel.getUserName();
            // 用户登录后logId会变更为 企业编号-用户名
            // Logan 初始化虚拟身份
            LoganHelper.getSingleton().logLogin(loginModel.getUserUID(), loginModel.getUserName());
            // 根据当前登录用户来设置唯一标识
            RecordHelper.getInstance().getConfig().setUserId(loginModel.getUserUID()).setUserName(loginModel.getUserName());
        }
        // 初始化企业虚拟身份
        LoganHelper.getSingleton().getConfig().setAppId(logId);
        // 注册全局公共属性 企业编号 以及联网方式
        RecordHelper.getInstance().getConfig().setRecordPath(url, isDirect);

        // Missing config is checked before a missing TCP address. Each error passes the enterprise
        // number on, so retry runs fetchBootInfo again.
        if (info.getConfigInfo() == null) {
            Logger.logUpload("handleBootInfo()----------info.getConfigInfo()=null");
            showBootError(getString(R.string.boot_get_config_error), url);
        } else if (TextUtils.isEmpty(info.getTcpAddress())) {
            Logger.logUpload("handleBootInfo()----------info.getTcpAddress()=null");
            showBootError(getString(R.string.boot_im_connect_error), url);
        } else {
            // The enterprise number, connection mode and boot info are stored only on success, so
            // a failed boot leaves the earlier settings as they were.
            SpManager.getInstance().setLoganEnterpriseId(url);
            SpManager.getInstance().setDirectConnect(isDirect);
            SpManager.getInstance().saveBootInfo(info);
            // 启动当前企业号的节点缓存刷新任务
            cacheNodeList(info, url);

            // The HTTP base URL must be set before refreshToken, because the token refresh
            // request goes through HttpEngine.
            HttpEngine.init(this, info.getConfigInfo().getUrl());
            // The system-config pull timer restarts with the URL entity from the new config, and
            // the group message send interval is stored from that config too.
            EnterpriseManager.getInstance().restartPullSystemConfigTimer(info.getConfigInfo().getUrlEntity());
            SpManager.getInstance().setSendInterval(info.getConfigInfo().getGroupMessageInterval());
            LoganExtInfoUtil.reportLicenseInfo();

            // 上报HttpDns缓存的数据到服务器
            ThreadManager.getInstance().execute(new UpHttpDnsTask());

            // Uses the same login decision as onConfigReceived: refresh the token, or open the
            // login screen and finish.
            if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
                refreshToken(loginModel);
            } else {
                ActivityUtils.startActivity(this, LoginActivity.class);
                finish();
            }
        }
    }

    /**
     * 打开URL设置页面
     */
    private void openUrlSettings() {
        // Reached after the 2-second splash delay when no enterprise number is saved.
        ActivityUtils.startActivity(this, UrlSettingActivity.class);
        finish();
    }

    /**
     * 缓存节点列表
     *
     * @param bootInfo     启动信息
     * @param enterpriseId 企业ID
     */
    public final void cacheNodeList(BootInfo bootInfo, String enterpriseId) {
        // If any link from bootInfo down to the HTTP endpoints is null, or the enterprise number
        // is empty, the call logs and returns without touching IDNodeCache.
        if (bootInfo == null || bootInfo.getOssInfo() == null || bootInfo.getOssInfo().getEndpoints
            () == null || bootInfo.getOssInfo().getEndpoints().getHttp() == null || TextUtils
            .isEmpty(enterpriseId)) {
            String error = "开启刷新节点任务失败，失败原因，企业号为空或者BootInfo为空，BootInfo=" + bootInfo + "  " +
                "企业号：" + enterpriseId;
            Logger.logHttpTagged("IDNodeCache", error);
            return;
        }
        List<RaceOssResultEntity.NodeInfo> ipNodeInfo = bootInfo.getOssInfo().getEndpoints().getHttp()
            .getIpList();
        List<RaceOssResultEntity.NodeInfo> dnsList = bootInfo.getOssInfo().getEndpoints().getHttp()
            .getDnsList();
        // IP nodes come first, then DNS nodes, and either list may be null. For example, two IP
        // nodes and one DNS node give three entries in the order IP, IP, DNS.
        List<RaceOssResultEntity.NodeInfo> nodeList = new ArrayList();
        if (ipNodeInfo != null) {
            nodeList.addAll(ipNodeInfo);
        }
        if (dnsList != null) {
            nodeList.addAll(dnsList);
        }

        List<String> nodeIpList = new ArrayList<>();
        for (RaceOssResultEntity.NodeInfo node : nodeList) {
            // Only getIp is kept from each node, DNS entries included.
            nodeIpList.add(node.getIp());
        }
        // The refresh interval comes from the OSS info and is passed on unchanged with the
        // enterprise number.
        IDNodeCache.getInstance().updateNodes(enterpriseId, nodeIpList, bootInfo.getOssInfo().getInterval());
    }

}
