/*
 * Shows only the registration modes (phone, email, account) that the stored boot config allows,
 * and opens RegisterWithModeActivity with the code of the tapped mode. The config's registerMethod
 * value maps to modes as follows: 1 account, 2 email, 3 phone, 4 phone and email, 5 phone and
 * account, 6 email and account, 7 all three.
 */
package com.ab.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.model.BootInfo;
import com.ab.login.databinding.ActivityRegisterModeSelectBinding;

public class RegisterModeSelectActivity extends BaseActivity<ActivityRegisterModeSelectBinding> {

    /**
     * Defaults are overwritten in initView before the rows are shown.
     */
    public boolean phoneEnabled = true;
    public boolean emailEnabled = true;
    public boolean accountEnabled = true;

    @Override
    public void initView() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // Missing boot info or config gives 0, which matches no mode, so all three rows are
        // hidden.
        int registerMethod = (bootInfo == null || bootInfo.getConfigInfo() == null)
                ? 0
                : bootInfo.getConfigInfo().getRegisterMethod();
        phoneEnabled = registerMethod == 3
                || registerMethod == 4
                || registerMethod == 5
                || registerMethod == 7;
        emailEnabled = registerMethod == 2
                || registerMethod == 4
                || registerMethod == 6
                || registerMethod == 7;
        accountEnabled = registerMethod == 1
                || registerMethod == 5
                || registerMethod == 6
                || registerMethod == 7;
        updateVisibility(accountEnabled, phoneEnabled, emailEnabled);
    }

    @Override
    public void onEvent() {
        click(mBinding.registerModePhone, this::onPhoneClick);
        click(mBinding.registerModeEmail, this::onEmailClick);
        click(mBinding.registerModeAccount, this::onAccountClick);
        click(mBinding.ivLeftBack, this::onBackClick);
    }

    private void onPhoneClick(View view) {
        // The codes passed (3 phone, 2 email, 1 account) are the single-mode values of
        // registerMethod.
        RegisterWithModeActivity.startWithType(this, 3);
    }

    private void onEmailClick(View view) {
        RegisterWithModeActivity.startWithType(this, 2);
    }

    private void onAccountClick(View view) {
        RegisterWithModeActivity.startWithType(this, 1);
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void updateVisibility(boolean accountVisible, boolean phoneVisible, boolean emailVisible) {
        mBinding.registerModeAccount.setVisibility(accountVisible ? View.VISIBLE : View.GONE);
        mBinding.registerModePhone.setVisibility(phoneVisible ? View.VISIBLE : View.GONE);
        mBinding.registerModeEmail.setVisibility(emailVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * loginType is stored under the "loginType" extra.
     */
    public static void start(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterModeSelectActivity.class);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }
}
