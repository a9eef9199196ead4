/*
 * Resets the password of a phone or email account. The caller's account type is only a starting
 * value: each text change derives loginType again from whether the input contains '@', which also
 * shows or hides the area-code row. Sending a code may first go through an image captcha dialog.
 * Submitting checks the account, the code and that both passwords match, fetches an encryption iv,
 * then posts the reset with iv plus password encrypted and closes the screen on success.
 */
package com.ab.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.RegexUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.model.BootInfo;
import com.ab.login.R;
import com.ab.login.databinding.ActivityRetrievePwdBinding;
import com.ab.login.http.CreateTextVerCodeApi;
import com.ab.login.http.ResetPwdApi;
import com.ab.login.http.SendVerifyCodeApi;
import com.ab.login.view.dialog.CodeDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;

/**
 * 找回密码：手机号或邮箱收取验证码后设置新密码。
 */
public class RetrievePwdActivity extends BaseActivity<ActivityRetrievePwdBinding> {

    // 账号类型：2邮箱 3手机号
    private int loginType;
    /**
     * Replaced in initView by the "areaCode" extra, which can be null, and later by the country
     * picker.
     */
    private String countryCode = "";
    /**
     * Default "2"; a non-empty value in the boot config replaces it, and "1" skips the image
     * captcha.
     */
    private String captchaChannel = "2";
    /**
     * Created only after a code is sent; onDestroy cancels it.
     */
    private CountDownTimer verifyCodeTimer;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; the
     * picker returns the code in "show".
     */
    private ActivityResultLauncher<Intent> countryCodeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onCountryCodeResult(result)
            );

    /**
     * The loginType passed here is overwritten in initView from the account text.
     */
    public static void launchRetrievePwd(Activity activity, int loginType, String account, String countryCode) {
        Intent intent = new Intent(activity, RetrievePwdActivity.class);
        intent.putExtra("loginType", loginType);
        intent.putExtra("account", account);
        intent.putExtra("areaCode", countryCode);
        activity.startActivity(intent);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        // Defaults to phone, but updateAccountType at the end of initView replaces it.
        loginType = getIntent().getIntExtra("loginType", 3);
        // Null when the caller passed no area code, in which case the label shows no text.
        countryCode = getIntent().getStringExtra("areaCode");
        mBinding.tvPhoneCode.setText(countryCode);
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null && !TextUtils.isEmpty(bootInfo.getConfigInfo().getCaptchaChannel())) {
            captchaChannel = bootInfo.getConfigInfo().getCaptchaChannel();
        }
        mBinding.retrieveModeTitle.setText(R.string.retrieve_pwd_title);
        // A single field takes either a phone number or an email address.
        mBinding.etPhone.setHint(R.string.login_hint_phone_email);
        mBinding.tvInvalidPwd.setVisibility(View.GONE);
        String account = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(account)) {
            mBinding.etPhone.setText(account);
        }
        // Runs after the prefill so the type and the area-code row match the passed account; an
        // empty field counts as phone.
        updateAccountType(mBinding.etPhone.getText().toString());
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, v -> finish());
        click(mBinding.btPhoneCode, this::openCountryCodePicker);
        click(mBinding.tvPhoneCode, this::openCountryCodePicker);
        click(mBinding.sendCodeBtn, v -> onSendCodeClick());
        click(mBinding.btLogin, v -> onSubmitClick());
        // Keeps loginType in step with every edit, so validation and requests follow the current
        // text.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAccountType(s.toString());
            }
        });
    }

    /**
     * 含 @ 为邮箱，否则按手机号处理并显示区号
     */
    private void updateAccountType(String account) {
        loginType = account.contains("@") ? 2 : 3;
        mBinding.areaEtPhone.setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
    }

    private void openCountryCodePicker(View v) {
        countryCodeLauncher.launch(new Intent(this, CountryCodeActivity.class));
    }

    private void onCountryCodeResult(ActivityResult result) {
        // A cancelled picker or a result without data keeps the previous code.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            countryCode = result.getData().getStringExtra("show");
            mBinding.tvPhoneCode.setText(countryCode);
        }
    }

    private String getAccount() {
        return mBinding.etPhone.getText().toString().trim();
    }

    private boolean checkAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            // Empty input shows the generic account message for either type.
            ToastUtil.show(R.string.login_tips_empty_account);
            return false;
        }
        if (loginType == 2 && !RegexUtils.isEmail(account)) {
            ToastUtil.show(R.string.login_tips_error_mail);
            return false;
        }
        // Phone numbers are checked with RegexUtil.isPhone whatever the area code; registration
        // checks the format only for "+86".
        if (loginType == 3 && !RegexUtil.isPhone(account)) {
            ToastUtil.show(R.string.login_tips_error_phone);
            return false;
        }
        return true;
    }

    private void onSendCodeClick() {
        String account = getAccount();
        if (!checkAccount(account)) {
            return;
        }
        // "1" means no image captcha, so the code is requested straight away with no image code
        // set.
        if ("1".equals(captchaChannel)) {
            sendVerifyCode("");
            return;
        }
        // The image code entered in the dialog is passed on to sendVerifyCode; cancelling does
        // nothing.
        CodeDialog codeDialog = new CodeDialog(this, account, this, CreateTextVerCodeApi.VERCODE_TYPE_FORGET);
        codeDialog.setOnListener(new CodeDialog.OnListener() {
            @Override
            public void onSucceed(String code) {
                sendVerifyCode(code);
            }

            @Override
            public void onCancel() {
            }
        });
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing()) {
            codeDialog.show();
        }
    }

    private void sendVerifyCode(String imageCode) {
        // Disabled to block repeated sends until failure or the end of the countdown.
        mBinding.sendCodeBtn.setEnabled(false);
        // The second argument tells the API whether the target is a phone number.
        SendVerifyCodeApi api = new SendVerifyCodeApi(captchaChannel, loginType == 3);
        if (!TextUtils.isEmpty(imageCode)) {
            api.setCode(imageCode);
        }
        api.setLoginInfo(getAccount())
                .setType(CreateTextVerCodeApi.VERCODE_TYPE_FORGET)
                .setLoginType(loginType)
                .setAreaCode(loginType == 3 ? countryCode : null);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.sendCodeBtn.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtil.show(R.string.login_get_verify_success);
                // 60 × 1000 ms ticking each 1000 ms locks the button for one minute.
                verifyCodeTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // l is the remaining time in milliseconds; 42300 shows 42.
                        mBinding.sendCodeBtn.setText(StringUtils.getString(R.string.login_enter_get_verify_again, l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Unlocks the button and restores its label when the minute ends.
                        mBinding.sendCodeBtn.setEnabled(true);
                        mBinding.sendCodeBtn.setText(R.string.login_enter_get_verify);
                    }
                };
                verifyCodeTimer.start();
            }
        });
    }

    /**
     * The code and the new password go in one request; the code is not checked on its own first.
     */
    private void onSubmitClick() {
        String account = getAccount();
        if (!checkAccount(account)) {
            return;
        }
        String code = mBinding.etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.login_code_input_hint);
            return;
        }
        // Returns without a toast here when the password format is rejected.
        if (!mBinding.inputPass.isCorrectFormat()) {
            return;
        }
        // A mismatch shows the inline warning as well as a toast.
        if (!mBinding.inputPass.getPassword().equals(mBinding.inputPassConfirm.getPassword())) {
            mBinding.tvInvalidPwd.setVisibility(View.VISIBLE);
            ToastUtil.show(R.string.mine_pwd_inconsistent);
            return;
        }
        mBinding.tvInvalidPwd.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
        // Enabled again only on failure; on success the activity finishes.
        mBinding.btLogin.setEnabled(false);
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btLogin.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // The iv both prefixes the password before encryption and is sent as the
                // encryptKey.
                resetPassword(account, code, result.getData());
            }
        });
    }

    private void resetPassword(String account, String code, String iv) {
        // loginType as it stands at submit time decides whether the area code is included.
        ResetPwdApi api = new ResetPwdApi()
                .setLoginInfo(account)
                .setLoginType(loginType)
                .setAreaCode(loginType == 3 ? countryCode : null)
                .setCode(code)
                .setType(CreateTextVerCodeApi.VERCODE_TYPE_FORGET)
                .setEncryptKey(iv)
                .setUserPw(LatM.getInstance().ep(this, iv + mBinding.inputPass.getPassword()));
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Lets the user retry after a failed reset.
                mBinding.btLogin.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // Confirms the change and closes the screen, going back to wherever it was opened
                // from.
                ToastUtil.show(R.string.mine_change_pwd_success);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
    }
}
