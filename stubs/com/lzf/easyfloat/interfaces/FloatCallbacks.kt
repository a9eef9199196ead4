// Stand-in for the EasyFloat library (com.lzf.easyfloat): a float's event callbacks, set through
// the registerCallback { createResult { … }; drag { … }; dragEnd { … } } builder.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {

    internal var createdResult: ((Boolean, String?, View?) -> Unit)? = null
    internal var dragListener: ((View, MotionEvent) -> Unit)? = null
    internal var dragEndListener: ((View) -> Unit)? = null

    inner class Builder {
        /** Whether the float was created, the failure message if not, and its view if so. */
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdResult = action
        }

        fun drag(action: (view: View, event: MotionEvent) -> Unit) {
            dragListener = action
        }

        fun dragEnd(action: (view: View) -> Unit) {
            dragEndListener = action
        }
    }
}
