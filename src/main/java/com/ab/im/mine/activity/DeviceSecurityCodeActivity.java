/*
 * Lets the user set a six-character device security code by typing it twice, then saves it through
 * two chained requests. Two text watchers show or hide a rule tip and a mismatch tip.
 * updateSubmitEnabled reads the visibility of those tips to decide whether the Complete button in
 * the title bar is enabled. Tapping Complete disables the button, fetches an encrypt key with a
 * GET and, only on success, posts that key along with the code combined with it through LatM. A
 * failure before the save re-enables the button, and a successful save returns RESULT_OK and
 * closes the screen.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.RegexUtil;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.NoEmptyTextWatcher;
import com.ab.im.mine.R;
import com.ab.im.mine.api.SecurityCodeSaveApi;
import com.ab.im.mine.databinding.ActivityDeviceSecurityCodeBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.login.utils.MyTextWatcher;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;

public class DeviceSecurityCodeActivity extends BaseActivity<ActivityDeviceSecurityCodeBinding> {

    /**
     * Builds a launch intent with no extras; the screen reports its outcome only through
     * setResult(RESULT_OK), so a caller that needs it must start the screen for a result.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceSecurityCodeActivity.class);
    }

    @Override
    public void initView() {

        setTitle(getString(R.string.mine_device_security_code));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // Starts disabled; only updateSubmitEnabled turns it on, once both fields are filled and
        // both tips are hidden.
        mTvRightSubTitle.setEnabled(false);

        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        // Both fields cap input at six characters, which is also the length below which the
        // watcher in onEvent shows the rule tip, so a non-empty accepted entry is exactly six
        // long.
        mBinding.edtCode.setMaxLength(6);
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));

        mBinding.edtAgainCode.setHint(StringUtils.getString(R.string.mine_please_again_input_device_security_code_tips));
        mBinding.edtAgainCode.setMaxLength(6);
        mBinding.edtAgainCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtAgainCode.getEditText()));
    }

    @Override
    public void onEvent() {

        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = "";
                if (!TextUtils.isEmpty(s)) { code = s.toString(); }

                // Short non-empty input shows the rule tip without consulting the regex; for
                // example "123" (length 3) shows it, while "123456" or an empty field falls
                // through to RegexUtil.isValidSecurityCode.
                if(!TextUtils.isEmpty(code) && code.length() < 6) {
                    mBinding.tvRuleTips.setVisibility(View.VISIBLE);
                } else {
                    if(!RegexUtil.isValidSecurityCode(code)) { // 不符合的情况显示提示
                        mBinding.tvRuleTips.setVisibility(View.VISIBLE);
                    } else { // 符合的情况隐藏提示
                        mBinding.tvRuleTips.setVisibility(View.GONE);
                    }
                }

                // A change in the first field can make or break the match with the confirmation,
                // so the mismatch tip is recomputed here too; it stays hidden while the
                // confirmation is still empty.
                String againCode = mBinding.edtAgainCode.getEditText().getText().toString();
                if(!TextUtils.isEmpty(againCode) && !code.equals(againCode)) {
                    mBinding.tvConsistentTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvConsistentTips.setVisibility(View.GONE);
                }
                // Called after both tips are updated, because updateSubmitEnabled reads their
                // visibility instead of re-checking the text.
                updateSubmitEnabled(code, againCode);
            }
        });

        mBinding.edtAgainCode.getEditText().addTextChangedListener(new MyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String code = "";
                if (!TextUtils.isEmpty(s)) { code = s.toString(); }

                // Only the mismatch tip is refreshed here; the rule tip keeps whatever the first
                // field's watcher last set, and updateSubmitEnabled uses that state as it is.
                String oldCode = mBinding.edtCode.getEditText().getText().toString();
                if(!TextUtils.isEmpty(code) && !oldCode.equals(code)) {
                    mBinding.tvConsistentTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvConsistentTips.setVisibility(View.GONE);
                }

                updateSubmitEnabled(oldCode, code);
            }
        });

        click(mTvRightSubTitle, this::onCompleteClick);
    }

    /**
     * For example, "123456" and "123457" leave the mismatch tip visible, so the button stays
     * disabled even though both strings are non-empty.
     */
    public final void updateSubmitEnabled(String oldCode, String code) {
        if(!TextUtils.isEmpty(oldCode)
                && !TextUtils.isEmpty(code)
                && mBinding.tvRuleTips.getVisibility() == View.GONE
                && mBinding.tvConsistentTips.getVisibility() == View.GONE) {
            mTvRightSubTitle.setEnabled(true);
        } else {
            mTvRightSubTitle.setEnabled(false);
        }
    }

    private void onCompleteClick(View v) {
        // Disabling first stops a second tap from starting another key request while this chain
        // runs.
        mTvRightSubTitle.setEnabled(false);
        fetchEncryptKey();
    }

    public final void fetchEncryptKey() {
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // A missing payload is handled like a failure: the button is re-enabled and no
                // save request is sent.
                if(result == null || result.getData() == null) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                String encryptKey = result.getData();
                saveSecurityCode(encryptKey);
            }
        });
    }

    public final void saveSecurityCode(String encryptKey) {

        SecurityCodeSaveApi api = new SecurityCodeSaveApi();
        // The uid comes from the JIMSdk config manager, not from anything passed to this screen.
        api.setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        // 拼接EncryptKey+设备安全码
        String securityCodeOrg = mBinding.edtAgainCode.getPassword();

        // 安全码加密
        String securityCode = LatM.getInstance().ep(this, encryptKey + securityCodeOrg);
        // The plain key is sent alongside the processed code. The code is read from the
        // confirmation field, whose text matched the first field when Complete was enabled.
        api.setEncryptKey(encryptKey).setSecurityCode(securityCode);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mTvRightSubTitle.setEnabled(true);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // On success the Complete button stays disabled, because the screen is
                        // finishing and returns no data with its result.
                        ToastUtil.showRes(R.string.pattern_lock_set_success);
                        setResult(RESULT_OK);
                        finish();

                    }
                });
    }
}
