/*
 * Collects a new password twice, checks it, and submits it for the user given in the userId extra,
 * then logs the user out on success. Two TextWatchers remove characters that RegexUtil rejects as
 * they are typed. Input listeners enable the complete button only while both fields are non-empty.
 * A focus listener shows length or rule errors under the first field when it loses focus. Pressing
 * complete runs checkPasswords, then requestEncryptKey fetches a key, and updatePassword passes
 * the key plus password through LatM before posting the result together with the key.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.RegexUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.SpaceInputFilter;
import com.ab.im.mine.R;
import com.ab.im.mine.api.UpdatePwdApi;
import com.ab.im.mine.databinding.ActivityNewPwdBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.LoginUtils;
import com.doo.lat.LatM;

public class NewPwdActivity extends BaseActivity<ActivityNewPwdBinding> {
    public String userId;
    /**
     * Read from the stored boot config in initView. It only chooses which tip text is shown under
     * the fields.
     */
    public boolean checkEnglishSymbol;

    public TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The inserted text is s from start to start+count. For example, typing "#" after "ab"
            // gives start 2, count 1 and inputChar "#". A deletion gives count 0, so the chunk is
            // empty and nothing happens.
            String inputChar = s.subSequence(start, (count + start)).toString();
            if (TextUtils.isEmpty(inputChar) || RegexUtil.isLegalPwdChar(inputChar)) {
                return;
            }
            // Removes every occurrence of the rejected chunk, so "a#b#" becomes "ab". Calling
            // setText fires this watcher again, this time with the whole new text as the inserted
            // range.
            String string = s.toString().replace(inputChar, "");
            mBinding.newPwdEdt.getEditText().setText(string);
            // setText moves the caret back, so it is put at the end to let typing continue there.
            mBinding.newPwdEdt.getEditText().setSelection(mBinding.newPwdEdt.getEditText().getText().length());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Uses the same filtering as pwdWatcher, applied to the confirmation field.
     */
    public TextWatcher pwdAgainWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String inputChar = s.subSequence(start, (count + start)).toString();
            if (TextUtils.isEmpty(inputChar) || RegexUtil.isLegalPwdChar(inputChar)) {
                return;
            }
            String string = s.toString().replace(inputChar, "");
            mBinding.newPwdAgainEdt.getEditText().setText(string);
            mBinding.newPwdAgainEdt.getEditText().setSelection(mBinding.newPwdAgainEdt.getEditText().getText().length());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_new_pwd_title));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // The button starts disabled, so the next call gives it the disabled text colour.
        mTvRightSubTitle.setEnabled(false);
        updateSubmitButtonColor();

        mBinding.newPwdEdt.setFollowInput(true);
        mBinding.newPwdEdt.showClear(false);
        mBinding.newPwdEdt.setHint(getString(R.string.mine_new_pwd_hint));

        mBinding.newPwdAgainEdt.setFollowInput(true);
        mBinding.newPwdAgainEdt.showClear(false);
        mBinding.newPwdAgainEdt.setHint(getString(R.string.mine_new_pwd_again_hint));

        // Input is capped at 16 characters and also passes through SpaceInputFilter, in both
        // fields.
        mBinding.newPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new SpaceInputFilter()});
        mBinding.newPwdAgainEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new SpaceInputFilter()});
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // If boot info or its config is missing, checkEnglishSymbol stays false and the default
        // tip is shown.
        if (null != bootInfo && null != bootInfo.getConfigInfo()) {
            checkEnglishSymbol = bootInfo.getConfigInfo().isCheckEnglishSymbol();
        }
        if (checkEnglishSymbol) {
            mBinding.tvTipsPwd.setText(getString(com.ab.login.R.string.business_code_40066));
        } else {
            mBinding.tvTipsPwd.setText(getString(com.ab.login.R.string.business_code_40044));
        }
    }

    /**
     * Checks run in this order: both passwords at least 6 characters, then equality. For example,
     * "abc123" and "abc124" pass the length check and fail on equality. Only when both pass is the
     * key requested.
     */
    public final void checkPasswords(String pwd, String pwdAgain) {
        if (pwd.length() < 6 || pwdAgain.length() < 6) {
            ToastUtil.showRes(R.string.min_pwd_length_valite);
            return;
        }
        if (!TextUtils.equals(pwd, pwdAgain)) {
            ToastUtil.showRes(R.string.mine_pwd_inconsistent);
            return;
        }
        requestEncryptKey(pwd);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, NewPwdActivity.this::onBackClick);
        click(mTvRightSubTitle, NewPwdActivity.this::onCompleteClick);

        mBinding.newPwdEdt.setInputChangeListener(NewPwdActivity.this::onNewPwdInputChanged);
        mBinding.newPwdAgainEdt.setInputChangeListener(NewPwdActivity.this::onNewPwdAgainInputChanged);

        EditText newPwdEditText = mBinding.newPwdEdt.getEditText();
        if (newPwdEditText != null) {
            newPwdEditText.addTextChangedListener(pwdWatcher);
            newPwdEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On losing focus, a trimmed length outside 6 to 16 shows the length error.
                    // Otherwise matchPwdRule decides whether the rule error is shown. Gaining
                    // focus hides the error and restores the normal background.
                    if (!hasFocus) {
                        String pwd = newPwdEditText.getText().toString().trim();
                        if (pwd.length() < 6 || pwd.length() > 16) {
                            NewPwdActivity.this.visible(mBinding.tvInvalidPwd);
                            mBinding.tvInvalidPwd.setText(getString(com.ab.login.R.string.str_new_pwd_hint_length));
                            mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding_pwd_invalid);
                        } else {
                            if (!RegexUtil.matchPwdRule(pwd)) {
                                NewPwdActivity.this.visible(mBinding.tvInvalidPwd);
                                mBinding.tvInvalidPwd.setText(getString(com.ab.login.R.string.str_new_pwd_hint_role));
                                mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding_pwd_invalid);
                            } else {
                                NewPwdActivity.this.gone(mBinding.tvInvalidPwd);
                            }
                        }
                    } else {
                        NewPwdActivity.this.gone(mBinding.tvInvalidPwd);
                        mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding);
                    }
                }
            });
        }

        EditText newPwdAgainEditText = mBinding.newPwdAgainEdt.getEditText();
        if (newPwdAgainEditText != null) {
            newPwdAgainEditText.addTextChangedListener(pwdAgainWatcher);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCompleteClick(View v) {
        String pwd = mBinding.newPwdEdt.getPassword();
        String pwdAgain = mBinding.newPwdAgainEdt.getPassword();
        checkPasswords(pwd, pwdAgain);
    }

    private void onNewPwdInputChanged(String input) {
        updateSubmitEnabled();
    }

    private void onNewPwdAgainInputChanged(String input) {
        updateSubmitEnabled();
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * The colour follows the current enabled state, so call this after each setEnabled change.
     */
    public final void updateSubmitButtonColor() {
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
    }

    public final void updateSubmitEnabled() {
        String pwd = mBinding.newPwdEdt.getPassword();
        String pwdAgain = mBinding.newPwdAgainEdt.getPassword();
        // Only emptiness is checked here. Length and equality are checked when complete is
        // pressed.
        boolean enabled = !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwdAgain);
        mTvRightSubTitle.setEnabled(enabled);
        updateSubmitButtonColor();
    }

    /**
     * On success, the server-provided key in data.getData() is forwarded together with the raw
     * password to updatePassword.
     */
    public final void requestEncryptKey(String pwd) {
        HttpEngine.getWithOwner(this, new EncryptApi(),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        callUpdatePassword(NewPwdActivity.this, pwd, data.getData());
                    }
                });
    }

    public static void callUpdatePassword(NewPwdActivity activity, String pwd, String encryptKey) {
        activity.updatePassword(pwd, encryptKey);
    }

    public final void updatePassword(final String pwd, String encryptKey) {
        // 密码加密
        String encryptedPwd = LatM.getInstance().ep(this, encryptKey + pwd);

        HttpEngine.postWithOwner(this, new UpdatePwdApi()
                        .setEncryptKey(encryptKey)
                        .setPassword(encryptedPwd)
                        .setUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        hideDialog();
                        // A null or false payload counts as failure. Only true shows the success
                        // toast and ends the session through the registered login listener.
                        if ((data.getData() == null || data.getData() == false)) {
                            ToastUtil.show(getString(R.string.common_operate_fail));
                        } else {
                            ToastUtil.show(getString(R.string.mine_change_pwd_success));
                            LoginUtils.getInstance().getLoginListener().onLogout(NewPwdActivity.this);
                        }
                    }
                });
    }
}
