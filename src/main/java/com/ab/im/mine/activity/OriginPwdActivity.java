/*
 * Lets a signed-in user confirm their current password before choosing a new one. The Next button
 * in the title bar stays disabled while the field is empty. Tapping it first fetches a key from
 * the server through EncryptApi. checkPassword then combines that key with the typed password,
 * passes the result through LatM's ep and posts CheckPwdApi. A true answer opens NewPwdActivity
 * for the same userId and closes this screen, while false or an empty answer keeps the user here
 * with an error toast.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.CheckPwdApi;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.NoEmptyTextWatcher;
import com.ab.base.view.SpaceInputFilter;
import com.ab.im.mine.R;
import com.ab.im.mine.databinding.ActivityOriginPwdBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.doo.lat.LatM;

public class OriginPwdActivity extends BaseActivity<ActivityOriginPwdBinding> {
 
    /**
     * Filled from the "userId" extra in initView, and null if the caller started this activity
     * without it; it is carried into CheckPwdApi and on to NewPwdActivity.
     */
    public String userId;

    private void onBackClick(View v) {
        finish();
    }

    private void onNextClick(View v) {
        requestKeyAndCheck(mBinding.originPwdEdt.getPassword());
    }

    private void onPasswordChanged(String password) {
        // Enables Next only for non-empty input, then recolours it to match the new state.
        mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(password));
        updateNextButtonColor();
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OriginPwdActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_origin_pwd_title));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_next));
        setRightTvTextSize(14);
        // Starts disabled because the field starts empty; the updateNextButtonColor call at the
        // end of initView then replaces the white colour set above with the disabled one.
        mTvRightSubTitle.setEnabled(false);

        mBinding.originPwdEdt.setFollowInput(true);
        mBinding.originPwdEdt.showClear(false);
        mBinding.originPwdEdt.setHint(getString(R.string.mine_origin_pwd_hint));
        // Caps input at 16 characters and adds SpaceInputFilter, both on the inner EditText rather
        // than the wrapper view.
        mBinding.originPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16),
                new SpaceInputFilter()});
        updateNextButtonColor();
    }

    /**
     * Picks the title-button text colour from its current enabled state, so it must run after
     * every setEnabled change to keep colour and state in step.
     */
    public final void updateNextButtonColor() {
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mTvRightSubTitle, this::onNextClick);
        mBinding.originPwdEdt.setInputChangeListener(this::onPasswordChanged);
        EditText editText = mBinding.originPwdEdt.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new NoEmptyTextWatcher(editText));
        }
    }

    public final void checkPassword(String password, String encryptKey) {
        String encryptPsw;
        // The server key is prepended to the password before ep is applied; e.g. key "k1" and
        // password "abc" feed "k1abc".
        encryptPsw = LatM.getInstance().ep(this, encryptKey + password);

        // The raw key is sent alongside the processed password and the userId taken from the
        // intent.
        CheckPwdApi checkPwdApi = new CheckPwdApi().setEncryptKey(encryptKey).setPassword(encryptPsw).setUserUid(userId);
        HttpEngine.postWithOwner(this, checkPwdApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only an explicit true passes; a null body or false both fall through to the
                // error toast.
                if (data.getData() != null && data.getData()) {
                    NewPwdActivity.start(OriginPwdActivity.this, userId);
                    // Finishing here removes this screen, so going back from NewPwdActivity does
                    // not return to the old-password step.
                    finish();
                } else {
                    ToastUtil.showShort(R.string.mine_origin_pwd_error);
                }
            }
        });
    }

    public final void requestKeyAndCheck(String password) {
        EncryptApi request = new EncryptApi();
        // No onFail override, so a failed key fetch is left to SimpleHttpCallback's own handling
        // and checkPassword is never reached.
        HttpEngine.getWithOwner(this, request, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // Each Next tap fetches a fresh key before checking, and the password typed at tap
                // time is the one checked.
                checkPassword(password, data.getData());
            }
        });
    }
}
