/*
 * Lets the user choose how network traffic is routed: the system default, an HTTP proxy or a
 * SOCKS5 proxy, applying the choice through ProxyManager only when Confirm is tapped. Three type
 * fields work together: initialType is the type the screen opened with, selectedType is what
 * Confirm will apply, and pendingType is a tentative choice while a config popup is open. Tapping
 * HTTP or SOCKS5 opens ProxyConfigPop with the stored config for that type; saving there writes
 * the settings and commits the type, while cancel, back or any other dismissal reverts. The check
 * marks are redrawn by updateIcons after every change to either selectedType or pendingType.
 */
package com.ab.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.racing.test.EnterpriseTestManager;
import com.ab.base.utils.ToastUtil;
import com.ab.login.R;
import com.ab.login.databinding.ActivityProxyBinding;
import com.ab.login.view.dialog.ProxyConfigPop;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public class ProxySettingActivity extends BaseActivity<ActivityProxyBinding> {

    /**
     * Type in effect when the screen opened; every revert falls back to it, discarding any earlier
     * committed choice.
     */
    public ProxyManager.ProxyType initialType;
    /**
     * Type that Confirm passes to ProxyManager.switchTo.
     */
    public ProxyManager.ProxyType selectedType;
    public Drawable normalIcon;
    public Drawable checkedIcon;
    public Drawable arrowIcon;
    /**
     * Non-null only between tapping HTTP or SOCKS5 and the popup's save or revert; while set, it
     * takes priority over selectedType in updateIcons.
     */
    public ProxyManager.ProxyType pendingType = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, ProxySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        setActionBarHeight();

        // 加载图标
        normalIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_normal);
        // setCompoundDrawables draws with the bounds already on the drawable, so each icon gets a
        // 16dp square here; without bounds it would not show.
        normalIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

        checkedIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_checked);
        checkedIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

        arrowIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_arrow);
        arrowIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

        // 记录初始类型（用于取消时回退）
        initialType = ProxyManager.getInstance().getCurrentConfig().type;
        // Starts equal to initialType, so Confirm with no taps reapplies the current type.
        selectedType = ProxyManager.getInstance().getCurrentConfig().type;

        updateIcons();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCancel, this::onBackClick);
        click(mBinding.btConfirm, this::onConfirmClick);
        click(mBinding.btUseSystem, this::onSystemClick);
        click(mBinding.btUseHttp, this::onHttpClick);
        click(mBinding.btUseSocket, this::selectSocks5);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onConfirmClick(View view) {
        // 应用选中的类型
        ProxyManager.getInstance().switchTo(selectedType);
        finish();
    }

    private void onSystemClick(View view) {
        selectType(ProxyManager.ProxyType.NONE);
    }

    private void onHttpClick(View view) {
        selectType(ProxyManager.ProxyType.HTTP);
    }

    private void selectSocks5(View view) {
        selectType(ProxyManager.ProxyType.SOCKS5);
    }

    /**
     * pendingType is set before updateIcons so the tapped row shows as checked while its popup is
     * open. NONE has no settings to enter, so it commits at once with no popup.
     */
    public final void selectType(ProxyManager.ProxyType type) {
        pendingType = type;
        updateIcons();
        if (ProxyManager.ProxyType.NONE == type) {
            // 系统代理：直接确认
            commitSelection();
        } else {
            showConfigPop(type);
        }
    }

    public final void showConfigPop(ProxyManager.ProxyType type) {
        // The popup is prefilled with ProxyManager's stored config for this type; its test, save
        // and cancel actions route to the methods below.
        ProxyConfigPop pop = new ProxyConfigPop(this, ProxyManager.getInstance().getConfig(type), new ProxyConfigPop.ActionListener() {
            @Override
            public void onTest(ProxyConfig config) {
                testProxyConfig(type, config);
            }

            @Override
            public void onConfirm(ProxyConfig config) {
                saveConfig(type, config);
            }

            @Override
            public void onCancel() {
                revertSelection();
            }
        });
        // A close after a save finds nothing pending and keeps the saved type; any other close reverts.
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                revertSelection();
                return super.onBackPressed(popupView);
            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {
                if (pendingType != null) revertSelection();
            }
        }).enableDrag(false).isDestroyOnDismiss(true).autoFocusEditText(false).asCustom(pop).show();
    }

    /**
     * A null config reverts the tentative choice. Otherwise the settings are stored first, then
     * commitSelection moves pendingType, set by selectType, into selectedType.
     */
    public final void saveConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        if (config == null) {
            // 回退到之前的选择状态
            revertSelection();
        } else {
            // 保存配置
            ProxyManager.getInstance().updateConfig(type, config.host, config.port, config.username, config.password);
            commitSelection();
        }
    }

    /**
     * Testing never saves anything. Input with an empty host or a port of 0 or less fails at once
     * with a toast and no network call. For example, port 0 shows the failure message without
     * showing the loading dialog.
     */
    public final void testProxyConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        if (config == null || TextUtils.isEmpty(config.host) || config.port <= 0) {
            ToastUtil.show(R.string.url_setting_proxy_config_test_fail);
        } else {
            // 显示loading
            showLoadingDialog("");
            // 开始测试
            EnterpriseTestManager.getInstance().testProxy(config, "https://www.baidu.com", (success, errorInfo) -> {
                // The callback hides the loading dialog and the keyboard whatever the outcome.
                Logger.logTagged("ProxySettingActivity testConfig", "success= " + success + ", errorInfo= " + errorInfo + ", config= " + config);
                ToastUtil.show(success ? R.string.url_setting_proxy_config_test_success : R.string.url_setting_proxy_config_test_fail);
                hideDialog();
                // 关闭键盘
                KeyboardUtils.hideSoftInput(getWindow());
            });
        }
    }

    /**
     * Example: opened on HTTP, the user taps System (committed), then opens SOCKS5 and cancels;
     * selectedType goes back to HTTP, not System.
     */
    public final void revertSelection() {
        selectedType = initialType;
        pendingType = null;
        updateIcons();
    }

    public final void commitSelection() {
        selectedType = pendingType;
        pendingType = null;
        updateIcons();
    }

    /**
     * The System row never gets an arrow because it has no config popup. Any type other than HTTP
     * or SOCKS5, including null, shows System as checked.
     */
    public final void updateIcons() {
        ProxyManager.ProxyType displayType = pendingType != null ? pendingType : selectedType;
        if (ProxyManager.ProxyType.HTTP == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        } else if (ProxyManager.ProxyType.SOCKS5 == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
        } else {
            mBinding.btUseSystem.setCompoundDrawables(checkedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        }
    }

}
