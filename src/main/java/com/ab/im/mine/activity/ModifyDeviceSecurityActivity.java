/*
 * Lets the user change a six-digit device security code by entering the old code and the new code
 * twice. Three text watchers set each field's error tip, then call updateSubmitEnabled, which
 * treats all three tips being hidden as the validation result. Submitting runs two requests in a
 * row: fetchEncryptKey gets a key from the server, and submitCodeUpdate passes both codes through
 * LatM.ep with that key before posting them. The title-bar button is disabled while the requests
 * run and enabled again on every failure path; on success the screen closes.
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
import com.ab.im.mine.api.SecurityCodeUpdateApi;
import com.ab.im.mine.databinding.ActivityModifyDeviceSecurityCodeBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.login.utils.MyTextWatcher;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;

/**
 * 修改设备安全码
 */
public class ModifyDeviceSecurityActivity extends BaseActivity<ActivityModifyDeviceSecurityCodeBinding> {

    /**
     * Starts the screen with no extras, because it needs no input from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyDeviceSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_device_security_code_tips));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // The completion button starts disabled, and only updateSubmitEnabled enables it once all
        // three fields are valid.
        mTvRightSubTitle.setEnabled(false);

        mBinding.edtOriginalCode.setHint(StringUtils.getString(R.string.mine_input_original_device_security_code_tips));
        // Each field is capped at six characters, which matches the length check in the watchers
        // below.
        mBinding.edtOriginalCode.setMaxLength(6);
        mBinding.edtOriginalCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtOriginalCode.getEditText()));
        mBinding.edtNewCode.setHint(StringUtils.getString(R.string.mine_input_new_device_security_code_tips));
        mBinding.edtNewCode.setMaxLength(6);
        mBinding.edtNewCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtNewCode.getEditText()));
        mBinding.edtAgainNewCode.setHint(StringUtils.getString(R.string.mine_again_input_new_device_security_code_tips));
        mBinding.edtAgainNewCode.setMaxLength(6);
        mBinding.edtAgainNewCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtAgainNewCode.getEditText()));
    }

    @Override
    public void onEvent() {
        // A partial entry such as "123" (length 3, under 6) shows the tip. A full-length entry
        // shows it only if RegexUtil.isValidSecurityCode rejects it.
        mBinding.edtOriginalCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String originalCode = "";
                if (!TextUtils.isEmpty(s)) {
                    originalCode = s.toString();
                }

                if (!TextUtils.isEmpty(originalCode) && originalCode.length() < 6) {
                    mBinding.tvOriginalTips.setVisibility(View.VISIBLE);
                } else if (!RegexUtil.isValidSecurityCode(originalCode)) {
                    mBinding.tvOriginalTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvOriginalTips.setVisibility(View.GONE);
                }

                // The other two fields are read straight from their views, so the enable decision
                // always uses the current state of all three.
                String newCode = mBinding.edtNewCode.getEditText().getText().toString();
                String againNewCode = mBinding.edtAgainNewCode.getEditText().getText().toString();
                // This must run after the tip visibility is set, because updateSubmitEnabled reads
                // the tips rather than checking the text again.
                updateSubmitEnabled(originalCode, newCode, againNewCode);
            }
        });

        mBinding.edtNewCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newCode = "";
                if (!TextUtils.isEmpty(s)) {
                    newCode = s.toString();
                }

                if (!TextUtils.isEmpty(newCode) && newCode.length() < 6) {
                    mBinding.tvNewTips.setVisibility(View.VISIBLE);
                } else if (!RegexUtil.isValidSecurityCode(newCode)) {
                    mBinding.tvNewTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvNewTips.setVisibility(View.GONE);
                }
                String originalCode = mBinding.edtOriginalCode.getEditText().getText().toString();
                String againNewCode = mBinding.edtAgainNewCode.getEditText().getText().toString();
                // The mismatch tip only shows when the confirmation field has text. For example,
                // new "123456" with confirm "" hides it, while confirm "123450" shows it.
                if (!TextUtils.isEmpty(againNewCode) && !newCode.equals(againNewCode)) {
                    mBinding.tvAgainNewTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvAgainNewTips.setVisibility(View.GONE);
                }
                updateSubmitEnabled(originalCode, newCode, againNewCode);
            }
        });

        mBinding.edtAgainNewCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String againNewCode = "";
                if (!TextUtils.isEmpty(s)) {
                    againNewCode = s.toString();
                }
                String newCode = mBinding.edtNewCode.getEditText().getText().toString();
                // The mismatch tip is refreshed here and also whenever the new-code field
                // changes, so it always reflects the current pair.
                if (!TextUtils.isEmpty(againNewCode) && !newCode.equals(againNewCode)) {
                    mBinding.tvAgainNewTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvAgainNewTips.setVisibility(View.GONE);
                }
                String originalCode = mBinding.edtOriginalCode.getEditText().getText().toString();
                updateSubmitEnabled(originalCode, newCode, againNewCode);
            }
        });

        // The title-bar button is the only trigger for submission.
        click(mTvRightSubTitle, this::onSubmitClick);
    }

    /**
     * Enables the button only when every field is non-empty and every tip is GONE. Callers must
     * update the tips first, or a stale tip will decide the result.
     */
    public final void updateSubmitEnabled(String originalCode, String newCode, String againNewCode) {
        if (!TextUtils.isEmpty(originalCode) && !TextUtils.isEmpty(newCode) && !TextUtils.isEmpty(againNewCode)
                && mBinding.tvOriginalTips.getVisibility() == View.GONE
                && mBinding.tvNewTips.getVisibility() == View.GONE
                && mBinding.tvAgainNewTips.getVisibility() == View.GONE) {
            mTvRightSubTitle.setEnabled(true);
        } else {
            mTvRightSubTitle.setEnabled(false);
        }
    }

    private void onSubmitClick(View v) {
        // Disabling the button first blocks repeat taps while the two requests run. Each failure
        // path below enables it again, and success closes the screen.
        mTvRightSubTitle.setEnabled(false);
        fetchEncryptKey();
    }

    /**
     * First step of submission: a GET for the key. A null response or null payload enables the
     * button again and stops; otherwise the key is passed on to submitCodeUpdate.
     */
    public final void fetchEncryptKey() {
        HttpEngine.getWithOwner(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                if (null == data || null == data.getData()) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                submitCodeUpdate(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }
        });
    }

    /**
     * Second step of submission: builds the update request from the user UID, the key and both
     * processed codes, then posts it.
     */
    public final void submitCodeUpdate(String encryptKey) {
        SecurityCodeUpdateApi api = new SecurityCodeUpdateApi();
        api.setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        String originalCode = mBinding.edtOriginalCode.getPassword();
        // Both the old and the new code are prefixed with the same server key before LatM.ep is
        // called, and the key itself is sent alongside them.
        String mix = encryptKey + originalCode;
        LatM latM = LatM.getInstance();
        String originEncryptPassword = latM.ep(this, mix);

        // The new code is read from the confirmation field. That works because submission is only
        // enabled when it equals the new-code field.
        String newCode = mBinding.edtAgainNewCode.getPassword();
        String newMix = encryptKey + newCode;
        String newEncryptPassword = latM.ep(this, newMix);

        api.setEncryptKey(encryptKey)
                .setOriginalSecurityCode(originEncryptPassword)
                .setSecurityCode(newEncryptPassword);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Any payload other than TRUE counts as a rejection: the button is enabled again
                // and the screen stays open, with no message shown here.
                if (data == null || !Boolean.TRUE.equals(data.getData())) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                ToastUtil.show(R.string.mine_change_pwd_success);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }
        });
    }

}
