/*
 * Drives the login screen. The user types an account, email or phone number into one field,
 * chooses password or code mode on a tab, and taps Next. Next checks the input against the
 * detected loginType, requires agreement to the terms, then asks the server whether the account
 * exists. An existing account logs in, either with an IV-encrypted password or with a code; a
 * missing one is offered registration. Captcha handling follows three string channels seeded from
 * boot info: '1' skips captchas, '2' uses a text captcha, and '3' or '4' show a WebView whose JS
 * callback resumes the request. Web captcha failures fall back to '2'.
 */
package com.ab.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.ApplyForceOfflineApi;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.http.api.UserPswExistApi;
import com.ab.base.racing.enterprise.EnterpriseManager;
import com.ab.base.utils.RegexUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.NoEmptyTextWatcher;
import com.ab.base.view.ShowDialog;
import com.ab.base.view.SpaceInputFilter;
import com.ab.base.view.TipsPopup;
import com.ab.base.view.clickspan.AgreementClickSpan;
import com.ab.base.view.web.WebViewActivity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.LoganExtInfoUtil;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.login.BuildConfig;
import com.ab.login.R;
import com.ab.login.bean.WebBean;
import com.ab.login.databinding.ActivityLoginBinding;
import com.ab.login.http.ConfirmLoginApi;
import com.ab.login.http.CreateTextVerCodeApi;
import com.ab.login.http.LoginApi;
import com.ab.login.http.LogoutApi;
import com.ab.login.http.SendVerifyCodeApi;
import com.ab.login.utils.InternationalizationHelper;
import com.ab.login.utils.JsBridge;
import com.ab.login.utils.LoginTools;
import com.ab.login.utils.MyTextWatcher;
import com.ab.login.view.dialog.CodeDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.drasano.Logger;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Locale;
import java.util.TreeMap;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding>
        implements ShowDialog.OnListener {

    /**
     * Built on the first Next tap made without agreement, then reused; confirming it turns
     * agreement on and continues the login.
     */
    private ShowDialog agreeDialog;

    // 是否同意协议
    private boolean agreed = false;

    /**
     * Created once by showRegisterDialog with this activity as its listener, so its buttons land
     * in onConfirm and cancel below.
     */
    private ShowDialog registerDialog;

    /**
     * Replaced on every showCodeDialog call; its success callback passes the typed text captcha
     * into sendVerifyCode.
     */
    private CodeDialog codeDialog;

    // 倒计时
    private CountDownTimer verifyCodeTimer;

    // 区号
    private String countryCode = "";

    /**
     * Set to the current time when cancel() counts the third dismissed register prompt;
     * checkLockAndLogin resets failCount once five minutes have passed since then. Zero means no
     * time recorded.
     */
    private long lockTime = 0L;

    /**
     * Incremented by dismissed register prompts and failed code logins; reset by register confirm,
     * a successful code login, or the five minute window in checkLockAndLogin.
     */
    private int failCount = 0; //错误次数

    /**
     * Created once and reused; each showForceOfflineDialog call replaces its text and listener, so
     * the callbacks always see the latest type and code.
     */
    private ShowDialog forceOfflineDialog;

    // 当前登录类型
    private int loginType;
    // 账号
    private String account;

    // 服务器开启的登录模式
    private int loginMethod;
    // 信息开关等
    private BootInfo bootInfo = SpManager.getInstance().getBootInfo();
    // 验证码类型
    private String captchaChannel = "2";
    // 是否需要验证码
    private boolean needCode = false;
    // 获取验证码类型
    private String verifyChannel = "2";
    // 获取登录验证码类型
    private String passCaptchaChannel = "2";

    // 密码登录失败：失败次数
    private int passFailCount = 0;

    // 选择区号 结果处理
    private ActivityResultLauncher<Intent> countryCodeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onCountryCodeResult(result)
            );

    /**
     * Inflates and sets the binding only when the base class has not already produced one, so
     * setContentView is not repeated here.
     */
    @Override
    public void beforeInitView() {
        super.beforeInitView();
        if(mBinding == null){
            mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }

    /**
     * Builds the screen once: optional forced-offline notice, terms and register links, field
     * watchers, country code, tabs and the remembered account, then hint and version text.
     */
    @Override
    public void initView() {

        LoganExtInfoUtil.reportLicenseInfo();

        int offlineType = getIntent().getIntExtra("offlineType", 0); //0 默认 不提示  大于 0 都会提示
        if (offlineType > 0) { //强制下线提示框
            // Any positive offlineType other than 6 keeps this password-change text; for example
            // offlineType 3 shows it, while 6 swaps in the account text below.
            String content = getString(R.string.offline_pwd_change);
            if (offlineType == 6) {//6 账号问题相关的返回
                content = getString(R.string.offline_account_change);
            }
            TipsPopup tipsPopup = new TipsPopup(this, getString(R.string.tip), content);
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asCustom(tipsPopup)
                    .show();
        }

        // loginMethod uses a 1 to 7 encoding, mapped to phone, email and account in
        // setupTabLayout, and decides tabs, hints and which actions onVerifyClick and onNextClick
        // accept. bootInfo and its config are dereferenced directly, so both must exist when the
        // activity starts.
        loginMethod = bootInfo.getConfigInfo().getLoginMethod();

        // 跳转用户协议
        mBinding.tvAgree.setText(buildAgreeText());
        // LinkMovementMethod makes the click spans in the built text respond to taps; the
        // transparent highlight hides the selection color a tap on a link would leave.
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Shows the unchecked icon at start, because agreed begins false for each new activity.
        refreshAgreeIcon();

        mBinding.tvRegister.setText(buildRegisterText());
        mBinding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegister.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

        mBinding.etPhone.setFilters(new InputFilter[]{new SpaceInputFilter()});

        mBinding.etPass.getEditText().setBackground(null);
        // Any change in the password or code field re-evaluates Next, which needs both fields to
        // be non-empty.
        mBinding.etPass.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButton();
            }
        });
        // phoneWatcher keeps account and loginType in step with the typed text, so loginType
        // follows the latest classification rather than the tab.
        mBinding.etPhone.addTextChangedListener(phoneWatcher);

        initCountryCode();
        // Order matters: this ends in restoreAccount, which writes into etPhone and so fires
        // phoneWatcher, replacing the loginType initTabState picked with one derived from the
        // restored text.
        setupTabLayout();
        // Resolves captchaChannel and copies it into verifyChannel and passCaptchaChannel; captcha
        // flows only start from later clicks, so running after the tabs are built is enough.
        initAccountInfo();

        // 更新 hint 文本
        updateHintText();

        // The server switch button stays visible only when BuildConfig.TRUE_VALUE is true.
        if(!BuildConfig.TRUE_VALUE) {
            mBinding.btServerChange.setVisibility(View.GONE);
        }
        // 显示版本信息
        mBinding.tvVersion.setText("v" + AppUtils.getAppVersionName() + " 2025072509");
    }

    /**
     * Wires runtime behaviour: a layout listener that scrolls the form above the soft keyboard,
     * click handlers routed to the private on*Click methods, and the server title text.
     */
    @Override
    public void onEvent() {
        View rootView = getWindow().getDecorView().getRootView();
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        // Runs on every global layout pass, so the scroll is recomputed whenever the keyboard
        // opens, closes or the layout otherwise changes.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 计算键盘高度
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // The keyboard height is estimated as screen height minus visible frame height.
                // Example: a 2400px screen with a 1500px visible frame gives 900px; at density 3,
                // 100dp is 300px, so the view scrolls by 900px. When the gap stays under 100dp the
                // view scrolls back to the top.
                int keyboardHeight = screenHeight - r.height();
                //判断键盘是否弹出,并根据情况设置ScrollView距离顶端的距离
                if (keyboardHeight>DensityUtil.dip2px(LoginActivity.this, 100f)){
                    mBinding.svView.smoothScrollBy(0, keyboardHeight);
                } else {
                    mBinding.svView.smoothScrollTo(0, 0);
                }
            }
        });

        // Each view gets its own small handler; imCode and changeCode both only reload the text
        // captcha.
        click(mBinding.tvPhoneCode,view -> openCountryCodePicker(view));
        click(mBinding.btForget, view -> onForgetPasswordClick(view));
        click(mBinding.btServerChange, view -> onServerChangeClick(view));
        click(mBinding.btVerify, view -> onVerifyClick(view));
        click(mBinding.changeCode, view -> onChangeCodeClick(view));
        click(mBinding.imCode, view -> onCaptchaClick(view));
        click(mBinding.tvAgree, view -> onAgreeClick(view));
        click(mBinding.btNext, view -> onNextButtonClick(view));

        // The title is the two server string resources joined by a slash.
        String enterprise = getString(R.string.login_server_title) + "/" + getString(R.string.login_server_domain);
        mBinding.tvServerTitle.setText(enterprise);

        // A second watcher on the same field; phoneWatcher from initView stays registered
        // alongside it.
        mBinding.etPhone.addTextChangedListener(new NoEmptyTextWatcher(mBinding.etPhone));
    }

    // 根据输入内容判断登录类型
    private TextWatcher phoneWatcher = (new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // account is refreshed on every keystroke and again in checkAccountExist before
            // requests send it.
            account = s.toString();
            String phone = s.toString();

            // 是否为手机号
            mBinding.tvPhoneCode.setVisibility(View.GONE);
            if (RegexUtil.isPhone(phone)&&phone.length()>=1) {
                mBinding.tvPhoneCode.setVisibility(View.VISIBLE);
                loginType = 3;
                mBinding.btVerify.setEnabled(true);
            } else if (RegexUtil.isAccount(phone)) {
                loginType = 1;
                mBinding.btVerify.setEnabled(false);
            } else if (phone.contains("@")) {
                loginType = 2;
                mBinding.btVerify.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit so Next reflects whether both fields are filled.
            updateNextButton();
        }
    });

    /**
     * Only an OK result that carries data updates the code; the picker's value is read from the
     * 'show' extra, which is null if the extra is absent.
     */
    private void onCountryCodeResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String phoneCode = data.getStringExtra("show");
                setCountryCode(phoneCode);
            }
        }
    }

    private void openCountryCodePicker(View v) {
        Intent intent = new Intent(this, CountryCodeActivity.class);
        countryCodeLauncher.launch(intent);
    }

    private void onForgetPasswordClick(View v) {
        // Passes the field text, the detected loginType and the country code so the recovery
        // screen can prefill them.
        String account = mBinding.etPhone.getText().toString();
        RetrievePwdActivity.launchRetrievePwd(this, loginType, account, countryCode);
    }

    private void onServerChangeClick(View v) {
        // Acts only when SpManager allows a server change: it resets enterprise state, opens the
        // URL settings screen and closes this one, so login restarts against the new server.
        if (SpManager.getInstance().isServerChangeAllowed()) {
            EnterpriseManager.getInstance().reset();
            ActivityUtils.startActivity(this, UrlSettingActivity.class);
            finish();
        }
    }

    private void onVerifyClick(View v) {
        // Unsupported type and method combinations, and plain accounts (type 1), cannot request a
        // code, so the tap is ignored.
        if (!LoginTools.isLoginTypeSupported(loginMethod, loginType) || loginType == 1) {
            return;
        }

        // 登录模式不含手机号时直接发送验证码
        if (loginMethod != 3 && loginMethod != 5 && loginMethod != 4 && loginMethod != 7) {
            // Example: loginMethod 6 (email plus account) with an email typed sends the code
            // immediately, whatever the captcha channel; the same happens below for channel '1'.
            // Channels other than '3' and '4', in practice '2', go through the text captcha dialog
            // first.
            sendVerifyCode(null, "");
        } else if ("1".equals(captchaChannel)) {
            sendVerifyCode(null, "");
        } else if (!"3".equals(captchaChannel) && !"4".equals(captchaChannel)) {
            showCodeDialog();
        } else {
            // Restores verifyChannel in case an earlier failure lowered it to '2', and restarts
            // the count that decides when sendVerifyCode falls back from the web captcha to the
            // text captcha.
            verifyChannel = captchaChannel;
            verifyFailCount = 0;
            showWebVerifyDialog(false, 1, "");
        }
    }

    private void onChangeCodeClick(View v) {
        refreshCaptcha();
    }

    private void onCaptchaClick(View v) {
        refreshCaptcha();
    }

    private void onAgreeClick(View v) {
        // A tap on one of the link spans leaves a selection on the TextView; only a tap outside
        // the links, where both ends are -1, toggles agreement.
        if (mBinding.tvAgree.getSelectionStart() == -1 && mBinding.tvAgree.getSelectionEnd() == -1) {
            toggleAgree();
        }
    }

    private void onNextButtonClick(View v) {
        onNextClick();
    }

    /**
     * 注册 弹框确认
     */
    @Override
    public void onConfirm() {
        failCount = 0; //错误次数置零
        // false opens the registration form for the detected type, prefilled with account when it
        // is not empty.
        goRegister(false);
    }

    @Override
    public  void cancel(){
        // Called when the register prompt is dismissed. Only the third dismissal records lockTime;
        // failCount keeps rising past 3, so later dismissals leave lockTime as it is.
        ++failCount;
        if(failCount == 3){
            lockTime = System.currentTimeMillis();
        }
    }

    /**
     * 异常提示
     */
    private void showForceOfflineDialog(int type, String code) {
        //IP地址[10],设备串号[11],账号[2]
        String content = "";

        // Builds the detail text by type: 11 appends code to the device text, 10 wraps code as an
        // IP phrase, and 2 uses the account label, first filling an empty code with account so the
        // later apply call has a value. Any other type leaves content empty.
        switch (type) {
            case 11:
                content = getString(R.string.force_offline_tip_device) + code; //设备串号
                break;
            case 10:
                content = "IP " + code + " "; //Ip地址
                break;
            case 2: //封号
                if(TextUtils.isEmpty(code)) {
                    code = account;
                }
                content =getString(R.string.login_account); //账号
                break;
        }

        if (null == forceOfflineDialog) {
            forceOfflineDialog = new ShowDialog.Builder(this)
                    .setTitle(getString(R.string.tip))
                    .setSureText(getString(R.string.apply_force_offline))
                    .setCancelText(getString(R.string.exit_login))
                    .build();
        }
        // Type 2 shows a fixed text; other types format content into force_offline_tip. Example:
        // type 11 with code 'X' inserts the device text followed by 'X'.
        forceOfflineDialog.setInfoText(type == 2 ? getString(R.string.force_offline_tip0) : getString(R.string.force_offline_tip, content));
        // Copies into effectively final locals for the anonymous listener; code may have been
        // replaced above.
        int finalType = type;
        String finalCode = code;
        forceOfflineDialog.setOnListener(new ShowDialog.OnListener() {
            @Override
            public void onConfirm() {
                // 申请强制下线
                applyForceOffline(finalType, finalCode);
            }

            @Override
            public void cancel() {
                LoginUtils.getInstance().getLoginListener().onLogout(LoginActivity.this);//退出登陆
            }
        });

        // Results can arrive while the reused dialog is already open, so it is shown only if
        // hidden.
        if (!forceOfflineDialog.isShowing()) {
            forceOfflineDialog.show();
        }
    }

    /**
     * 刷新验证码
     */
    private void refreshCaptcha() {

        // Requests a new text captcha bound to the typed login name and draws the returned text
        // into imCode; only success is handled here.
        String phone = mBinding.etPhone.getText().toString();
        HttpEngine.postWithOwner(this, new CreateTextVerCodeApi().setType(CreateTextVerCodeApi.VERCODE_TYPE_USER).setLoginName(phone), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                mBinding.imCode.setCaptchaText(result.getData());
            }
        });
    }

    /**
     * 设置区号
     */
    private void setCountryCode(String phoneCode) {
        // Stores the value used as the area code in every phone request and shows it beside the
        // field; a null from the picker is stored as is.
        this.countryCode = phoneCode;
        mBinding.tvPhoneCode.setText(countryCode);
    }

    /**
     * 根据当前地区设置区号
     */
    private void initCountryCode() {
        //根据地域获取对应的区号
        Locale locale;
        // getLocales() exists only from API 24, so older releases read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0); // 获取第一个 Locale
        } else {
            locale = getResources().getConfiguration().locale;
        }
        // The '+86' default is used only when no locale is found; otherwise the region code, for
        // example 'US' for an en_US locale, is passed to queryPrefix and its result becomes the
        // country code.
        String country = "+86";
        if (locale != null) {
            country = locale.getCountry();
        }
        setCountryCode(InternationalizationHelper.queryPrefix(country));
    }


    /**
     * Builds the password and code tabs from loginMethod. The listener is attached before any tab
     * is added, so the first addTab, which selects tab 0 automatically, already runs the selection
     * logic.
     */
    private void setupTabLayout() {
        // 登录方式：1账号 2邮箱 3手机号 4手机号+邮箱 5手机号+账号 6邮箱+账号 7全部
        boolean phone = loginMethod == 3 || loginMethod == 4 || loginMethod == 5 || loginMethod == 7;
        boolean email = loginMethod == 2 || loginMethod == 4 || loginMethod == 6 || loginMethod == 7;
        boolean account = loginMethod == 1 || loginMethod == 5 || loginMethod == 6 || loginMethod == 7;

        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The phone pattern is checked again on tab change, because otherwise the country
                // code visibility only updates while typing.
                String phoneNumber = mBinding.etPhone.getText().toString().trim();
                mBinding.tvPhoneCode.setVisibility(View.GONE);
                // 是否为手机号
                if (RegexUtil.isPhone(phoneNumber)&&phoneNumber.length()>=1) {
                    mBinding.tvPhoneCode.setVisibility(View.VISIBLE);
                }

                int position = tab.getPosition();
                // Tab 0 is password mode, with the code button hidden and the field masked; tab 1
                // is code mode. Other methods tell the mode apart by btVerify visibility.
                if (position == 0) {
                    mBinding.etPass.getEditText().setHint(getString(R.string.login_tips_empty_pass));
                    // 隐藏 验证码tab
                    mBinding.btVerify.setVisibility(View.GONE);
                    mBinding.etPass.setPassMode(true);
                } else if (position == 1) {
                    mBinding.etPass.getEditText().setHint(getString(R.string.login_enter_verify));
                    mBinding.btVerify.setVisibility(View.VISIBLE);
                    mBinding.etPass.setPassMode(false);
                }
                // Hints for loginMethod 5 and 6 depend on the selected tab, so they are refreshed
                // on every selection.
                updateHintText();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mBinding.tl.addTab(mBinding.tl.newTab());

        mBinding.tl.getTabAt(0).setText(R.string.login_enter_change_pass);
        if (account && !phone && !email) {
            //  仅账号登录时只保留密码登录Tab
        } else {
            mBinding.tl.addTab(mBinding.tl.newTab());
            // Checks that the second tab exists before titling it.
            if (mBinding.tl.getTabCount() > 1) {
                mBinding.tl.getTabAt(1).setText(R.string.login_enter_change_verify);
            }
        }
        initTabState(phone, email, account);
    }

    private void initAccountInfo() {

        // This local reads boot info again only for the null check; the channel below comes from
        // the field loaded at construction.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        String baseUrl = SpManager.getInstance().getEnterpriseId();

        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            captchaChannel = this.bootInfo.getConfigInfo().getCaptchaChannel();
            // Only '1' to '4' are kept; empty or other values become '2'. Example: a config value
            // of '5' resolves to '2'.
            if (TextUtils.isEmpty(captchaChannel)) {
                captchaChannel = "2";
            } else if (!"1".equals(captchaChannel) && !"2".equals(captchaChannel) && !"3".equals(captchaChannel) && !"4".equals(captchaChannel)) {
                captchaChannel = "2";
            }
        }

        // Shows the enterprise id stored in SpManager as the server label.
        mBinding.tvServer.setText(baseUrl);

        // Both working channels start equal here but are lowered to '2' independently by later
        // failures: verifyChannel for code requests, passCaptchaChannel for password login.
        verifyChannel = captchaChannel; // 默认验证的验证码通道与图片验证码通道相同
        passCaptchaChannel = verifyChannel;
    }

    private void updateHintText() {
        // Unknown loginMethod values leave the current hint unchanged.
        switch (loginMethod) {
            case 1:
                mBinding.etPhone.setHint(getString(R.string.login_hint_account));
                break;
            case 2:
                mBinding.etPhone.setHint(getString(R.string.login_hint_email));
                break;
            case 3:
                mBinding.etPhone.setHint(getString(R.string.login_hint_phone));
                break;
            case 4:
                mBinding.etPhone.setHint(getString(R.string.login_hint_phone_email));
                break;
            case 5:
                if (mBinding.tl.getSelectedTabPosition() == 0) {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_phone_account));
                } else {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_phone));
                }
                break;
            case 6:
                if (mBinding.tl.getSelectedTabPosition() == 0) {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_email_account));
                } else {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_email));
                }
                break;
            case 7:
                mBinding.etPhone.setHint(getString(R.string.login_hint_all));
                break;
            default:
                break;
        }
    }

    private void initTabState(boolean phone, boolean email, boolean account) {
        // Selects tab 0 and picks a starting loginType, preferring phone, then email, then
        // account; for example loginMethod 6 gives 2. restoreAccount then fills etPhone, and
        // phoneWatcher may change the type again from that text.
        if (mBinding.tl.getChildCount() > 0) {
            mBinding.tl.getTabAt(0).select();
            setLoginTypeAndRefresh(phone ? 3 : (email ? 2 : 1));
        } else {
            setLoginTypeAndRefresh(1);
        }
        restoreAccount(phone, email, account);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void setLoginTypeAndRefresh(int type) {
        // Storing the type also re-evaluates Next from the current field contents.
        this.loginType = type;
        updateNextButton();
    }

    private void restoreAccount(boolean phone, boolean email, boolean account) {
        // Fills etPhone from the remembered accounts by type, then writes the last login user over
        // it, so that value is what remains. Each setText fires phoneWatcher and the cursor is
        // moved to the end. Selecting tab 0 afterwards reruns the tab listener for the restored
        // text.
        TabLayout.Tab tab = mBinding.tl.getTabAt(0);
        TreeMap<Integer, String> accounts = SpManager.getInstance().getLastLoginAccounts();
        if (email) {
            mBinding.etPhone.setText(accounts.get(2));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }

        if (phone) {
            mBinding.etPhone.setText(accounts.get(3));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }

        if (phone) {
            mBinding.etPhone.setText(accounts.get(3));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }

        // 回填上次登录账号
        mBinding.etPhone.setText(SpManager.getInstance().getLastLoginUser());
        mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());

        tab.select();
    }


    private void doLogin() {
        // Password login when a captcha may be needed. Channel '1' logs in directly; web channels
        // '3' and '4' show the captcha with step 2 and log in from its callback; otherwise a
        // visible but empty text captcha field stops with a toast, and realLogin attaches whatever
        // was typed.
        if ("1".equals(captchaChannel)) {
            loginWithPassword(mBinding.etPass.getPassword(), null);
        } else if ("4".equals(passCaptchaChannel) || "3".equals(passCaptchaChannel)) {
            showWebVerifyDialog(false, 2, mBinding.etPass.getPassword());
        } else if (mBinding.llCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
            ToastUtil.show(R.string.login_code_input_hint);
        } else {
            loginWithPassword(mBinding.etPass.getPassword(), null);
        }
    }

    private void onNextClick() {

        // Checks run in order: empty field (message chosen by loginType), supported type for
        // loginMethod, +86 phone format, email format, account length of 6 to 16, and no code
        // login for plain accounts. Example: a 5 character account stops at the length check.
        String phone = mBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if (loginType == 3) {
                ToastUtil.show(R.string.login_tips_empty_phone);
            } else if (loginType == 2) {
                ToastUtil.show(R.string.login_tips_empty_mail);
            } else {
                ToastUtil.show(R.string.login_tips_empty_account);
            }
            return;
        }
        // 验证方式检查
        if (!LoginTools.isLoginTypeSupported(loginMethod, loginType)) {
            return;
        }

        // 国内手机号需要校验格式
        if (loginType == 3 && countryCode.equals("+86") && !RegexUtils.isMobileExact(phone)) {
            ToastUtil.show(R.string.login_tips_error_phone);
            return;
        }
        // Email格式
        if (loginType == 2 && !RegexUtils.isEmail(phone)) {
            ToastUtil.show(R.string.login_tips_error_mail);
            return;
        }
        // 账号格式
        if (loginType == 1 && (phone.length() < 6 || phone.length() > 16)) {
            ToastUtil.show(R.string.login_account_lenght_error_tip);
            return;
        }
        // 账号不支持验证码登录
        if (loginType == 1 && mBinding.tl.getSelectedTabPosition() == 1) {
            ToastUtil.show(R.string.login_not_account_code_login_tips);
            return;
        }

        // Disabling Next blocks duplicate submissions; it is enabled again by a checkAccountExist
        // result, the agree dialog's cancel, a realLogin failure or a later text change.
        setNextEnabled(false);

        //收起软键盘
        KeyboardUtils.hideSoftInput(this);

        // 缓存账号
        SpManager.getInstance().setLoginAccount(phone);

        // 未同意协议时先弹框
        if (!agreed) {
            showAgreeDialog();
            return;
        }
        checkLockAndLogin();
    }

    private void checkLockAndLogin() {
        // Example: lockTime six minutes ago gives delayTime / 300000 = 1, so failCount returns to
        // zero; at four minutes the quotient is 0 and the count stays. The request goes ahead in
        // both cases.
        if (lockTime != 0L) {
            long delayTime = System.currentTimeMillis() - lockTime;
            if (delayTime / (1000 * 60 * 5) > 0) {//超过五分钟
                failCount = 0;//归零
            }
        }
        checkAccountExist();
    }

    /**
     * Maps the dialog type to the API ban type: 2 to 1, 10 to 2, 11 to 3; any other type keeps 1.
     * A successful request logs the user out through the login listener.
     */
    private void applyForceOffline(int type, String code) {

        int banType = 1;// IP地址[10],设备串号[11],账号[2]
        switch (type){
            case 2:
                banType = 1;
                break;
            case 10:
                banType = 2;
                break;
            case 11:
                banType = 3;
                break;
            default:
                break;
        }

        HttpEngine.postWithOwner(this, new ApplyForceOfflineApi()
                .setBanType(banType)
                .setCode(code), new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> result) {
                LoginUtils.getInstance().getLoginListener().onLogout(LoginActivity.this);//退出登陆
            }
        });
    }

    // 补充注册文案
    private SpannableStringBuilder buildRegisterText() {
        // The leading part is empty, so the whole text is the clickable register link, which calls
        // goRegister(true).
        SpannableString start = new SpannableString("");
        SpannableString center = new SpannableString(getString(R.string.register_now));

        center.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {
                goRegister(true);
            }
        }, 0, center.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(start);
        spannableStringBuilder.append(center);

        return spannableStringBuilder;
    }

    /**
     * 构建 用户协议文案
     *
     * @return 文案
     */
    private SpannableStringBuilder buildAgreeText() {
        SpannableString agree = new SpannableString(getString(R.string.agree));
        SpannableString app1 = new SpannableString(getString(R.string.agree1));
        SpannableString and = new SpannableString(getString(R.string.and));
        SpannableString app2 = new SpannableString(getString(R.string.agree2));

        app1.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                openPrivacyPolicy();
            }
        }, 0, app1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        app2.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                openUserAgreement();
            }
        }, 0, app2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Language type 17 puts the prefix after the two links; every other language reads prefix,
        // privacy link, 'and', agreement link. Each link opens its page through openPrivacyPolicy
        // or openUserAgreement.
        if (17 == MultiLanguageUtil.getInstance().getLanguageType()) {
            spannableStringBuilder.append(app1);
            spannableStringBuilder.append(and);
            spannableStringBuilder.append(app2);
            spannableStringBuilder.append(agree);
        } else {
            spannableStringBuilder.append(agree);
            spannableStringBuilder.append(app1);
            spannableStringBuilder.append(and);
            spannableStringBuilder.append(app2);
        }

        return spannableStringBuilder;
    }

    /**
     * 构建的 注册协议文案
     *
     * @return 文案
     */
    private SpannableStringBuilder buildPlaceAgreeText() {
        // Same layout and links as buildAgreeText but with the place_agree prefix; used as the
        // body of the agree dialog.
        SpannableString agree = new SpannableString(getString(R.string.place_agree));
        SpannableString app1 = new SpannableString(getString(R.string.agree1));
        SpannableString and = new SpannableString(getString(R.string.and));
        SpannableString app2 = new SpannableString(getString(R.string.agree2));

        app1.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        }, 0, app1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        app2.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        }, 0, app2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (17 == MultiLanguageUtil.getInstance().getLanguageType()) {
            spannableStringBuilder.append(app1);
            spannableStringBuilder.append(and);
            spannableStringBuilder.append(app2);
            spannableStringBuilder.append(agree);
        } else {
            spannableStringBuilder.append(agree);
            spannableStringBuilder.append(app1);
            spannableStringBuilder.append(and);
            spannableStringBuilder.append(app2);
        }
        return spannableStringBuilder;
    }

    private void openUserAgreement() {
        // Both pages open in WebViewActivity from the same address, differing only in showType (1
        // here, 2 for privacy) plus the current language type.
        WebViewActivity.startWithContent(this, 1, String.format("https://policy.app.example/?showType=1&lan=%s", MultiLanguageUtil.getInstance().getLanguageType()));
    }

    private void openPrivacyPolicy() {
        WebViewActivity.startWithContent(this, 1, String.format("https://policy.app.example/?showType=2&lan=%s", MultiLanguageUtil.getInstance().getLanguageType()));
    }

    private void checkAccountExist() {

        // Asks whether the typed account exists, mapping loginType to the request type (3 phone, 2
        // email, otherwise 1) and sending the country code only for phones. If it exists, code
        // mode logs in with the field text as the code, and password mode goes through doLogin
        // when a captcha is needed or straight to loginWithPassword. If not, checkRegisterMethod
        // decides. Both outcomes enable Next again.
        account = mBinding.etPhone.getText().toString();
        int loginAccountType = 1;
        if (loginType == 3) {//手机号
            loginAccountType = 3;
        } else if (loginType == 2) {
            loginAccountType = 2;
        }

        HttpEngine.postWithOwner(this, new UserPswExistApi().setLoginInfo(account).setType(loginAccountType).setAreaCode(loginType == 3 ? countryCode : null), new SimpleHttpCallback<HttpData<UserPswExistApi.Response>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                setNextEnabled(true);
                Logger.logHttpRaw("LoginActivity----------exist()----------onFail()-----" + e.getLocalizedMessage());
            }

            @Override
            public void onSucceed(HttpData<UserPswExistApi.Response> result) {

                boolean exist = false;

                // A null data body counts as not existing and leads to the register path.
                if (result.getData() != null && result.getData().isExist()) {
                    exist = true;
                }

                setNextEnabled(true);
                if (exist) {
                    if (mBinding.btVerify.getVisibility() == View.VISIBLE) {
                        loginWithVerifyCode(mBinding.etPass.getPassword());
                    } else {
                        if (needCode) { //需要验证码则验证
                            doLogin();
                        } else {
                            loginWithPassword(mBinding.etPass.getPassword(), null);
                        }
                    }
                } else {
                    checkRegisterMethod();
                }
            }
        });
    }

    /**
     * 账号不存在时根据注册方式提示注册
     */
    private void checkRegisterMethod() {
        //服务器有些功能可能开关没开，但是有些地方是默认允许的
        //因此需要结合登录类型考虑
        //登录类型loginType
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            toastLoginTypeError();
            return;
        }

        // registerMethod uses the same 1 to 7 encoding as loginMethod. 7 always offers
        // registration; otherwise the detected type must be among the codes that include it.
        // Example: registerMethod 6 with loginType 3 is not in 3, 5 or 4, so the phone error toast
        // appears.
        int registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
        if (registerMethod == 7) {
            //全部开放
            showRegisterDialog();
            return;
        }
        if (loginType == 1) {
            if (containsCode(registerMethod, 1, 5, 6)) {
                showRegisterDialog();
            } else {
                ToastUtil.show(R.string.login_account_not_exist);
            }
        } else if (loginType == 2) {
            //邮箱注册
            if (containsCode(registerMethod, 2, 6, 4)) {
                showRegisterDialog();
            } else {
                ToastUtil.show(R.string.business_code_50000);
            }
        } else if (loginType == 3) {
            //手机号注册
            if (containsCode(registerMethod, 3, 5, 4)) {
                showRegisterDialog();
            } else {
                ToastUtil.show(R.string.business_code_50001);
            }
        }
    }

    /**
     * Linear membership test; an empty list returns false.
     */
    private boolean containsCode(int code, int ... list) {
        for (int i : list) {
            if (code == i) {
                return true;
            }
        }
        return false;
    }

    private void goRegister(boolean mode) {
        // true opens the mode chooser with loginMethod; false opens the form for loginType, with
        // the country code passed only for phones.
        if (mode) {
            RegisterModeSelectActivity.start(this, loginMethod);
        } else {
            if (TextUtils.isEmpty(account)) {
                RegisterWithModeActivity.startWithType(this, loginType);
            } else {
                RegisterWithModeActivity.startWithAccount(this, loginType, account, loginType == 3 ? countryCode : null);
            }
        }
    }

    /**
     * 密码登录
     *
     * @param psw  密码
     * @param bean cap
     */
    private void loginWithPassword(String psw, WebBean bean) {
        //获取加密iv
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // Each attempt fetches a fresh IV first, because realLogin puts it in front of the
                // password before encryption.
                realLogin(psw, result.getData(), bean);
            }
        });
    }

    /**
     * 使用加密后的密码发起登录
     *
     * @param psw  密码
     * @param iv   加密iv
     * @param bean cap
     */
    private void realLogin(String psw, String iv, WebBean bean) {
        // The text iv + psw is encrypted by LatM, and the same iv goes out as encryptKey.
        String encryptPassword = LatM.getInstance().ep(this, iv + psw);
        LoginApi api;
        // Channel '1' uses LoginApi(true) with no captcha fields. Otherwise the flag is true only
        // for the web channels, a non-empty text captcha is attached, and a web result adds either
        // its data token ('4') or ticket and randstr ('3').
        if ("1".equals(captchaChannel)) {
            api = new LoginApi(true);
        } else {
            api = new LoginApi("4".equals(passCaptchaChannel) || "3".equals(passCaptchaChannel));
            String imageCode = mBinding.etCode.getText().toString().trim();
            if (!TextUtils.isEmpty(imageCode)) {
                api.setLoginFailVerifyCode(imageCode);
            }
            if (bean != null) {
                if (passCaptchaChannel.equals("4")) {
                    api.setCaptchaVerifyParam(bean.getData());
                } else if (passCaptchaChannel.equals("3")) {
                    api.setTicket(bean.getTicket());
                    api.setRandstr(bean.getRandstr());
                }
            }
        }
        api.setLoginInfo(account)
                .setLoginType(loginType)
                .setUserPw(encryptPassword)
                .setEncryptKey(iv)
                .setAreaCode(loginType == 3 ? countryCode : null);

        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // Next is enabled again first. Server errors (ResultException) branch on their
                // code; other failures take the default handling and reset the text captcha.
                setNextEnabled(true);
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    switch (resultException.getHttpData().getCode()) {
                        case 10009:
                            // 10009 hands off to the new device screen with the server message and
                            // closes this one.
                            NewDeviceLoginActivity.start(LoginActivity.this, loginMethod, account, resultException.getHttpData().getMessage());
                            LoginActivity.this.finish();
                            break;
                        case 40064:
                        case 50002:
                            // With channel '1', 40064 and 50002 only show the 50002 message.
                            // Otherwise both set needCode: text channels show and reload the
                            // captcha, web channels hide it. For 40064 with a web channel,
                            // onNextClick runs again and, now that needCode is true, reaches
                            // doLogin and the web captcha.
                            if ("1".equals(captchaChannel)) {
                                if (50002 == resultException.getHttpData().getCode()) {
                                    ToastUtil.showText(e.getMessage());
                                }
                                break;
                            }
                            needCode = true;
                            if (!"4".equals(passCaptchaChannel) && !"3".equals(passCaptchaChannel)) {
                                mBinding.llCode.setVisibility(View.VISIBLE);
                                refreshCaptcha();
                            } else {
                                mBinding.llCode.setVisibility(View.GONE);
                            }
                            if (40064 == resultException.getHttpData().getCode()) {
                                if ("4".equals(passCaptchaChannel) || "3".equals(passCaptchaChannel)) {
                                    onNextClick();
                                }
                                break;
                            }
                            ToastUtil.showText(e.getMessage());
                            break;
                        case 51002:
                            if ("1".equals(captchaChannel)) {
                                break;
                            }
                            // 51002 retries the web captcha once, with passCaptcha true so channel
                            // '4' loads its second-stage page. Example: the first 51002 gives
                            // passFailCount 1 and a retry; the second gives 2, lowers
                            // passCaptchaChannel to '2' and shows the text captcha.
                            passFailCount++;
                            if (passFailCount < 2) {
                                showWebVerifyDialog(true, 2, psw);
                                break;
                            }
                            passCaptchaChannel = "2";
                            mBinding.llCode.setVisibility(View.VISIBLE);
                            refreshCaptcha();
                            break;
                        case 51006:
                            if ("1".equals(captchaChannel)) {
                                break;
                            }
                            // 51006 switches to the text captcha at once.
                            passCaptchaChannel = "2";
                            mBinding.llCode.setVisibility(View.VISIBLE);
                            refreshCaptcha();
                            break;
                        default:
                            // Any other server code clears and reloads a visible text captcha
                            // before showing the message.
                            resetCodeInput();
                            ToastUtil.showText(e.getMessage());
                            break;
                    }
                } else {
                    super.onFail(e);
                    resetCodeInput();
                }
                Logger.logHttpRaw("PassActivity----------realLogin()----------onFail()-----" + e.getLocalizedMessage());
            }

            @Override
            public void onSucceed(HttpData<LoginModel> result) {
                new Gson().toJson(result);
                if (result == null) {
                    Logger.logHttpRaw("PassActivity----------realLogin()----------data=null");
                    return;
                }
                // 40015, 40029 and 40030 arrive as successful responses but open force-offline
                // dialogs of type 2, 11 and 10; every other code is handled as a login.
                if (result.getCode() != 40015 && result.getCode() != 40029 && result.getCode() != 40030) {
                    if (result.getData() == null) {
                        Logger.logHttpRaw("PassActivity----------realLogin()----------data.getData()=null");
                        return;
                    }
                    //登录保存时间戳
                    TimeUtils.saveServerTimeDifference(LoginActivity.this.getApplicationContext(), result.getServerTime());
                    KeyboardUtils.hideSoftInputByToggle(LoginActivity.this);
                    // Logins flagged isNeedConfirmLogin wait in showMultiLoginDialog instead of
                    // completing.
                    if (result.getData() != null && result.getData().isNeedConfirmLogin()) {
                        showMultiLoginDialog(result.getData(), loginType, account);
                        return;
                    }
                    completeLogin(result.getData(), loginType, account);
                    return;
                }
                switch (result.getCode()) {
                    case 40015:
                        // A message equal to the fixed ban text is passed as empty, so
                        // showForceOfflineDialog falls back to account.
                        showForceOfflineDialog(2, "账号已被禁止登录".equals(result.getMessage()) ? "" : result.getMessage());
                        break;
                    case 40029:
                        showForceOfflineDialog(11, result.getMessage());
                        break;
                    case 40030:
                        showForceOfflineDialog(10, result.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 验证码登录
     */
    private void loginWithVerifyCode(String code) {
        // Sends the field text as the code with type 2; unlike the password path, no IV or
        // encryption is used. A failure adds one to failCount.
        HttpEngine.postWithOwner(this,
                new LoginApi(false).setLoginInfo(account)
                        .setLoginType(loginType)
                        .setType(2)
                        .setCode(code)
                        .setAreaCode(loginType == 3 ? countryCode : null),
                new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        failCount += 1;
                        Logger.logHttpRaw("PassActivity----------loginWithVerifyCode()----------onFail()-----" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<LoginModel> result) {
                        failCount = 0; // 错误次数置零
                        LoginModel loginModel = result.getData();
                        // A success without data shows a generic business error instead of
                        // completing.
                        if (loginModel == null) {
                            ToastUtil.show(R.string.business_code_99999);
                            return;
                        }
                        //登录保存时间戳
                        TimeUtils.saveServerTimeDifference(LoginActivity.this.getApplicationContext(), result.getServerTime());
                        KeyboardUtils.hideSoftInputByToggle(LoginActivity.this);
                        if (loginModel.isNeedConfirmLogin()) {
                            showMultiLoginDialog(loginModel, loginType, account);
                        } else {
                            completeLogin(loginModel, loginType, account);
                        }
                    }
                });
    }

    private void showCodeDialog() {
        String phone = mBinding.etPhone.getText().toString();
        // A fresh dialog is created for the typed account each time; its result goes to
        // sendVerifyCode as the text captcha, and cancel does nothing.
        codeDialog = new CodeDialog(LoginActivity.this, phone, LoginActivity.this, CreateTextVerCodeApi.VERCODE_TYPE_LOGIN);
        codeDialog.setOnListener(new CodeDialog.OnListener() {
            @Override
            public void onSucceed(String code) {
                sendVerifyCode(null, code);
            }

            @Override
            public void onCancel() {
            }
        });

        // Shows the dialog only while the activity is not finishing.
        if (!isFinishing()) {
            codeDialog.setAccount(phone);
            codeDialog.show();
        }
    }

    /**
     * 保存 并完成登录
     *
     * @param loginModel  登录返回的用户信息
     * @param type        登录方式
     * @param loginName   登录的手机号/邮箱
     */
    private void completeLogin(LoginModel loginModel, int type, String loginName) {
        // Resets shared request headers, then adds the new token for later requests; it then
        // stores the user info, records the account under its type for restoreAccount, and hands
        // control to the login listener.
        HttpEngine.resetHeaders();
        EasyConfig.getInstance().addHeader("token", loginModel.getToken());
        //缓存用户信息到本地
        SpManager.getInstance().saveLoginInfo(loginModel);
        SpManager.getInstance().recordLoginAccount(type, loginName);
        LoginUtils.getInstance().getLoginListener().onLogin(this);
    }

    /**
     * 账号在其他设备登录时，确认是否继续登录
     *
     * @param loginModel  登录返回的用户信息
     * @param loginType   登录方式
     * @param loginName   登录的手机号/邮箱
     */
    private void showMultiLoginDialog(LoginModel loginModel, int loginType, String loginName) {
        // The dialog is not cancelable and hides its cancel button; confirm continues through
        // confirmLogin, and its cancel callback logs the pending session out.
        ShowDialog finishDialog = new ShowDialog.Builder(this)
                .setTitle(getString(R.string.tip))
                .setInfo(getString(R.string.pop_account_multi_login_content))
                .setTips(getString(R.string.pop_account_multi_login_tips))
                .setSureText(getString(R.string.login_agree_and_continue))
                .setShowTips(true)
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onConfirm() {
                        confirmLogin(loginModel, loginType, loginName);
                    }

                    @Override
                    public void cancel() {
                        logoutUser(loginModel);
                    }
                }).build();
        finishDialog.setCancelable(false);
        finishDialog.setShowCancel(false);
        finishDialog.show();
    }

    /**
     * 确认继续登录
     *
     * @param loginModel  登录返回的用户信息
     * @param loginType   登录方式
     * @param loginName   登录的手机号/邮箱
     */
    private void confirmLogin(LoginModel loginModel,int loginType, String loginName) {
        // completeLogin runs only after the server accepts the confirmation.
        HttpEngine.postWithOwner(this, new ConfirmLoginApi().setToken(loginModel.getToken()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                completeLogin(loginModel, loginType, loginName);
            }
        });
    }

    /**
     * 取消 登出用户
     *
     * @param loginModel  登录返回的用户信息
     */
    private void logoutUser(LoginModel loginModel) {
        // Ends the unconfirmed session on the server with the token and uid from the pending
        // login; the response body is not used.
        HttpEngine.postWithOwner(this, new LogoutApi().setTokenLogin(loginModel.getToken()).setUserUid(loginModel.getUserUID()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
            }
        });
    }

    private void sendVerifyCode(WebBean bean, String code) {
        String phone = mBinding.etPhone.getText().toString();
        // The code button stays disabled for the request and is enabled again on failure, on a
        // force-offline code, or when the countdown ends.
        mBinding.btVerify.setEnabled(false);

        SendVerifyCodeApi api;
        // Channel '1' sends with captchaChannel. Otherwise verifyChannel is used, a text captcha
        // is attached only for phones, and a web result adds its token ('4') or ticket and randstr
        // ('3'). The second constructor argument marks phone requests.
        if ("1".equals(captchaChannel)) {
            api = new SendVerifyCodeApi(captchaChannel, loginType == 3);
        } else {
            api = new SendVerifyCodeApi(verifyChannel, loginType == 3);
            if (loginType == 3 && !TextUtils.isEmpty(code)) {
                api.setCode(code);
            }
            if (bean != null) {
                if (verifyChannel.equals("4")) {
                    String token = bean.getData();
                    api.setCaptchaVerifyParam(token);
                } else if (verifyChannel.equals("3")) {
                    api.setTicket(bean.getTicket());
                    api.setRandstr(bean.getRandstr());
                }
            }
        }
        api.setLoginInfo(phone)//用户账号
                .setType(2)
                .setLoginType(loginType)
                .setAreaCode(loginType == 3 ? countryCode : null);

        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btVerify.setEnabled(true);
                // Only phone requests on a channel other than '1' go on to a retry; email failures
                // just re-enable the button.
                if (loginType != 3) {
                    return;
                }
                if ("1".equals(captchaChannel)) {
                    return;
                }
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    switch (resultException.getHttpData().getCode()) {
                        // 51006 and 450010 switch to the text captcha dialog. 51002 retries the
                        // web captcha once; from the second failure verifyChannel drops to '2' and
                        // the text dialog opens.
                        case 51006:
                        case 450010:
                            verifyChannel = "2";
                            showCodeDialog();
                            break;
                        case 51002:
                            verifyFailCount++;
                            if (verifyFailCount < 2) {
                                showWebVerifyDialog(true, 1, "");
                            } else {
                                verifyChannel = "2";
                                showCodeDialog();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onSucceed(HttpData<String> dataResult) {
                // Force-offline codes arrive as success here; they show the business message and
                // re-enable the button instead of starting the countdown.
                if (dataResult.getCode() == 40015 || dataResult.getCode() == 40029 || dataResult.getCode() == 40030) {
                    ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(dataResult.getCode()));
                    mBinding.btVerify.setEnabled(true);
                    return;
                }
                ToastUtil.show(R.string.login_get_verify_success);
                // Starts a 60 second countdown on the code button.
                startCountDown(60 * 1000);
            }
        });
    }

    /**
     * Picks the same messages checkRegisterMethod shows when registration is closed for the type;
     * other types show nothing.
     */
    private void toastLoginTypeError() {
        if (loginType == 3) {
            ToastUtil.show(R.string.business_code_50001);
        } else if (loginType == 2) {
            ToastUtil.show(R.string.business_code_50000);
        } else if (loginType == 1) {
            ToastUtil.show(R.string.login_account_not_exist);
        }
    }

    private void startCountDown(long leftTime) {
        verifyCodeTimer = new CountDownTimer(leftTime, 1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left, rounded down; for example 59999 ms shows 59.
                mBinding.btVerify.setText(StringUtils.getString(R.string.login_enter_get_verify_again, l / 1000));
            }

            @Override
            public void onFinish() {
                mBinding.btVerify.setEnabled(true);
                mBinding.btVerify.setText(R.string.login_enter_get_verify);
            }
        };
        verifyCodeTimer.start();
    }

    //获取验证码次数
    private int verifyFailCount = 0;

    // 验证码WebView加载超时计时
    private CountDownTimer webTimeoutTimer;

    /**
     * 展示滑动验证码WebView，showStep 1为获取验证码，2为密码登录
     */
    private void showWebVerifyDialog(boolean passCaptcha, int showStep, String psw) {

        // A loading dialog stays up until the JS callback or a failure hides it through
        // hideDialogForce.
        showLoadingDialog("");

        //展示验证码WebDialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);

        Window dialogWindow = dialog.getWindow();
        if (null != dialogWindow) {
            // Full-screen, transparent, undimmed window, so the page's own captcha is all the user
            // sees.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialogWindow.getAttributes().dimAmount = 0.0F;
        }

        final WebView webView = dialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(0);
        WebSettings webViewSet = webView.getSettings();
        webViewSet.setDomStorageEnabled(true);
        webViewSet.setBlockNetworkImage(false);
        webViewSet.setUseWideViewPort(true);    //将图片调整到适合webView的大小
        webViewSet.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        //不使用缓存
        webViewSet.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //支持js
        webViewSet.setJavaScriptEnabled(true);
        //验证码加载超时时间

        webTimeoutTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // After 30 seconds without a result the captcha counts as failed; isTimerCancel is
                // false because the timer has already finished.
                Logger.logHttpRaw("initWebDialogView()======handle dialog loading time out.");
                dismissWebDialogAndFail(false, dialog);
            }
        };
        // The timeout runs only for channel '3', checked against the channel of the current step;
        // channel '4' pages have no timeout here.
        if (showStep == 1 && verifyChannel.equals("3")) {
            webTimeoutTimer.start();
        } else if (showStep == 2 && passCaptchaChannel.equals("3")) {
            webTimeoutTimer.start();
        }
        // Load errors and HTTP errors on the page count as a captcha failure and lower the active
        // channel to '2'.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.logHttpRaw("initWebDialogView()======handle WebView received error. code:" + errorCode + " description:" + description);
                dismissWebDialogAndFail(true, dialog);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Logger.logHttpRaw("initWebDialogView()======handle WebView http error. code:" + errorResponse.getStatusCode());
                dismissWebDialogAndFail(true, dialog);
            }
        });
        // JsBridge is exposed to the page as 'testInterface'. A result hides the loading view,
        // stops the timer and resumes the interrupted action: step 1 sends the code, step 2
        // retries password login with the result.
        webView.addJavascriptInterface(new JsBridge(dialog, new JsBridge.onWebCallBack() {
            @Override
            public void onResult(WebBean bean) {
                LoginActivity.this.hideDialogForce();
                webTimeoutTimer.cancel();

                if (showStep == 1) {
                    sendVerifyCode(bean, "");
                } else if (showStep == 2) {
                    loginWithPassword(psw, bean);
                }
            }

            @Override
            public void onClose() {
                dismissWebDialogAndFail(true, dialog);//取消
            }
        }), "testInterface");//js中通过该名称调用android对象
        // Returning false leaves touches to the WebView's own handling.
        webView.setOnTouchListener((View view, MotionEvent motionEvent) -> false);

        String url;
        // Password mode (code button hidden) uses passCaptchaChannel and code mode uses
        // verifyChannel. Channel '4' loads the first or second stage page depending on
        // passCaptcha, '3' one page, and any other channel loads nothing.
        String channel = (mBinding.btVerify.getVisibility() == View.GONE) ? passCaptchaChannel : verifyChannel;

        if (channel.equals("4")) {
            if (passCaptcha) {
                url = "file:///android_asset/ali_second.html";
            } else {
                url = "file:///android_asset/ali_first.html";
            }
        } else if (channel.equals("3")) {
            url = "file:///android_asset/captcha.html";
        } else {
            url = null;
        }
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        dialog.show();
    }

    /**
     * 失败：关闭加载页面
     */
    private void dismissWebDialogAndFail(boolean isTimerCancel, Dialog dialog) {
        // Closes the dialog and the loading view, then lowers the active mode's channel to '2'.
        // When a captcha is required the text captcha is shown and reloaded; the code button is
        // enabled and a failure toast shown. The timer is cancelled only when the caller asks.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        hideDialogForce();

        // 切换验证码展示方式
        if (this.mBinding.btVerify.getVisibility() == View.GONE) {
            this.passCaptchaChannel = "2";
        } else {
            this.verifyChannel = "2";
        }

        if (needCode) {
            mBinding.llCode.setVisibility(View.VISIBLE);
            refreshCaptcha();
        }
        mBinding.btVerify.setEnabled(true);
        ToastUtil.show(R.string.contact_verification_fail);

        if (isTimerCancel) {
            webTimeoutTimer.cancel();
        }
    }


    /**
     * 清空并刷新图形验证码
     */
    private void resetCodeInput() {
        // 请求验证码
        if (mBinding.llCode.getVisibility() == View.VISIBLE) {
            // Clears and reloads only while the text captcha row is shown.
            mBinding.etCode.setText("");
            refreshCaptcha();
        }
    }

    /**
     * 注册提醒弹框
     */
    private void showRegisterDialog() {
        // Names the detected type in the prompt; any loginType other than 3 or 2 uses the account
        // label.
        String way = getString(loginType == 3 ? R.string.login_phone : (loginType == 2 ? R.string.login_mail : R.string.login_account));
        if (null == registerDialog) {
            registerDialog = new ShowDialog.Builder(this).setTitle(getString(R.string.register_pop_title))
                    .setListener(this)
                    .build();
        }
        registerDialog.setInfoText(getString(R.string.register_pop_info, way));
        registerDialog.show();
    }

    private void showAgreeDialog() {
        if (null == agreeDialog) {
            // agreed is false whenever this dialog opens, so confirm turns it on and then
            // continues the login; cancel re-enables Next.
            agreeDialog = new ShowDialog.Builder(this).setTitle(getString(R.string.tip))
                    .setSpannableInfo(buildPlaceAgreeText())
                    .setSureText(getString(R.string.login_agree_and_continue))
                    .setListener(new ShowDialog.OnListener() {
                        @Override
                        public void onConfirm() {
                            toggleAgree();
                            checkLockAndLogin();
                        }

                        @Override
                        public void cancel() {
                            setNextEnabled(true);
                        }
                    }).build();
        }
        agreeDialog.show();
    }

    private void refreshAgreeIcon() {
        Drawable drawable = ContextCompat.getDrawable(this, agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mBinding.tvAgree.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    private void updateNextButton() {
        // Next needs only both fields non-empty; format checks happen on click.
        setNextEnabled(!TextUtils.isEmpty(mBinding.etPhone.getText()) && !TextUtils.isEmpty(mBinding.etPass.getPassword()));
    }

    private void toggleAgree() {
        agreed = !agreed;
        refreshAgreeIcon();
        // Stores the choice under 'agree'; this class still starts each instance with agreed
        // false.
        SPUtil.getInstance().put("agree", agreed);
    }

    private void setNextEnabled(boolean enabled) {
        mBinding.btNext.setEnabled(enabled);
    }
}
