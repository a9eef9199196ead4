/*
 * Shows the about screen: the version, links to the policy pages, an app-update check and, in
 * debug builds, extra test entries. Five taps on the logo, each within three seconds of the tap
 * before it, start a background log export that ends in a popup showing the written file path. The
 * click counter and timestamp are shared by the tap handler and the export callbacks, and every
 * callback resets the counter to 0. checkAppUpdate may store an UpdateStrategy, and
 * onActivityResult then forwards results to it.
 */
package com.ab.im.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.AppUpdateApi;
import com.ab.base.service.UpdateFactory;
import com.ab.base.service.UpdateStrategy;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.CacheErrorPopup;
import com.ab.base.view.web.WebViewActivity;
import com.ab.im.mine.R;
import com.ab.im.mine.databinding.ActivityAboutUsBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.util.Utils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    /**
     * Time of the previous logo tap in milliseconds; 0 makes the first tap always start a new run.
     */
    public long lastClickTime = 0L;
    /**
     * Number of logo taps in the current run; reset to 0 once an export finishes, fails or is
     * cancelled.
     */
    public int clickCount = 0;
    public final int clickTarget = 5;
    public final long clickWindowMillis = 3000L;
    /**
     * Popup currently or last shown for an export, kept so a second export does not open a
     * duplicate.
     */
    public CacheErrorPopup cacheErrorPopup;
    /**
     * Set only when checkAppUpdate finds a different version; null until then.
     */
    public UpdateStrategy updateStrategy;
    /**
     * True when the intent extra "fromUrlSettings" asks to hide the check-update button.
     */
    public boolean fromUrlSettings;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openServiceAgreement(View view) {
        // Opens the policy page with showType 2 and the current language code appended as the lan
        // parameter.
        WebViewActivity.startWithContent(this, 1, String.format("https://policy.app.example/?showType=2"+"&lan=%s" ,MultiLanguageUtil.getInstance().getLanguageType()));
    }

    private void onLogoClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The window is measured from the previous tap, not the first: taps at 0, 1000, 2500, 4000
        // and 5500 ms count 1 to 5 and trigger an export, while a gap of 3000 ms or more restarts
        // the count at 1.
        if (currentTime - lastClickTime < clickWindowMillis) {
            clickCount++;
        } else {
            clickCount = 1; // 重置点击次数为1，并记录这次点击
        }
        lastClickTime = currentTime;
        Logger.logDefault(String.format("点击次数：%s,最后一次点击时间：%s", clickCount, lastClickTime));
        if (clickCount >= clickTarget) {
            // 达到点击次数时导出日志
            exportLogs();
        }
    }

    private void openPrivacyPolicy(View view) {
        // Same page as the service agreement but with showType 1.
        WebViewActivity.startWithContent(this, 1, String.format("https://policy.app.example/?showType=1"+"&lan=%s", MultiLanguageUtil.getInstance().getLanguageType()));
    }

    private void uploadLogan(View view) {
        showLoadingDialog("");
        // Uploads the recent log records and reports the outcome with a toast; the loading dialog
        // is hidden on both paths.
        LoganHelper.getSingleton().publishRecently(new LoganHelper.OnPublishListener() {
            @Override
            public void onSuccess(String s) {
                hideDialog();
                ToastUtil.showResource(R.string.mine_log_upload_success);
            }

            @Override
            public void onFailure(String s) {
                hideDialog();
                ToastUtil.showResource(R.string.mine_log_upload_fail);
            }
        });
    }

    private void onCheckUpdateClick(BootInfo bootInfo, View checkUpdate) {
        // The click does nothing unless the boot config it received exists and enables version
        // checking.
        if (bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().isVerifyAppVersion()) { // 更新版本
            checkAppUpdate();
        }
    }

    public static void onScoreClick(View view) {
    }

    public static void onLivePublishClick(View view) {
    }

    public static void onLiveWatchClick(View view) {
    }

    private void openTestUpload(View view) {
        TestSendMsgActivity.launch(this);
    }

    private void openTestSend(View view) {
        TestSendMsgActivity.launch(this);
    }

    /**
     * 导出日志
     */
    public final void exportLogs() {
        // Runs on a cached thread pool; the callbacks below run after the background work
        // finishes.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                StringBuilder stringBuilder = new StringBuilder();
                // Copies the history into a new list before iterating, and joins the records with
                // a blank line between each.
                List<String> logList = new ArrayList<>(RecordHelper.getInstance().getHistory());
                for (String logStr : logList) {
                    stringBuilder.append(logStr).append("\n\n");
                }
                // The returned string is passed to onSuccess as the log path shown in the popup.
                return Utils.writeToFile(stringBuilder.toString(), false);
            }

            @Override
            public void onSuccess(String result) {
                hideDialog();
                showCacheErrorPopup(result);
                clickCount = 0;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
                clickCount = 0;
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
                clickCount = 0;
            }
        });
    }

    public final void showCacheErrorPopup(String logPath) {
        // Skips the call while an earlier popup is still visible, so repeated exports do not stack
        // popups.
        if (cacheErrorPopup != null && cacheErrorPopup.isShow()) {
            return;
        }
        cacheErrorPopup = new CacheErrorPopup(this, logPath);
        // The popup can only be closed from inside it, not by touching outside.
        new XPopup.Builder(this).hasNavigationBar(false).dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(cacheErrorPopup).show();
    }

    public final void setUpdateBadgeVisible(boolean visible) {
        mBinding.tvHasUpdate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        setTitle(getString(R.string.mine_about_us));
        // Fills the version template with the app version name and a fixed build string.
        mBinding.aboutUsVersionTv.setText(getString(R.string.mine_version_template, AppUtils.getAppVersionName(), "2025072509"));
        // 是否是从WebUrl设置页面过来
        fromUrlSettings = getIntent().getBooleanExtra("fromUrlSettings", false);
        mBinding.btCheckUpdate.setVisibility(fromUrlSettings ? View.GONE : View.VISIBLE);
        // The badge starts from the flag stored by an earlier update check.
        setUpdateBadgeVisible(SpManager.getInstance().isAppCheckUpdateHasNewVersion());
        // Release builds hide every test entry and the score row, and give the service agreement
        // row a top-rounded background.
        if (!AppUtils.isAppDebug()) {
            mBinding.aboutUsServiceAgreementTv.setBackgroundResource(R.drawable.selector_top_round_corner_8_white);
            mBinding.aboutUsScoreTv.setVisibility(View.GONE);
            mBinding.testUploadTv.setVisibility(View.GONE);
            mBinding.testSendTv.setVisibility(View.GONE);
            mBinding.testLiveWatch.setVisibility(View.GONE);
            mBinding.testLivePublish.setVisibility(View.GONE);
            mBinding.testSwitchUseLivekit.setVisibility(View.GONE);
        } else {
            String configInfo = "";
            long videoSourceConfigAppId = 0;
            // A missing boot info or config, or an app id that does not parse as a long, leaves
            // configInfo as "" and the id as 0.
            try {
                BootInfo bootInfo = SpManager.getInstance().getBootInfo();
                configInfo = bootInfo.getConfigInfo().getVideo_source_config();
                videoSourceConfigAppId = Long.parseLong(bootInfo.getConfigInfo().getVideo_source_config_zg_appId());
            } catch (Exception e) {
                // 保留默认值
            }
            mBinding.testSwitchUseLivekit.setText("(当前Boot配置为: videoSourceConfig= " + configInfo +
                ", videoSourceConfigAppId= " + videoSourceConfigAppId + ")");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results only after checkAppUpdate has created a strategy that exposes a
        // listener.
        if (updateStrategy != null && updateStrategy.getActivityResultListener() != null) {
            updateStrategy.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEvent() {
        // The boot info is read once here, so the check-update click uses this snapshot rather
        // than a later value.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.aboutUsServiceAgreementTv, this::openServiceAgreement);
        click(mBinding.aboutUsPrivacyPolicyTv, this::openPrivacyPolicy);
        click(mBinding.testUploadLogan, this::uploadLogan);
        click(mBinding.btCheckUpdate, v -> onCheckUpdateClick(bootInfo, v));
        // Test and score handlers are attached only in debug builds, matching the views initView
        // keeps visible.
        if (AppUtils.isAppDebug()) {
            click(mBinding.aboutUsScoreTv, AboutUsActivity::onScoreClick);
            click(mBinding.testUploadTv, this::openTestUpload);
            click(mBinding.testSendTv, this::openTestSend);
            click(mBinding.testLivePublish, AboutUsActivity::onLivePublishClick);
            click(mBinding.testLiveWatch, AboutUsActivity::onLiveWatchClick);
        }
        // The logo is wired with a plain listener rather than the click helper used above.
        mBinding.aboutUsLogo.setOnClickListener(this::onLogoClick);
    }

    public final void checkAppUpdate() {
        // Posts the current version name, and the request is tied to this activity as its owner.
        HttpEngine.postWithOwner(this, new AppUpdateApi()
                .setVersion(AppUtils.getAppVersionName()), new SimpleHttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new HttpListener<>()) {


            @Override
            public void onSucceed(HttpData<AppUpdateApi.UpdateResult> data) {
                if (data.getData() != null) { // 更新版本
                    // An equal version string means the app is up to date: the badge is hidden and
                    // the stored flag cleared; any other string is treated as a newer version.
                    if (data.getData().getVersionNumber().equals(AppUtils.getAppVersionName())) { // 如果检测到的版本和当前版本相同
                        setUpdateBadgeVisible(false);
                        // 设置标记位已检测过更新，且当前版本为最新版本
                        SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
                        ToastUtil.showResource(R.string.mine_latest_version_tip);
                    } else {
                        setUpdateBadgeVisible(true);
                        // Keeps the strategy so onActivityResult can forward results to it.
                        updateStrategy = UpdateFactory.create(AboutUsActivity.this);
                        updateStrategy.updateShow(data.getData());
                    }
                } else {
                    // A response with no data is reported as a failed operation.
                    ToastUtil.showText(getString(R.string.common_operate_fail));
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }
}
