/*
 * Connects call events from the OIM server and call requests from the app to CallManager, the
 * incoming-call float and the call activities. Server events enter through onCallStatusChanged and
 * are split by chat type and status code. Depending on the code, they show the incoming-call
 * float, report member changes to CallManager, or tear the call down through onCloseCall. App
 * requests such as startSingleCall, startGroupCall and joinGroupCall check the engine app id and
 * isOnCall, fill CallManager, and then go through jump2CallPage. State is shared through
 * CallManager's current callId and the isReceivedCloseEvent flag, which lets a close event
 * arriving during a permission prompt cancel the pending page or float.
 */
package com.ab.call

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ab.base.ability.CallAbilityManager
import com.ab.base.utils.SpManager
import com.ab.base.utils.ToastUtil
import com.ab.call.activityex.CallParentActivity
import com.ab.call.activityex.CallParentGroupActivity
import com.ab.call.engine.zego.KeyCenter
import com.ab.call.util.FloatPopHelperEx
import com.ab.call.util.NotifyHelper
import com.ab.call.util.PermissionUtils
import com.ab.jimsdk.db.DbManager
import com.ab.jimsdk.db.entity.ContactEntity
import com.ab.jimsdk.imageloader.ImageLoader
import com.ab.jimsdk.jetim.model.content.chat.MsgBizCallContent
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.owen.im.OIM
import com.owen.im.callback.interfaces.GroupGetMemberInfoListener
import com.owen.im.internal.connect.db.model.GroupMember
import com.owen.im.internal.listener.AudioAndVideoCallListener
import com.owen.im.internal.model.message.call.BizCallEvent
import com.owen.im.internal.model.message.call.CallMemberDTO
import com.owen.im.internal.model.message.call.ICallEvent

/**
 * Implements both the app-facing call ability interface and the OIM call listener, so one instance
 * receives both server events and app requests; the constructor argument is stored as the engine
 * app id in KeyCenter.
 */
