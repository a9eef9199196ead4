/*
 * Shows a web page full screen, loading either a URL or an HTML string passed by intent, or a
 * saved quick-web entry. initView reads the extras, reuses the WebView that QuickWebManager keeps
 * for the entry or creates one, moves it into the layout, and hands it to a WebViewHelper. The
 * helper then does the loading, back navigation and activity results. A bottom menu lets the user
 * open the URL in the system browser, float the page or copy its URL. On close or on the last back
 * press, an entry the manager already lists gets the title bar text and is updated before the
 * activity finishes.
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
import com.ab.base.databinding.ActivityWebViewBinding;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.quickweb.QuickWebFloatPopHelper;
import com.ab.base.quickweb.QuickWebManager;
import com.ab.base.utils.ToastUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import kotlin.Unit;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    public BaseWebViewHelper helper;
    public MyWebView webView;

    /**
     * Any value other than 1 loads content as HTML; the type extra defaults to 1 when absent.
     */
    public int type;//1 url 2content
    public String content;
    public String title;
    /**
     * Read from the "quickWebEntity" extra; null selects the plain type/content path and hides the
     * right-hand menu.
     */
    public QuickWebEntity quickWebEntity;



    /**
     * These static forwarders let the menu's anonymous listener reach the instance methods.
     */
    public static void openInBrowserFrom(WebViewActivity activity) {
        activity.openInBrowser();
    }
    public static void floatFrom(WebViewActivity activity) {
        activity.requestFloatPermission();
    }
    public static void copyUrlFrom(WebViewActivity activity) {
        activity.copyUrl();
    }

    private void onBackClick(View view) {
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    private void onMoreClick(View view) {
        showMoreMenu();
    }

    private void onCloseClick(View view) {
        saveAndFinish();
    }


    /**
     * Returns Unit (always null) so it can serve as the lambda passed to checkFloatPermission. A
     * listed entry gets its title refreshed, is updated and the activity finishes; an unlisted one
     * is named from the title bar and shown as a float together with this WebView.
     */
    private Unit saveAndFloat() {
        if (QuickWebManager.getInstance().getQuickWebList().contains(quickWebEntity)) {
            quickWebEntity.setTitle(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateQuickWeb(quickWebEntity);
            finish();
        } else {
            quickWebEntity.setTitle(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebFloatPopHelper.INSTANCE.showFloat(this, quickWebEntity,webView,false);
        }
        return null;
    }

    /**
     * Sets no type or content extras, so initView takes the entity path and loads the entity's
     * URL.
     */
    public static void startWithEntity(Context context, QuickWebEntity quickWebEntity) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("quickWebEntity", quickWebEntity);
        context.startActivity(intent);
    }

    /**
     * @param type    加载类型 1 url 2content
     */
    public static void startWithContent(Context context, int type, String content) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * The listener maps positions by the order of the string array: 0 opens the browser, 1 floats,
     * and any other position copies the URL.
     */
    public final void showMoreMenu() {
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isClickThrough(true)
                .asBottomList("", new String[]{
                        getString(R.string.ac_quick_web_tv_browser),
                        getString(R.string.ac_quick_web_tv_float),
                        getString(R.string.ac_quick_web_tv_copy)},
                        null, -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    //跳转到系统浏览器
                                    WebViewActivity.openInBrowserFrom(WebViewActivity.this);

                                } else if (position == 1) {
                                    //显示浮窗
                                    WebViewActivity.floatFrom(WebViewActivity.this);

                                } else {
                                    //复制到剪切板
                                    WebViewActivity.copyUrlFrom(WebViewActivity.this);
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }

    /**
     * Entries not already in the manager's list are not added; the activity finishes either way.
     */
    public final void saveAndFinish() {
        if (QuickWebManager.getInstance().getQuickWebList().contains(quickWebEntity)) {
            quickWebEntity.setTitle(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateQuickWeb(quickWebEntity);

        }
        finish();

    }


    @Override
    public void initView() {

        setViewHeight(mBinding.ll);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 1);
            content = intent.getStringExtra("content");
            title = intent.getStringExtra("title");
            quickWebEntity = intent.getParcelableExtra("quickWebEntity");
        }


        boolean alreadyExists;
        // A non-null result means this entity already has a WebView, so its page is not loaded
        // again below.
        webView = QuickWebManager.getInstance().getWebView(quickWebEntity);
        if (webView != null) {
            alreadyExists = true;
        } else {
            alreadyExists = false;
            webView = new MyWebView(this);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        // A view can have only one parent, and addView throws if the reused WebView is still
        // attached elsewhere.
        if (webView.getParent() != null)
            ((ViewGroup) (webView.getParent())).removeView(webView);
        mBinding.flWebView.addView(webView);
        //创建webView 管理器
        if (TextUtils.isEmpty(title)) {
            helper = new WebViewHelper(webView, mBinding.progressBar, mBinding.tvCenterTitle, this);
        } else {
            mBinding.tvCenterTitle.setText(title);
            helper = new WebViewHelper(webView, mBinding.progressBar, null, this);
        }
        //把页面 代理给 web管理器
        helper.bindActivity(this);


        // Without an entity, content is loaded as a URL when type is 1 and as UTF-8 text/html
        // otherwise.
        if (null == quickWebEntity) {
            mBinding.llRight.setVisibility(View.GONE);
            if (type == 1) {
                helper.loadUrl(content);
            } else {
                helper.loadContent(content, "text/html", "UTF-8");
            }
        } else {
            mBinding.tvCenterTitle.setText(quickWebEntity.getTitle());
            mBinding.llRight.setVisibility(View.VISIBLE);
            // A reused WebView keeps its current page and history instead of reloading the entry's
            // URL.
            if (!alreadyExists) {
                helper.loadUrl(quickWebEntity.getUrl());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the helper after the base handling.
        helper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.btMore, this::onMoreClick);
        click(mBinding.btClose, this::onCloseClick);
    }

    /**
     * Always returns true, so the back press is consumed. The WebView's own history is walked back
     * first, and only when it is empty does the activity save and finish.
     */
    @Override
    public boolean onHandleOnBackPressed() {
        // 处理返回键事件
        if (helper.canGoBack())
            helper.goBack();//返回操作也成为了webView的操作
        else saveAndFinish();
        return true;
    }

    public final void copyUrl() {
        // Does nothing when there is no helper or its URL is empty.
        if (helper == null || helper.getUrl().length() == 0) {
            return;
        }
        ClipboardUtils.copyText(helper.getUrl());
        ToastUtil.showToast(R.string.copy_success);
    }

    public QuickWebEntity getQuickWebEntity() {
        return quickWebEntity;
    }

    public final void openInBrowser() {
        //跳转到系统浏览器
        if (helper == null || helper.getUrl().length() == 0) {
            return;
        }
        String url = helper.getUrl();
        Intent intent = new Intent();
        // An ACTION_VIEW intent with the page URL as data lets the system pick an app to open it.
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        startActivity(intent);
    }

    public final void requestFloatPermission() {
        // saveAndFloat is handed to checkFloatPermission as a callback rather than called here;
        // the third argument is null.
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this,()->saveAndFloat(),null);
    }
}
