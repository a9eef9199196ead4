/*
 * Lets the user change an account name. The field is prefilled from the "account" extra and capped
 * at 16 characters, with a counter showing the current length against that cap. A text watcher
 * enables the Save button only when the text is non-empty and differs from the original. Tapping
 * Save checks the format locally with RegexUtil before posting the new name together with the
 * "userUid" extra. A true response returns the new name under the same "account" key with
 * RESULT_OK and closes the screen.
 */
package com.ab.im.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.RegexUtil;
import com.ab.base.utils.ToastUtil;
import com.ab.im.mine.R;
import com.ab.im.mine.api.UpdateUserNameApi;
import com.ab.im.mine.databinding.ActivityModifyAccountBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;

public class ModifyAccountActivity extends BaseActivity<ActivityModifyAccountBinding> {

    /**
     * Account passed in by the caller, or an empty string when the extra is missing; it is both
     * the starting text and the value a new entry must differ from to enable Save.
     */
    public String oldAccount;
    public String userUid;

    @Override
    public void initView() {

        setTitle(getString(R.string.mine_modify_account_title));

        oldAccount = getIntent().getStringExtra("account");
        userUid = getIntent().getStringExtra("userUid");

        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_save));
        setRightTvTextSize(14);
        mTvRightSubTitle.setEnabled(false);

        // Turning null into "" means the setText, setSelection and length calls below never see a
        // null; the cursor is then placed after the last character.
        if (oldAccount == null) oldAccount = "";
        mBinding.accountEdt.setText(oldAccount);
        mBinding.accountEdt.setSelection(oldAccount.length());
        // This 16 must match the fixed maximum shown by showLengthCount.
        mBinding.accountEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        showLengthCount(oldAccount.length());
    }

    @Override
    public void onEvent() {
        mBinding.accountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with an original of "alice", typing "alice" again or clearing the
                // field leaves Save disabled, while "alice2" enables it.
                final boolean enabled = s.length() > 0 && !s.toString().equals(oldAccount);
                mTvRightSubTitle.setEnabled(enabled);
                showLengthCount(s.length());
            }
        });

        click(mTvRightSubTitle, this::onSaveClick);
        click(mBinding.accountClearIv, this::onClearClick);
    }

    private void onClearClick(View v) {
        // Clearing goes through the text watcher, which disables Save and resets the counter to 0.
        mBinding.accountEdt.setText("");
    }

    private void onSaveClick(View v) {
        String modifyAccount = mBinding.accountEdt.getText().toString();
        // An invalid format only shows a toast, and no request is sent.
        if (RegexUtil.isValidAccount(modifyAccount)) {
            submitAccount(modifyAccount);
        } else {
            ToastUtil.showText(getString(R.string.mine_account_format_error));
        }
    }

    public final void submitAccount(String account) {
        HttpEngine.postWithOwner(this, new UpdateUserNameApi().setUserName(account).setUserUid(userUid), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {

                // A missing or false payload counts as a failed operation and keeps the screen
                // open; only a true result returns the account to the caller.
                if(result.getData() == null || !result.getData()) {
                    ToastUtil.showText(getString(R.string.common_operate_fail));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("account", account);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public final void showLengthCount(int length) {
        // Fills the template with the current length and the fixed cap, for example "5" and "16"
        // after typing "alice".
        mBinding.accountLengthTv.setText(getString(R.string.mine_modify_input_length_template, String.valueOf(length), String.valueOf(16)));
    }
}
