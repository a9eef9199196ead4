/*
 * Drives the audio-only group call screen on top of CallParentGroupActivity by overriding the
 * parent's hooks freshStartCallStatus, onCallStart and onEvent, each of which calls super first
 * and then toggles two button areas and the hands-free icon. The get* overrides hand button views
 * to the parent; they read mBindingChild with !!, so they assume the binding already exists.
 * Speaker state is read from and written to CallManager.mCallEngine, so the icon follows what the
 * engine reports rather than a local flag. Request results are forwarded to HttpListenerDispatch.
 */
package com.ab.call.activityex

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ab.base.utils.ToastUtil
import com.ab.call.CallManager
import com.ab.call.R
import com.ab.call.databinding.ActivityCallAudioBinding
import com.blankj.utilcode.util.ResourceUtils
import unnamed.HttpListenerDispatch

class CallGroupAudioActivity : CallParentGroupActivity<ActivityCallAudioBinding>() {

    override fun onSucceed(
        any: Any?,
        showMsg: Boolean
    ) {
        HttpListenerDispatch.notifyRequestSucceeded(this, any, showMsg)
    }

    /**当通话第一次按下的时候 等待开始 starting*/
    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // A status outside 1 to 4 leaves both areas as they were. States 1 and 4 show the request
        // area and hide llHangupAnswer, while 2 and 3 do the reverse.
        when (CallManager.callStartStatus) {
            1 -> {//通话状态是接收状态
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }
            2, 3 -> {//通话状态是发起状态 && 已回复对方状态
                updateAreaRequestVisible(false)
                updateHandsAnswerVisible(true)
            }
            4 -> {//通话状态是切换为语音通话的状态
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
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
        // GONE rather than INVISIBLE, so the hidden area also gives up its layout space.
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
        // With no engine the icon defaults to the on state.
        updateHandsFreeEnabled(CallManager.mCallEngine?.isSpeakerOpen() ?: true)
    }

    override fun onEvent() {
        super.onEvent()
        mBindingChild?.btHandsFree.click {
            if (!CallManager.isOnCall) return@click
            if (CallManager.mCallEngine?.isPreview() == false) {//非预览的状态不能切换
                return@click
            }
            // The engine's current state decides the direction. For example, if the speaker is
            // open it is closed, the icon switches to off and the off toast is shown, and the
            // reverse happens otherwise.
            if (CallManager.mCallEngine?.isSpeakerOpen() == true) {
                CallManager.mCallEngine?.closeSpeaker()
                updateHandsFreeEnabled(false)
                ToastUtil.showToast(R.string.call_tips_hands_free_off)
            } else {
                CallManager.mCallEngine?.openSpeaker()
                updateHandsFreeEnabled(true)
                ToastUtil.showToast(R.string.call_tips_hands_free_on)
            }
        }
    }

    /**更新免提按钮*/
    private fun updateHandsFreeEnabled(enabled: Boolean) {
        // Does nothing when the binding is null; otherwise the drawable is picked from enabled and
        // set on the button.
        val handFreeSwitch = mBindingChild?.btHandsFree
        if (handFreeSwitch != null) {
            val userInfoIcon: Drawable = ResourceUtils.getDrawable(
                if (enabled) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off
            )
            userInfoIcon.setBounds(
                0,
                0,
                userInfoIcon.minimumHeight,
                userInfoIcon.minimumHeight
            )
            handFreeSwitch.setImageDrawable(userInfoIcon)
        }
    }
}
