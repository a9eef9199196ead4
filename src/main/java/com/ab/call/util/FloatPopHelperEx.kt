/*
 * Manages a single floating call window, an EasyFloat overlay identified by one tag, that stands
 * in for the call page while it is in the background. showFloat builds the window once and picks
 * its layout from CallManager state. A connected one-to-one video call shows the member's video
 * renderer; any other call shows a mode icon and a status text. The shared fields (drag flag, mute
 * flag, shown member) are reset by showFloat and then read by the drag callbacks and the update
 * methods. Each update method looks up the live view by tag and does nothing when no window is
 * shown. hideFloatPopByDiscard paints a discarded state and then dismisses the window.
 */
package com.ab.call.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ab.base.activity.BaseActivity
import com.ab.base.utils.ToastUtil
import com.ab.call.CallManager
import com.ab.call.R
import com.ab.call.entity.CallMemberExEntity
import com.ab.jimsdk.imageloader.ImageLoader
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

object FloatPopHelperEx {

    /**
     * Every lookup, show check and dismiss uses this tag, so only one call float exists at a time.
     */
    private const val POP_CALL_TAG = "pop_call_tag"
    /**
     * True between the drag and dragEnd callbacks; setFloatView reads it to choose the drag
     * background over a side background.
     */
    private var isOnDrag = false
    /**
     * Set at show time from the member's status being 3, and changed later by
     * updateFloatPopVideoMuted. dragEnd reads it to choose the background.
     */
    private var isSingleVideoMute = false
    /**
     * The member whose renderer and avatar the window shows; when it is null,
     * bindCallMemberTextureView does nothing.
     */
    private var floatMember: CallMemberExEntity? = null

    /**
     * Moves the member's renderer into this window. removeSelfFromParent runs before addView
     * because Android's addView rejects a view that still has a parent.
     */
    private fun bindCallMemberTextureView(callPopView: View) {
        if (floatMember == null) return
        val rendererParent = callPopView.findViewById<ViewGroup>(R.id.renderer)
        if (rendererParent != null){
            rendererParent.removeAllViews()
            val videoTextureRenderer = floatMember!!.videoTextureRenderer
            videoTextureRenderer.removeSelfFromParent()
            rendererParent.addView(videoTextureRenderer)
        }
    }

    /**
     * While dragging, rDragId is used. Otherwise the window's left x is compared with half the
     * screen width; on a 1080-px screen, x=300 (<540) picks rLeftId and x=700 picks rRightId.
     * dragEnd passes -1 as rDragId, which is never used because it clears isOnDrag first.
     */
    private fun setFloatView(callPopView: View, rId: Int, rLeftId: Int, rRightId: Int, rDragId: Int) {
        val floatArea = callPopView.findViewById<View>(rId)
        if (isOnDrag) {
            floatArea.setBackgroundResource(rDragId)
        } else {
            val location = IntArray(2)
            callPopView.getLocationOnScreen(location)
            floatArea.setBackgroundResource(if (location[0] < ScreenUtils.getScreenWidth() / 2) rLeftId else rRightId)
        }
    }

