/*
 * Shows one draggable bubble, visible only while the app is in the foreground, that stands in for
 * a quick-web page after its activity closes. showFloat creates the bubble through EasyFloat under
 * a fixed tag. Once the bubble exists, the page entity and its web view are handed to
 * QuickWebManager and the activity finishes. Tapping the bubble opens a list popup. The drag
 * callbacks set isOnDrag and call setFloatView, which picks the background and records
 * floatLocation. The next showFloat reuses that location unless hideFloatPop clears it.
 */
package com.ab.base.quickweb

import android.app.Activity
import android.view.View
import com.ab.base.R
import com.ab.base.utils.ToastUtil
import com.ab.base.view.QuickWebFloatListPopup
import com.ab.base.view.web.MyWebView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.utils.UiModeUtil
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

object QuickWebFloatPopHelper {

    /**
     * This one tag is used for creating, dismissing and checking the bubble, so the helper manages
     * a single bubble at a time.
     */
    private const val POP_TAG = "pop_quick_web_tag"

    /**
     * Set to true from the first drag event until dragEnd, and read by setFloatView.
     */
    private var isOnDrag: Boolean = false
    /**
     * The last resting screen position in pixels. Null means showFloat falls back to its default
     * position.
     */
    private var floatLocation: Pair<Int, Int>? = null

    /**
     * 检查浮窗绘制权限是否打开
     *
     * @param activity 上下文
     * @param callback 已开启权限回调
     * @param failedCallback 未开启权限或开启失败回调
     */
    fun checkFloatPermission(
        activity: Activity,
        callback: (() -> Unit)?,
        failedCallback: (() -> Unit)? = null,
    ) {
        // When permission is missing, callback runs only if the request reports success. A denial
        // shows a toast and then runs failedCallback.
        if (!PermissionUtils.checkPermission(activity)) {
            requestFloatPermission(
                callback = callback
            ) {
                ToastUtil.show(R.string.permission_denied)
                failedCallback?.invoke()
            }
        } else {
            callback?.invoke()
        }
    }

