/*
 * Detaches a view from its parent when that parent is a ViewGroup.
 */
package com.ab.call.util

import android.view.View
import android.view.ViewGroup

fun View.removeSelfFromParent() {
    (this.parent as? ViewGroup?)?.removeView(this)
}
