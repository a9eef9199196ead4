/*
 * Shows and changes whether the user's offline status is visible, kept as 1 or 0 in the cached
 * user info. initView sets the switch from the cached value at once, then fetches the server copy
 * and, if it differs, updates the cache and the switch. The switch's listener posts
 * ShowOffLineStatusApi. On success the cache takes the new value, and on failure the switch is
 * flipped back. Programmatic setChecked calls made after a response are wrapped in
 * removeSwitchListener and addSwitchListener so they do not fire another request.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.mine.R;
import com.ab.im.mine.api.ShowOffLineStatusApi;
import com.ab.im.mine.databinding.ActivityPrivacySettingBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;

public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding> {

    private void onSwitchChanged(SwitchButton button, boolean isChecked) {
        updateShowOfflineStatus(isChecked);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_privacy_setting_title));
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Captured once; the server value is compared with this snapshot, not with the switch's
        // current state.
        int currentStatus = userInfo.getShowOfflineStatus();
        // Only 1 counts as checked; any other value leaves the switch off.
        mBinding.mineOnlineSwitch.setChecked(currentStatus == 1);

        HttpEngine.postWithOwner(this, new UserInfoApi().setUserUid(userInfo.getUserUid()), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // default remove the exception handle
            }

            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                // An empty body keeps the cached state as shown.
                if (data.getData() == null) {
                    return;
                }
                int showOfflineStatus = data.getData().getShowOfflineStatus();
                if (currentStatus != showOfflineStatus) {
                    userInfo.setShowOfflineStatus(showOfflineStatus);
                    // The same cached object is updated and saved, so later reads of SpManager see
                    // the server value.
                    SpManager.getInstance().saveUserInfo(userInfo);
                    // The listener is detached around this setChecked so that it does not send
                    // an update request back to the server.
                    removeSwitchListener();
                    mBinding.mineOnlineSwitch.setChecked(showOfflineStatus == 1);
                    addSwitchListener();
                }
            }
        });
    }

    public final void removeSwitchListener() {
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener(null);
    }

    @Override
    public void onEvent() {
        // The switch is hooked only here, so setting it before this point does not post a request.
        addSwitchListener();
    }

    public final void addSwitchListener() {
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    public final void updateShowOfflineStatus(boolean isChecked) {
        ShowOffLineStatusApi request = new ShowOffLineStatusApi();
        request.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID());

        HttpEngine.postWithOwner(this, request, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
                removeSwitchListener();
                // Restores the state from before the tap; the listener is off meanwhile, so the
                // revert does not post a request of its own.
                mBinding.mineOnlineSwitch.setChecked(!isChecked);
                addSwitchListener();
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // save the local status
                UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
                // Re-reads the cached user info rather than reusing an earlier copy, then stores 1
                // for on and 0 for off.
                userInfo.setShowOfflineStatus(isChecked ? 1 : 0);
                SpManager.getInstance().saveUserInfo(userInfo);
            }
        });
    }
}
