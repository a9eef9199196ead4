/*
 * Drives the group video call screen on top of CallParentGroupActivity. It overrides the parent's
 * hooks to place the large member's video view, to reset the answer and hang-up areas and the
 * camera icons when the call starts, and to wire the camera and switch-camera buttons. Each of
 * these three hooks calls super first. Camera state lives in CallManager.mCallEngine, and the
 * icons are set only from a click result or at call start. The get* overrides hand views from
 * mBindingChild to the parent and assume it is non-null.
 */
package com.ab.call.activityex

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ab.base.utils.ToastUtil
import com.ab.call.CallManager
import com.ab.call.R
import com.ab.call.databinding.ActivityCallVideoGroupBinding
import com.ab.call.util.removeSelfFromParent
import com.blankj.utilcode.util.ResourceUtils
import unnamed.HttpListenerDispatch

/**
 * 群组视频通话界面
 * */
class CallGroupVideoActivity : CallParentGroupActivity<ActivityCallVideoGroupBinding>() {

    override fun onSucceed(
        any: Any?,
        showMsg: Boolean
    ) {
        HttpListenerDispatch.notifyRequestSucceeded(this, any, showMsg)
    }

    /**刷新大窗成员的视频画面*/
    override fun freshLargeMember() {
        super.freshLargeMember()
        // Nothing happens when there is no large member or the large area has no renderer.
        getLargeMember()?.let {
            mBindingGroupParent?.areaLarge?.renderer?.let { renderer ->
                renderer.removeAllViews()
                val videoTextureRenderer = it.videoTextureRenderer
                videoTextureRenderer.removeSelfFromParent()
                renderer.addView(videoTextureRenderer)
            }
        }
    }


    override fun getBtHangUp(): ImageView {
        return mBindingChild!!.btHangup
    }

    override fun getBtMic(): ImageView {
        return mBindingChild!!.btMic
    }


    override fun getLlAnswer(): LinearLayout {
        return mBindingChild!!.llAnswer
    }

    override fun getLlHangupAnswer(): LinearLayout {
        return mBindingChild!!.llHangupAnswer
    }

    override fun getLlHangupWhite(): LinearLayout {
        return mBindingChild!!.llHangupWhite
    }

    /**更新 能不能请求接听或挂断*/
    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**更新 换成接听或挂断*/
    private fun updateHandsAnswerVisible(visible: Boolean) {
        mBindingChild?.llHangupAnswer?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        // Both camera icons are reset to enabled at call start, whatever the engine's camera state
        // is.
        updateCameraEnabled(true)
        updateSwitchEnabled(true)
    }

    override fun onEvent() {
        super.onEvent()
        mBindingChild?.btCamera.click {
            if (!CallManager.isOnCall) return@click
            // The direction follows the engine. An open camera leads to closeCamara, the off icon
            // and a short toast; a closed one leads to the reverse.
            if (CallManager.mCallEngine?.isCameraOpen() == true) {
                CallManager.mCallEngine?.closeCamara()
                updateCameraEnabled(false)
                ToastUtil.showToastShort(R.string.call_tips_camera_off)
            } else {
                CallManager.mCallEngine?.openCamara()
                updateCameraEnabled(true)
                ToastUtil.showToastShort(R.string.call_tips_camera_on)
            }
        }
        mBindingChild?.btSwitch.click {
            if (!CallManager.isOnCall) return@click
            // Switching cameras leaves the icons unchanged; within this class updateSwitchEnabled
            // is only ever called with true.
            CallManager.mCallEngine?.switchCamara()
        }
    }

    /**更新摄像头按钮*/
    private fun updateCameraEnabled(enabled: Boolean) {
        // Updates only when the binding exists, choosing the on or off drawable from enabled.
        val cameraSwitch = mBindingChild?.btCamera
        if (cameraSwitch != null) {
            val userInfoIcon: Drawable = ResourceUtils.getDrawable(
                if (enabled) R.drawable.icon_camera_on else R.drawable.icon_camera_off
            )
            userInfoIcon.setBounds(
                0,
                0,
                userInfoIcon.minimumHeight,
                userInfoIcon.minimumHeight
            )
            cameraSwitch.setImageDrawable(userInfoIcon)
        }
    }

    /**更新切换摄像头按钮*/
    private fun updateSwitchEnabled(enabled: Boolean) {
        val cameraSwitch = mBindingChild?.btSwitch
        if (cameraSwitch != null) {
            val userInfoIcon: Drawable = ResourceUtils.getDrawable(
                if (enabled) R.drawable.icon_switch_camera else R.drawable.icon_switch_camera_disable
            )
            userInfoIcon.setBounds(
                0,
                0,
                userInfoIcon.minimumHeight,
                userInfoIcon.minimumHeight
            )
            cameraSwitch.setImageDrawable(userInfoIcon)
        }
    }
}
