/*
 * Asks the user to approve or reject a PC login that ScanActivity resolved from a QR code. The
 * device id and key arrive as intent extras from start, and the user uid is read from stored login
 * info when the object is built. Both buttons call submitLogin with a step number, and the screen
 * closes only when the server answers true.
 */
package com.ab.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ab.base.R;
import com.ab.base.databinding.ActivityScanLoginBinding;
import com.ab.base.http.api.AuthLoginApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;

public class ScanLoginActivity extends BaseActivity<ActivityScanLoginBinding> {

    public String loginKey;
    public String deviceId;
    public String userUid;

    {
        // Runs during construction, before initView. If getLoginInfo() returns null, this throws
        // and the activity cannot be created.
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
    }

    /**
     * The extra names "deviceId" and "key" must match the ones initView reads.
     */
    public static void start(Context context, String deviceId, String loginKey) {
        Intent intent = new Intent(context, ScanLoginActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("key", loginKey);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mBinding.btConfirm, this::onConfirmClick);
        click(mBinding.btCancel, this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        submitLogin(1);
    }

    private void onCancelClick(View view) {
        submitLogin(2);
    }

    @Override
    public void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        loginKey = getIntent().getStringExtra("key");
        // The prompt text is filled with the app's own name.
        mBinding.textTv.setText(getString(R.string.scan_login_title,
                getString(R.string.app_name)));
    }

    /**
     * Step 1 confirms and step 2 rejects the login. Both send the same uid, device id and key.
     */
    public final void submitLogin(int step) {
        AuthLoginApi api = new AuthLoginApi();
        api.setStep(step)
                .setUserUid(userUid)
                .setDeviceUuid(deviceId)
                .setEwmKey(loginKey);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null data field counts as failure, which also keeps a null Boolean from being
                // unboxed. After a failure the screen stays open so the user can press again.
                if (result.getData() != null && result.getData()) {
                    ScanLoginActivity.this.finish();
                } else {
                    ToastUtil.show(getString(R.string.common_operate_fail));
                }
            }
        });
    }
}
