/*
 * Base activity that inflates the subclass's view binding by reflection, sets up the status bar
 * and an optional title bar, and acts as the HTTP listener for its requests. onCreate runs a fixed
 * order: a restore check, the status bar, binding inflation, beforeInitView, the title-bar lookup,
 * then the abstract initView and onEvent. Last, it registers a back handler that finishes the
 * activity unless onHandleOnBackPressed returns true. Loading dialogs are counted in mDialogTotal,
 * so overlapping requests share one dialog until the last one ends. Title-bar fields are found by
 * fixed ids and stay null when the layout lacks them.
 */
package com.ab.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.ab.base.R;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.NotificationManager;
import com.ab.base.utils.TextAutoSizeUtil;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.LoadingDialog;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.ab.jimsdk.utils.LoginUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import okhttp3.Call;

import unnamed.HttpListenerDispatch;

/**
 * T must be the concrete binding type on the class that directly extends BaseActivity, because
 * onCreate reads it from that generic superclass.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements OnHttpListener<Object> {
    private final String TAG = this.getClass().getSimpleName() + "=====>";
    private LoadingDialog mDialog;
    private boolean mFitSystemWindow = false;

    //当前夜间模式状态
    protected boolean mCurrentIsNightMod;

    public T mBinding;

    /**
     * Number of shows not yet matched by a hide. Only the hide that brings it down from 1
     * dismisses the dialog.
     */
    private int mDialogTotal;

    protected ImageView mIvLeftBack;
    protected TextView mTvCenterTitle;

    protected ViewStub vsRightTvMenu;
    protected ViewStub vsRightIvMenu;

    protected FrameLayout mFlRoot;//用于配合沉浸式状态栏

    protected TextView mTvLeftMenu;
    protected TextView mTvRightSubTitle;
    protected ImageView mIvRightIcon;

    /**
     * Walks up to the class whose direct superclass is BaseActivity. For C extends B extends
     * BaseActivity<XBinding>, it returns B, whose generic superclass carries XBinding.
     */
    private Class<?> getSuperViewBindingClass() {
        Class<?> clz = this.getClass();
        while (clz.getSuperclass() != BaseActivity.class) {
            clz = clz.getSuperclass();
        }
        return clz;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {//进程被回收后恢复时，网络配置不可用则重启应用
            try {
                EasyConfig.getInstance().getClient();
            } catch (Exception e) {
                restartApp();
                // Returning here skips binding inflation, initView and onEvent after the restart
                // is triggered.
                return;
            }
        }

        // Kept so that onConfigurationChanged can tell when the night flag has changed.
        mCurrentIsNightMod = isNightMode(this);
        ImmersionBar bar = ImmersionBar.with(this).statusBarColor(R.color.color_ffffff);
        if (!mCurrentIsNightMod) {//非夜间时保持状态栏字体黑色
            bar.statusBarDarkFont(true);
        }
        bar.init();

        // Needs a parameterized superclass. If the direct subclass extends BaseActivity without a
        // type argument, this cast throws ClassCastException.
        Class<T> viewBindingClz = (Class<T>) ((ParameterizedType) getSuperViewBindingClass().getGenericSuperclass()).getActualTypeArguments()[0];

        try {
            // Calls the binding's static inflate(LayoutInflater). On a reflection error the trace
            // is only printed, mBinding stays null and no content view is set.
            Method method = viewBindingClz.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // isShowSpecialActionBar always returns false, so setActionBar always takes its standard
        // branch.
        boolean showSpecialActionBar = isShowSpecialActionBar();
        beforeInitView();
        if (isShowActionBar()) {//显示actionbar
            setActionBar(showSpecialActionBar);
        } else {
            // mFlRoot is only assigned in setActionBarHeight, so here it is null unless
            // beforeInitView set it.
            if (mFlRoot != null) mFlRoot.setVisibility(View.GONE);
        }
        initView();
        onEvent();
        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // handles every back press.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!onHandleOnBackPressed()) {
                    finish();
                }
            }
        });
    }

    /**
     * 异常强杀重启应用
     */
    private void restartApp() {
        LoginUtils.getInstance().getRestartListener().onRestart();
    }

    /**
     * @return 特殊布局返回true
     */
    private boolean isShowSpecialActionBar() {
        return false;
    }

    public void visible(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public void gone(View v) {
        v.setVisibility(View.GONE);
    }

    public void beforeInitView() {
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.wrapContext(newBase));
        MultiLanguageUtil.getInstance().setConfiguration(newBase);
        BusinessCodeManager.getInstance().updateLanguage(this);
        NotificationManager.getInstance().triggerImCallback();
    }

    @Override
    public void onSucceed(Object result) {
        if (result instanceof HttpData) {
            ToastUtil.show(((HttpData) result).getMessage());
        }
    }

    @Override
    public void onStart(Call call) {
        // Each request start adds one to the dialog count; the matching hideDialog call comes from
        // onEnd.
        showLoadingDialog("");
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    public void onFail(Exception e) {
        HttpExceptionHandler.handleError(e);
    }

    @Override
    public void onSucceed(Object result, boolean fromCache) {
        // The two-argument success callback is handed to HttpListenerDispatch together with this
        // activity, rather than showing a toast here.
        HttpListenerDispatch.notifyRequestSucceeded(this, result, fromCache);
    }

    /**
     * 是否显示ActionBar
     */
    public boolean isShowActionBar() {
        return true;
    }

    public abstract void initView();

    public abstract void onEvent();

    @Override
    public void onResume() {
        super.onResume();
        // Image requests are resumed on resume, paused on pause and stopped on stop; these calls
        // are paired with the lifecycle and should be reordered only together.
        ImageLoader.getInstance().resumeRequests(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ImageLoader.getInstance().pauseAllRequests(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ImageLoader.getInstance().stop(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //兼容夜间模式
        boolean b = isNightMode(getApplicationContext());

        // Recreates only when the night flag differs from the value saved in onCreate.
        if (mCurrentIsNightMod != b) {
            recreate();
        }
    }

    /**
     * 是否处理返回键事件，用于自定义页面，返回键监听
     */
    public boolean onHandleOnBackPressed() {
        return false;
    }

    /**
     * 显示加载条
     */
    public void showLoadingDialog(String message) {
        showLoadingDialog(message, false);
    }


    public void showLoadingDialogWithProgress(String progress) {
        // Cancelability is set only when this creates the dialog. The message is updated on every
        // call, and every call also adds one to mDialogTotal.
        if (isFinishing() || isDestroyed()) return;
        if (mDialog == null) {
            mDialog = new LoadingDialog(this, progress);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.updateMessage(progress);
        mDialogTotal++;
    }

    /**
     * 显示加载条
     *
     * @param canCancel 是否能按返回键取消
     */
    public void showLoadingDialog(String message, boolean canCancel) {
        if (isFinishing() || isDestroyed()) return;
        if (mDialog == null) {
            // The message is only used when the dialog is first created; later calls keep the
            // existing dialog and its text.
            mDialog = new LoadingDialog(this, message);
            mDialog.setCanceledOnTouchOutside(false);//点击不消失
        }

        // Applied on every call, so the setting from the most recent call wins.
        mDialog.setCancelable(canCancel);  //点击返回按钮是否能取消显示
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialogTotal++;
    }

    /**
     * 隐藏对话框
     */
    public void hideDialog() {
        // With two overlapping requests, the count goes from 2 to 1 with no dismiss, then from 1
        // to 0 with a dismiss. If the activity is finishing at count 1, the early return also
        // leaves the count at 1.
        if (mDialogTotal == 1) {
            if (isFinishing() || isDestroyed()) return;
            if (mDialog != null && mDialog.isShowing() && !isFinishing())
                mDialog.dismiss();
        }
        if (mDialogTotal > 0)
            mDialogTotal--;
    }

    /**
     * 强制隐藏
     */
    public void hideDialogForce() {
        // The count is reset first, so later hideDialog calls stay at 0 instead of going negative.
        mDialogTotal = 0;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 兼容夜间模式
     */
    public boolean isNightMode(Context context) {
        // Undefined night modes, and errors while reading the configuration, both give false.
        boolean result = false;
        try {
            Configuration configuration = context.getResources().getConfiguration();
            int flag = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (flag) {
                case Configuration.UI_MODE_NIGHT_YES:
                    result = true;
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    result = false;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 积极主动地申请权限
     *
     * @return 当前权限是否都被授予
     */
    public boolean getPermission(String... permissions) {
        // A one-element array lets the anonymous callback write a result that this method can
        // read.
        boolean[] isGrantedPermission = new boolean[]{false};

        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            isGrantedPermission[0] = true;
                            return;
                        }
                        ToastUtil.showRes(R.string.permission_denied_not_all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.showRes(R.string.permission_denied_forever);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(BaseActivity.this, permissions);
                        } else {
                            ToastUtil.showRes(R.string.permission_denied);
                        }
                    }
                });
        // Returns only what the callback set before request returned. A callback that runs later
        // does not change this value.
        return isGrantedPermission[0];
    }


    public String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform status_bar_height dimension by name, and leaves the result at 0 when
        // that resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setViewHeight(View view) {
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    private void setActionBar(boolean showSpecialActionBar) {
        // Without fl_action_bar in the layout, nothing is set up and all title-bar fields stay
        // null.
        if (findViewById(R.id.fl_action_bar) != null) {
            if (showSpecialActionBar) {
                setActionBarHeight();
                ((TextView) findViewById(R.id.tv_center_title)).setVisibility(View.GONE);
            } else {
                setActionBarHeight();
                mIvLeftBack = findViewById(R.id.iv_left_back);
                mIvLeftBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                mTvCenterTitle = findViewById(R.id.tv_center_title);
                // The right-menu stubs are only looked up here. showRightTv and showRightIm
                // inflate them later.
                vsRightTvMenu = findViewById(R.id.vs_right_tv_menu);
                vsRightIvMenu = findViewById(R.id.vs_right_iv_menu);
            }
        }
    }

    /**
     * 设置右上角ImageView
     */
    public void showRightIm(boolean b) {
        if (b) {
            // Needs vsRightIvMenu from setActionBar. Making a ViewStub visible inflates it the
            // first time, and only then can iv_right_icon be found.
            visible(vsRightIvMenu);
            mIvRightIcon = findViewById(R.id.iv_right_icon);
        } else {
            gone(vsRightIvMenu);
        }
    }

    /**
     * 设置右上角TextView
     */
    public void showRightTv(boolean b) {
        if (b) {
            visible(vsRightTvMenu);
            mTvRightSubTitle = findViewById(R.id.tv_right_subtitle);
        } else {
            gone(vsRightTvMenu);
        }
    }

    /**
     * 获取右上角ImageView
     */
    public ImageView getRightIvMenu() {
        return mIvRightIcon;

    }

    /**
     * 获取右上角TextView
     */
    public TextView getRightTvMenu() {
        return mTvRightSubTitle;
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, and the previous text stays. 16.0F is the base size
        // passed to TextAutoSizeUtil.
        if (mTvCenterTitle != null && !TextUtils.isEmpty(title)) {
            mTvCenterTitle.setText(title);
            TextAutoSizeUtil.setTextSizeByLanguage(mTvCenterTitle, 16.0F);
        }

    }

    /**
     * 设置标题栏右边文字
     */
    public void setRightTvText(String text) {
        if (mTvRightSubTitle != null) {
            mTvRightSubTitle.setText(text);
        }
    }

    /**
     * 设置标题栏右边图片
     */
    public void setRightIm(int res) {
        // Needs showRightIm(true) first, since mIvRightIcon is only assigned there.
        mIvRightIcon.setImageResource(res);
    }

    /**
     * 设置右侧TextView字体大小
     */
    public void setRightTvTextSize(int size) {
        if (mTvRightSubTitle != null) {
            mTvRightSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }


    /**
     * 为true时标题栏不额外加状态栏高度的顶部内边距
     */
    public void setFitSystemWindow(boolean fit) {
        // Takes effect only if set before setActionBarHeight runs, for example in beforeInitView,
        // because the padding is applied only there.
        mFitSystemWindow = fit;
    }

    public void logA(String logMsg) {
        LogUtil.aTag(TAG, logMsg);
    }

    public void setActionBarHeight() {
        mFlRoot = findViewById(R.id.fl_action_bar);
        int statusBarHeight = getStatusBarHeight();
        if (!mFitSystemWindow)
            mFlRoot.setPadding(0, statusBarHeight, 0, 0);
        // The content height is known only after layout, so a one-shot listener sets the final
        // height and removes itself first. For example, a 72 px status bar plus 144 px of content
        // gives 216 px. The status bar height is added even when mFitSystemWindow skips the
        // padding.
        findViewById(R.id.rl_action_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                findViewById(R.id.rl_action_bar).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 标题栏总高度 = 状态栏高度 + 标题栏内容高度
                ViewGroup.LayoutParams lp = mFlRoot.getLayoutParams();
                lp.height = statusBarHeight + findViewById(R.id.rl_action_bar).getMeasuredHeight();
                mFlRoot.setLayoutParams(lp);
            }

        });
    }

    /**
     * 防抖点击事件
     */
    public void click(View v, View.OnClickListener onClickListener) {
        // Wraps the listener with ClickUtils single-click debouncing, so rapid repeated taps are
        // dropped.
        ClickUtils.applySingleDebouncing(v, onClickListener);
    }
}
