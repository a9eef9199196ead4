/*
 * Security settings hub for one user, covering the login password, a pattern lock and a device
 * security code. The pattern-lock label comes from whether PatternCipherUtil holds a cipher for
 * userId. The device-code label and hasDeviceSecurityCode come from a UserInfoApi fetch that also
 * refreshes the user data held in SpManager, JIMSdk's config and OIM. Tapping either row opens a
 * bottom menu when the feature is on and a setup screen when it is off; screens started through
 * the result launchers refresh their row when they return RESULT_OK. Changing the password first
 * asks the server whether a password exists, to decide whether the old one must be entered.
 */
package com.ab.im.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.PatternLockActivity;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.http.api.UserPswExistApi;
import com.ab.base.utils.PatternCipherUtil;
import com.ab.base.utils.SpManager;
import com.ab.im.mine.R;
import com.ab.im.mine.databinding.ActivitySecuritySettingBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.JIMSdk;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.UserConfig;

public class SecurityActivity extends BaseActivity<ActivitySecuritySettingBinding> {

    /**
     * Read from the "userId" extra in initView and used both for pattern-cipher lookups and for
     * the user-info request.
     */
    public String userId;
    /**
     * Mirrors PatternCipherUtil's state for userId and is refreshed in initView and after a
     * successful pattern flow.
     */
    public boolean patternLockEnabled;
    /**
     * Set only from a successful user-info response, so it stays false until the first one
     * arrives.
     */
    public boolean hasDeviceSecurityCode;

