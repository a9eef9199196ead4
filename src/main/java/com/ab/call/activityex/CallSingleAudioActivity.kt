/*
 * Drives the screen of a one-to-one audio call on top of CallParentActivity. It hands the parent
 * its hang-up, mic and answer views from the ActivityCallAudioBinding and reacts to the parent's
 * hooks. onCallStart and freshStartCallStatus switch between the request area and the answer row.
 * The hands-free button toggles the speaker of CallManager.mCallEngine and keeps its icon in step.
 */
package com.ab.call.activityex

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.ab.base.utils.ToastUtil
import com.ab.call.CallManager
import com.ab.call.R
import com.ab.call.databinding.ActivityCallAudioBinding
import com.ab.call.entity.CallMemberExEntity

class CallSingleAudioActivity : CallParentActivity<ActivityCallAudioBinding>(){

    /**
     * These getters read mBindingChild with !!, so the parent may call them only once the child
     * binding exists.
     */
    override fun getBtHangUp(): ImageView = mBindingChild?.btHangup!!

    override fun getBtMic(): ImageView = mBindingChild?.btMic!!

    override fun getLlHangupAnswer(): LinearLayout = mBindingChild?.llHangupAnswer!!

    override fun getLlHangupWhite(): LinearLayout = mBindingChild?.llHangupWhite!!

    override fun getLlAnswer(): LinearLayout = mBindingChild?.llAnswer!!


    /**
     * When the call starts, the answer row is hidden and the hands-free icon follows the engine's
     * speaker state; with no engine, isSpeakerOpen is null and the icon shows off.
     */
    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        val isSpeakerOpen = CallManager.mCallEngine?.isSpeakerOpen()
        if (isSpeakerOpen == null){
            updateHandsFreeEnabled(false)
        }
        else{
            updateHandsFreeEnabled(isSpeakerOpen)
        }
    }

    private fun updateAreaRequestVisible(show: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updateHandsAnswerVisible(show: Boolean) {
        mBindingChild?.llHangupAnswer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    @SuppressLint("ResourceType")
    private fun updateHandsFreeEnabled(enabled: Boolean) {
        mBindingChild?.btHandsFree?.setImageResource(
            if (enabled)
                R.drawable.icon_hands_free_on
            else
                R.drawable.icon_hands_free_off
        )
    }

    /**
     * Status 1 and 4 show the request area, while 2 and 3 show the answer row instead; any other
     * value leaves both as they were.
     */
    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        when(CallManager.callStartStatus){
            1 -> {
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }

            2,
            3 -> {
                updateAreaRequestVisible(false)
                updateHandsAnswerVisible(true)
            }

            4 -> {
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }
        }

    }

    override fun onEvent() {
        super.onEvent()
        // Toggles from the engine's current speaker state, then sets the icon and toast to the new
        // state; clicks outside a call do nothing.
        click(mBindingChild?.btHandsFree){
            if (!CallManager.isOnCall) return@click
            // ignored while an engine exists that is not in preview
            if (CallManager.mCallEngine?.isPreview() == false) return@click
            if (CallManager.mCallEngine?.isSpeakerOpen() == true){
                CallManager.mCallEngine?.closeSpeaker()
                updateHandsFreeEnabled(false)
                ToastUtil.show(R.string.call_tips_hands_free_off)
            }
            else{
                CallManager.mCallEngine?.openSpeaker()
                updateHandsFreeEnabled(true)
                ToastUtil.show(R.string.call_tips_hands_free_on)
            }
        }
    }

    /**
     * Member add, remove and status changes are not handled on this one-to-one audio screen.
     */
    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {

    }

    override fun onCallMemberDel(member: CallMemberExEntity) {

    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {

    }
}
