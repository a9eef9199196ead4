/*
 * Asks the user to re-enter their password before closing the account. After a non-empty check,
 * the next button calls EncryptApi for a code, and closeAccount passes the code followed by the
 * password through LatM's ep. It then posts AccountCloseApi with the code, that result, login type
 * 1 and the stored user name. On success the registered login listener logs the user out, and a
 * failure carrying result code 44016 closes this screen.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.NoEmptyTextWatcher;
import com.ab.base.view.SpaceInputFilter;
import com.ab.im.mine.R;
import com.ab.im.mine.api.AccountCloseApi;
import com.ab.im.mine.databinding.ActivityVerPassBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.utils.LoginUtils;
import com.doo.lat.LatM;

public class VerPassActivity extends BaseActivity<ActivityVerPassBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, VerPassActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ver_pass));
        mBinding.verPwdEdt.setHint(getString(R.string.mine_ver_pass_hint));
        // Input is capped at 16 characters and also passes through SpaceInputFilter.
        mBinding.verPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16),
                new SpaceInputFilter()
        });
    }

    @Override
    public void onEvent() {
        final EditText editText = mBinding.verPwdEdt.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new NoEmptyTextWatcher(editText));
        }
        click(mBinding.btNext, (View view) -> {
            onNextClick(view);
        });
    }

    private void onNextClick(View view) {
        final String pass = mBinding.verPwdEdt.getPassword();
        // An empty password only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(pass)) {
            ToastUtil.show(R.string.mine_origin_pwd_label);
            return;
        }
        encryptPassword(pass);
    }

    public final void encryptPassword(final String pass) {
        final EncryptApi encryptApi = new EncryptApi();
        // Only onSucceed is overridden, so a failed code request goes to SimpleHttpCallback's
        // default handling and the close step never runs.
        HttpEngine.postWithOwner(this, encryptApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                closeAccount(pass, result.getData());
            }
        });
    }

    public final void closeAccount(String pass, String code) {
        // The code is put before the password, so code "k" with password "p" gives "kp" to ep; the
        // result is sent as the user password and the raw code as the encrypt key.
        final String ep2 = LatM.getInstance().ep(this, code + pass);
        final UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        final AccountCloseApi aca = new AccountCloseApi()
                .setEncryptKey(code).setUserPw(ep2).setLoginType(1).setLoginInfo(userInfo == null ? "" : userInfo.getUserName());
        HttpEngine.postWithOwner(this, aca, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                // The default failure handling runs first, and the screen is then closed only for
                // result code 44016.
                super.onFail(e);
                if (e instanceof ResultException) {
                    final ResultException resultException = (ResultException) e;
                    final HttpData httpData = resultException.getHttpData();
                    if (httpData != null && httpData.getCode() == 44016) {
                        VerPassActivity.this.finish();
                    }
                }
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Logout is left to the registered login listener, which receives this activity as
                // its context.
                LoginUtils.getInstance().getLoginListener().onLogout(VerPassActivity.this);
            }
        });
    }
}