    fun showFloat(
        activity: BaseActivity<*>, during: String, showMember: CallMemberExEntity? = null
    ) {
        // Returns when a window is already shown, so a second call neither resets state nor
        // rebuilds the window; during only sets the initial status text.
        if (isFloatPopShowing()) {
            return
        }
        isOnDrag = false
        isSingleVideoMute = false
        floatMember = showMember

        // Runs when the layout is inflated. A tap on area, debounced against repeated taps,
        // reopens the call page and dismisses the window.
        EasyFloat.with(activity).setTag(POP_CALL_TAG).setLayout(R.layout.pop_float_call) { view ->
                ClickUtils.applySingleDebouncing(
                    view.findViewById<View>(R.id.area)
                ) {
                    CallManager.startCallPage()
                    hideFloatPop()
                }
                // One-to-one video binds the renderer and avatar even before the call connects,
                // but only a connected call takes the video layout and returns early. Every other
                // case falls through to the icon and text layout.
                if (CallManager.isVideo() && !CallManager.isGroupCall) {
                    bindCallMemberTextureView(view)
                    val iv_head = view.findViewById<ImageView>(R.id.iv_head)
                    if (iv_head != null) {
                        // Shows the default avatar both while the image loads and when loading
                        // fails.
                        ImageLoader.getInstance().loadUrl(floatMember?.avatar ?: "").setPlaceholderResId(
                            R.drawable.default_avatar
                        ).setErrorResId(
                            R.drawable.default_avatar
                        ).into(iv_head)
                    }
                    if (CallManager.isOnCall) {
                        // A member status of 3 counts as video muted. The renderer is then hidden
                        // (INVISIBLE keeps its space) and the user info is shown in its place.
                        isSingleVideoMute = floatMember?.status == 3

                        view.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
                        view.findViewById<View>(R.id.renderer).visibility = if (isSingleVideoMute) View.INVISIBLE else View.VISIBLE
                        view.findViewById<View>(R.id.area_user_info).visibility = if (isSingleVideoMute) View.VISIBLE else View.INVISIBLE
                        view.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)
                        return@setLayout
                    }
                }
                // Picks the video or audio icon: the coloured variant once connected, the black
                // one while waiting.
                if (CallManager.isVideo()) {
                    view.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(
                            if (CallManager.isOnCall) R.drawable.icon_pop_call_video else R.drawable.icon_pop_call_video_black
                        )
                } else {
                    view.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(
                            if (CallManager.isOnCall) R.drawable.icon_pop_call_audio else R.drawable.icon_pop_call_audio_black
                        )
                }
                // A connected call shows the given duration in the primary colour; otherwise the
                // waiting text appears in grey.
                view.findViewById<TextView>(R.id.tv_status).text =
                    if (CallManager.isOnCall) during else StringUtils.getString(R.string.pop_float_wait)
                view.findViewById<TextView>(R.id.tv_status).setTextColor(
                        if (CallManager.isOnCall) ColorUtils.getColor(R.color.colorPrimary) else ColorUtils.getColor(
                            R.color.color_2E3033_C2C5CC
                        )
                    )
                view.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call)
        }.setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.RESULT_HORIZONTAL).setDragEnable(true)
            .registerCallback {
                // A successful create sends the activity's task to the back. Only this exact
                // failure message, compared as a string, produces the overlay-permission toast.
                createResult { isCreated, msg, view ->
                    if (isCreated) {
                        // 悬浮窗创建成功后将页面退到后台
                        activity.moveTaskToBack(true)
                    }
                    if (msg == "No permission exception. You need to turn on overlay permissions.") {
                        ToastUtil.show(R.string.call_float_permission_denied)
                    }
                }
                // Fires during the drag and switches area to the neutral video or plain
                // background, without the left or right edge shape.
                drag { view, _ ->
                    isOnDrag = true
                    view.findViewById<View>(R.id.area).setBackgroundResource(
                            if (CallManager.isVideo() && !CallManager.isGroupCall && CallManager.isOnCall) R.drawable.bg_pop_float_call_video else R.drawable.bg_pop_float_call
                        )
                }
                // A connected, unmuted one-to-one video uses the same video background on both
                // sides. A muted one uses the left or right video variant, and any other case uses
                // the plain left or right background.
                dragEnd { view ->
                    isOnDrag = false

                    setFloatView(
                        view,
                        R.id.area,
                        if (CallManager.isVideo() && !CallManager.isGroupCall && CallManager.isOnCall && !isSingleVideoMute) R.drawable.bg_pop_float_call_video
                        else if (CallManager.isVideo() && !CallManager.isGroupCall && CallManager.isOnCall) R.drawable.bg_pop_float_call_video_left
                        else R.drawable.bg_pop_float_call_left,
                        if (CallManager.isVideo() && !CallManager.isGroupCall && CallManager.isOnCall && !isSingleVideoMute) R.drawable.bg_pop_float_call_video
                        else if (CallManager.isVideo() && !CallManager.isGroupCall && CallManager.isOnCall) R.drawable.bg_pop_float_call_video_right
                        else R.drawable.bg_pop_float_call_right,
                        -1
                    )
                }
            }.show()
    }

    /**
     * Does not clear the shared fields; showFloat resets them the next time.
     */
    fun hideFloatPop() {
        EasyFloat.dismiss(POP_CALL_TAG)
    }

    /**
     * If the window exists, paints the discarded state first: side background, hidden video area,
     * red status text and a red icon chosen by isVideo. The dismiss runs either way.
     */
    fun hideFloatPopByDiscard(isVideo: Boolean) {
        val callPopView = EasyFloat.getFloatView(POP_CALL_TAG)

        if (callPopView != null) {
            setFloatView(callPopView, R.id.area, R.drawable.bg_pop_float_call_left, R.drawable.bg_pop_float_call_right, R.drawable.bg_pop_float_call)
            callPopView.findViewById<View>(R.id.area_video).visibility = View.GONE
            val tvDuration = callPopView.findViewById<TextView>(R.id.tv_status)
            tvDuration.setTextColor(ColorUtils.getColor(R.color.color_FF4D4D))
            tvDuration.setText(R.string.pop_float_discard)
            if (isVideo) {
                callPopView.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(R.drawable.icon_pop_call_video_red)
            } else {
                callPopView.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(R.drawable.icon_pop_call_audio_red)
            }
        }

        EasyFloat.dismiss(POP_CALL_TAG)
    }

    fun isFloatPopShowing() = EasyFloat.isShow(POP_CALL_TAG)

    /**
     * Only replaces the status text; the caller supplies each new value.
     */
    fun updateFloatPopDuring(during: String) {
        val callPopView = EasyFloat.getFloatView(POP_CALL_TAG)
        if (callPopView != null) {
            callPopView.findViewById<TextView>(R.id.tv_status).text = during
        }
    }

    fun updateFloatPopVideoMuted(muteMember: CallMemberExEntity, muted: Boolean) {
        // != compares by CallMemberExEntity's equals, so updates for any other member are ignored.
        if (muteMember != floatMember) {
            return
        }
        val callPopView = EasyFloat.getFloatView(POP_CALL_TAG)
        if (callPopView != null) {
            // The flag changes only while a window exists. A muted member gets a side background
            // because the user-info card shows; an unmuted one gets the single video background.
            isSingleVideoMute = muted

            if (muted) {
                setFloatView(
                    callPopView, R.id.area,
                    R.drawable.bg_pop_float_call_video_left,
                    R.drawable.bg_pop_float_call_video_right,
                    R.drawable.bg_pop_float_call_video
                )
            } else {
                callPopView.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)
            }

            callPopView.findViewById<View>(R.id.area_user_info).visibility = if (muted) View.VISIBLE else View.INVISIBLE
            callPopView.findViewById<View>(R.id.renderer).visibility = if (muted) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Switches a window already shown into the connected video layout. It clears the mute flag,
     * shows the renderer and rebinds the member's renderer, but leaves the mode icon and status
     * text as they were.
     */
    fun updateSingleVideoCallStart() {
        val callPopView = EasyFloat.getFloatView(POP_CALL_TAG)
        if (callPopView != null) {
            isSingleVideoMute = false

            callPopView.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
            callPopView.findViewById<View>(R.id.renderer).visibility = View.VISIBLE

            bindCallMemberTextureView(callPopView)

            callPopView.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)
        }
    }
}
