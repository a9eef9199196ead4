/*
 * Registers a user in one of three modes taken from the "type" extra: 1 plain account, 2 email, 3
 * phone. Account mode shows the password fields at once. Email and phone modes first request a
 * code, optionally after an image captcha, and a server check of that code sets codeChecked and
 * reveals the password step. The final tap fetches an iv, encrypts iv plus password, posts the
 * registration and, on success, stores the token and login data before handing control to the
 * login listener. registerType, countryCode, agreed and codeChecked are shared between the click
 * handlers and the async callbacks.
 */
package com.ab.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.login.R;
import com.ab.login.databinding.ActivityRegisterWithModeBinding;
import com.ab.login.http.CheckVerificationApi;
import com.ab.login.http.CreateTextVerCodeApi;
import com.ab.login.http.RegisterWithModeApi;
import com.ab.login.http.SendVerifyCodeApi;
import com.ab.login.utils.InternationalizationHelper;
import com.ab.login.view.dialog.CodeDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.hjq.http.EasyConfig;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Locale;

/**
 * 注册：1账号 2邮箱 3手机号。邮箱和手机号先校验验证码，再设置密码。
 */
public class RegisterWithModeActivity extends BaseActivity<ActivityRegisterWithModeBinding> {

    // 注册方式
    private int registerType;
    // 区号
    private String countryCode = "";
    // 是否同意协议
    private boolean agreed = false;
    // 验证码已校验（账号注册无需验证码）
    private boolean codeChecked = false;
    // 图片验证码通道，"1" 为不需要
    private String captchaChannel = "2";
    /**
     * Created only after a code is sent successfully; onDestroy cancels it so ticks stop updating
     * views once the activity is gone.
     */
    private CountDownTimer verifyCodeTimer;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; the picker returns the chosen dialing code in the "show" extra.
     */
    private ActivityResultLauncher<Intent> countryCodeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onCountryCodeResult(result)
            );

    /**
     * Any type other than 2 or 3 gets the account-mode layout, but only type 1 gets the 6 to 16
     * length check in checkAccount.
     */
    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Prefills the field that matches the type; a null or empty areaCode makes initView fall back
     * to the prefix for the device locale.
     */
    public static void startWithAccount(Context context, int type, String account, String areaCode) {
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("areaCode", areaCode);
        context.startActivity(intent);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, account mode.
        registerType = getIntent().getIntExtra("type", 1);
        String account = getIntent().getStringExtra("account");
        String areaCode = getIntent().getStringExtra("areaCode");

        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // The captcha channel from the cached boot config replaces the default "2" only when it is
        // non-empty; "1" later skips the image captcha dialog.
        if (bootInfo != null && bootInfo.getConfigInfo() != null && !TextUtils.isEmpty(bootInfo.getConfigInfo().getCaptchaChannel())) {
            captchaChannel = bootInfo.getConfigInfo().getCaptchaChannel();
        }

        mBinding.registerModeTitle.setText(registerType == 3 ? R.string.register_title_phone
                : registerType == 2 ? R.string.register_title_email : R.string.register_title_account);
        boolean byCode = registerType == 2 || registerType == 3;
        // Account mode has no code step, so it starts as already checked; for email and phone,
        // onNextClick verifies the code first.
        codeChecked = !byCode;
        setVisible(mBinding.etAccount, !byCode);
        setVisible(mBinding.vLineAccount, !byCode);
        setVisible(mBinding.tvAcountTips, !byCode);
        setVisible(mBinding.phoneOrEmailLl, byCode);
        // The area-code row is shown only for phone mode, the only mode that sends countryCode.
        setVisible(mBinding.areaEtPhone, registerType == 3);
        setVisible(mBinding.etMail, registerType == 2);
        setVisible(mBinding.vLineMail, registerType == 2);
        setVisible(mBinding.verificationCodeLl, byCode);
        // The password block stays hidden in code modes until checkVerifyCode succeeds.
        setVisible(mBinding.llPwd, !byCode);
        setVisible(mBinding.tvInvalidPwd, false);
        // The button reads "next" while a code check is pending and "submit" for the password
        // step; checkVerifyCode swaps the label.
        mBinding.btNext.setText(byCode ? R.string.register_next : R.string.register_submit);

        if (!TextUtils.isEmpty(account)) {
            // accountField picks etPhone, etMail or etAccount from registerType, so the prefill
            // lands in the visible field.
            accountField().setText(account);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            setCountryCode(areaCode);
        } else {
            // Without a passed area code, the country of the device locale is mapped to a dialing
            // prefix by InternationalizationHelper.
            setCountryCode(InternationalizationHelper.queryPrefix(Locale.getDefault().getCountry()));
        }

        // 邀请码必填时提示
        if (bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getIsMustInviteCode() == 1) {
            mBinding.etInviteCode.setHint(R.string.register_invite_code_required);
        }
        // Draws the unchecked icon, since agreed starts false.
        refreshAgreeIcon();
        mBinding.tvVersion.setText("v" + AppUtils.getAppVersionName());
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, v -> finish());
        click(mBinding.btPhoneCode, this::openCountryCodePicker);
        click(mBinding.tvPhoneCode, this::openCountryCodePicker);
        click(mBinding.sendCodeBtn, v -> onSendCodeClick());
        click(mBinding.tvAgree, v -> toggleAgree());
        // The register link here only closes this screen.
        click(mBinding.tvRegister, v -> finish());
        click(mBinding.btNext, v -> onNextClick());
    }

    private void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private android.widget.EditText accountField() {
        // Must stay in step with the visibility set in initView, so that reads and prefills use
        // the field the user sees.
        return registerType == 3 ? mBinding.etPhone : registerType == 2 ? mBinding.etMail : mBinding.etAccount;
    }

    private String getAccount() {
        return accountField().getText().toString().trim();
    }

    private void openCountryCodePicker(View v) {
        countryCodeLauncher.launch(new Intent(this, CountryCodeActivity.class));
    }

    private void onCountryCodeResult(ActivityResult result) {
        // A cancelled picker or a result without data leaves the current code unchanged.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            setCountryCode(result.getData().getStringExtra("show"));
        }
    }

    private void setCountryCode(String phoneCode) {
        countryCode = phoneCode;
        mBinding.tvPhoneCode.setText(countryCode);
    }

    /**
     * 账号格式检查，不通过时提示
     */
    private boolean checkAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(registerType == 3 ? R.string.login_tips_empty_phone
                    : registerType == 2 ? R.string.login_tips_empty_mail : R.string.login_tips_empty_account);
            return false;
        }
        // The exact mobile format is enforced only when the area code is "+86"; for other regions
        // any non-empty number passes.
        if (registerType == 3 && "+86".equals(countryCode) && !RegexUtils.isMobileExact(account)) {
            ToastUtil.show(R.string.login_tips_error_phone);
            return false;
        }
        if (registerType == 2 && !RegexUtils.isEmail(account)) {
            ToastUtil.show(R.string.login_tips_error_mail);
            return false;
        }
        // Account mode needs 6 to 16 characters after trimming: "abc12" (5) fails, "abc123" (6)
        // passes.
        if (registerType == 1 && (account.length() < 6 || account.length() > 16)) {
            ToastUtil.show(R.string.login_account_lenght_error_tip);
            return false;
        }
        return true;
    }

    private void onSendCodeClick() {
        String account = getAccount();
        if (!checkAccount(account)) {
            return;
        }
        // "1" means no image captcha, so the code is requested with an empty image code, which
        // sendVerifyCode then leaves unset.
        if ("1".equals(captchaChannel)) {
            sendVerifyCode("");
            return;
        }
        // 先通过图片验证码
        CodeDialog codeDialog = new CodeDialog(this, account, this, CreateTextVerCodeApi.VERCODE_TYPE_REGIST);
        codeDialog.setOnListener(new CodeDialog.OnListener() {
            @Override
            public void onSucceed(String code) {
                sendVerifyCode(code);
            }

            @Override
            public void onCancel() {
            }
        });
        // The dialog is not shown once the activity is finishing, since there is no live window to
        // attach it to.
        if (!isFinishing()) {
            codeDialog.show();
        }
    }

    private void sendVerifyCode(String imageCode) {
        // Disabled before the request to block repeated sends; it is enabled again on failure or
        // when the countdown ends.
        mBinding.sendCodeBtn.setEnabled(false);
        // The second argument tells the API whether the target is a phone number.
        SendVerifyCodeApi api = new SendVerifyCodeApi(captchaChannel, registerType == 3);
        if (!TextUtils.isEmpty(imageCode)) {
            api.setCode(imageCode);
        }
        api.setLoginInfo(getAccount())
                .setType(CreateTextVerCodeApi.VERCODE_TYPE_REGIST)
                .setLoginType(registerType)
                .setAreaCode(registerType == 3 ? countryCode : null);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.sendCodeBtn.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtil.show(R.string.login_get_verify_success);
                // 60 × 1000 = 60000 ms, so the button stays locked for one minute after a
                // successful send.
                startCountDown(60 * 1000);
            }
        });
    }

    private void startCountDown(long leftTime) {
        verifyCodeTimer = new CountDownTimer(leftTime, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds, so l / 1000 shows whole seconds: 59500
                // shows 59.
                mBinding.sendCodeBtn.setText(StringUtils.getString(R.string.login_enter_get_verify_again, l / 1000));
            }

            @Override
            public void onFinish() {
                // Unlocks the button and restores the original label once the minute is up.
                mBinding.sendCodeBtn.setEnabled(true);
                mBinding.sendCodeBtn.setText(R.string.login_enter_get_verify);
            }
        };
        verifyCodeTimer.start();
    }

    /**
     * One button drives both steps: while codeChecked is false a tap only verifies the code, and
     * once it is true a tap validates the passwords and registers.
     */
    private void onNextClick() {
        String account = getAccount();
        if (!checkAccount(account)) {
            return;
        }
        // Agreement is required before either step, including the code check.
        if (!agreed) {
            ToastUtil.show(R.string.place_agree);
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        if (!codeChecked) {
            checkVerifyCode(account);
            return;
        }
        // Returns without a toast here when the password format is rejected.
        if (!mBinding.inputPass.isCorrectFormat()) {
            return;
        }
        // A mismatch shows the inline warning as well as a toast; it is hidden again below once
        // the two passwords match.
        if (!mBinding.inputPass.getPassword().equals(mBinding.inputPassConfirm.getPassword())) {
            mBinding.tvInvalidPwd.setVisibility(View.VISIBLE);
            ToastUtil.show(R.string.mine_pwd_inconsistent);
            return;
        }
        mBinding.tvInvalidPwd.setVisibility(View.GONE);
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        String inviteCode = mBinding.etInviteCode.getText().toString().trim();
        // An invite code is optional unless the boot config's isMustInviteCode equals 1, the same
        // flag that changed the hint in initView.
        if (TextUtils.isEmpty(inviteCode) && bootInfo != null && bootInfo.getConfigInfo() != null
                && bootInfo.getConfigInfo().getIsMustInviteCode() == 1) {
            ToastUtil.show(R.string.register_invite_code_required);
            return;
        }
        // Stays disabled across both requests; it is enabled again if the iv fetch or the
        // registration fails, or if no login data comes back, but not on success.
        mBinding.btNext.setEnabled(false);
        // 获取加密iv
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // The iv from EncryptApi both prefixes the password before encryption and is sent
                // as the encryptKey.
                register(account, inviteCode, result.getData());
            }
        });
    }

    /**
     * 校验验证码，通过后显示密码输入
     */
    private void checkVerifyCode(String account) {
        // The code is trimmed so that spaces around it do not count.
        String code = mBinding.etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.login_code_input_hint);
            return;
        }
        // Only phone registrations send the area code.
        HttpEngine.postWithOwner(this, new CheckVerificationApi()
                .setLoginInfo(account)
                .setLoginType(registerType)
                .setCode(code)
                .setAreaCode(registerType == 3 ? countryCode : null), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Moves to the password step; the next tap on btNext skips the code check and goes
                // on to the password checks.
                codeChecked = true;
                mBinding.llPwd.setVisibility(View.VISIBLE);
                mBinding.btNext.setText(R.string.register_submit);
            }
        });
    }

    /**
     * Account mode sends no code; the other modes send again the code the user entered and the
     * server already checked.
     */
    private void register(String account, String inviteCode, String iv) {
        String psw = mBinding.inputPass.getPassword();
        // 与登录相同：iv 拼在密码前加密，iv 一同上送
        RegisterWithModeApi api = new RegisterWithModeApi()
                .setLoginInfo(account)
                .setLoginType(registerType)
                .setAreaCode(registerType == 3 ? countryCode : null)
                .setCode(registerType == 1 ? null : mBinding.etVerificationCode.getText().toString().trim())
                .setEncryptKey(iv)
                .setUserPw(LatM.getInstance().ep(this, iv + psw))
                .setInviteCode(TextUtils.isEmpty(inviteCode) ? null : inviteCode);
        // On failure the button is enabled again so the user can retry.
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<LoginModel> result) {
                LoginModel loginModel = result.getData();
                // A success response without data counts as an error: the button is enabled again
                // and a generic error toast is shown.
                if (loginModel == null) {
                    mBinding.btNext.setEnabled(true);
                    ToastUtil.show(R.string.business_code_99999);
                    return;
                }
                // Stores the offset between server time and device time taken from this response.
                TimeUtils.saveServerTimeDifference(getApplicationContext(), result.getServerTime());
                // 注册成功即登录
                HttpEngine.resetHeaders();
                // Headers are reset first, then the returned token is added for later requests.
                EasyConfig.getInstance().addHeader("token", loginModel.getToken());
                SpManager.getInstance().saveLoginInfo(loginModel);
                // Remembers the account together with its registration type for later logins.
                SpManager.getInstance().recordLoginAccount(registerType, account);
                // The login listener takes over from here; this activity does not finish itself.
                LoginUtils.getInstance().getLoginListener().onLogin(RegisterWithModeActivity.this);
            }
        });
    }

    private void toggleAgree() {
        // Each tap flips the flag, and the icon is redrawn to match.
        agreed = !agreed;
        refreshAgreeIcon();
    }

    private void refreshAgreeIcon() {
        mBinding.tvAgree.setCompoundDrawablesRelativeWithIntrinsicBounds(agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree, 0, 0, 0);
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
