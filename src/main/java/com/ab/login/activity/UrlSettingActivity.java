/*
 * Screen where the user picks the server to connect to: an enterprise ID on the first tab or a
 * domain with an optional port on the second. Submitting either one starts a boot request. On
 * success the returned boot info and connection mode are saved, the HTTP engine is rebuilt from
 * the config URL, the config timer is restarted, and the user is sent back to a fresh login
 * screen. A failed enterprise boot shows a toast and reruns the network probe. A domain boot that
 * returns no config offers the boot errors collected over the LiveDataBus on UrlCheckActivity.
 * Tapping the version label five times in quick succession writes the recorded history to a file
 * and shows it in a popup.
 */
package com.ab.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ab.base.BuildConfig;
import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.ScanActivity;
import com.ab.base.httpdns.UpHttpDnsTask;
import com.ab.base.racing.direct.DirectManager;
import com.ab.base.racing.enterprise.EnterpriseManager;
import com.ab.base.racing.interfaces.DirectCallback;
import com.ab.base.racing.interfaces.RacingCallback;
import com.ab.base.racing.models.BootErrorInfo;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.RegexUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.CacheErrorPopup;
import com.ab.base.view.NoEmptyTextWatcher;
import com.ab.base.view.ShowDialog;
import com.ab.base.view.SpaceInputFilter;
import com.ab.jimsdk.dynamic.IDNodeCache;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.LoganExtInfoUtil;
import com.ab.jimsdk.manager.ThreadManager;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.NetworkUtils;
import com.ab.login.R;
import com.ab.login.bean.NetTestBean;
import com.ab.login.databinding.ActivityUrlSettingBinding;
import com.ab.login.view.dialog.HelpDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.drasano.util.PublicIPUtils;
import com.drasano.util.Utils;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     package : com.ab.login.activity</p>
 *     describe : 配置访问地址</p>
 * </pre>
 */
public class UrlSettingActivity extends BaseActivity<ActivityUrlSettingBinding> {
    /**
     * Replaced by a new dialog on each help tap, and set to null in onDestroy.
     */
    public HelpDialog helpDialog;

    /**
     * Shared by both the enterprise field and the domain field, so typing in either one
     * re-evaluates the submit button.
     */
    public TextWatcher alphanumericWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Takes only the chunk just inserted: start and count mark the replaced range, so a
            // single typed key gives a one-character string.
            String input = s.subSequence(start, start + count).toString();
            if (!TextUtils.isEmpty(input) && !input.matches("[0-9a-zA-Z]+")) {
                // String.replace drops every occurrence of the inserted chunk. For example, typing
                // "-" into "a-b" removes both dashes, and pasting "x.y" drops that whole paste.
                String newText = s.toString().replace(input, ""); // 移除非法字符
                // Only the enterprise field is cleaned; the domain field (ipEt) keeps its dots and
                // colon.
                if (s == mBinding.et.getText()) {
                    // setText re-enters this watcher with the whole new text as the inserted
                    // range. If that text is alphanumeric or empty, it passes the check and no
                    // further change happens.
                    mBinding.et.setText(newText);
                    mBinding.et.setSelection(mBinding.et.getText().length()); // 设置光标到末尾
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables submit based on whichever field last changed, not on the selected tab. The
            // tab listener corrects this when tabs switch.
            mBinding.sure.setEnabled(null != s && !TextUtils.isEmpty(s));
        }
    };

    @Override
    public void initView() {
        // SpaceInputFilter is set only on et; the alphanumeric watcher cleans et alone.
        mBinding.et.setFilters(new InputFilter[]{new SpaceInputFilter()});
        // Tab index 0 is the enterprise-ID mode and index 1 is the domain mode. submitUrl and the
        // tab listener branch on these positions.
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(0).setText(R.string.login_server_title);
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(1).setText(R.string.login_server_domain);

        mBinding.tab.getTabAt(0).select();
        mBinding.serverExplainTv.setText(getString(R.string.server_setting_tip));

        String language = getString(R.string.login_language);
        mBinding.language.setText(language);
        String versionText = "v" + AppUtils.getAppVersionName() + " 2025072509";
        mBinding.tvVersion.setText(versionText);

        // Runs the network probe as soon as the view is built, so the status line is filled before
        // the user acts.
        checkNetwork();
    }

