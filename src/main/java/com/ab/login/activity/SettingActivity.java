/*
 * Settings screen with two entries, language and about. Each opens an activity in another package
 * through an action intent built from its class name, so this module does not reference those
 * classes directly.
 */
package com.ab.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.IntentUtil;
import com.ab.login.R;
import com.ab.login.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.common_setting));
    }

    @Override
    public void onEvent() {
        click(mBinding.settingMultiTv, this::onLanguageClick);
        click(mBinding.settingAboutTv, this::onAboutClick);
    }

    private void onLanguageClick(View view) {
        Intent intent = IntentUtil.createActionIntent("com.ab.im.mine.activity.LanguageSelectActivity");
        // Opened from here with isLogin set to false.
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }

    private void onAboutClick(View view) {
        Intent intent = IntentUtil.createActionIntent("com.ab.im.mine.activity.AboutUsActivity");
        // The About screen is launched with fromUrlSettings set to true.
        intent.putExtra("fromUrlSettings", true);
        startActivity(intent);
    }

}