    /**
     * 权限申请 OPEN REQUEST
     */
    private fun requestFloatPermission(
        callback: (() -> Unit)? = null,
        failedCallback: (() -> Unit)? = null,
    ) {
        // The request goes through the current top activity, not the activity passed to
        // checkFloatPermission.
        PermissionUtils.requestPermission(ActivityUtils.getTopActivity(), object :
            OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                if (isOpen) {
                    callback?.invoke()
                } else {
                    failedCallback?.invoke()
                }
            }
        })
    }

    /**
     * 设置浮窗视图
     */
    internal fun setFloatView(
        floatView: View,
        rId: Int,
        rLeftId: Int,
        rRightId: Int,
        rDragId: Int
    ) {
        val view = floatView.findViewById<View>(rId)
        // While dragging, the neutral background is used and the position is not recorded.
        if (isOnDrag) {
            view.setBackgroundResource(rDragId)
        } else {
            val location = IntArray(2)
            floatView.getLocationOnScreen(location)
            // Example: on a 1080 px wide screen, x = 600 is at least 540, so the right background
            // is used; x = 0 gets the left background.
            view.setBackgroundResource(
                if (location[0] >= (ScreenUtils.getScreenWidth() / 2)) {
                    rRightId
                } else {
                    rLeftId
                }
            )
            // Only positions taken outside a drag are stored, so this holds where the bubble last
            // settled.
            floatLocation = Pair(location[0], location[1])
        }
    }

    /**
     * Hide float pop
     *
     * @param clearLocation 是否清除上次悬浮位置缓存
     */
    fun hideFloatPop(clearLocation: Boolean) {
        EasyFloat.dismiss(POP_TAG)
        // Passing false keeps the cached position, so a later showFloat puts the bubble back where
        // it was.
        if (clearLocation) {
            floatLocation = null
        }
    }

    /**
     * Float pop is showing
     *
     */
    fun isFloatPopShowing(): Boolean {
        return EasyFloat.isShow(POP_TAG)
    }

    /**
     * Show float
     *
     */
    fun showFloat(
        activity: Activity,
        mQuickWeb: QuickWebEntity?,
        webView: MyWebView?,
        isAutoShow: Boolean = false
    ) {
        // If a bubble already exists, a manual call still hands off the page and finishes the
        // activity without creating a second bubble. An auto-show call does nothing.
        if (isFloatPopShowing()) {
            if (!isAutoShow) {
                QuickWebManager.getInstance().saveQuickWeb(mQuickWeb)
                QuickWebManager.getInstance().saveWebView(mQuickWeb, webView)
                activity.finish()
            }
            return
        }

        isOnDrag = false
        if (floatLocation == null) {
            // The default position is the left edge, 15% down the app screen. For example, a
            // height of 2000 gives y = 300.
            floatLocation = Pair(0, (ScreenUtils.getAppScreenHeight() * 0.15f).toInt())
        }

        EasyFloat.with(activity)
            .setTag(POP_TAG)
            .setLocation(
                floatLocation?.first ?: 0,
                floatLocation?.second ?: 0
            ) //设置悬浮控件的初始位置(px)
            .setLayout(R.layout.pop_quick_web_float) { view ->
                ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.area)) {
                    // The popup is built on whatever activity is on top when the bubble is tapped,
                    // because the activity that created the bubble has usually finished by then.
                    val topActivity = ActivityUtils.getTopActivity()
                    val darkMode = UiModeUtil.isDarkMode(topActivity)
                    XPopup.Builder(topActivity)
                        .enableDrag(false)
                        .isDarkTheme(darkMode)
                        .isLightStatusBar(!darkMode)
                        .isLightNavigationBar(!darkMode)
                        .isDestroyOnDismiss(true)
                        .asCustom(QuickWebFloatListPopup(topActivity))
                        .show()

                }
                // Sets the initial side background and records the position when the layout is
                // inflated.
                setFloatView(
                    view,
                    R.id.area,
                    R.drawable.bg_pop_quick_web_float_left,
                    R.drawable.bg_pop_quick_web_float_right,
                    R.drawable.bg_pop_quick_web_float_normal
                )
            }
            .setShowPattern(ShowPattern.FOREGROUND) // 设置仅前台显示
            .setSidePattern(SidePattern.RESULT_HORIZONTAL) // 设置自动吸附
            .setDragEnable(true) // 设置拖拽功能是否可用
            .registerCallback {
                // The handoff and finish happen only after creation succeeds, so a failed creation
                // leaves the page open.
                createResult { isCreated, msg, _ ->
                    if (isCreated && !isAutoShow) {
                        QuickWebManager.getInstance().saveQuickWeb(mQuickWeb)
                        QuickWebManager.getInstance().saveWebView(mQuickWeb, webView)
                        activity.finish()
                    }
                    // The failure message from EasyFloat is matched as an exact string to detect a
                    // missing overlay permission.
                    if (msg == "No permission exception. You need to turn on overlay permissions.") {
                        ToastUtil.show(R.string.permission_denied)
                    }
                }

                drag { floatView, _ ->
                    isOnDrag = true
                    setFloatView(
                        floatView,
                        R.id.area,
                        R.drawable.bg_pop_quick_web_float_left,
                        R.drawable.bg_pop_quick_web_float_right,
                        R.drawable.bg_pop_quick_web_float_normal
                    )
                }

                dragEnd {
                    // Cleared before setFloatView so that the side background is chosen and the
                    // new position is saved.
                    isOnDrag = false
                    setFloatView(
                        it,
                        R.id.area,
                        R.drawable.bg_pop_quick_web_float_left,
                        R.drawable.bg_pop_quick_web_float_right,
                        R.drawable.bg_pop_quick_web_float_normal
                    )
                }
            }
            .show()
    }
}
