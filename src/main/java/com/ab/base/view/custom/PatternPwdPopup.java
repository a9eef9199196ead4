/*
 * Shows a bottom sheet that asks for a password and checks it against the server in two chained
 * requests, then reports the outcome through PwdValidCallback. Tapping the button with an empty
 * field cancels. Otherwise, getEncryptKey fetches a key, and its success handler calls checkPwd,
 * which sends the key together with the LatM-processed key-plus-password for the user id read at
 * construction. Every rejected or failed check shows an error title and bumps a per-user error
 * counter in PatternCipherUtil. The callback's onFail fires once that counter had already reached
 * 4.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.CheckPwdApi;
import com.ab.base.http.api.EncryptApi;
import com.ab.base.utils.PatternCipherUtil;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.doo.lat.LatM;
import com.lxj.xpopup.core.BottomPopupView;

public class PatternPwdPopup extends BottomPopupView {


    private EditTextShowAndHideBtn mEdt;
    private TextView mTitleTv;
    private TextView mBtn;
    private PwdValidCallback callback;
    private String mUserId;

    public PatternPwdPopup(@NonNull Context context) {
        super(context);
        // Read once when the popup is built, so a later change of login is not seen; the same id
        // keys both the request and the error counter.
        mUserId = SpManager.getInstance().getLoginInfo().getUserUID();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pattern_pwd;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mEdt = findViewById(R.id.pwd_edt);
        mTitleTv = findViewById(R.id.title_tv);
        mBtn = findViewById(R.id.bt_next);

        mEdt.setFollowInput(true);
        mEdt.showClear(false);
        mEdt.setHint(getContext().getString(R.string.pattern_lock_pwd));
        // The button has two meanings, kept in step by the text watcher below: with no password it
        // cancels, otherwise it starts the key request.
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEdt.getPassword())) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                } else {
                    getEncryptKey(mEdt.getPassword());
                }
            }
        });
        mEdt.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the label changes here; the click handler re-checks the field itself, so
                // the two cannot disagree.
                if (s != null && s.length() > 0) {
                    mBtn.setText(getContext().getString(R.string.pattern_lock_pwd_pop_confirm));
                } else {
                    mBtn.setText(getContext().getString(R.string.cancel));
                }
            }
        });
    }

    /**
     * A failure here goes only to HttpExceptionHandler: no callback fires, the title stays as it
     * is and the error counter is not touched.
     */
    private void getEncryptKey(String pwd) {
        HttpEngine.getWithOwner(this,
                new EncryptApi(),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        checkPwd(pwd, result.getData());
                    }
                });
    }

    private void checkPwd(String pwd, String encryptKey) {
        // The server key is prefixed to the typed password before LatM's ep, and the same key is
        // sent alongside so the two can be matched.
        String password = LatM.getInstance().ep(getContext(), encryptKey + pwd);
        HttpEngine.postWithOwner(this,
                new CheckPwdApi()
                        .setEncryptKey(encryptKey)
                        .setPassword(password)
                        .setUserUid(mUserId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        mTitleTv.setText(getContext().getString(R.string.pattern_lock_pwd_error));
                        // The count is read before it is incremented. Starting from 0, attempts
                        // one to four only show the error, and the fifth reads 4 and calls onFail.
                        // The counter still grows afterwards, and the popup stays open.
                        int lockedError = PatternCipherUtil.getPwdErrorTimes(mUserId);
                        if (lockedError >= 4) {
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                        PatternCipherUtil.incrementPwdErrorTimes(mUserId);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // A null result counts as a wrong password, the same as false.
                        if (result.getData() != null && result.getData()) {
                            if (callback != null) {
                                // Dismissal happens only when a callback is set, so without one a
                                // correct password leaves the popup open.
                                dismiss();
                                callback.onSuccess();
                            }
                        } else {
                            mTitleTv.setText(getContext().getString(R.string.pattern_lock_pwd_error));
                            int lockedError = PatternCipherUtil.getPwdErrorTimes(mUserId);
                            if (lockedError >= 4) {
                                if (callback != null) {
                                    callback.onFail();
                                }
                            }
                            PatternCipherUtil.incrementPwdErrorTimes(mUserId);
                        }
                    }
                });
    }

    /**
     * Set this before the user taps the button; with no callback set, cancel, failure and success
     * all go unreported.
     */
    public void setPwdValidCallback(PwdValidCallback callback) {
        this.callback = callback;
    }

    public interface PwdValidCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }

}
