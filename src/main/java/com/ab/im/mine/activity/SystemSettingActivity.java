/*
 * Shows the settings screen for the signed-in user and links it to the server, local preferences
 * and the messaging SDK. The token and user id come in through launch extras and are read in
 * initView. The notify, voice and shake switches post each change to the server. On success the
 * choice is saved locally under the user id and pushed to the SDK. On failure the switch is
 * flipped back, with its listener detached so the revert does not post again. Other rows open the
 * language, about, account-cancel and keep-alive guide pages, and clear the cache or log out after
 * a confirmation popup.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.racing.enterprise.EnterpriseManager;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.base.view.web.WebViewActivity;
import com.ab.im.mine.R;
import com.ab.im.mine.api.UpdateSystemSettingApi;
import com.ab.im.mine.databinding.ActivitySystemSettingBinding;
import com.ab.im.mine.util.BrandUtils;
import com.ab.im.mine.util.CacheUtils;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.login.http.LogoutApi;
import com.blankj.utilcode.util.StringUtils;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @remark 系统设置
 */
public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding> {
    /**
     * Used only as the logout request's login token.
     */
    public String token;
    /**
     * Keys every per-user preference read or written here and is sent with each settings and
     * logout request.
     */
    public String userId;

    /**
     * 通知、语音、震动设置
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateType {
        /**
         * Source-only int constants naming which switch a request is for; updateSwitchSetting and
         * setSwitchState branch on them.
         */
        int NOTIFY = 0;
        int VOICE = 1;
        int SHOCK = 2;
    }

    /**
     * The extra keys "token" and "userId" must match the ones initView reads back.
     */
    public static void launch(Context context, String token, String userId) {
        Intent intent = new Intent(context, SystemSettingActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * 清理缓存
     */
    private void clearCache() {
        showLoadingDialog("");
        // The connection reset is requested before the clear starts, so it happens even while the
        // loading dialog is still showing.
        EnterpriseManager.getInstance().resetConnection(false);

        CacheUtils.clearCache(this, new CacheUtils.ClearCacheListener() {
            @Override
            public void onCleared() {
                // Runs once CacheUtils reports the clear finished; the size is then recomputed so
                // the row shows the new value instead of the old one.
                hideDialog();
                ToastUtil.showRes(R.string.mine_clear_cache_success);
                refreshCacheSize(SystemSettingActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_system_setting_title));

        token = getIntent().getStringExtra("token");
        userId = getIntent().getStringExtra("userId");

        // Each switch starts from the value stored for this user; the listeners that post changes
        // to the server are attached separately by the bind methods in onEvent.
        boolean openNotify = SpManager.getInstance().isOpenNotify(userId);
        boolean openVoice = SpManager.getInstance().isOpenVoice(userId);
        boolean openShake = SpManager.getInstance().isOpenShock(userId);

        // 设置通知开关按钮
        mBinding.mineNotifySwitch.setChecked(openNotify);
        // 设置语音开关按钮
        mBinding.mineVoiceSwitch.setChecked(openVoice);
        // 设置震动开关按钮
        mBinding.mineShockSwitch.setChecked(openShake);

        // 初始化缓存大小
        calculateCacheSize();
        // Fills in the brand name in the keep-alive guide hint.
        showBrandGuide();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.systemSettingMultilingualTv, this::openLanguageSelect);
        click(mBinding.systemSettingAboutUsTv, this::openAboutUs);
        click(mBinding.systemSettingClearCacheLayout, this::onClearCacheClick);
        click(mBinding.systemSettingLogoutTv, this::onLogoutClick);

        // Switch listeners are attached through named bind methods so setSwitchState can detach
        // and reattach the same handlers.
        bindNotifySwitch();
        bindVoiceSwitch();
        bindShockSwitch();
        click(mBinding.unsubscribeTv, this::onUnsubscribeClick);
        click(mBinding.guideTv, this::onGuideClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void openLanguageSelect(View v) {
        LanguageSelectActivity.start(this);
    }

    private void openAboutUs(View v) {
        AboutUsActivity.start(this);
    }

    private void onClearCacheClick(View v) {
        showClearCacheDialog();
    }

    private void onLogoutClick(View v) {
        showLogoutDialog();
    }

    private void onUnsubscribeClick(View v) {
        VerPassActivity.start(this);
    }

    private void onGuideClick(View v) {
        openKeepAliveGuide();
    }

    /**
     * Checks run in order and the first matching brand wins, so a device that answers true to more
     * than one check gets the earlier name. Anything unmatched falls back to the generic Android
     * label.
     */
    public final void showBrandGuide() {
        if (BrandUtils.isHuawei()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_huawei)));
        } else if (BrandUtils.isHonor()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_honor)));
        } else if (BrandUtils.isOppo()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oppo)));
        } else if (BrandUtils.isOnePlus()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oneplus)));
        } else if (BrandUtils.isVivo()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_vivo)));
        } else if (BrandUtils.isXiaomi()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_xiaomi)));
        } else if (BrandUtils.isRedmi()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_redmi)));
        } else if (BrandUtils.isSmartisan()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_smartisan)));
        } else if (BrandUtils.isSamsung()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_samsung)));
        } else {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_android)));
        }
    }

    public final void openKeepAliveGuide() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // A missing boot config and an empty URL give the same toast; only the log line tells them
        // apart.
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            String tip = StringUtils.getString(R.string.chat_link_toast_url_invalid);
            Logger.logDefault("guideUrl获取异常 BootInfo 或 ConfigInfo 为空");
            ToastUtil.showText(tip);
            return;
        }

        String guideUrl = bootInfo.getConfigInfo().getAndroidKeppliveUrl();
        // 若没配置则提示
        if (TextUtils.isEmpty(guideUrl)) {
            String tip = StringUtils.getString(R.string.chat_link_toast_url_invalid);
            Logger.logDefault("guideUrl获取异常 guideUrl为空");
            ToastUtil.showText(tip);
            return;
        }
        // The brand and API level are appended as query parameters. For example, on API level 33
        // the URL ends in "?company=<brand>&version=33". The configured URL is joined in after
        // formatting, so it is not treated as part of the format pattern.
        WebViewActivity.startWithContent(this, 1, guideUrl + String.format("?company=%s&version=%d", BrandUtils.getBrand(), Build.VERSION.SDK_INT));
    }

    /**
     * 清理缓存提示弹框
     */
    public final void showClearCacheDialog() {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(this, getResources().getString(R.string.mine_clear_immediate),
                getResources().getString(R.string.mine_clear_cache),
                getResources().getString(R.string.mine_clear_cache_tip));
        // The confirm handler is set after show(); it only runs when the user taps confirm, which
        // cannot happen before this line finishes.
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(customRightPrimaryPopup).show();
        customRightPrimaryPopup.setOnConfirmClickListener(() -> {
            clearCache();
        });
    }

    /**
     * @remark 退出登录提示框及执行逻辑
     */
    public final void showLogoutDialog() {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(this, getResources().getString(R.string.mine_logout),
                getResources().getString(R.string.mine_logout_tip));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(customRightPrimaryPopup).show();
        customRightPrimaryPopup.setOnConfirmClickListener(() -> {
            logout();
        });
    }

    /**
     * Both outcomes end in the login listener's onLogout, so the user is signed out locally even
     * when the server call fails; failure only adds error handling and a log line.
     */
    private void logout() {
        HttpEngine.postWithOwner(this, new LogoutApi()
                        .setTokenLogin(token)
                        .setUserUid(userId),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        Logger.logDefault("退出登录请求成功.....");
                        LoginUtils.getInstance().getLoginListener().onLogout(SystemSettingActivity.this);
                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.logDefault("退出登录请求失败....." + e.getLocalizedMessage());
                        HttpExceptionHandler.handleError(e);
                        LoginUtils.getInstance().getLoginListener().onLogout(SystemSettingActivity.this);
                    }
                });
    }

    public final void clearNotifyListener() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener(null);
    }

    public final void bindNotifySwitch() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNotifySwitchChanged(buttonView, isChecked));
    }

    /**
     * Every change, including ones made by code while the listener is attached, sends a server
     * request.
     */
    private void onNotifySwitchChanged(SwitchButton buttonView, boolean isChecked) {
        updateSwitchSetting(isChecked, UpdateType.NOTIFY);
    }

    public final void clearVoiceListener() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener(null);
    }

    public final void bindVoiceSwitch() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onVoiceSwitchChanged(buttonView, isChecked));
    }

    private void onVoiceSwitchChanged(SwitchButton buttonView, boolean isChecked) {
        updateSwitchSetting(isChecked, UpdateType.VOICE);
    }

    public final void clearShockListener() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener(null);
    }

    public final void bindShockSwitch() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onShockSwitchChanged(buttonView, isChecked));
    }

    private void onShockSwitchChanged(SwitchButton buttonView, boolean isChecked) {
        updateSwitchSetting(isChecked, UpdateType.SHOCK);
    }

    /**
     * 通用设置
     */
    public final void updateSwitchSetting(boolean isChecked, @UpdateType int type) {
        UpdateSystemSettingApi updateSystemSettingApi = new UpdateSystemSettingApi();
        if (type == UpdateType.NOTIFY) {
            updateSystemSettingApi.setIsNewMsgNotify(isChecked ? "1" : "0");
        } else if (type == UpdateType.VOICE) {
            updateSystemSettingApi.setIsVoiceNotice(isChecked ? "1" : "0");
        } else {
            updateSystemSettingApi.setIsShakeNotice(isChecked ? "1" : "0");
        }
        updateSystemSettingApi.setUserUid(userId);
        HttpEngine.postWithOwner(this, updateSystemSettingApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<String> result) {
                // 成功之后更新本地和sdk的配置
                if (type == UpdateType.NOTIFY) {
                    // The preference is written under the activity's userId, the same key initView
                    // reads on the next open.
                    SpManager.getInstance().setOpenNotify(getUserId(SystemSettingActivity.this), isChecked);
                    JIMSdk.getInstance().getConfigManager().getNotifySettings().setNotifyEnabled(isChecked);
                } else if (type == UpdateType.VOICE) {
                    SpManager.getInstance().setOpenVoice(getUserId(SystemSettingActivity.this), isChecked);
                    JIMSdk.getInstance().getConfigManager().getNotifySettings().setVoiceEnabled(isChecked);
                } else if (type == UpdateType.SHOCK) {
                    SpManager.getInstance().setOpenShock(getUserId(SystemSettingActivity.this), isChecked);
                    JIMSdk.getInstance().getConfigManager().getNotifySettings().setShakeEnabled(isChecked);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
                // 修改失败则恢复之前的状态
                restoreSwitch(SystemSettingActivity.this, isChecked, type);
            }

        });
    }

    public static String getUserId(SystemSettingActivity inst) {
        return inst.userId;
    }

    /**
     * 恢复开关状态
     */
    public final void setSwitchState(boolean isChecked, @UpdateType int type) {
        if (type == UpdateType.NOTIFY) {
            // 清除通知开关改变监听器
            clearNotifyListener();
            // 设置通知开关按钮
            mBinding.mineNotifySwitch.setChecked(!isChecked);
            bindNotifySwitch();
        } else if (type == UpdateType.VOICE) {
            // 清除语音开关改变监听器
            clearVoiceListener();
            // 设置语音开关按钮
            mBinding.mineVoiceSwitch.setChecked(!isChecked);
            bindVoiceSwitch();
        } else {
            // 清除震动开关改变监听器
            clearShockListener();
            // 设置震动开关按钮
            mBinding.mineShockSwitch.setChecked(!isChecked);
            bindShockSwitch();
        }
    }

    /**
     * Static forwarders such as this one let the anonymous callbacks reach instance methods
     * through an explicit activity reference.
     */
    public static void restoreSwitch(SystemSettingActivity inst, boolean isChecked, int type) {
        inst.setSwitchState(isChecked, type);
    }

    /**
     * 计算缓存大小
     */
    public final void calculateCacheSize() {
        // The result arrives through a callback as an already formatted size string and is shown
        // as is.
        CacheUtils.calculateCacheSize(this, new CacheUtils.CalculationListener() {
            @Override
            public void onResult(String size) {
                mBinding.systemSettingCacheSizeTv.setText(size);
            }
        });
    }

    public static void refreshCacheSize(SystemSettingActivity inst) {
        inst.calculateCacheSize();
    }

}
