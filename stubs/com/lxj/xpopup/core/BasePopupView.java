// Stand-in for the XPopup library (com.lxj:xpopup): the base popup. It is a full-window FrameLayout
// laid over the activity's decor view; it holds one container (getPopupContentView) into which the
// subclass's layout (getImplLayoutId) is inflated. Back press and touches outside the container
// dismiss it as the PopupInfo options say.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo;
    public boolean hasMoveUp = false;
    protected boolean isCreated = false;

    private boolean showing = false;
    private Runnable dismissWithRunnable;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private LifecycleOwner observedHost;
    private boolean downOutside;

    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /**
     * Layout of the popup's own content, inflated into the container on first show.
     */
    public int getImplLayoutId() {
        return 0;
    }

    /**
     * Makes the container that holds the inflated layout, with its layout params set for the
     * popup type. Centered, wrapping its content, by default.
     */
    protected ViewGroup createPopupContainer() {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return container;
    }

    /**
     * Whether a touch outside may pass through to the window below when isClickThrough is set.
     */
    protected boolean supportsClickThrough() {
        return true;
    }

    protected boolean showsShadowBg() {
        return popupInfo != null && Boolean.TRUE.equals(popupInfo.hasShadowBg);
    }

    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    public int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /**
     * The container that holds the popup's layout.
     */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * The view inflated from getImplLayoutId.
     */
    public View getPopupImplView() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return null;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Window getHostWindow() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return showing && getParent() != null;
    }

    /**
     * Everything here runs synchronously, so onShow and the callback's onShow fire before show
     * returns, unlike XPopup, which calls them only after its show animation has run.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || isShow()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        if (activity instanceof LifecycleOwner && observedHost != activity) {
            observedHost = (LifecycleOwner) activity;
            observedHost.getLifecycle().addObserver(hostObserver);
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (!isCreated) {
            ViewGroup container = createPopupContainer();
            addView(container);
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                container.addView(LayoutInflater.from(getContext()).inflate(layoutId, container, false));
            }
        }
        decorView.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!isCreated) {
            isCreated = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            XPopupCallback callback = callback();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        // The shadow colour is set at once with no fade, unlike XPopup, which animates the shadow
        // background in and out.
        setBackgroundColor(showsShadowBg() ? SHADOW_COLOR : Color.TRANSPARENT);
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.beforeShow(this);
        }
        doMeasure();
        focusAndKeyboard();
        KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), this, height -> {
            onKeyboardHeightChange(height);
            XPopupCallback cb = callback();
            if (cb != null) {
                cb.onKeyBoardStateChanged(BasePopupView.this, height);
            }
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)) {
                moveUpToKeyboard(height);
            }
        });
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        callback = callback();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    private void focusAndKeyboard() {
        EditText editText = popupInfo.autoFocusEditText ? findEditText(this) : null;
        if (editText != null) {
            editText.requestFocus();
            if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                KeyboardUtils.showSoftInput(editText);
            }
        } else {
            requestFocus();
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.isShown() && view.isEnabled()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sizes the container from the max/popup sizes; called on every show.
     */
    public void doMeasure() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup) {
            XPopupUtils.applyPopupSize((ViewGroup) content, getMaxWidth(), getMaxHeight(),
                    getPopupWidth(), getPopupHeight(), null);
        }
    }

    /**
     * Lifts the container so that its bottom stays above a keyboard of the given height.
     */
    protected void moveUpToKeyboard(int keyboardHeight) {
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        if (keyboardHeight <= 0) {
            content.setTranslationY(0);
            hasMoveUp = false;
            return;
        }
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        int bottom = (int) (location[1] - content.getTranslationY()) + content.getHeight();
        int limit = getRootView().getHeight() - keyboardHeight;
        int overlap = bottom - limit;
        if (overlap > 0) {
            content.setTranslationY(-overlap);
            hasMoveUp = true;
        }
    }

    protected void onKeyboardHeightChange(int height) {
    }

    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    /**
     * The popup is removed at once with no animation, so onDismiss, the callback's onDismiss and
     * any dismissWith runnable all run before dismiss returns, unlike XPopup, which runs them
     * after its dismiss animation ends.
     */
    public void dismiss() {
        if (!isShow()) {
            return;
        }
        showing = false;
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        View focused = findFocus();
        if (focused != null) {
            KeyboardUtils.hideSoftInput(focused);
        }
        KeyboardUtils.removeLayoutChangeListener(getHostWindow(), this);
        View content = getPopupContentView();
        if (content != null) {
            content.setTranslationY(0);
        }
        hasMoveUp = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        callback = callback();
        if (callback != null) {
            callback.onDismiss(this);
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) {
            after.run();
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    /**
     * Releases the popup: takes it off the window and ends its lifecycle.
     */
    public void destroy() {
        showing = false;
        KeyboardUtils.removeLayoutChangeListener(getHostWindow(), this);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (observedHost != null) {
            observedHost.getLifecycle().removeObserver(hostObserver);
            observedHost = null;
        }
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    /**
     * Caps the container at getMaxWidth/getMaxHeight; a layout that asks for match_parent width
     * inside a wrapping container gets the max width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        ViewGroup.LayoutParams params = content == null ? null : content.getLayoutParams();
        if (params == null || content.getVisibility() == GONE) {
            return;
        }
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = content.getMeasuredWidth();
        int width = measuredWidth;
        View impl = getPopupImplView();
        if (maxWidth > 0 && params.width == ViewGroup.LayoutParams.WRAP_CONTENT && impl != null
                && impl.getLayoutParams() != null && impl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = Math.min(maxWidth, availableWidth);
        } else if (maxWidth > 0 && width > maxWidth) {
            width = maxWidth;
        }
        boolean capHeight = maxHeight > 0 && content.getMeasuredHeight() > maxHeight;
        if (width == measuredWidth && !capHeight) {
            return;
        }
        int heightSpec;
        if (capHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        } else if (params.height >= 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        } else if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            heightSpec = MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight > 0 ? Math.min(maxHeight, availableHeight) : availableHeight,
                    MeasureSpec.AT_MOST);
        }
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                XPopupCallback callback = callback();
                if (callback != null && callback.onBackPressed(this)) {
                    return true;
                }
                if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * True when the point (in this view's coordinates) falls on the popup's own content.
     */
    protected boolean isInsideContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null) {
            return false;
        }
        float left = content.getLeft() + content.getTranslationX();
        float top = content.getTop() + content.getTranslationY();
        return x >= left && x < left + content.getWidth() && y >= top && y < top + content.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isInsideContent(event.getX(), event.getY())) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downOutside = false;
            }
            return true;
        }
        boolean clickThrough = popupInfo != null && popupInfo.isClickThrough && supportsClickThrough();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downOutside = true;
                if (clickThrough) {
                    touchOutside();
                    return false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (downOutside) {
                    downOutside = false;
                    touchOutside();
                }
                return true;
            default:
                return !clickThrough;
        }
    }

    private void touchOutside() {
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.onClickOutside(this);
        }
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
    }
}
