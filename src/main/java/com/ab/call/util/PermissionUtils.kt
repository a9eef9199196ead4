/*
 * Checks permissions before a call can start. requestCallPermission first asks for microphone and
 * camera through the SDK's PermissionsUtils and requires both. It then checks overlay permission
 * through EasyFloat, and if that is missing it asks from the current top activity. Success runs
 * callback. Each denial shows a toast and then runs failedCallback.
 */
package com.ab.call.util

import android.app.Activity
import android.content.Context
import com.ab.base.utils.ToastUtil
import com.ab.call.R
import com.ab.jimsdk.permissions.PermissionsUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {

    /**
     * The request needs a live top activity to show on; if there is none, or it is destroyed,
     * failure is reported at once.
     */
    private fun requestFloatPermission(callback : (()->Unit)?=null,failedCallback : (()->Unit)?=null){
        val activity = ActivityUtils.getTopActivity()
        if (activity != null && !activity.isDestroyed) {
            com.lzf.easyfloat.permission.PermissionUtils.requestPermission(activity, object : OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    if (isOpen) {
                        callback?.invoke()
                    } else {
                        failedCallback?.invoke()
                    }
                }
            })
        } else {
            failedCallback?.invoke()
        }
    }

    /**
     * 检查悬浮窗权限
     */
    fun checkFloatPermission(context: Context, callback: (() -> Unit)?, failedCallback: (() -> Unit)? = null) {
        if (!com.lzf.easyfloat.permission.PermissionUtils.checkPermission(context)) {
            // Wraps failedCallback so the denial toast appears before the caller's failure
            // handling, including the case with no activity.
            requestFloatPermission(callback) {
                ToastUtil.showResToast(R.string.call_float_permission_denied)
                failedCallback?.invoke()
            }
        } else {
            callback?.invoke()
        }
    }

    /**
     * Only reads the current state and never prompts the user.
     */
    fun checkFloatPermissionNoRequest(activity: Activity):Boolean{
        return com.lzf.easyfloat.permission.PermissionUtils.checkPermission(activity)
    }

    fun requestCallPermission(callback: () -> Unit, failedCallback: (() -> Unit)? = null) {
        PermissionsUtils.checkAudioAndCameraPermissions(object : PermissionsUtils.PermissionsCallback() {
            override fun onDenied() {
                ToastUtil.showToast(StringUtils.getString(R.string.call_permission_denied))
                failedCallback?.invoke()
            }

            override fun onGranted(granted: MutableList<String>) {
                // Both audio and camera must be granted; for example, granting only the microphone
                // gives size 1 and counts as denial.
                if (granted.size != 2) {
                    ToastUtil.showToast(StringUtils.getString(R.string.call_permission_denied))
                    failedCallback?.invoke()
                    return
                }
                // The top activity is read again here, after the permission dialogs have closed.
                checkFloatPermission(ActivityUtils.getTopActivity(), {
                    callback.invoke()
                }, {
                    failedCallback?.invoke()
                })
            }
        })
    }
}
