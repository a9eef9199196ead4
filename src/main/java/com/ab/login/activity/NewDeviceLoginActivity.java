/*
 * Second login step for an account signing in on a new device: the user enters a device security
 * code, which is sent together with a server-issued key. The Next button first fetches that key
 * through getWithOwner, then loginWithCode posts the transformed code through postWithOwner. The
 * button stays disabled while either request is in flight and is re-enabled when a request fails.
 * A successful login stores the token and login details, notifies the registered login listener
 * and closes every activity.
 */
package com.ab.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.NoEmptyTextWatcher;
import com.ab.base.view.SpaceInputFilter;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.login.R;
import com.ab.login.databinding.ActivityNewDeviceLoginBinding;
import com.ab.login.http.SecurityCodeLoginApi;
import com.ab.login.utils.MyTextWatcher;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.hjq.http.EasyConfig;
import com.drasano.Logger;
import com.owen.im.internal.tool.TimeUtils;

public class NewDeviceLoginActivity extends BaseActivity<ActivityNewDeviceLoginBinding> {
    public String loginKey;
    public String account;
    public int loginType;

    /**
     * Extras are stored under "key", "loginType" and "account", the names initView reads back.
     */
    public static void start(Context context,int loginType, String account,String loginKey){
        Intent intent  = new Intent(context, NewDeviceLoginActivity.class);
        intent.putExtra("key",loginKey);
        intent.putExtra("loginType",loginType);
        intent.putExtra("account",account);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        loginKey = getIntent().getStringExtra("key");
        account = getIntent().getStringExtra("account");
        // A missing loginType becomes 0, which recordLoginAccount later records as type 1.
        loginType = getIntent().getIntExtra("loginType",0);
        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtCode.getEditText().setFilters(new InputFilter[]{new SpaceInputFilter()});
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));
        // Stays disabled until the code field has text; the watcher in onEvent toggles it.
        mBinding.btNext.setEnabled(false);
    }


    @Override
    public void onEvent() {
        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.btNext.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        click(mBinding.btNext,this::onNextClicked);
    }

    private void onNextClicked(View view){
        // Disabled first so repeated taps cannot start parallel requests. Every failure path below
        // turns it back on, except a null login payload.
        mBinding.btNext.setEnabled(false);
        requestEncryptKey();
    }

    public final void requestEncryptKey(){
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // A missing key ends the attempt here and lets the user tap again.
                if(data == null || data.getData() == null){
                    mBinding.btNext.setEnabled(true);
                    return;
                }
                loginWithCode(data.getData());
            }
        });
    }

    public final void loginWithCode(String encryptKey){
        String code = mBinding.edtCode.getPassword();
        SecurityCodeLoginApi api = new SecurityCodeLoginApi();
        // The key and the typed code are joined as encryptKey + code before being passed to ep.
        // The same key is also set on the request.
        String eSecurityCode = LatM.getInstance().ep(this,encryptKey+code);
        api.setEncryptKey(encryptKey).setScKey(loginKey).setSecurityCode(eSecurityCode);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                mBinding.btNext.setEnabled(true);
                // The typed code is cleared on every failure, so a retry needs it entered again.
                mBinding.edtCode.getEditText().setText("");
                super.onFail(e);
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    // Only these two result codes close the screen after their toast; any other
                    // code leaves it open for another try.
                    switch (resultException.getHttpData().getCode()) {
                        case 40072://账户设备安全码验证失败
                            ToastUtil.show(StringUtils.getString(R.string.account_device_code_failure));
                            NewDeviceLoginActivity.this.finish();
                            break;
                        case 40073://该账号尚未开通设备安全码
                            ToastUtil.show(StringUtils.getString(R.string.account_no_device_code));
                            NewDeviceLoginActivity.this.finish();
                            break;
                    }
                }
            }

            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                // A null response or payload only logs, so the button stays disabled.
                if (data == null || data.getData() == null) {
                    Logger.logHttpRaw("NewDeviceLoginActivity----------" + "realLogin()" + "----------" + "data" + "=" + null);
                    return;
                }
                // The server time offset, token header and login info are all stored before the
                // login listener is called below.
                TimeUtils.saveServerTimeDifference(getApplicationContext(), data.getServerTime());
                EasyConfig.getInstance().addHeader("token", data.getData().getToken());
                SpManager.getInstance().saveLoginInfo(data.getData());
                // Maps loginType 3 to 3, 2 to 2 and every other value, including the default 0, to
                // 1.
                SpManager.getInstance().recordLoginAccount(loginType == 3 ? 3 : loginType == 2 ? 2 : 1, account);
                LoginUtils.getInstance().getLoginListener().onLogin(NewDeviceLoginActivity.this);
                KeyboardUtils.hideSoftInputByToggle(NewDeviceLoginActivity.this);
                // Closes every activity in the app, including this one, once the listener has run.
                ActivityUtils.finishAllActivities();
            }
        });
    }
}