class CallAbilityListenerImpl(zegoKey: Long) : CallAbilityManager.OnCallAbilityListener,
    AudioAndVideoCallListener {

    companion object {
        // 呼叫弹窗 Tag
        private const val POP_CALL_REQUEST_RECEIVE_TAG = "pop_call_request_receive_tag"
    }

    /**
     * Read once at construction; if no login info is stored, it stays empty, and the group
     * membership checks then compare against an empty id.
     */
    private var selfId: String
    /**
     * Set true by every close event, even one for another callId, and cleared when a float or
     * call-page flow starts and in each permission callback; those callbacks check it so that a
     * call closed while a prompt was open is not reopened.
     */
    internal var isReceivedCloseEvent: Boolean = false // 标记是否收到了通话结束事件（通话被拒绝、取消、挂断）

    init {
        selfId = SpManager.getInstance().loginInfo?.userUID ?: ""
        KeyCenter.getInstance().setAppID(zegoKey) // 通话的 appid
    }

    /**
     * 拒绝通话
     */
    internal fun callReject(callId: String) {
        // On success, the local call state is released and the float is dismissed with its
        // notification stopped; on failure, only the message is shown and the float stays up, so
        // the user can try again.
        CallManager.callRejectApi(callId) { isSuccess, msg ->
            if (isSuccess) {
                CallManager.release()
                hideCallRequestReceiveDialog()
            } else {
                ToastUtil.show(msg)
            }
        }
    }

    /**
     * 检测通话 appid 是否有效
     */
    private fun checkAppIdInvalid(): Boolean {
        // Any value of zero or below counts as unset; for example, a constructor argument of 0
        // makes every start, join or answer stop with a toast.
        return KeyCenter.getInstance().getAppID() <= 0L
    }

    private fun finishCallActivity() {
        val activityList: MutableList<Activity> = ActivityUtils.getActivityList()
        for (activity: Activity in activityList) {
            // Finishes only the first call activity found in the activity list, then stops.
            if (isCallParentActivity(activity)) {
                activity.finish()
                break
            }
        }
    }

    private fun finishGroupCallInviteActivity() {
        val activityList: MutableList<Activity> = ActivityUtils.getActivityList()
        for (activity: Activity in activityList) {
            // Matched by the fully qualified class name string; every matching instance is
            // finished, unlike finishCallActivity, which stops at the first.
            if (activity.javaClass.name == "com.ab.imsdk.contact.activity.ContactRemoveActivity") {
                activity.finish()
            }
        }
    }

    /**
     * Returns the first activity in ActivityUtils' list whose direct superclass is one of the two
     * call base classes, or null; isOnCall, restartCallPageToFront and updateAppStatus all rely on
     * it.
     */
    private fun getCallActivityExistsFromStack(): CallParentActivity<*>? {
        val activityStack: MutableList<Activity> = ActivityUtils.getActivityList()
        for (i in activityStack.indices) {
            val activity: Activity = activityStack[i]
            if (isCallParentActivity(activity)) {
                return activity as CallParentActivity<*>
            }
        }
        return null
    }

    /**
     * Stops the notification by default; jump2CallPage passes false unless the start status is 3,
     * so in the other cases the notification keeps running.
     */
    private fun hideCallRequestReceiveDialog(needStopNotify: Boolean = true) {
        EasyFloat.dismiss(POP_CALL_REQUEST_RECEIVE_TAG)

        if (needStopNotify) {
            NotifyHelper.stopNotify()
        }
    }

    /**
     * Fills CallManager with the chat, mode and start status plus the logged-in user's uid,
     * nickname and avatar, each falling back to an empty string when no user info is stored.
     */
    private fun initCallManager(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        status: Int
    ) {
        val userInfo = SpManager.getInstance().userInfo
        CallManager.init(chatId, isVideo, isGroupCall,
            userInfo?.userUid ?: "", userInfo?.nickname ?: "", userInfo?.avatar ?: "", status)
    }

    /**
     * Used when the call already exists on the server: after the base init, it stores the call id,
     * room, token and timeout taken from the incoming event.
     */
    private fun initCallManager(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        status: Int,
        callId: String,
        roomId: String,
        token: String,
        timeout: Int
    ) {
        initCallManager(chatId, isVideo, isGroupCall, status)
        CallManager.initCallInfo(callId, roomId, token, timeout)
    }

    private fun isCallParentActivity(activity: Activity): Boolean {
        // Compares only the immediate superclass, so an activity that extends a subclass of
        // CallParentActivity or CallParentGroupActivity does not match.
        return activity.javaClass.superclass == CallParentActivity::class.java || activity.javaClass.superclass == CallParentGroupActivity::class.java
    }

    /**
     * 跳到呼叫页面
     */
    private fun jump2CallPage() {
        // Cleared before the permission request, so only a close event that arrives while the
        // prompt is open cancels the page.
        isReceivedCloseEvent = false
        PermissionUtils.requestCallPermission(
            {
                // Start status as set through initCallManager: 1 for outgoing single or group
                // calls, 2 from tapping the float body, 3 from the answer button, 4 for joining a
                // group call.
                val status: Int? = CallManager.callStartStatus
                hideCallRequestReceiveDialog(status == 3) // 只有接听来电时才停止通知
                if (isReceivedCloseEvent) {
                    isReceivedCloseEvent = false // 授权成功后收到关闭通话事件
                    return@requestCallPermission
                }

                CallManager.startCallPage()
            }, {
                // On denial nothing is opened, and the flag is reset so that a later flow starts
                // clean.
                isReceivedCloseEvent = false
            })
    }

    private fun onAcceptCall(callContent: MsgBizCallContent) {
        // Events for any other call are ignored, so an acceptance belonging to a different call id
        // does not affect the current one.
        if (callContent.callId != CallManager.callId) {
            return
        }

        CallManager.notifySingleConfirm()
    }

    private fun onCloseCall(callContent: MsgBizCallContent) {
        // Set before the callId check; for example, if a close event for call A arrives while the
        // permission prompt for call B is open, B's page still does not open after the grant.
        isReceivedCloseEvent = true
        if (callContent.callId != CallManager.callId) {
            return
        }

        // 收起弹窗
        hideCallRequestReceiveDialog()
        FloatPopHelperEx.hideFloatPopByDiscard(CallManager.isVideo()) // 隐藏浮动窗口
        finishCallActivity()  //关闭呼叫页面
        finishGroupCallInviteActivity(); //关闭邀人页面
        // Released last because the float call above still reads CallManager.isVideo().
        CallManager.release()
    }

    private fun onGroupCallEvent(callContent: MsgBizCallContent) {
        // Status codes come from the server event; a code not listed here is ignored.
        when (callContent.status) {
            1 -> { // 收到群组通话
                // The membership check builds a CallMemberDTO holding only selfId, so it depends
                // on how CallMemberDTO defines equality; a status 1 event that does not list this
                // user is dropped.
                if (callContent.operatedUsers.contains(CallMemberDTO().apply { id = selfId })) {
                    onGroupCallReceive(callContent)
                }
            }

            9 -> { // 邀请成员
                // Status 9 that lists this user is treated as an incoming call; otherwise other
                // members were invited, and the invite is reported to the current call.
                if (callContent.operatedUsers.contains(CallMemberDTO().apply { id = selfId })) {
                    onGroupCallReceive(callContent)
                } else {
                    onGroupCallInvite(callContent)
                }
            }

            2, 3, 4, 5, 7, 12 -> { // 有人退出通话
                // If this user is among the operated users, the whole local call is closed;
                // otherwise only the listed members leave. For example, status 5 naming selfId
                // goes to onCloseCall, while status 5 naming someone else goes to
                // onGroupCallLeave.
                if (callContent.operatedUsers != null) {
                    if (callContent.operatedUsers.contains(CallMemberDTO().apply { id = selfId })) {
                        onCloseCall(callContent)
                        return
                    }
                }

                onGroupCallLeave(callContent)
            }

            6, 10 -> { // 有人进入通话
                onGroupCallJoin(callContent)
            }

            8, 11 -> { // 通话结束
                onCloseCall(callContent)
            }
        }
    }

    /**
     * 有人被邀请加入通话
     */
    private fun onGroupCallInvite(callContent: MsgBizCallContent) {
        // Member changes apply only while a call page or float exists and the event carries the
        // current call id; the join and leave handlers below use the same two guards.
        if (!CallManager.isOnCall) {
            return
        }

        if (callContent.callId != CallManager.callId) {
            return
        }

        CallManager.notifyGroupMemberInvite(callContent.operatedUsers)
    }

    /**
     * 有人重连或加入通话
     */
    private fun onGroupCallJoin(callContent: MsgBizCallContent) {
        if (!CallManager.isOnCall) {
            return
        }

        if (callContent.callId != CallManager.callId) {
            return
        }

        CallManager.notifyGroupMemberJoin(callContent.operatedUsers)
    }

    /**
     * 收到有人离开通话事件
     * @param callContent
     */
    private fun onGroupCallLeave(callContent: MsgBizCallContent) {
        if (!CallManager.isOnCall) {
            return
        }

        if (callContent.callId != CallManager.callId) {
            return
        }

        // The flag is true only for status 3 or 12, two of the leave codes; how it is used is up
        // to CallManager.
        CallManager.notifyGroupMemberLeave(
            callContent.operatedUsers,
            callContent.status == 3 || callContent.status == 12
        )
    }

    /**
     * 收到群组通话
     */
    private fun onGroupCallReceive(callContent: MsgBizCallContent) {
        // A new group call is ignored while any call page or incoming float is present, so a
        // second invite does not replace the first.
        if (isOnCall()) {
            return
        }

        // 获取通话发起者的个人信息
        val invitor: GroupMember? = OIM.getInstance().groupMemberManager.getGroupMember(
            callContent.chatId, callContent.initiatorId // userUid
        )

        // The remote fetch runs when the local member is missing or lacks a nickname or avatar; a
        // local member that has both goes straight to the float.
        if (invitor == null || TextUtils.isEmpty(invitor.showNickName) || TextUtils.isEmpty(invitor.userAvatar)) {
            OIM.getInstance().groupMemberManager.fetchGroupMember(
                callContent.chatId,  // 群聊 id
                callContent.initiatorId, // userUid，发起者的 uid
                object : GroupGetMemberInfoListener {
                    // Falls back to the local member, which may be null, so the name and avatar
                    // can end up empty.
                    override fun onFail(code: Int, error: String?) {
                        // 使用本地的群成员信息
                        showCallRequestReceiveDialog(
                            callContent.callId,
                            callContent.chatId,
                            callContent.roomId,
                            callContent.token,
                            callContent.timeout,
                            invitor?.userUid ?: "",
                            invitor?.showNickName ?: "",
                            invitor?.userAvatar ?: "",
                            callContent.callType == 2,
                            true,
                            callContent.roomUsers
                        )
                    }

                    override fun onSuccess(member: GroupMember?) {
                        // 使用远程拉取的群成员信息
                        showCallRequestReceiveDialog(
                            callContent.callId,
                            callContent.chatId,
                            callContent.roomId,
                            callContent.token,
                            callContent.timeout,
                            member?.userUid ?: "",
                            member?.showNickName ?: "",
                            member?.userAvatar ?: "",
                            callContent.callType == 2,
                            true,
                            callContent.roomUsers
                        )
                    }
                }
            )
        } else {
            // callType 2 is passed as isVideo, the same as in the single-call path, and the group
            // flag is always true here.
            showCallRequestReceiveDialog(
                callContent.callId,
                callContent.chatId,
                callContent.roomId,
                callContent.token,
                callContent.timeout,
                invitor.userUid ?: "",
                invitor.showNickName ?: "",
                invitor.userAvatar ?: "",
                callContent.callType == 2,
                true,
                callContent.roomUsers
            )
        }
    }

    /**
     * 收到单聊通话
     * @param callContent
     */
    private fun onSingleCallEvent(callContent: MsgBizCallContent) {
        // Single calls react to fewer codes than group calls: 6 goes to onAcceptCall, and 9, 10
        // and 11 are ignored here.
        when (callContent.status) {
            1 -> { //  单聊邀请
                onSingleCallReceive(callContent)
            }

            2, 3, 4, 5, 7, 8, 12 -> { // 通话关闭
                onCloseCall(callContent)
            }

            6 -> {
                onAcceptCall(callContent)
            }
        }
    }

    private fun onSingleCallReceive(callContent: MsgBizCallContent) {
        // Uses the same busy check as group calls; the contact comes only from the local database,
        // so an unknown caller is shown with an empty name and avatar.
        if (isOnCall()) {
            return
        }

        // 获取通话发起者的个人信息
        val contactEntity: ContactEntity? =
            DbManager.getInstance().contactManager.getContact(callContent.initiatorId)
        showCallRequestReceiveDialog(
            callContent.callId,
            callContent.chatId,
            callContent.roomId,
            callContent.token,
            callContent.timeout,
            callContent.initiatorId,
            contactEntity?.getNickNameOrRemark() ?: "",
            contactEntity?.avatar ?: "",
            callContent.callType == 2,
            false, null
        )
    }

    /**
     * 处理点击呼入弹出
     */
    internal fun resolveClickCallRequestReceiveDialog(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        startStatus: Int,
        callId: String,
        roomId: String,
        token: String,
        timeout: Int,
        userId: String,
        userName: String,
        userAvatar: String,
        groupMembers: List<CallMemberDTO>?
    ) {
        // Reached from the float's answer button with status 3 or from its body with status 2; the
        // app id check comes first, so CallManager is not filled for a call that cannot start.
        if (checkAppIdInvalid()) {
            ToastUtil.show(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }

        initCallManager(
            chatId, isVideo, isGroupCall, startStatus,
            callId, roomId, token, timeout
        )
        // For a group call, the inviter is added separately from the room user list taken from the
        // event; a null list becomes empty.
        if (isGroupCall) {
            CallManager.addGroupCallInviterMember(userId, userName, userAvatar)
            CallManager.addGroupCallMembers(groupMembers ?: ArrayList())
        } else {
            CallManager.addSingleCallMember(userId, userName, userAvatar)
        }

        jump2CallPage()
    }

    /**
     * 呼叫请求弹窗
     * @param isVideo 是否视频通话
     * @param isCallGroup 是否群聊呼叫
     */
    private fun showCallRequestReceiveDialog(
        callId: String,
        chatId: String,
        roomId: String,
        token: String,
        timeout: Int,
        userId: String,
        userName: String,
        userAvatar: String,
        isVideo: Boolean,
        isCallGroup: Boolean,
        groupMembers: List<CallMemberDTO>?
    ) {
        // Reset here so that only a close event arriving during the float permission check cancels
        // the float.
        isReceivedCloseEvent = false

        val topActivity: Activity? = ActivityUtils.getTopActivity()
        // Falls back to the application context when no activity is on top, because the permission
        // check needs some context.
        val targetContext: ContextWrapper = topActivity ?: Utils.getApp()
        PermissionUtils.checkFloatPermission(targetContext,
            {
                // The top activity is read again because it may have changed while the permission
                // prompt was open.
                val topAct: Activity? = ActivityUtils.getTopActivity()
                if (isReceivedCloseEvent) {
                    isReceivedCloseEvent = false // 授权后收到关闭通话事件
                    return@checkFloatPermission
                }

                // 当前 activity 为空或者销毁,没必要弹窗
                if (topAct == null || topAct.isDestroyed) {
                    return@checkFloatPermission
                }

                EasyFloat.with(topAct).setTag(POP_CALL_REQUEST_RECEIVE_TAG) // 设置浮窗的标签
                    .setLayout(R.layout.pop_call_request_receive) { // 设置布局文件和布局监听
                        // 填充要显示的数据
                        it.findViewById<TextView>(R.id.tv_nickname).text = userName
                        // Picks one of four texts from the two flags, checked in this order: group
                        // video, single video, group audio, single audio.
                        it.findViewById<TextView>(R.id.tv_mode).setText(
                            if (isCallGroup && isVideo) R.string.call_wait_for_answer_self_video_group
                            else if (isVideo) R.string.call_wait_for_answer_self_video
                            else if (isCallGroup) R.string.call_wait_for_answer_self_audio_group
                            else R.string.call_wait_for_answer_self_audio
                        )
                        ImageLoader.getInstance().loadUrl(userAvatar)
                            .setPlaceholderResId(R.drawable.default_avatar)
                            .setErrorResId(R.drawable.default_avatar).into(it.findViewById(R.id.iv_head))

                        // 填充按钮数据
                        with(it.findViewById<ImageView>(R.id.bt_answer)) {
                            if (isVideo) {
                                setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_camera_on))
                            } else {
                                setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_answer))
                            }
                            // Debouncing keeps a double tap from starting the call flow twice.
                            ClickUtils.applySingleDebouncing(this) {
                                resolveClickCallRequestReceiveDialog(
                                    chatId,
                                    isVideo,
                                    isCallGroup,
                                    3,
                                    callId,
                                    roomId,
                                    token,
                                    timeout,
                                    userId,
                                    userName,
                                    userAvatar,
                                    groupMembers
                                )
                            }
                        }
                        with(it.findViewById<View>(R.id.bt_hangup)) {
                            ClickUtils.applySingleDebouncing(this) {
                                // The reject request goes through the server first; the float is
                                // dismissed only when it succeeds.
                                this@CallAbilityListenerImpl.callReject(callId)
                            }
                        }
                        with(it.findViewById<View>(R.id.area)) {
                            ClickUtils.applySingleDebouncing(this) {
                                // Tapping the float body opens the call page with status 2 instead
                                // of 3, so jump2CallPage leaves the notification running.
                                resolveClickCallRequestReceiveDialog(
                                    chatId,
                                    isVideo,
                                    isCallGroup,
                                    2,
                                    callId,
                                    roomId,
                                    token,
                                    timeout,
                                    userId,
                                    userName,
                                    userAvatar,
                                    groupMembers
                                )
                            }
                        }
                    }.setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.AUTO_HORIZONTAL).setDragEnable(false).setGravity(Gravity.CENTER_HORIZONTAL).registerCallback {
                        // 显示或隐藏等相关事件监听
                        createResult { isCreated, errorMsg, _ ->
                            if (isCreated) {
                                // CallManager receives the call id and mode once the float exists,
                                // and the notification starts only then, so a float that failed to
                                // show never starts the notification.
                                CallManager.preInit(callId, isVideo, isCallGroup)

                                // 开启通知
                                NotifyHelper.startNotify()
                            } else {
                                // Only the overlay-permission failure, recognised by this exact
                                // message text, shows a toast; other creation failures are silent.
                                if (errorMsg != null && errorMsg == "No permission exception. You need to turn on overlay permissions.") {
                                    ToastUtil.showRes(R.string.call_float_permission_denied)
                                }
                            }
                        }
                    }.show()
            },
            {
                isReceivedCloseEvent = false // 没授权收到关闭通话事件
            })
    }

    /**
     * 添加群聊成员，邀请
     * @param callId
     * @param groupMembers 要添加的群成员
     */
    override fun addGroupCallMembers(callId: String?, groupMembers: ArrayList<CallMemberDTO>?) {
        // Inviting requires an active call page or float, and callId must equal the current call;
        // a mismatched id returns without a toast.
        if (!isOnCall()) {
            ToastUtil.show(StringUtils.getString(R.string.call_tips_not_on_calling))
            return
        }

        if (callId != CallManager.callId) {
            return
        }

        // A null member list is sent as empty, and the result is reported only by toast.
        CallManager.callAddMemberApi(groupMembers ?: ArrayList(),
            { isSuccess, error ->
                if (isSuccess) {
                    ToastUtil.show(StringUtils.getString(R.string.call_tips_group_invite_success))
                } else {
                    ToastUtil.show(error)
                }
            })
    }

    /**
     * 请求通话权限
     */
    override fun checkCallPermission(callback: (() -> Unit)?) {
        // A null callback skips the permission request entirely.
        if (callback != null) {
            PermissionUtils.requestCallPermission(callback)
        }
    }

    /**
     * 关闭通话弹窗
     */
    override fun closeCall() {
        if (!isOnCall()) {
            return
        }

        // Builds a content object carrying only the current callId, so onCloseCall passes its id
        // check and runs the full teardown.
        onCloseCall(MsgBizCallContent().apply {
            callId = CallManager.callId
        })
    }

    /**
     * 当前是否在通话中
     */
    override fun isOnCall(): Boolean {
        // True while a call activity is in the stack or the incoming float is showing, so a
        // ringing but unanswered call already counts as busy.
        return getCallActivityExistsFromStack() != null || EasyFloat.isShow(POP_CALL_REQUEST_RECEIVE_TAG)
    }

    /**
     * 主动加入群聊通话
     * @param isVideo 是否视频通话
     * @param chatId 群聊id
     * @param callId 通话id
     */
    override fun joinGroupCall(isVideo: Boolean, chatId: String?, callId: String?) {
        if (checkAppIdInvalid()) {
            ToastUtil.show(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }

        if (isOnCall()) {
            ToastUtil.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }

        initCallManager(chatId ?: "", isVideo, true, 4)
        // Only the call id is stored for a join; no room, token or timeout is passed here.
        CallManager.initCallInfo(callId ?: "")

        jump2CallPage()
    }

    /**
     * 处理来自服务器的事件
     */
    ////////// OIM相关 ///////////
    override fun onCallStatusChanged(event: ICallEvent?) {
        // Ignores null events, events that are not BizCallEvent, and events the converter cannot
        // turn into call content.
        if (event == null) {
            return
        }

        if (event !is BizCallEvent) {
            return
        }

        val content: MsgBizCallContent = OIMMsgBeanConverterUtils.toBizCallContent(event)
            ?: return

        // chatType 0 is handled as a single chat; every other value goes to the group handler.
        if (content.chatType == 0) {
            onSingleCallEvent(content)
        } else {
            onGroupCallEvent(content)
        }
    }

    /**
     * 重新打开已经存在的通话页面
     */
    override fun restartCallPageToFront() {
        if (!isOnCall()) {
            return
        }

        val topActivity: Activity = ActivityUtils.getTopActivity()
        // isOnCall is also true when only the incoming-call float is showing; if no call page
        // exists, getCallActivityExistsFromStack returns null and there is nothing to bring to
        // the front.
        val callActivity: CallParentActivity<*> = getCallActivityExistsFromStack() ?: return
        // Starts the call page's class from the current top activity to bring that page forward.
        val intent = Intent(topActivity, callActivity.javaClass)
        topActivity.startActivity(intent)
    }

    /**
     * 拉起群聊通话
     * @param chatId 群聊id
     * @param groupMembers 通话的群成员
     * @param isVideo 是否视频通话
     */
    override fun startGroupCall(chatId: String?, groupMembers: ArrayList<CallMemberDTO>?, isVideo: Boolean) {
        if (checkAppIdInvalid()) {
            ToastUtil.show(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }

        if (isOnCall()) {
            ToastUtil.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }

        // Status 1 marks an outgoing call; the given members are added, or none if the list is
        // null.
        initCallManager(chatId ?: "", isVideo, true, 1)
        CallManager.addGroupCallMembers(groupMembers ?: ArrayList())

        jump2CallPage()
    }

    /**
     * 拉起单聊通话
     */
    override fun startSingleCall(
        chatId: String?,
        name: String?,
        head: String?,
        isVideo: Boolean
    ) {
        if (checkAppIdInvalid()) {
            ToastUtil.show(StringUtils.getString(R.string.call_engine_appid_invalid))
            return
        }

        if (isOnCall()) {
            ToastUtil.show(StringUtils.getString(R.string.call_tips_on_calling))
            return
        }

        initCallManager(chatId ?: "", isVideo, false, 1)
        // For a single call, the chat id is also used as the peer's user id.
        CallManager.addSingleCallMember(chatId ?: "", name ?: "", head ?: "")

        jump2CallPage()
    }

    override fun updateAppStatus(isFront: Boolean) {
        // Only a move to the foreground is handled, and only when a call page exists.
        if (!isFront) {
            return
        }

        val callActivity: CallParentActivity<*>? = getCallActivityExistsFromStack()
        if (callActivity == null) {
            return
        }

        // While the call float is showing and overlay permission is granted, the call stays in the
        // float; otherwise the call page is brought back to the front.
        if (FloatPopHelperEx.isFloatPopShowing()) { // 如果悬浮窗显示中
            val activity: Activity = ActivityUtils.getTopActivity()
            if (PermissionUtils.checkFloatPermissionNoRequest(activity)) { // 且有悬浮窗权限
                return // 则不要唤醒应用
            }
        }

        val topActivity: Activity = ActivityUtils.getTopActivity()
        val intent = Intent(topActivity, callActivity.javaClass)
        topActivity.startActivity(intent)
    }
}
