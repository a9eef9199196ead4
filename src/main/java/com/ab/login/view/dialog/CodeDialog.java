/*
 * Shows a captcha check dialog. Each time it is shown it requests a captcha text for the account
 * and code type, stores the reply in captchaText and draws it on the CaptchaView on the UI thread.
 * Tapping the change link or the image fetches a new captcha. Confirm compares the trimmed input
 * with the stored text, ignoring case: a mismatch clears the input and refetches, and a match
 * dismisses and hands the text to the listener.
 */
package com.ab.login.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.ab.base.utils.ToastUtil;
import com.ab.base.view.BaseDialog;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.login.R;
import com.ab.login.http.CreateTextVerCodeApi;
import com.ab.login.view.CaptchaView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drasano.Logger;

public class CodeDialog extends BaseDialog {
    public EditText codeInput;
    /**
     * Last captcha text returned by the server. It stays null until the first request succeeds,
     * and equalsIgnoreCase against null is false, so a confirm before then counts as a mismatch.
     */
    public String captchaText;
    public CaptchaView captchaView;
    public TextView changeCodeText,cancelView,sureView;
    /**
     * Lifecycle owner the request is tied to; the success path redraws the view only when it is a
     * live Activity or Fragment.
     */
    public LifecycleOwner owner;
    public String account;
    public int codeType;
    public OnListener listener;
    public CodeDialog(@NonNull Context context,String account, LifecycleOwner owner, int type) {
        super(context);
        this.account = account;
        this.owner = owner;
        this.codeType = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_code;
    }

    @Override
    public void initViews() {
        codeInput = findViewById(R.id.etCode);
        captchaView = findViewById(R.id.imCode);
        changeCodeText = findViewById(R.id.changeCode);
        cancelView = findViewById(R.id.cancel);
        sureView = findViewById(R.id.sure);
        ClickUtils.applySingleDebouncing(changeCodeText,v->{
            onChangeCodeClicked(v);
        });
        ClickUtils.applySingleDebouncing(captchaView,v->{
            onCaptchaClicked(v);
        });
        cancelView.setOnClickListener(v->{
            onCancelClicked(v);
        });
        // Confirm accepts clicks at most once per 500 ms, so a double tap does not run the check
        // twice or fire two captcha requests on a mismatch.
        ClickUtils.applySingleDebouncing(sureView,500,v->{
            onSureClicked(v);
        });
    }

    /**
     * Requests a new captcha text and shows it once the owner is still alive.
     */
    public final void requestCaptcha() {
        CreateTextVerCodeApi api = new CreateTextVerCodeApi().setType(codeType).setLoginName(account);
        HttpEngine.postWithOwner(owner,api,new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Drops the result once the owner is gone, so a late response after the
                        // screen has closed neither stores the text nor touches the views.
                        if (owner == null) return;
                        if (owner instanceof Fragment && isFragmentGone((Fragment) owner)) return;
                        if (owner instanceof Activity && isActivityGone((Activity) owner)) return;
                        // Stored before switching threads, so the UI task and onSureClicked read
                        // the same value. An owner that is neither an Activity nor a Fragment
                        // still gets the text stored, but the view is not redrawn.
                        captchaText = data.getData();
                        if (owner instanceof Activity) {
                            ((Activity) owner).runOnUiThread(()->{
                                // Drawing errors are only logged, so they do not escape the task
                                // posted to the UI thread.
                                try {
                                    if (captchaView != null) {
                                        captchaView.setCaptchaText(captchaText);
                                    }
                                }catch (Exception e) {
                                    Logger.logHttpRaw("CodeDialog-----Activity-----changeCode()----------onFail()-----"+e.getLocalizedMessage());
                                }
                            });
                        } else if (owner instanceof Fragment) {
                            Fragment fragment = (Fragment) owner;
                            // A fragment no longer attached to an activity has no activity to post
                            // to, so the drawing is skipped.
                            if (fragment.getActivity() != null) {
                                fragment.getActivity().runOnUiThread(()->{
                                    try {
                                        if (captchaView != null) {
                                            captchaView.setCaptchaText(captchaText);
                                        }
                                    }catch (Exception e) {
                                        Logger.logHttpRaw("CodeDialog-----Fragment-----changeCode()----------onFail()-----"+e.getLocalizedMessage());
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Whether the fragment is null, removed, detached or not added.
     */
    public final boolean isFragmentGone(Fragment fragment) {
        return fragment == null || fragment.isRemoving() || fragment.isDetached() || !fragment.isAdded();
    }

    /**
     * Whether the activity is null, finishing or destroyed.
     */
    public final boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so every showing starts with a fresh captcha.
        requestCaptcha();
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * 换一张Code输入
     */
    private void onChangeCodeClicked(View v) {
        requestCaptcha();
    }

    /**
     * 刷新Code输入
     */
    private void onCaptchaClicked(View v) {
        requestCaptcha();
    }

    /**
     * 取消
     */
    private void onCancelClicked(View v) {
        // Dismisses before notifying, so the listener runs with the dialog already closed.
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * 确认
     */
    private void onSureClicked(View v) {
        String text = codeInput.getText().toString().trim();
        if (StringUtils.isTrimEmpty(text)) {
            ToastUtil.show(StringUtils.getString(R.string.code_empty));
            return;
        }
        // The match ignores case, so input "ab12" matches captcha "AB12". On a mismatch the input
        // is cleared and a new captcha is requested, so the same captcha cannot be tried again.
        if (!text.equalsIgnoreCase(captchaText)) {
            ToastUtil.show(StringUtils.getString(R.string.code_error));
            codeInput.setText("");
            requestCaptcha();
            return;
        }
        // With no listener set, a correct code leaves the dialog open and nothing further happens.
        if (listener != null) {
            dismiss();
            listener.onSucceed(text);
        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onCancel();
        void onSucceed(String text);
    }
}
