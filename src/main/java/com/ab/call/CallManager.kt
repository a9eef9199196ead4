/*
 * Holds the state of the one active voice or video call and drives it from setup to teardown. A
 * caller first runs init, which resets everything, creates the engine and records the local
 * member. Then one of callRequestApi, callAnswer or callJoinApi fills callId, roomId and token
 * over HTTP, and realStartCall logs into the room. From there the engine callbacks in
 * mCallEngineEvent update the shared callMembers list and the pending-stream list, and report to
 * whichever CallManagerEvent is bound. The notify methods merge server member events into the same
 * lists, and release stops the timers and clears the state.
 */
package com.ab.call

import android.content.Intent
import com.ab.base.activity.BaseActivity
import com.ab.base.utils.ToastUtil
import com.ab.call.activityex.CallGroupAudioActivity
import com.ab.call.activityex.CallGroupVideoActivity
import com.ab.call.activityex.CallSingleAudioActivity
import com.ab.call.activityex.CallSingleVideoActivity
import com.ab.call.engine.CallEngine
import com.ab.call.engine.CallEngineEvent
import com.ab.call.entity.CallMemberExEntity
import com.ab.call.http.api.BizSingleCallApi
import com.ab.call.util.FloatPopHelperEx
import com.ab.call.util.interval.Interval
import com.ab.jimsdk.http.core.HttpData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.request.PostRequest
import com.owen.im.internal.model.message.call.CallMemberDTO
import com.owen.im.internal.tool.TimeUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object CallManager {
    /**
     * Start modes kept in callStartStatus; callDiscard chooses among reject, cancel and hang-up by
     * comparing against REQUEST and RECEIVE only.
     */
    const val CALL_START_STATUS_REQUEST = 1
    const val CALL_START_STATUS_RECEIVE = 2
    const val CALL_START_STATUS_RECEIVE_AUTO = 3
    const val CALL_START_STATUS_JOIN = 4
    /**
     * With SOURCE retention the annotation is dropped at compile time; it only marks which Int
     * parameters and fields are meant to hold the constants above.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CallStartStatus

    var chatId: String? = null
        private set
    /**
     * 0 means video and 1 means audio, as set by preInit and init; null after release, which makes
     * isVideo() false.
     */
    var callType: Int? = null
        private set
    var isGroupCall: Boolean = false
        private set

    @CallStartStatus
    var callStartStatus: Int? = null
        private set
    var callId: String? = null
        private set
    var roomId: String? = null
    /**
     * Unlike most fields here, roomId and token have public setters; realStartCall passes them to
     * loginRoom, using an empty string when they are null.
     */
    var token: String? = null
    /**
     * Ring timeout in seconds, taken from the server's timeOut by initCallInfo and set back to 60
     * by release.
     */
    var timeout: Int = 60
        private set

    /**
     * Created in init and released and nulled in release, so every engine call goes through ?. and
     * does nothing between calls.
     */
    var mCallEngine: CallEngine? = null
        private set
    var callSingleMember: CallMemberExEntity? = null
        private set
    var callGroupInviterMember: CallMemberExEntity? = null
        private set
    var selfMember: CallMemberExEntity? = null
        private set
    /**
     * Both lists are copy-on-write, so the loops over them in the engine callbacks stay valid
     * while the notify methods and HTTP callbacks add or remove entries. contains, indexOf and
     * remove all rely on CallMemberExEntity's equality.
     */
    val callMembers: CopyOnWriteArrayList<CallMemberExEntity> = CopyOnWriteArrayList()
    /**
     * Stream ids that joined before a member with that id was in callMembers; the notify invite
     * and join methods consume them and start the preview late.
     */
    val callStreamsNoMember: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    /**
     * Single UI listener; release nulls it, so a screen must bind again after init.
     */
    private var mCallManagerEvent: CallManagerEvent? = null

    /**
     * Set true by realStartCall before the room login result arrives, and set back to false on
     * login failure or release.
     */
    var isOnCall: Boolean = false
        private set
    /**
     * Read by showFloatDialog to format the elapsed time; release resets it to 0.
     */
    var callDuring: Long = 0

    /**
     * Non-null only while a ring countdown runs; startTimeoutCountDown uses the null check as its
     * only guard against starting twice.
     */
    private var timeoutCountDown: Interval? = null

    /**
     * Lazy one-second ticker, started on room login success. Each tick sends its value to the
     * listener and, formatted as seconds, to the floating window; on finish only the listener is
     * told.
     */
    private val interval: Interval by lazy {
        Interval(1, TimeUnit.SECONDS).apply {
            subscribe {
                mCallManagerEvent?.onUpdateDuring(it)
                val updateDuring = TimeUtils.formatSeconds(it.toInt())
                FloatPopHelperEx.updateFloatPopDuring(updateDuring)
            }

            finish {
                mCallManagerEvent?.onUpdateDuring(it)
            }
        }
    }

    /**
     * Lazy ten-second ticker started together with the duration ticker; each tick posts the
     * heartbeat request.
     */
    private val callHeartbeatInterval: Interval by lazy {
        Interval(10, TimeUnit.SECONDS).apply {
            subscribe {
                callHeartbeat()
            }
        }
    }

    /**
     * Adds group members from server DTOs, mapping a DTO status above 0 to 2 and anything else to
     * 1, and skips entries already in the list. Example: DTO statuses 0 and 3 give members with
     * status 1 and 2.
     */
    fun addGroupCallMembers(memberList: List<CallMemberDTO>) {
        memberList.forEach {
            val callMember =
                CallMemberExEntity(
                    it.id,
                    it.name ?: "",
                    it.avatar ?: "",
                    if (it.status > 0) 2 else 1
                )
            if (!callMembers.contains(callMember)) {
                callMembers.add(callMember)
            }
        }
    }

    /**
     * Records the inviter of a group call and also adds it to callMembers unless an equal entry is
     * already present.
     */
    fun addGroupCallInviterMember(userId: String, userName: String, userAvatar: String) {
        val callMember = CallMemberExEntity(userId, userName, userAvatar)
        callGroupInviterMember = callMember
        if (!callMembers.contains(callMember)) {
            callMembers.add(callMember)
        }
    }

    /**
     * Records the other party of a one-to-one call and appends it to callMembers.
     */
    fun addSingleCallMember(userId: String, userName: String, userAvatar: String) {
        val callMember = CallMemberExEntity(userId, userName, userAvatar)
        callSingleMember = callMember
        callMembers.add(callMember)
    }

    fun unBindCallManagerEvent() {
        mCallManagerEvent = null
    }

    fun bindCallManagerEvent(managerEvent: CallManagerEvent) {
        mCallManagerEvent = managerEvent
    }

    /**
     * Any callType other than 0, null included, counts as audio.
     */
    fun isVideo(): Boolean = callType == 0

    /**
     * Engine callback handler, bound in realStartCall and unbound on login failure. It matches
     * stream ids directly against member ids.
     */
    private val mCallEngineEvent = object : CallEngineEvent {

        // Clears isOnCall and unbinds, so later engine events are ignored; the timers were never
        // started on this path.
        override fun onLoginRoomFailed(roomId: String, msg: String) {
            isOnCall = false
            mCallEngine?.unBindEvent()
            ToastUtil.show(StringUtils.getString(R.string.call_tips_login_fail))
        }

        // Runs only when init has set selfMember. It confirms the join with the server, without a
        // callback, and gives the listener the full member list. It then publishes the local
        // stream, with a renderer only for video, starts the duration and heartbeat tickers and
        // reports the start. The floating window is told only for one-to-one video.
        override fun onLoginRoomSuccess(roomId: String) {
            selfMember?.let { selfM ->
                callLoginConfirmApi(null)
                mCallManagerEvent?.onCallMemberAdd(callMembers)
                mCallEngine?.startPublish(
                    selfM.id,
                    isVideo(),
                    true,
                    if (isVideo()) selfM.videoTextureRenderer else null
                )
                interval.start()
                callHeartbeatInterval.start()
                mCallManagerEvent?.onCallStart()

                if (isVideo() && !isGroupCall) {
                    FloatPopHelperEx.updateSingleVideoCallStart()
                }
            }
        }

        // Chooses the message by whether the poor-quality user is the local member.
        override fun onNetworkQualityLow(userId: String) {
            ToastUtil.show(
                StringUtils.getString(
                    if (userId == selfMember?.id) {
                        R.string.call_tips_connection_poor_self
                    } else {
                        R.string.call_tips_connection_poor_other
                    }
                )
            )
        }

        // Marks the local member with status 2 once its own stream is published.
        override fun onPublishSuccess(streamId: String) {
            selfMember?.let { selfM ->
                selfM.status = 2
                mCallManagerEvent?.onCallMemberStatusUpdate(selfM)
            }
        }

        override fun onPublishFailed(streamId: String, msg: String) {
            ToastUtil.show(StringUtils.getString(R.string.call_tips_connect_fail))
        }

        // For the first member whose id equals the stream id: set status 2, start its preview,
        // notify, and return from the whole callback. Otherwise the id is queued once in
        // callStreamsNoMember.
        override fun onStreamJoin(streamId: String) {
            streamId.let { sId ->
                for (callMember in callMembers) {
                    if (callMember.id == sId) {
                        callMember.status = 2
                        mCallEngine?.startPreview(sId, callMember.videoTextureRenderer)
                        mCallManagerEvent?.onCallMemberStatusUpdate(callMember)
                        return
                    }
                }
                // The stream arrived before its member is known; remember it for later.
                if (!callStreamsNoMember.contains(sId)) {
                    callStreamsNoMember.add(sId)
                }
            }
        }

        // Only drops a still-pending stream id; member entries and their status are left unchanged
        // here.
        override fun onStreamLeave(streamId: String) {
            streamId.let { sId ->
                callStreamsNoMember.remove(sId)
            }
        }

        override fun onStreamAudioMuteChange(streamId: String, isMute: Boolean) {
        }

        // Sets status 3 when muted and 2 when unmuted for the first matching member. For
        // one-to-one video it also updates the floating window.
        override fun onStreamVideoMuteChange(streamId: String, isMute: Boolean) {
            streamId.let { sId ->
                for (callMember in callMembers) {
                    if (callMember.id == sId) {
                        callMember.status =
                            if (isMute) 3 else 2
                        mCallManagerEvent?.onCallMemberStatusUpdate(callMember)
                        if (isVideo() && !isGroupCall) {
                            FloatPopHelperEx.updateFloatPopVideoMuted(callMember, isMute)
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Resets everything and records only the call id, type and group flag; it creates no engine
     * and no self member. Because init also calls release, values set here do not survive a later
     * init.
     */
    fun preInit(
        callId: String,
        isVideo: Boolean,
        isGroupCall: Boolean
    ) {
        release()
        this.callId = callId
        this.callType = if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall
    }

    /**
     * Overwrites only callId; roomId, token and timeout keep their values.
     */
    fun initCallInfo(
        callId: String
    ) {
        this.callId = callId
    }

    /**
     * Fills the data needed by realStartCall, the timeout countdown and every callId-based
     * request. The request APIs call it with server values.
     */
    fun initCallInfo(
        callId: String,
        roomId: String,
        token: String,
        timeout: Int
    ) {
        this.callId = callId
        this.roomId = roomId
        this.token = token
        this.timeout = timeout
    }

    /**
     * Must run before realStartCall and before any request whose response handler reads selfMember
     * with !!. It first calls release, so the bound listener and any earlier call info are
     * cleared. The local member is always the first entry in callMembers.
     */
    fun init(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        selfId: String,
        selfName: String,
        selfAvatar: String,
        @CallStartStatus startStatus: Int
    ) {
        release()
        this.chatId = chatId
        this.callType = if (isVideo) 0 else 1
        this.isGroupCall = isGroupCall
        // The engine is created and initialized with the application context, not an activity.
        mCallEngine = CallAbilityFactory.getCallEngine()
        mCallEngine?.init(Utils.getApp())
        val selfCallMember = CallMemberExEntity(selfId, selfName, selfAvatar)
        this.selfMember = selfCallMember
        callMembers.add(selfCallMember)
        this.callStartStatus = startStatus
    }

    /**
     * Does nothing unless init has run. Binding the event handler before loginRoom ensures the
     * login result is not missed.
     */
    fun realStartCall() {
        selfMember?.let { selfM ->
            isOnCall = true
            mCallEngine?.bindEvent(mCallEngineEvent)
            mCallEngine?.loginRoom(this.roomId ?: "", this.token ?: "", selfM.id, selfM.name ?: "")
        }
    }

    /**
     * Turns invited DTOs into members, using empty strings for null fields. A member whose stream
     * already arrived gets status 2 and a preview at once. Only members not already present are
     * added, and they go to the listener in one batch, even an empty one.
     */
    fun notifyGroupMemberInvite(members: List<CallMemberDTO>?) {
        val resList = arrayListOf<CallMemberExEntity>()
        members?.forEach {
            val newEntity = CallMemberExEntity(it.id ?: "", it.name ?: "", it.avatar ?: "")
            if (newEntity.id in callStreamsNoMember) {
                newEntity.status = 2
                callStreamsNoMember.remove(newEntity.id)
                mCallEngine?.startPreview(newEntity.id, newEntity.videoTextureRenderer)
            }
            if (newEntity !in callMembers) {
                resList.add(newEntity)
                callMembers.add(newEntity)
            }
        }
        mCallManagerEvent?.onCallMemberAdd(resList)
    }

    /**
     * Same merge as invite, plus two rules. Entries equal to selfMember are skipped. An existing
     * member is only moved from status 1 to 2. Example: stored status 1 and a DTO status of 5 map
     * to 2, so the status is updated and reported; a stored 3 stays 3.
     */
    fun notifyGroupMemberJoin(members: List<CallMemberDTO>?) {
        val resList = arrayListOf<CallMemberExEntity>()
        members?.forEach {
            val newEntity = CallMemberExEntity(
                it.id ?: "",
                it.name ?: "",
                it.avatar ?: "",
                if (it.status > 0) 2 else 1
            )
            if (newEntity != selfMember) {
                if (newEntity.id in callStreamsNoMember) {
                    newEntity.status = 2
                    callStreamsNoMember.remove(newEntity.id)
                    mCallEngine?.startPreview(newEntity.id, newEntity.videoTextureRenderer)
                }
                if (newEntity !in callMembers) {
                    resList.add(newEntity)
                    callMembers.add(newEntity)
                } else {
                    val index = callMembers.indexOf(newEntity)
                    val oldStatus = callMembers[index].status
                    val newStatus = newEntity.status
                    if (oldStatus == 1 && newStatus == 2) {
                        callMembers[index].status = newStatus
                        mCallManagerEvent?.onCallMemberStatusUpdate(newEntity)
                    }
                }
            }
        }
        mCallManagerEvent?.onCallMemberAdd(resList)
    }

    /**
     * Leavers get status 4 on timeout and 5 otherwise. onCallMemberDel is skipped only when the
     * stored status is already 4 and the new one is 5. Example: stored 4 with isTimeout false
     * gives no callback, but the entry is still removed. Members not in the list are ignored.
     */
    fun notifyGroupMemberLeave(members: List<CallMemberDTO>?, isTimeout: Boolean) {
        members?.forEach {
            val tEntity = CallMemberExEntity(
                it.id ?: "",
                it.name ?: "",
                it.avatar ?: "",
                if (isTimeout) 4 else 5
            )
            if (tEntity in callMembers) {
                val oldStatus = callMembers[callMembers.indexOf(tEntity)].status
                if (oldStatus != 4 || tEntity.status != 5) {
                    callMembers[callMembers.indexOf(tEntity)].status =
                        tEntity.status
                    mCallManagerEvent?.onCallMemberDel(tEntity)
                }
                callMembers.remove(tEntity)
            }
        }
    }

    /**
     * Called at the start of preInit and init as well as at teardown. It stops all three timers,
     * releases the engine and clears the members and the listener. Calling it creates the lazy
     * tickers if they were never used.
     */
    fun release() {
        interval.stop()
        callHeartbeatInterval.stop()
        timeoutCountDown?.stop()
        timeoutCountDown = null
        chatId = null
        callType = null
        isGroupCall = false
        callStartStatus = null
        callId = null
        roomId = null
        token = null
        timeout = 60
        mCallEngine?.release()
        mCallEngine = null
        callSingleMember = null
        callGroupInviterMember = null
        selfMember = null
        isOnCall = false
        callDuring = 0
        callMembers.clear()
        mCallManagerEvent = null
    }

    /**
     * The duration text is empty before the call is connected; otherwise callDuring is formatted
     * as seconds.
     */
    fun showFloatDialog(activity: BaseActivity<*>, showMember: CallMemberExEntity? = null) {
        val during = if (isOnCall) {
            TimeUtils.formatSeconds(callDuring.toInt())
        } else ""
        FloatPopHelperEx.showFloat(activity, during, showMember)
    }

    /**
     * Picks the screen from two flags: group video, single video, group audio, else single audio.
     * It uses the current top activity both as the Intent context and to start it.
     */
    fun startCallPage() {
        val clickIntent = Intent(
            ActivityUtils.getTopActivity(),
            if (isGroupCall && isVideo()) {
                CallGroupVideoActivity::class.java
            } else if (isVideo()) {
                CallSingleVideoActivity::class.java
            } else if (isGroupCall) {
                CallGroupAudioActivity::class.java
            } else {
                CallSingleAudioActivity::class.java
            }
        )
        ActivityUtils.getTopActivity().startActivity(clickIntent)
    }

    /**
     * The group request sends the other members already in callMembers, so addGroupCallMembers
     * must run first; the single request sends chatId as the friend id.
     */
    fun callRequestApi(callback: (Boolean, String) -> Unit) {
        if (isGroupCall) {
            callRequestGroupApi(callback)
        } else {
            callRequestSingleApi(callback)
        }
    }

    /**
     * Before connection, a received call is rejected and a one-to-one outgoing call is cancelled.
     * Every other case hangs up: any call in progress, a group caller still ringing, and the join
     * and auto-receive modes. Example: a group call with REQUEST and isOnCall false goes to
     * hangUp.
     */
    fun callDiscard(callback: (Boolean, String) -> Unit) {
        if (!isOnCall && callStartStatus == CALL_START_STATUS_RECEIVE) {
            callRejectApi(callId ?: "", callback)
        } else if (!isOnCall && !isGroupCall && callStartStatus == CALL_START_STATUS_REQUEST) {
            callCancelApi(callback)
        } else {
            callHangupApi(callback)
        }
    }

    /**
     * Answering takes two requests in order. callInfo first stores token and roomId, and for group
     * calls the member list; only on success is accept sent. On failure a toast is shown and
     * accept is skipped.
     */
    fun callAnswer(callback: (Boolean, String) -> Unit) {
        callGetInfoApi { success, msg ->
            if (!success) {
                ToastUtil.show(msg)
                callback(false, msg)
            } else {
                callAnswerApi(callback)
            }
        }
    }

    /**
     * On success this stores token and roomId. When the response lists receivers, callMembers is
     * rebuilt as the local member followed by each unique receiver, for single and group calls
     * alike. It needs init first because selfMember is read with !!. A response without data
     * reports the generic failure text.
     */
    fun callJoinApi(callback: (Boolean, String) -> Unit) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/join").setCallId(callId ?: "")).request(object:
            OnHttpListener<HttpData<BizSingleCallApi.Response>> {
            override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                if(result.data != null){
                    CallManager.token = result.data?.token ?: ""
                    CallManager.roomId = result.data?.roomId ?: ""
                    if(result.data?.receiveUserInfo != null){
                        CallManager.callMembers.clear()
                        CallManager.callMembers.add(CallManager.selfMember!!)

                        result.data?.receiveUserInfo?.forEach {
                            val callMember = CallMemberExEntity(it.userUid ?: "", it.nickname ?: "", it.avatar ?: "")
                            if(!CallManager.callMembers.contains(callMember)){
                                CallManager.callMembers.add(callMember)
                            }
                        }
                    }

                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Sends the selected ids minus the local member's id to the invite endpoint. callMembers is
     * not changed here; it changes only through the notify methods.
     */
    fun callAddMemberApi(groupMembers:ArrayList<CallMemberDTO>, callback: (Boolean, String) -> Unit) {
        val friendIds = arrayListOf<String>()
        groupMembers.forEach {
            if(it.id != CallManager.selfMember?.id){
                friendIds.add(it.id)
            }
        }

        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/invite").setCallId(callId?:"").setFriendIds(friendIds)).request(
            object:
            OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>) {
                if(result.data == true){
                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Takes callId as a parameter instead of reading the field; success requires the response data
     * to be true.
     */
    fun callRejectApi(callId: String, callback: (Boolean, String) -> Unit) {
        (EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/reject").setCallId(callId)) as PostRequest).request(object:
            OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>) {
                if(result.data == true){
                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Like the other Boolean endpoints, a false or missing result maps to the generic failure
     * text, and a network error maps to its message or a fallback.
     */
    private fun callAnswerApi(callback: (Boolean, String) -> Unit) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/accept").setCallId(callId ?: "")).request(object:
            OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>) {
                if(result.data == true){
                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Reached from callDiscard whenever neither reject nor cancel applies.
     */
    private fun callHangupApi(callback: (Boolean, String) -> Unit) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/hangUp").setCallId(callId ?: "")).request(object:
            OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>) {
                if(result.data == true){
                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Callback is optional; onLoginRoomSuccess passes null, so the confirm result is not reported
     * anywhere.
     */
    private fun callLoginConfirmApi(callback: ((Boolean, String) -> Unit)?) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/confirmJoin").setCallId(callId ?: "")).request(object:
            OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>) {
                if(result.data == true){
                    callback?.invoke(true, "")
                }else{
                    callback?.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback?.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Unlike callJoinApi, this rebuilds the member list only for group calls and only when
     * receivers are listed.
     */
    private fun callGetInfoApi(callback: (Boolean, String) -> Unit) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/callInfo").setCallId(callId ?: "")).request(object:
            OnHttpListener<HttpData<BizSingleCallApi.Response>> {
            override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                if(result.data != null){
                    CallManager.token = result.data?.token ?: ""
                    CallManager.roomId = result.data?.roomId ?: ""
                    if(CallManager.isGroupCall && result.data?.receiveUserInfo != null){
                        CallManager.callMembers.clear()
                        CallManager.callMembers.add(CallManager.selfMember!!)

                        result.data?.receiveUserInfo?.forEach {
                            val callMember = CallMemberExEntity(it.userUid ?: "", it.nickname ?: "", it.avatar ?: "")
                            if(!CallManager.callMembers.contains(callMember)){
                                CallManager.callMembers.add(callMember)
                            }
                        }
                    }

                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Collects the ids of all members except the local one, using entity equality with selfMember.
     * It sends them with the group id and a Video or Voice type. On success it stores the call
     * info, defaulting timeOut to 60, and for group calls rebuilds the member list from the
     * response.
     */
    private fun callRequestGroupApi(callback: (Boolean, String) -> Unit) {
        val ids = arrayListOf<String>()
        callMembers.forEach {
            if(it != selfMember){
                ids.add(it.id)
            }
        }
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/create").setGroupId(chatId ?: "").setFriendIds(ids).setCallType(if(isVideo()) "Video" else "Voice").setChatType("GROUP_CHAT")).request(object: OnHttpListener<HttpData<BizSingleCallApi.Response>> {
            override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {

                if(result.data != null){
                    initCallInfo(
                        result.data?.callId ?: "",
                        result.data?.roomId ?: "",
                        result.data?.token ?: "",
                        result.data?.timeOut ?: 60
                    )

                    if(CallManager.isGroupCall && result.data?.receiveUserInfo != null){
                        CallManager.callMembers.clear()
                        CallManager.callMembers.add(CallManager.selfMember!!)

                        result.data?.receiveUserInfo?.forEach {
                            val callMember = CallMemberExEntity(it.userUid ?: "", it.nickname ?: "", it.avatar ?: "")
                            if(!CallManager.callMembers.contains(callMember)){
                                CallManager.callMembers.add(callMember)
                            }
                        }
                    }
                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * One-to-one create request; the member list is left as it is and only the call info is
     * stored.
     */
    private fun callRequestSingleApi(callback: (Boolean, String) -> Unit) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/create").setFriendId(chatId ?: "").setCallType(if(isVideo()) "Video" else "Voice").setChatType("SINGLE_CHAT")).request(object:
                    OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                    override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {

                        if(result.data != null){
                            initCallInfo(
                                result.data?.callId ?: "",
                                result.data?.roomId ?: "",
                                result.data?.token ?: "",
                                result.data?.timeOut ?: 60
                            )

                            callback(true, "")
                        }else{
                            callback(false, StringUtils.getString(R.string.common_operate_fail))
                        }
                    }

                    override fun onFail(e: Exception) {
                        callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                    }
                })
    }

    /**
     * Posted by the ten-second ticker; both outcomes are ignored, so a failed beat only means the
     * next one is tried ten seconds later.
     */
    private fun callHeartbeat() {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/heartbeat").setCallId(callId ?: "")).request(object:
            OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>) {
            }

            override fun onFail(e: Exception) {
            }
        })
    }

    /**
     * Reports a ring timeout for the current callId.
     */
    private fun callTimeoutApi(callback: (Boolean, String) -> Unit) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/ringTimeout").setCallId(callId ?: "")).request(object:
            OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>) {
                if(result.data == true){
                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Used only for a one-to-one outgoing call that has not connected.
     */
    private fun callCancelApi(callback: (Boolean, String) -> Unit) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(BizSingleCallApi("/biz/call/cancel").setCallId(callId ?: "")).request(object:
            OnHttpListener<HttpData<Boolean>> {
            override fun onSucceed(result: HttpData<Boolean>) {
                if(result.data == true){
                    callback(true, "")
                }else{
                    callback(false, StringUtils.getString(R.string.common_operate_fail))
                }
            }

            override fun onFail(e: Exception) {
                callback(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
            }
        })
    }

    /**
     * Builds the countdown from timeout, so initCallInfo must run first to use the server value
     * instead of 60. Each tick reports the ring timeout. The countdown is stopped and cleared only
     * when that report succeeds; after a failure it stays in place. release also stops it.
     */
    private fun startTimeoutCountDown() {
        if (timeoutCountDown != null) return
        timeoutCountDown = Interval(timeout.toLong(), TimeUnit.SECONDS, timeout.toLong())
        timeoutCountDown?.subscribe {
            callTimeoutApi { success, _ ->
                if (success) {
                    timeoutCountDown?.stop()
                    timeoutCountDown = null
                }
            }
        }?.start()
    }

    /**
     * Forwards the one-to-one confirmation to the bound listener, if any.
     */
    fun notifySingleConfirm() {
        mCallManagerEvent?.onSingleConfirm()
    }
}