    /**
     * 监听软键盘
     */
    @Override
    public void onEvent() {
        View decorView = getWindow().getDecorView();
        final View rootView = decorView.getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取屏幕高度
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenHeight = displayMetrics.heightPixels;

                // 获取可见区域 Rect，用于确定键盘顶部位置
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // Visible-frame height subtracted from screen height gives the space taken by the
                // keyboard. For example, a 2000 px screen with a 1200 px visible frame gives 800.
                int keysHeight = screenHeight - rect.height();
                // The 100 dp threshold separates a shown keyboard from small differences such as
                // system bars. Only above it is scanTv padded and the scroll view moved by that
                // height; otherwise the view scrolls back to the top.
                if (keysHeight > DensityUtil.dip2px(UrlSettingActivity.this, 100f)){
                    mBinding.scanTv.setPadding(0, 0, 0, keysHeight);
                    mBinding.svView.smoothScrollBy(0, keysHeight);
                }else {
                    mBinding.svView.smoothScrollTo(0, 0);
                }
            }
        });

        mBinding.et.addTextChangedListener(alphanumericWatcher);
        mBinding.ipEt.addTextChangedListener(alphanumericWatcher);

        click(mBinding.language, this::openLanguageSelect);
        click(mBinding.help, this::showHelpDialog);
        click(mBinding.setting, this::openSettings);
        click(mBinding.btProxy, this::openProxySettings);
        click(mBinding.sure, this::submitUrl);
        // A second watcher on et, added after the alphanumeric one, so both run on every change.
        mBinding.et.addTextChangedListener(new NoEmptyTextWatcher(mBinding.et));

        click(mBinding.scanTv, this::openScanner);
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows only the input for the chosen mode and recomputes submit from that field's
                // text. A stale enable state from the other field is therefore dropped.
                if (tab.getPosition() == 0){
                    mBinding.ipLayout.setVisibility(View.GONE);
                    mBinding.et.setVisibility(View.VISIBLE);
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.et.getText().toString()));
                }else {
                    mBinding.ipLayout.setVisibility(View.VISIBLE);
                    mBinding.et.setVisibility(View.GONE);
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.ipEt.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.tvVersion.setOnClickListener(this::countVersionTap);
        click(mBinding.tvNetCheck, this::onNetCheckClick);
        // The direct check publishes each request's result; a failed check offers them on UrlCheckActivity.
        LiveDataBus.get().with("getBootInfoStatus", String.class).observe(this, json ->
                bootErrors.addAll(GsonUtils.getGson().fromJson(json, new TypeToken<List<BootErrorInfo>>() {}.getType())));
    }

    /**
     * Tap-counting state for the hidden history popup. The window applies to the gap between
     * consecutive taps, not to the whole sequence.
     */
    public long lastClickTime = 0;
    public int clickCount = 0;
    public final int clickThreshold = 5; // 需要点击的次数
    public final long clickWindowMillis = 3000;

    private void onNetCheckClick(View view) {
        checkNetwork();
    }

    private void countVersionTap(View v) {
        // The first tap compares against lastClickTime 0, so the gap is far above the window and
        // the count starts at 1.
        long currentTime = System.currentTimeMillis();

        // 如果两次点击时间间隔小于指定窗口，则累加计数
        if ((currentTime - lastClickTime) < clickWindowMillis) {
            clickCount++;
        } else {
            // 重置计数
            clickCount = 1;
        }

        lastClickTime = currentTime;
        Logger.logDefault(String.format("点击次数：%s,最后一次点击时间：%s", clickCount, lastClickTime));
        // The count is reset to 0 only in the collection task's callbacks. A sixth tap before that
        // finishes triggers another collection, and showCacheErrorPopup then ignores it while a
        // popup is showing.
        if (clickCount >= clickThreshold) {
            collectCacheErrors();
        }
    }

    private void openLanguageSelect(View view) {
        // Opens the language screen by action name, with isLogin false.
        Intent intent = IntentUtil.createActionIntent("com.ab.im.mine.activity.LanguageSelectActivity");
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }

    private void showHelpDialog(View v) {
        helpDialog = new HelpDialog(this);
        helpDialog.show();
    }


    private void openSettings(View v) {
        SettingActivity.start(this);
    }

    private void openProxySettings(View v){
        ProxySettingActivity.start(this);
    }

    /**
     * 提交访问地址
     *
     * @param v
     */
    private void submitUrl(View v){
        // Branches on the selected tab. Blank or whitespace-only input shows a mode-specific toast
        // and sends no request.
        if (mBinding.tab.getSelectedTabPosition() == 0) {
            String orgId = mBinding.et.getText().toString().trim();
            if (TextUtils.isEmpty(orgId)) {
                ToastUtil.showRes(R.string.server_setting_title);
                return;
            }
            connectEnterprise(orgId);
        } else {
            String domain = mBinding.ipEt.getText().toString().trim();
            if (TextUtils.isEmpty(domain)){
                ToastUtil.showRes(R.string.server_setting_input_domain);
                return;
            }
            // Reports with flag true on the domain path, while connectEnterprise reports with
            // false.
            LoganExtInfoUtil.reportExtInfo(domain, true);
            connectByDomain(domain);
        }
    }

    private void openScanner(View v){
        // The true argument is passed to ScanActivity's server-scan entry.
        ScanActivity.startForScanServer(this, true);
    }

    /**
     * 通过域名连接
     * @param domain 域名
     */
    public final void connectByDomain(String domain) {
        // The port is optional and is not validated here. Only the domain must pass
        // RegexUtil.isValidAddress.
        String port = mBinding.portEt.getText().toString().trim();
        if (TextUtils.isEmpty(domain) || !RegexUtil.isValidAddress(domain)) {
            ToastUtil.showRes(R.string.server_setting_input_domain);
            return;
        }
        // Cleared before the request so that only errors published during this attempt reach the
        // failure dialog.
        bootErrors.clear();
        showLoadingDialog("", false);
        DirectManager.getInstance().getBootInfoWithPort(getApplicationContext(), domain, port, new DirectCallback() {
            @Override
            public void onBootInfo(BootInfo bootInfo) {
                hideDialog();
                // Logging and recording are keyed by the bare domain first. If config is present,
                // the Logan ID is later overwritten with the domain-plus-port alias.
                LoganHelper.getSingleton().getConfig().setAppId(domain);
                RecordHelper.getInstance().getConfig().setRecordPath(domain, true);
                SpManager.getInstance().setLoganEnterpriseId(domain);
                // Without config info nothing is saved and the session is kept. The dialog's
                // confirm opens UrlCheckActivity with the errors gathered so far.
                if (null == bootInfo.getConfigInfo()) {
                    ToastUtil.showRes(R.string.boot_get_config_error);
                    Logger.logUpload("UrlSettingActivity----------getConfig()--- info.getConfigInfo() = null");
                    BootErrorDialogListener listener = new BootErrorDialogListener();
                    // Hands over the live list, not a copy, so entries published before confirm is
                    // pressed are included.
                    listener.bootErrors = bootErrors;
                    listener.activity = UrlSettingActivity.this;
                    new ShowDialog.Builder(UrlSettingActivity.this).setTitle(getString(R.string.tip))
                            .setInfo(getString(R.string.boot_get_config_error)).setListener(listener).build().show();
                    return;
                }
                // For domain "abc" and port "8443" the alias is "abc:8443". With an empty port the
                // alias is just "abc".
                StringBuilder domainBuilder = new StringBuilder(domain);
                if (!TextUtils.isEmpty(port)) {
                    domainBuilder.append(":").append(port);
                }
                String urlAlias = domainBuilder.toString();
                SpManager.getInstance().setEnterpriseId(urlAlias);
                SpManager.getInstance().setLoganEnterpriseId(urlAlias);
                // Marks direct mode, where connectEnterprise stores false. Later code reading this
                // flag can then tell the two paths apart.
                SpManager.getInstance().setDirectConnect(true);
                SpManager.getInstance().saveBootInfo(bootInfo);
                // The old engine is released before init builds one on the new config URL.
                HttpEngine.release();
                HttpEngine.init(UrlSettingActivity.this, bootInfo.getConfigInfo().getUrl());
                EnterpriseManager.getInstance().restartPullSystemConfigTimer(bootInfo.getConfigInfo().getUrlEntity());
                SpManager.getInstance().setSendInterval(bootInfo.getConfigInfo().getGroupMessageInterval());
                LoganExtInfoUtil.reportLicenseInfo();
                // Must come last: it finishes this activity after all settings are stored.
                clearSessionAndRelogin();
            }
        });
    }

    /**
     * 清除原有登录信息，重新打开登录页
     */
    public final void clearSessionAndRelogin() {
        // Login and user info are cleared only when login info exists, so a first-time setup skips
        // the clears.
        if (SpManager.getInstance().getLoginInfo() != null) {
            SpManager.getInstance().clearLoginInfo();
            SpManager.getInstance().clearUserInfo();
        }
        ThreadManager.getInstance().execute(new UpHttpDnsTask());
        // Existing LoginActivity instances are finished before a new one starts, so the finish
        // call cannot close the new instance.
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    /**
     * 根据企业id请求连接访问地址
     * @param orgId 企业ID
     */
    public final void connectEnterprise(String orgId) {
        // The ID is lowercased before every use, so "ABC123" is requested, logged and stored as
        // "abc123".
        final String enterpriseId = orgId.toLowerCase();
        showLoadingDialog("", false);
        LoganExtInfoUtil.reportExtInfo(enterpriseId, false);
        Logger.logHttpRaw("UrlSettingActivity---开始racing()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
        EnterpriseManager.getInstance().startBootDefault(getApplicationContext(), enterpriseId, true, new RacingCallback() {
            @Override
            public void onRacingFinished(BootInfo bootInfo, List<BootErrorInfo> bootErrorInfos, String errorMsg, ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo) {
                // Logging and recording IDs are set before the error check, so they change even
                // when the boot fails.
                SpManager.getInstance().setLoganEnterpriseId(enterpriseId);
                LoganHelper.getSingleton().getConfig().setAppId(enterpriseId);
                RecordHelper.getInstance().getConfig().setRecordPath(enterpriseId, false);
                hideDialog();
                Logger.logHttpRaw("UrlSettingActivity---结束racing()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                // A non-null error code marks failure. The toast text comes from the code with
                // errorMsg, and rerunning the probe refreshes the status line for diagnosis.
                if (errorCodeInfo != null) {
                    ToastUtil.showText(errorCodeInfo.getSimpleDescription(errorMsg));
                    checkNetwork();
                    return; // 错误则停止执行
                }
                SpManager.getInstance().setEnterpriseId(enterpriseId);
                SpManager.getInstance().saveBootInfo(bootInfo);
                SpManager.getInstance().setDirectConnect(false);
                // Only the enterprise path caches node IPs; the direct-domain path does not call
                // this.
                cacheOssNodes(bootInfo, enterpriseId);
                HttpEngine.release();
                HttpEngine.init(UrlSettingActivity.this, bootInfo.getConfigInfo().getUrl());
                EnterpriseManager.getInstance().restartPullSystemConfigTimer(bootInfo.getConfigInfo().getUrlEntity());
                SpManager.getInstance().setSendInterval(bootInfo.getConfigInfo().getGroupMessageInterval());
                LoganExtInfoUtil.reportLicenseInfo();
                clearSessionAndRelogin();
            }
        });
    }

    public CacheErrorPopup cacheErrorPopup;

    public final void showCacheErrorPopup(String logContent) {
        // A second request while a popup is showing is ignored, so repeated version taps do not
        // stack popups.
        if (cacheErrorPopup != null && cacheErrorPopup.isShow()) {
            return;
        }
        cacheErrorPopup = new CacheErrorPopup(this, logContent);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(false)
                .asCustom(cacheErrorPopup).show();
    }

    /**
     * 缓存ip node
     * @param bootInfo
     */
    public final void cacheOssNodes(BootInfo bootInfo, String orgId) {
        // Any missing link in the boot-info chain, or an empty org ID, skips the cache update and
        // only logs.
        if (null == bootInfo || null == bootInfo.getOssInfo() ||
                null == bootInfo.getOssInfo().getEndpoints() ||
                null == bootInfo.getOssInfo().getEndpoints().getHttp() ||
                TextUtils.isEmpty(orgId)) {
            Logger.logHttpTagged("IDNodeCache", "开启刷新节点任务失败，失败原因，企业号为空或者BootInfo为空，BootInfo=" + bootInfo + "  企业号：" + orgId);
            return;
        }
        List<RaceOssResultEntity.NodeInfo> ipList = bootInfo.getOssInfo().getEndpoints().getHttp().getIpList();
        List<RaceOssResultEntity.NodeInfo> dnsList = bootInfo.getOssInfo().getEndpoints().getHttp().getDnsList();
        // IP nodes come first, then DNS nodes, with null lists skipped and duplicates kept. For
        // example, two IP nodes and one DNS node give three strings in that order.
        List<RaceOssResultEntity.NodeInfo> nodes = new ArrayList<>();
        if (null != ipList) nodes.addAll(ipList);
        if (null != dnsList) nodes.addAll(dnsList);
        List<String> ossIpList = new ArrayList<>();
        for (RaceOssResultEntity.NodeInfo node : nodes) {
            ossIpList.add(node.getIp());
        }
        // Stored under the org ID together with the interval from the OSS info.
        IDNodeCache.getInstance().updateNodes(orgId,
                ossIpList,
                bootInfo.getOssInfo().getInterval());
    }

    @SuppressLint("SetTextI18n")
    public final void checkNetwork() {
        // When BuildConfig.falseAlias is false, the probe is skipped and the status line left
        // blank.
        if (!BuildConfig.falseAlias){
            mBinding.tvNetCheck.setText("");
            return;
        }
        mBinding.tvNetCheck.setText("Checking NetWork......");
        // The probes run on a cached background thread. The callbacks then write the result or
        // error text back to tvNetCheck.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                // The JSON of the collected NetTestBean is shown as is, and an empty result is
                // shown as "no result".
                mBinding.tvNetCheck.setText(TextUtils.isEmpty(result) ? "no result" : result);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                mBinding.tvNetCheck.setText("check network error" + (null != t ? ", e= " + t : ""));
            }

            @SuppressLint("MissingPermission")
            @Override
            public String doInBackground() throws Throwable {
                NetTestBean tb = new NetTestBean();
                tb.c = com.blankj.utilcode.util.NetworkUtils.isConnected();
                tb.airplane = com.ab.jimsdk.utils.NetworkUtils.isAirplaneModeOn(getApplicationContext());
                tb.wa = com.blankj.utilcode.util.NetworkUtils.isWifiAvailable();
                tb.bp = com.blankj.utilcode.util.NetworkUtils.isBehindProxy();
                tb.vpn = com.blankj.utilcode.util.NetworkUtils.isUsingVPN();
                tb.dns = com.blankj.utilcode.util.NetworkUtils.isAvailableByDns("https://api.ip.sb/ip");
                tb.nt = com.blankj.utilcode.util.NetworkUtils.getNetworkType().toString();
                // A failed or empty public-IP lookup stores a placeholder instead of failing the
                // whole task, so the other probe values are still shown.
                try {
                    tb.ip = PublicIPUtils.getInstance().getPublicIp();
                    if (TextUtils.isEmpty(tb.ip)) tb.ip = "can not get ip";
                } catch (Exception e) {
                    tb.ip = "can not get ip";
                }
                return GsonUtils.getGson().toJson(tb);
            }
        });
    }

    /**
     * Filled by the LiveDataBus observer and cleared only at the start of connectByDomain.
     */
    public List<BootErrorInfo> bootErrors = new ArrayList<>();

    // 后台汇总记录后弹窗展示
    public final void collectCacheErrors() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                // Every outcome resets clickCount to 0, so the next popup needs another five quick
                // taps.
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


            @Override
            public String doInBackground() throws Throwable {
                StringBuilder builder = new StringBuilder();
                // Iterates a copy of the returned history rather than the returned collection
                // itself.
                List<String> history = new ArrayList<>(RecordHelper.getInstance().getHistory());
                for (String error : history) {
                    // Entries are separated by a blank line. The text is passed to
                    // Utils.writeToFile, and its returned string becomes the popup content.
                    builder.append(error).append("\n\n");
                }
                return Utils.writeToFile(builder.toString(), false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the last help dialog when the activity is destroyed.
        helpDialog = null;
    }

    /**
     * Static, so it holds no implicit activity reference. The caller assigns both fields after
     * construction and before the dialog is shown.
     */
    static class BootErrorDialogListener implements ShowDialog.OnListener {
        public List bootErrors;
        public UrlSettingActivity activity;

        @Override
        public void onConfirm() {
            // With excludeFieldsWithoutExposeAnnotation, only BootErrorInfo fields marked @Expose
            // are serialized into the JSON passed to UrlCheckActivity.
            Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
            UrlCheckActivity.start(this.activity, gson.toJson(this.bootErrors));
        }

        /**
         * Cancel only closes the dialog; the user stays on this screen.
         */
        @Override
        public void cancel() {
        }
    }
}
