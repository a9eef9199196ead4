/*
 * Turns off the device security code once the user proves who they are: first with a device code
 * of up to six characters, and after three failed close requests with the login password instead.
 * Each submit first fetches a seed from EncryptApi. closeDevice then puts that seed in front of
 * the chosen secret, passes the result through LatM's ep and posts it to SecurityCodeCloseApi
 * together with the user uid and the seed. failCount is shared by the click handler, closeDevice
 * and the failure callback, and decides which field is checked and which is sent. The title-bar
 * Complete button is disabled while requests run and is enabled again on each failure path.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.RegexUtil;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.NoEmptyTextWatcher;
import com.ab.im.mine.R;
import com.ab.im.mine.api.SecurityCodeCloseApi;
import com.ab.im.mine.databinding.ActivityCloseDeviceSecurityCodeBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.login.utils.MyTextWatcher;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;

public class CloseDeviceSecurityCodeActivity extends BaseActivity<ActivityCloseDeviceSecurityCodeBinding> {

    /**
     * Returns an intent instead of starting the screen, so the caller can start it for a result;
     * success sets RESULT_OK.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, CloseDeviceSecurityCodeActivity.class);
    }

    /**
     * Count of failed close requests after which the login password replaces the device code.
     */
    public final int maxFailures = 3;


    /**
     * Only onFail of the close request increments this; a response whose data is false leaves it
     * unchanged, and nothing resets it.
     */
    public int failCount = 0;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_close_device_security_code_tips));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // Stays disabled until a field gets text; the watchers added in onEvent enable it.
        mTvRightSubTitle.setEnabled(false);
        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtCode.setMaxLength(6);
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));

        mBinding.edtLoginCode.setHint(StringUtils.getString(R.string.mine_input_login_pwd));
        mBinding.edtLoginCode.setMaxLength(16);
        mBinding.edtLoginCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtLoginCode.getEditText()));
    }

    @Override
    public void onEvent() {
        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher sets the button from its own field alone, so the field edited most
                // recently decides whether the button is enabled.
                mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        mBinding.edtLoginCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        click(mTvRightSubTitle, this::onCompleteClick);
    }

    private void onCompleteClick(View view) {

        // With failCount 2 the device code must be non-empty and pass
        // RegexUtil.isValidSecurityCode; with failCount 3 or more, only the login password must be
        // non-empty.
        if (failCount >= maxFailures) {

            if (TextUtils.isEmpty(mBinding.edtLoginCode.getPassword())) {
                ToastUtil.showToast(StringUtils.getString(R.string.mine_input_login_pwd));
                return;
            }
        } else {
            String code = mBinding.edtCode.getPassword();
            if (TextUtils.isEmpty(code) || !RegexUtil.isValidSecurityCode(code)) {
                ToastUtil.showToast(StringUtils.getString(R.string.mine_input_device_security_code_rule_tips));
                return;
            }
        }

        // Disabled before the seed request so a second tap cannot start another request chain;
        // each failure branch in both callbacks enables it again.
        mTvRightSubTitle.setEnabled(false);
        requestEncryptSeed();
    }

    public final void closeDevice(String seed){
        SecurityCodeCloseApi api = new SecurityCodeCloseApi();
        api.setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        api.setEncryptKey(seed);

        // Uses the same test as onCompleteClick, so the field sent is the field that was checked.
        // For example, with failCount 3, seed + password goes to setPassword and
        // setOriginalSecurityCode stays unset.
        if (failCount >= maxFailures) {
            String loginPwd = mBinding.edtLoginCode.getPassword();
            String pwd = seed + loginPwd;
            api.setPassword(LatM.getInstance().ep(this, pwd));
        } else {
            String deviceCode = mBinding.edtCode.getPassword();
            String encryptCode= seed + deviceCode;
            api.setOriginalSecurityCode(LatM.getInstance().ep(this, encryptCode));
        }

        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()){
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
                // Incrementing before the == check means the switch to the password runs once, on
                // the third failure; later failures keep counting without clearing the fields
                // again.
                failCount ++;
                if (failCount == maxFailures) {
                    ToastUtil.showToastRes(R.string.mine_code_fail_three_tips);

                    // The device code is cleared before its block is hidden, so it starts empty if
                    // that block is shown again.
                    mBinding.edtCode.getEditText().setText("");

                    // 设备锁输入错误三次
                    mBinding.llDeviceCode.setVisibility(View.GONE);
                    mBinding.llLoginCode.setVisibility(View.VISIBLE);
                    mBinding.edtLoginCode.getEditText().setText("");
                }
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // A null body or false/null data counts as a rejection: the button is enabled
                // again and failCount does not change.
                if (data == null || !Boolean.TRUE.equals(data.getData())) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                ToastUtil.showToastRes(R.string.mine_close_success_tips);
                // RESULT_OK tells a caller that started this screen for a result that the code was
                // turned off.
                setResult(RESULT_OK);
                finish();
            }
        });


    }

    public final void requestEncryptSeed() {
        // A fresh seed is fetched with a GET for every submit and passed straight to closeDevice.
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()){
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // Only a non-null seed goes on to closeDevice; otherwise the button is enabled
                // again so the user can retry.
                if (data != null && data.getData() != null) {
                    closeDevice(data.getData());
                } else {
                    mTvRightSubTitle.setEnabled(true);
                }

            }
        });
    }

}
