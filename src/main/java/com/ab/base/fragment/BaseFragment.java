/*
 * Base class for data-bound fragments that runs initView and then initData once, deferred until
 * the fragment is both user-visible and its activity is created. The binding is inflated on the
 * first onCreateView and reused afterwards. Lifecycle and visibility callbacks are forwarded to an
 * ImmersionProxy, which calls back into initImmersionBar for status bar setup. A counted loading
 * dialog stays up until every show call has a matching dismiss.
 */
package com.ab.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ab.base.R;
import com.ab.base.view.LoadingDialog;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;

/**
 * =====================================================================
 * 功能描述：Fragment基类, 实现懒加载功能
 * =====================================================================
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements ImmersionOwner {
    /**
     * Set to the host activity in onActivityCreated, so it is null before that callback.
     */
    public Context context;
    public B binding;
    /**
     * Mirrors the last visibility hint, but tryLazyLoad reads getUserVisibleHint() instead of this
     * field.
     */
    public boolean userVisible;
    public boolean isViewCreated;
    /**
     * Never cleared in this class, so initView and initData run at most once per fragment
     * instance.
     */
    public boolean isDataLoaded;
    public LoadingDialog loadingDialog;
    /**
     * Number of showLoadingDialog calls not yet matched by dismissLoadingDialog.
     */
    public int loadingCount;
    public ImmersionProxy immersionProxy = new ImmersionProxy(this);

    // 懒加载：界面可见且视图已创建时只加载一次
    public void tryLazyLoad() {
        // Both setUserVisibleHint and onActivityCreated call this, so whichever arrives last
        // starts the load. A fragment whose hint is never changed keeps the default hint of true
        // and loads in onActivityCreated. In a pager, a hint that arrives before the view exists
        // is skipped and picked up later.
        if (getUserVisibleHint() && isViewCreated && !isDataLoaded) {
            initViewAndData();
            // The flag is set only after both init methods return, so an exception inside them
            // leaves it false and a later trigger retries.
            isDataLoaded = true;
        }
    }

    /**
     * 获取布局id
     *
     * @return layout id
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据，比如网络请求等
     */
    public abstract void initData();

    public void applyStatusBarPadding(View view) {
        // Replaces all four paddings: top becomes the status bar height and left, right and bottom
        // become zero.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public void showLoadingDialog(String loadingStr) {
        // The dialog is built once and reused, so the text passed on later calls is not applied.
        // It is made non-cancelable, so only dismissLoadingDialog closes it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), loadingStr);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // Counted even when the dialog is already showing. Two overlapping requests give a count
        // of 2, which needs two dismiss calls.
        loadingCount++;
    }

    /**
     * Final so subclasses cannot change the order: views are set up before data loading starts.
     */
    public final void initViewAndData() {
        initView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionProxy.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        tryLazyLoad();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // Marked here rather than in onCreateView, so lazy loading also waits for the activity to
        // be created.
        isViewCreated = true;
        immersionProxy.onActivityCreated(savedInstanceState);
        tryLazyLoad();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionProxy.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeping the binding means a fragment returning from the back stack reattaches the same
        // view tree instead of inflating again.
        if (binding == null) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        immersionProxy.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        immersionProxy.onResume();
    }

    public void setClickDebounced(View view, View.OnClickListener onClickListener) {
        ClickUtils.applySingleDebouncing(view, onClickListener);
    }

    public String getResString(@StringRes int stringId) {
        return StringUtils.getString(stringId);
    }

    /**
     * 获取状态栏高度 px  src/com/android/internal/R.dimen.status_bar_height
     *
     * @return px
     */
    public final int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform dimension by name. If it is not found the id is 0, and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public void dismissLoadingDialog() {
        // Hides the dialog only for the last outstanding show. With a count of 2, the first
        // dismiss just drops the count to 1 and the second hides the dialog.
        if (loadingCount == 1) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // Keeps the count from going below zero when dismiss is called more often than show.
        if (loadingCount > 0) {
            loadingCount--;
        }
    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void initImmersionBar() {
        // White status bar with dark icons in day mode, and light icons when the activity's
        // configuration is in night mode.
        ImmersionBar
                .with(this)
                .statusBarDarkFont(!isNightMode(getActivity()))
                .statusBarColor(R.color.color_ffffff)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true lets the proxy drive initImmersionBar for every subclass unless one
        // overrides this.
        return true;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onVisible() {

    }

    public String getResFormatted(@StringRes int stringId, Object... formatArgs) {
        return StringUtils.getString(stringId, formatArgs);
    }

    public final boolean isNightMode(Context context) {
        try {
            // Masks uiMode down to its night bits before comparing with UI_MODE_NIGHT_YES.
            int flag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return flag == Configuration.UI_MODE_NIGHT_YES;

        } catch (Exception ignored) {
            // Any exception, such as a null context when the fragment is detached, is treated as
            // day mode.
            return false;
        }
    }
}
