// Stand-in for the EasyFloat library (com.lzf.easyfloat): the float permission. The library's
// floats are system overlays needing the overlay permission; this stand-in's floats live in the
// app's own activity windows, which need no permission, so it is always held.
package com.lzf.easyfloat.permission

import android.app.Activity
import android.content.Context
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {

    @JvmStatic
    fun checkPermission(context: Context): Boolean = true

    @JvmStatic
    fun requestPermission(activity: Activity, onPermissionResult: OnPermissionResult) {
        onPermissionResult.permissionResult(checkPermission(activity))
    }
}
