/*
 * Shows a chat link in a web view under a title bar with back, more and close buttons. initView
 * builds a QuickWebEntity from the launch extras and reuses the web view the QuickWebManager
 * already holds for that entity, or creates a new one. It then moves the web view into the page's
 * container and either refreshes it or loads the entity's URL. The more menu opens the URL in a
 * browser or copies it. Its float option runs a permission check and then either shows the page as
 * a floating window or updates an existing floating record and closes.
 */
package com.ab.base.view.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ab.base.R;
import com.ab.base.activity.BaseActivity;
import com.ab.base.databinding.ActivityQuickWebBinding;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.quickweb.QuickWebFloatPopHelper;
import com.ab.base.quickweb.QuickWebManager;
import com.ab.base.utils.ToastUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;

/**
 * 聊天链接
 */
public class ChatLinkActivity extends BaseActivity<ActivityQuickWebBinding> {

    public String title;
    public int type;
    public String content;
    public QuickWebEntity entity;
    public BaseWebViewHelper webViewHelper;
    public MyWebView webView;

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onMoreClick(View view) {
        showMoreMenu();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Passed as a Kotlin callback to the float permission check, hence the Unit return type. If
     * the entity is already recorded, only its title is refreshed from the title bar before
     * closing; otherwise the live web view's current URL and title are stored, and the float is
     * shown with that web view.
     */
    private Unit toggleFloat() {
        if (QuickWebManager.getInstance().getEntities().contains(entity)) {
            // 已在悬浮记录中：更新标题后关闭页面
            entity.setTitle(mBinding.tvTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateEntity(entity);
            finish();
        } else {
            // 如果记录中没有，那肯定是新的悬浮窗进行的开启
            String url = webView.getUrl();
            String title = webView.getTitle();
            entity.setUrl(url);
            entity.setTitle(title);
            QuickWebFloatPopHelper.INSTANCE.showFloat(this, entity, webView, false);
        }
        return null;
    }

    /**
     * The id extra joins defUniqueId and content, so each distinct link gets its own id, while
     * startWithTitle passes defUniqueId unchanged.
     */
    public static void start(Context context, int type, String content, String defUniqueId) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("id", defUniqueId + content);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, int type, String content, String title, String tagIcon, String defUniqueId) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("tagIcon", tagIcon);
        intent.putExtra("id", defUniqueId);
        context.startActivity(intent);
    }

    public final void showMoreMenu() {
        // The order of these labels fixes the positions handled below: 0 is the browser, 1 the
        // float and 2 the copy action.
        String[] strings = new String[]{getString(R.string.ac_quick_web_tv_browser), getString(R.string.ac_quick_web_tv_float), getString(R.string.ac_quick_web_tv_copy)};
        new XPopup.Builder(this).isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isClickThrough(true)
                .asBottomList("", strings, null, -1, (position, text) -> {
                    if (position == 0) {
                        doOpenInBrowser(this);
                    } else if (position == 1) {
                        doShowFloatWindow(this);
                    } else if (position == 2) {
                        doCopyUrl(this);
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public static void doOpenInBrowser(ChatLinkActivity activity) {
        activity.openInBrowser();
    }

    public static void doShowFloatWindow(ChatLinkActivity activity) {
        activity.showFloatWindow();
    }

    public static void doCopyUrl(ChatLinkActivity activity) {
        activity.copyUrl();
    }

    @Override
    public void initView() {
        setViewHeight(mBinding.ll);
        boolean isRecoverFromRecord = false;
        Intent intent = getIntent();
        if (intent != null) {
            // Type falls back to 1 when the extra is missing.
            type = intent.getIntExtra("type", 1);
            content = intent.getStringExtra("content");
            title = intent.getStringExtra("title");
            String tagIcon = intent.getStringExtra("tagIcon");
            String uniqueId = intent.getStringExtra("id");
            entity = new QuickWebEntity();
            entity.setUrl(content);
            entity.setTitle(title);
            entity.setTagIcon(tagIcon);
            entity.setId(uniqueId);
        }

        // entity is only null when the activity was started without an intent.
        if (entity == null) {
            ToastUtil.show(R.string.common_operate_fail);
            finish();
            return;
        }

        // A web view the manager already holds for this entity is reused, so its page is refreshed
        // below instead of being loaded again.
        webView = QuickWebManager.getInstance().getWebView(entity);
        if (webView == null) {
            webView = new MyWebView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParams);
            isRecoverFromRecord = false;
        } else {
            isRecoverFromRecord = true;
        }
        webViewHelper = new WebViewHelper(webView, mBinding.progressBar, null, this);

        mBinding.tvTitle.setText(entity.getTitle());
        // A view can have only one parent, so a reused web view is removed from its previous
        // container first; otherwise addView would throw.
        if (webView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            viewGroup.removeView(webView);
        }
        mBinding.flWebView.addView(webView);
        webViewHelper.bindActivity(this);
        if (isRecoverFromRecord) {
            refreshWebView();
        } else {
            webViewHelper.loadUrl(entity.getUrl());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to the web view helper after the default handling.
        webViewHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent() {
        click(mBinding.btBack, this::onBackClick);
        click(mBinding.btMore, this::onMoreClick);
        click(mBinding.btClose, this::onCloseClick);
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Back first walks the web history; returning false leaves the press to the default back
        // handling.
        if (webViewHelper.canGoBack()) {
            webViewHelper.goBack();
            return true;
        }
        return false;
    }

    public final void copyUrl() {
        // Nothing is copied when there is no helper or the current URL is empty.
        if (webViewHelper != null && webViewHelper.getUrl().length() != 0) {
            ClipboardUtils.copyText(webViewHelper.getUrl());
            ToastUtil.show(R.string.copy_success);
        }
    }

    public final void openInBrowser() {
        if (webViewHelper != null && webViewHelper.getUrl().length() != 0) {
            String url = webViewHelper.getUrl();
            Intent intent = new Intent();
            // Hands the current URL to whichever app handles the VIEW action for it.
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    public void refreshWebView() {
        if (webViewHelper != null) {
            webViewHelper.refresh();
        }
    }

    public final void showFloatWindow() {
        // A float needs a title. The entity's own title is kept; otherwise the trimmed title bar
        // text is used. With neither, the action stops before the permission check.
        if (TextUtils.isEmpty(entity.getTitle())) {
            String title = mBinding.tvTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                return;
            }
            entity.setTitle(title);
        }
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this, this::toggleFloat, null);
    }

}
