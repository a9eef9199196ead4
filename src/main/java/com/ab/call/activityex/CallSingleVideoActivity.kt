/*
 * Drives the screen of a one-to-one video call on top of CallParentActivity. Two members share the
 * screen: largeMember fills the large area and smallMember the small, draggable one, and they
 * start as the remote member and self. Tapping the small area swaps them, and each swap re-parents
 * both video renderers and refreshes the avatars. The camera on/off and switch buttons drive
 * CallManager.mCallEngine, and showFloatDialog hands over whichever member is large at that
 * moment.
 */
package com.ab.call.activityex

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.ab.base.utils.DragHandler
import com.ab.base.utils.ToastUtil
import com.ab.call.CallManager
import com.ab.call.R
import com.ab.call.databinding.ActivityCallVideoBinding
import com.ab.call.entity.CallMemberExEntity
import com.ab.call.util.removeSelfFromParent
import com.ab.jimsdk.imageloader.ImageLoader
import com.blankj.utilcode.util.ConvertUtils

class CallSingleVideoActivity : CallParentActivity<ActivityCallVideoBinding>() {


    /**
     * Member whose renderer and info fill the large area; switchLocalAndRemote swaps it with
     * smallMember.
     */
    private var largeMember: CallMemberExEntity? = null
    private var smallMember: CallMemberExEntity? = null

    override fun getBtHangUp(): ImageView = mBindingChild?.btHangup!!

    override fun getBtMic(): ImageView = mBindingChild?.btMic!!

    override fun getLlAnswer(): LinearLayout = mBindingChild?.llAnswer!!

    override fun getLlHangupAnswer(): LinearLayout = mBindingChild?.llHangupAnswer!!

    override fun getLlHangupWhite(): LinearLayout = mBindingChild?.llHangupWhite!!

    override fun initView() {
        super.initView()
        // Self starts in the small window and the single remote member in the large one.
        smallMember = CallManager.selfMember
        largeMember = CallManager.callSingleMember
    }

    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        // Camera and switch icons start as on, without reading the engine's camera state.
        updateCameraEnabled(true)
        updateSwitchEnabled(true)
        bindCallMemberTextureView()
        // Makes the small area draggable inside frameLayoutParent, given 16dp converted to pixels;
        // a click rather than a drag swaps the two members.
        DragHandler(
            mBindingChild?.areaSmall?.area,
            mBinding.frameLayoutParent,
            ConvertUtils.dp2px(16f),
            DragHandler.OnDraggableClickListener{
                switchLocalAndRemote()
            }
        )
        freshUserInfo()
    }

    override fun showFloatDialog() {
        // Passes largeMember, so after a swap the floating window gets self rather than the remote
        // member.
        CallManager.showFloatDialog(this, largeMember)
    }

    /**
     * Null names and avatars fall back to an empty string, and an avatar that is loading or fails
     * to load shows default_avatar; the small area gets only an avatar, no name.
     */
    private fun freshUserInfo() {
        mBindingChild?.areaLarge?.tvName?.text = largeMember?.name ?: ""
        mBindingChild?.areaLarge?.ivHead?.let { imageView->
            ImageLoader.getInstance()
                .loadUrl(largeMember?.avatar ?: "")
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(imageView)
        }
        // The info block is shown only when the member's status is 3; otherwise it is INVISIBLE,
        // so it keeps its layout space.
        mBindingChild?.areaLarge?.areaUserInfo?.visibility = if (largeMember?.status == 3) View.VISIBLE else View.INVISIBLE

        mBindingChild?.areaSmall?.ivHead?.let { imageView->
            ImageLoader.getInstance()
                .loadUrl(smallMember?.avatar ?: "")
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(imageView)
        }
        mBindingChild?.areaSmall?.areaUserInfo?.visibility = if (smallMember?.status == 3) View.VISIBLE else View.INVISIBLE

    }

    /**
     * Swaps the two references, then rebinding and refreshing make both areas follow the new
     * assignment.
     */
    private fun switchLocalAndRemote() {
        val temp = largeMember
        largeMember = smallMember
        smallMember = temp
        bindCallMemberTextureView()
        freshUserInfo()
    }

    override fun onRestart() {
        super.onRestart()
        // Reattaches both renderers when the activity returns to the foreground;
        // removeSelfFromParent lets this work wherever they currently sit.
        bindCallMemberTextureView()
    }

    /**
     * Each container is emptied, and each renderer is detached from its current parent before it
     * is added, because an Android View can have only one parent and addView throws otherwise.
     * After a swap, each renderer moves from one container to the other.
     */
    private fun bindCallMemberTextureView() {
        mBindingChild?.areaSmall?.renderer?.apply {
            removeAllViews()
            smallMember?.videoTextureRenderer?.apply {
                removeSelfFromParent()
                addView(this)
            }
        }
        mBindingChild?.areaLarge?.renderer?.apply {
            removeAllViews()
            largeMember?.videoTextureRenderer?.apply {
                removeSelfFromParent()
                addView(this)
            }
        }
    }

    private fun updateAreaRequestVisible(show: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updateHandsAnswerVisible(show: Boolean) {
        mBindingChild?.llHangupAnswer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    @SuppressLint("ResourceType")
    private fun updateCameraEnabled(enabled: Boolean) {
        mBindingChild?.btCamera?.setImageResource(
            if (enabled)
                R.drawable.icon_camera_on
            else
                R.drawable.icon_camera_off
        )
    }

    @SuppressLint("ResourceType")
    private fun updateSwitchEnabled(enabled: Boolean) {
        mBindingChild?.btSwitch?.setImageResource(
            if (enabled)
                R.drawable.icon_switch_camera
            else
                R.drawable.icon_switch_camera_disable
        )
    }

    /**
     * Status 1 and 4 show the request area, while 2 and 3 show the answer row; other values change
     * nothing.
     */
    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        when (CallManager.callStartStatus) {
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
        //摄像头开关事件
        click(mBindingChild?.btCamera){
            if (!CallManager.isOnCall) return@click
            // Toggles from the engine's current camera state, then sets the icon and toast to
            // match.
            if (CallManager.mCallEngine?.isCameraOpen() == true){
                CallManager.mCallEngine?.closeCamara()
                updateCameraEnabled(false)
                ToastUtil.show(R.string.call_tips_camera_off)
            }
            else{
                CallManager.mCallEngine?.openCamara()
                updateCameraEnabled(true)
                ToastUtil.show(R.string.call_tips_camera_on)
            }
        }
        //摄像头转换事件
        click(mBindingChild?.btSwitch){
            if (!CallManager.isOnCall) return@click
            CallManager.mCallEngine?.switchCamara()
        }
    }


    /**
     * Any member status change refreshes both areas, since either member can sit in either area.
     */
    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        freshUserInfo()
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {

    }

    override fun onCallMemberDel(member: CallMemberExEntity) {

    }
}