    /**
     * Launchers are registered as field initializers, which AndroidX requires to happen before the
     * activity is started.
     */
    public final ActivityResultLauncher<Intent> deviceCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDeviceCodeResult
    );

    public final ActivityResultLauncher<Intent> closeDeviceCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCloseDeviceCodeResult
    );

    private void onPatternResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // Any RESULT_OK re-reads the stored cipher rather than trusting the result, so the same
        // callback serves both setting and removing a pattern.
        patternLockEnabled = PatternCipherUtil.hasPatternCipher(userId);
        mBinding.patternLockStatusTv.setText(getString(patternLockEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
    }


    public ActivityResultLauncher<Intent> patternLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onPatternResult
    );

    private void onBackClick(View v) {
        finish();
    }

    private void onModifyPasswordClick(View v) {
        checkPasswordAndNavigate();
    }

    private void onPatternLockClick(View v) {
        if (patternLockEnabled) {
            showPatternMenu();
        } else {
            // With no pattern yet, opens PatternLockActivity with request code 100 through
            // patternLauncher, so the label updates on return.
            patternLauncher.launch(PatternLockActivity.createIntent(SecurityActivity.this, 100));
        }
    }

    private void onDeviceCodeClick(View v) {
        if (hasDeviceSecurityCode) {
            showDeviceCodeMenu();
        } else {
            // Goes through deviceCodeLauncher, so a successful setup reloads the user info and the
            // row's label.
            deviceCodeLauncher.launch(DeviceSecurityCodeActivity.createIntent(SecurityActivity.this));
        }
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SecurityActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    private void onDeviceCodeResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The new state is fetched from the server rather than taken from the result.
            loadUserInfo();
        }
    }

    private void onCloseDeviceCodeResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadUserInfo();
        }
    }

    /**
     * show device code menu
     */
    public final void showDeviceCodeMenu() {
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isClickThrough(true)
                .asBottomList("", new String[]{StringUtils.getString(R.string.mine_modify_device_security_code_tips),
                                StringUtils.getString(R.string.mine_close_device_security_code_tips)},
                        null,
                        -1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 is the modify entry and any other position is the
                                // close entry; only closing goes through a launcher, so modifying
                                // does not refresh the row.
                                if (position == 0) {
                                    ModifyDeviceSecurityActivity.start(SecurityActivity.this);
                                } else {
                                    closeDeviceCodeLauncher.launch(CloseDeviceSecurityCodeActivity.createIntent(SecurityActivity.this));
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }

    /**
     * 切换或者解除锁屏密码
     */
    public final void showPatternMenu() {
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isClickThrough(true)
                .asBottomList("", getResources().getStringArray(R.array.mine_pattern_operation),
                        null, -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 starts PatternLockActivity with code 101 without a
                                // launcher, so its result never reaches onPatternResult; every
                                // other entry uses code 104 through patternLauncher.
                                if (position == 0) {
                                    PatternLockActivity.start(SecurityActivity.this, 101);
                                } else {
                                    patternLauncher.launch(PatternLockActivity.createIntent(SecurityActivity.this, 104));
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }

    /**
     * Spreads one server response to every local copy of the profile: SpManager's cache, JIMSdk's
     * config user info, OIM's user config and, if present, the saved login info.
     */
    public final void saveUserInfo(UserInfoApi.UserInfo userInfo) {
        SpManager.getInstance().saveUserInfo(userInfo);
        String userName = userInfo.getUserName();
        JIMSdk.getInstance().getConfigManager().getUserInfo().setUserName(userName);
        String avatar = userInfo.getAvatar();
        JIMSdk.getInstance().getConfigManager().getUserInfo().setAvatar(avatar);
        String nickname = userInfo.getNickname();
        JIMSdk.getInstance().getConfigManager().getUserInfo().setNickname(nickname);

        // Built from the same three values read above and handed to OIM as a fresh config.
        UserConfig userConfig = new UserConfig.Builder()
                .setToken(avatar)
                .setUserName(nickname)
                .setUserId(userName)
                .build();
        OIM.getInstance().setUserConfig(userConfig);
        LoginModel model = SpManager.getInstance().getLoginInfo();
        // Without saved login info, only the other copies are updated.
        if (model != null) {
            model.setAvatar(avatar);
            model.setUserName(userName);
            model.setNickname(nickname);
            SpManager.getInstance().saveLoginInfo(model);
        }
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_security_setting_title));
        // Checked locally and at once, so the pattern row is labelled before the network result
        // for the device-code row arrives.
        patternLockEnabled = PatternCipherUtil.hasPatternCipher(userId);
        mBinding.patternLockStatusTv.setText(getString(patternLockEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        loadUserInfo();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.securitySettingModifyTv, this::onModifyPasswordClick);
        click(mBinding.patternLockLl, this::onPatternLockClick);
        click(mBinding.deviceSecurityLl, this::onDeviceCodeClick);
    }

    public final void checkPasswordAndNavigate() {
        String userName = SpManager.getInstance().getUserInfo().getUserName();
        // Asks the server whether the cached user's name already has a password.
        UserPswExistApi userPswExistApi = new UserPswExistApi().setUserName(userName).setType(1).setExtra(null);
        HttpEngine.postWithOwner(this, userPswExistApi, new SimpleHttpCallback<HttpData<UserPswExistApi.Response>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                // After the default error handling, a failed check still falls back to
                // OriginPwdActivity, the path that requires the current password.
                super.onFail(e);
                OriginPwdActivity.start(SecurityActivity.this, userId);
            }

            @Override
            public void onSucceed(HttpData<UserPswExistApi.Response> data) {
                // A null body counts as no password, which sends the user straight to
                // NewPwdActivity.
                boolean hasPwd = data.getData() != null && data.getData().isExist();
                if (hasPwd) {
                    OriginPwdActivity.start(SecurityActivity.this, userId);
                } else {
                    NewPwdActivity.start(SecurityActivity.this, userId);
                }
            }
        });
    }

    public final void loadUserInfo() {
        UserInfoApi userInfoApi = new UserInfoApi().setUserUid(userId);
        HttpEngine.postWithOwner(this, userInfoApi, new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                if (data.getData() == null) {
                    return;
                }
                hasDeviceSecurityCode = data.getData().isHasSecurityCode();
                // The device-code row reuses the pattern lock's open and close strings.
                mBinding.deviceSecurityTv.setText(getString(hasDeviceSecurityCode ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
                // Runs after the UI update and passes the fresh profile to every local copy
                // through saveUserInfo.
                saveUserInfo(data.getData());
            }
        });
    }
}
