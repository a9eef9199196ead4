/*
 * Asks for the password of a protected quick-web entry and checks it by requesting the entry's
 * detail with its uuid and the typed password. Returned data counts as success: the popup closes
 * and verifyListener receives the entry from the response. Null data shows a toast and leaves the
 * popup open so the user can try again, and request errors go to HttpExceptionHandler. The host
 * activity's loading dialog is shown while the request runs.
 */
package com.ab.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.QuickWebGetDetailApi;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class QuickWebVerifyPswPopup extends CenterPopupView {

    /**
     * Supplies the uuid sent with the password; when null, a null uuid is sent.
     */
    public QuickWebEntity entity;

    public EditText pswEdit;
    public View cancelView;
    public View sureView;

    public OnVerifyListener verifyListener;

    public QuickWebVerifyPswPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_verify_psw;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pswEdit = findViewById(R.id.pop_content_edt);
        cancelView = findViewById(R.id.pop_cancel_tv);
        sureView = findViewById(R.id.pop_sure_tv);

        // Same input handling as the password field of the set popup.
        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        pswEdit.addTextChangedListener(new NoEmptyTextWatcher(pswEdit));

        ClickUtils.applySingleDebouncing(cancelView, v -> dismiss());
        ClickUtils.applySingleDebouncing(sureView, v -> confirmPsw());

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Hiding the keyboard here covers every way the popup closes, not only the buttons.
        KeyboardUtils.hideSoftInput(QuickWebVerifyPswPopup.this);
    }

    public final void confirmPsw() {
        KeyboardUtils.hideSoftInput(QuickWebVerifyPswPopup.this);
        String psw = pswEdit.getText().toString();
        // Only empty text is rejected before a request is made.
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.show(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        requestVerify(psw);
    }

    public final void requestVerify(String psw) {
        showLoadingDialog();
        HttpEngine.postWithOwner(QuickWebVerifyPswPopup.this
                , new QuickWebGetDetailApi().setQaUuid(entity != null ? entity.getQaUuid() : null).setQaPwd(psw)
                , new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebEntity> result) {
                        if (result.getData() != null) {
                            hideLoadingDialog();
                            // The popup is dismissed before the listener runs, and the listener
                            // receives the server's entity, not the one passed in.
                            QuickWebVerifyPswPopup.this.dismiss();
                            if (verifyListener != null) {
                                verifyListener.onVerified(result.getData());
                            }
                        } else {
                            // When the data is null the loading dialog is hidden and the popup
                            // stays open.
                            hideLoadingDialog();
                            // The popup stays open, so the user can edit the password and confirm
                            // again.
                            ToastUtil.show(R.string.business_code_40019);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideLoadingDialog();
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    /**
     * Does nothing unless the host activity is a BaseActivity, as in the set popup.
     */
    public final void showLoadingDialog() {
        if (QuickWebVerifyPswPopup.this.getActivity() != null
                && QuickWebVerifyPswPopup.this.getActivity() instanceof BaseActivity) {
            ((BaseActivity) QuickWebVerifyPswPopup.this.getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoadingDialog() {
        if (QuickWebVerifyPswPopup.this.getActivity() != null
                && QuickWebVerifyPswPopup.this.getActivity() instanceof BaseActivity) {
            ((BaseActivity) QuickWebVerifyPswPopup.this.getActivity()).hideDialog();
        }
    }

    public void setOnVerifyListener(OnVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public interface OnVerifyListener {

        void onVerified(QuickWebEntity entity);

    }

}
