// Stand-in for the EasyFloat library (com.lzf.easyfloat): floating views over the app. Each float is
// added to the top activity's WindowManager as a panel; when that activity goes away the float moves
// to the next activity that resumes, keeping its position, until it is dismissed.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import kotlin.math.abs

class EasyFloat {

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, FloatWindow>()
        private var lifecycleRegistered = false

        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            floats.remove(tag ?: DEFAULT_TAG)?.detach()
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tag ?: DEFAULT_TAG]?.content?.visibility == View.VISIBLE

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tag ?: DEFAULT_TAG]?.content

        /** Moves the floats off an activity that is going away and onto the one that resumes. */
        private fun registerLifecycle(app: Application) {
            if (lifecycleRegistered) return
            lifecycleRegistered = true
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                // A float moves only when its host is gone or finishing, so it stays on an
                // activity that is merely covered by a new one. The library's foreground float
                // stays visible over every activity of the app.
                override fun onActivityResumed(activity: Activity) {
                    floats.values.forEach { if (it.host == null || it.host!!.isFinishing) it.attach(activity) }
                }

                override fun onActivityDestroyed(activity: Activity) {
                    floats.values.forEach { if (it.host === activity) it.detach() }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }
    }

    class Builder(private val context: Context) {
        private var tag: String = DEFAULT_TAG
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        /**
         * This value is stored but never read: every float here is a panel on an activity's
         * window. In the library the default is CURRENT_ACTIVITY, and the other patterns show
         * system overlays that need the overlay permission.
         */
        private var showPattern = ShowPattern.FOREGROUND
        private var sidePattern: SidePattern? = null
        private var dragEnable = true
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private var location: Pair<Int, Int>? = null
        private val callbacks = FloatCallbacks()

        fun setTag(floatTag: String?): Builder = apply { tag = floatTag ?: DEFAULT_TAG }

        /** Initial position in pixels, from the window's top left. */
        fun setLocation(x: Int, y: Int): Builder = apply { location = Pair(x, y) }

        /** The float's layout; invokeView is called with the inflated view before it shows. */
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null): Builder = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setShowPattern(showPattern: ShowPattern): Builder = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { this.sidePattern = sidePattern }

        fun setDragEnable(dragEnable: Boolean): Builder = apply { this.dragEnable = dragEnable }

        /** Initial position by gravity and offsets; setLocation takes precedence. */
        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks.Builder().builder()
        }

        fun show() {
            if (floats.containsKey(tag)) {
                callbacks.createdResult?.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null)
                return
            }
            val activity = context as? Activity
            // A context that is not an activity is refused for every pattern here, even for system
            // floats, which the library accepts with any context.
            if (activity == null || activity.isFinishing) {
                callbacks.createdResult?.invoke(false, "Context exception. Activity float need to pass in a activity context.", null)
                return
            }
            if (layoutId == 0) {
                callbacks.createdResult?.invoke(false, "No layout exception. You need to set up the layout file.", null)
                return
            }
            val content = LayoutInflater.from(activity).inflate(layoutId, null)
            val window = FloatWindow(content, callbacks, dragEnable, sidePattern)
            window.params.gravity = Gravity.START or Gravity.TOP
            val loc = location
            if (loc != null) {
                window.params.x = loc.first
                window.params.y = loc.second
            } else {
                window.params.gravity = gravity
                window.params.x = offsetX
                window.params.y = offsetY
            }
            invokeView?.invoke(content)
            floats[tag] = window
            registerLifecycle(activity.application)
            window.attach(activity)
            callbacks.createdResult?.invoke(true, null, content)
        }
    }

    /** One float: its view, wrapped in a frame that handles dragging, and where it is shown. */
    internal class FloatWindow(
        val content: View,
        private val callbacks: FloatCallbacks,
        private val dragEnable: Boolean,
        private val sidePattern: SidePattern?,
    ) {
        var host: Activity? = null
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        private val frame = DragFrame(content.context)

        init {
            frame.addView(content)
        }

        fun attach(activity: Activity) {
            detach()
            val token = activity.window.decorView.windowToken ?: run {
                activity.window.decorView.post { if (host == null && !activity.isFinishing) attach(activity) }
                return
            }
            params.token = token
            activity.windowManager.addView(frame, params)
            host = activity
        }

        fun detach() {
            host?.let { if (frame.isAttachedToWindow) it.windowManager.removeViewImmediate(frame) }
            host = null
        }

        private fun update() {
            host?.let { if (frame.isAttachedToWindow) it.windowManager.updateViewLayout(frame, params) }
        }

        private fun settleToSide() {
            val parentWidth = host?.window?.decorView?.width ?: return
            params.x = if (params.x + frame.width / 2 < parentWidth / 2) 0 else parentWidth - frame.width
            update()
        }

        @SuppressLint("ViewConstructor")
        private inner class DragFrame(context: Context) : FrameLayout(context) {
            private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            private var downX = 0f
            private var downY = 0f
            private var startX = 0
            private var startY = 0
            private var dragging = false

            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                track(ev)
                return dragging
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouchEvent(ev: MotionEvent): Boolean {
                track(ev)
                return dragEnable
            }

            private fun track(ev: MotionEvent) {
                if (!dragEnable) return
                when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = ev.rawX
                        downY = ev.rawY
                        startX = params.x
                        startY = params.y
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = ev.rawX - downX
                        val dy = ev.rawY - downY
                        if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                            dragging = true
                            params.gravity = Gravity.START or Gravity.TOP
                        }
                        if (dragging) {
                            params.x = startX + dx.toInt()
                            params.y = startY + dy.toInt()
                            // An auto-horizontal float jumps to an edge on every move here, so it
                            // can't be dragged sideways. The library lets it follow the finger and
                            // snaps it to an edge after release.
                            if (sidePattern == SidePattern.AUTO_HORIZONTAL) settleToSide() else update()
                            callbacks.dragListener?.invoke(content, ev)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        dragging = false
                        // Every side pattern snaps straight to the nearer left or right edge,
                        // without animation. The library picks the edge by pattern and animates
                        // the move.
                        if (sidePattern != null) settleToSide()
                        callbacks.dragEndListener?.invoke(content)
                    }
                }
            }
        }
    }
}
