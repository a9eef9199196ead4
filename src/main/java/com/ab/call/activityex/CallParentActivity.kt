/*
 * Runs the shared part of a call screen: it places a subclass's own view binding inside a common
 * parent layout, shows either the waiting state or the connected state, and starts the waiting
 * action that matches CallManager.callStartStatus. CallManager is shared state. This class reads
 * its isGroupCall, isOnCall and callStartStatus fields, sends calls through it, and gets progress
 * back as CallManagerEvent callbacks once onEvent registers it. initView builds the screen, binds
 * the keep-alive service and starts the home-key watcher. onEvent wires the buttons. onDestroy
 * stops the notification, popup and watcher, releases CallManager and unbinds the service.
 */
package com.ab.call.activityex

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import com.ab.base.activity.BaseActivity
import com.ab.base.utils.SpManager
import com.ab.base.utils.ToastUtil
import com.ab.call.CallManager
import com.ab.call.CallManagerEvent
import com.ab.call.R
import com.ab.call.databinding.ActivityCallParentBinding
import com.ab.call.service.CallKeepLiveService
import com.ab.call.util.FloatPopHelperEx
import com.ab.call.util.HomeWatcher
import com.ab.call.util.NotifyHelper
import com.ab.call.util.PermissionUtils
import com.ab.jimsdk.imageloader.ImageLoader
import com.ab.jimsdk.jetim.utils.Utils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.owen.im.internal.tool.TimeUtils

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

import unnamed.HttpListenerDispatch

abstract class CallParentActivity<T : ViewBinding> : BaseActivity<ActivityCallParentBinding>(),
    CallManagerEvent {

  /**
   * Filled by initChildViewBinding through reflection, and it stays null if that lookup or
   * invocation fails.
   */
  @JvmField
  protected var mBindingChild: T? = null


  /**
   * Subclasses supply these controls from their own child binding. onEvent attaches click handlers
   * to the mic, answer and hangup views, and updateHangupAnswerVisible toggles the hangup/answer
   * area.
   */
  abstract fun getLlHangupAnswer(): LinearLayout?

  abstract fun getBtMic(): ImageView?

  abstract fun getLlHangupWhite(): LinearLayout?

  abstract fun getLlAnswer(): LinearLayout?

  abstract fun getBtHangUp(): ImageView?

  //是否启动服务
  private var isServiceConnection: Boolean = false

  /**
   * Non-null only between onServiceConnected and onServiceDisconnected. updateDuring pushes each
   * formatted duration into this service's notification.
   */
  private var callKeepLiveService: CallKeepLiveService? = null

  /**
   * isServiceConnection, set here, is what bindCallService and unbindCallService check, so a bind
   * or unbind is issued only when the flag says it is needed.
   */
  private val serviceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
      isServiceConnection = true
      // The cast expects the binder of CallKeepLiveService itself, and it keeps the service
      // instance so it can be called directly.
      callKeepLiveService = (service as CallKeepLiveService.CallKeepLiveBinder).service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
      isServiceConnection = false
      callKeepLiveService = null
    }

    override fun onBindingDied(name: ComponentName?) {
      super.onBindingDied(name)
    }
  }

  /**
   * The child binding must be inflated before its root can be added, and the call state is read
   * before the watcher and the service start.
   */
  override fun initView() {
    //保持屏幕常亮
    this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    initChildViewBinding()
    // Index 0 puts the child layout first in frameLayoutParent, so the parent's own views are
    // drawn on top of it.
    mBinding?.frameLayoutParent?.addView(mBindingChild?.root, 0)
    bindCallManger()
    homeWatcher.startWatch()
    bindCallService()
  }

  /**
   * 通过 cls 实例化 viewbing
   */
  private fun initChildViewBinding() {
    // This reads the concrete type argument from the direct superclass. For example, `class X :
    // CallParentActivity<FooBinding>` yields FooBinding. A subclass that passes T through without
    // naming a concrete binding gives no Class here, and the cast fails.
    val type = javaClass.genericSuperclass
    val cls = ((type as ParameterizedType).actualTypeArguments[0]) as Class<*>
    try {
      // Looks up the static inflate(LayoutInflater) method that view binding classes provide,
      // which is why invoke gets a null receiver.
      val inflate: Method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
      val invoke = inflate.invoke(null, this.layoutInflater)
      mBindingChild = invoke as T
    } catch (e: NoSuchMethodException) {
      e.printStackTrace()
    } catch (e: InvocationTargetException) {
      e.printStackTrace()
    } catch (e: IllegalAccessException) {
      e.printStackTrace()
    }
  }

  private fun bindCallManger() {
    mBinding.btAdd?.visibility = if (CallManager.isGroupCall) View.VISIBLE else View.GONE
    mBinding.areaGroup?.visibility = if (CallManager.isGroupCall) View.VISIBLE else View.GONE
    val isOnCall = CallManager.isOnCall
    // A call that is already connected only refreshes the connected UI. Otherwise the waiting UI
    // is drawn and the matching request, answer or join action starts.
    if (isOnCall) freshOnCallStatus()
    else {
      freshStartCallStatus()
      //等待通话
      executeStartCallAction()
    }
  }

  /**
   * 等待通话时候的ui刷新
   */
  open fun freshStartCallStatus() {
    if (!CallManager.isGroupCall) {
      mBinding.tvRequestName?.text = CallManager.callSingleMember?.name.orEmpty()
      ImageLoader.getInstance().loadUrl(CallManager.callSingleMember?.avatar.orEmpty())
        .setPlaceholderResId(R.drawable.default_avatar)
        .setErrorResId(R.drawable.default_avatar)
        .into(mBinding.ivRequestHead)
      resolveAreaBg(CallManager.callSingleMember?.avatar.orEmpty())
    }

    updateLoadingVisible(true)
    var requestStr = ""
    // 1 means we are calling out and waiting for the other side. 2 and 3 mean the call is for us
    // to answer. 4 means joining a group call. Any other value leaves requestStr empty while the
    // loading view stays visible.
    when (CallManager.callStartStatus) {
      //对方接听
      1 -> {
        if (!CallManager.isGroupCall) {
          requestStr = StringUtils.getString(R.string.call_wait_for_answer_other)
        }
        updateMicEnabled(true)
        updateHangupAnswerVisible(false)
      }
      //我接听
      2, 3 -> {
        // Video plus group is checked first, so a group video call gets its own text and not the
        // plain video text.
        requestStr = if (CallManager.isVideo() && CallManager.isGroupCall) {
          StringUtils.getString(R.string.call_wait_for_answer_self_video_group)
        } else if (CallManager.isVideo()) {
          StringUtils.getString(R.string.call_wait_for_answer_self_video)
        } else if (CallManager.isGroupCall) {
          StringUtils.getString(R.string.call_wait_for_answer_self_audio_group)
        } else {
          StringUtils.getString(R.string.call_wait_for_answer_self_audio)
        }

        updateMicEnabled(true)
        // Only status 2 shows the answer/hangup area. Status 3 keeps it hidden because
        // executeStartCallAction answers immediately.
        updateHangupAnswerVisible(CallManager.callStartStatus == 2)
      }
      //群聊入会
      4 -> {
        requestStr = if (CallManager.isVideo()) {
          StringUtils.getString(R.string.call_wait_for_join_video_group)
        } else {
          StringUtils.getString(R.string.call_wait_for_join_audio_group)
        }
        updateMicEnabled(true)
        updateHangupAnswerVisible(false)
      }
    }
    updateLoadingText(requestStr)
  }

  /**
   * 相应等待状态下的执行动作
   */
  private fun executeStartCallAction() {
    //正常等待
    when (CallManager.callStartStatus) {
      //接听
      3 -> {
        // Status 3 answers without a tap. On failure it only shows a toast, and the page stays
        // open.
        CallManager.callAnswer { result, errorCode ->
          if (result) CallManager.realStartCall()
          else {
            ToastUtil.showToast(errorCode)
          }
        }
      }
      //发起呼叫
      1 -> {
        // A failed request closes the page. A successful one starts the call here only for group
        // calls; onSingleConfirm is another place in this class that calls realStartCall.
        CallManager.callRequestApi { result, errorCode ->
          if (!result) {
            ToastUtil.showToast(errorCode)
            finishPage()
          } else if (CallManager.isGroupCall) CallManager.realStartCall()
        }
      }
      //群聊入会
      4 -> {
        // Joining a group either starts the call on success or closes the page on failure.
        CallManager.callJoinApi { result, errorCode ->
          if (!result) {
            ToastUtil.showToast(errorCode)
            finishPage()
          } else CallManager.realStartCall()
        }
      }
    }
  }

  //绑定服务
  private fun bindCallService() {
    if (!isServiceConnection) {
      ServiceUtils.bindService(CallKeepLiveService::class.java, serviceConnection, Context.BIND_AUTO_CREATE)
    }
  }

  //解绑服务
  private fun unbindCallService() {
    if (isServiceConnection) {
      ServiceUtils.unbindService(serviceConnection)
    }
  }

  /**
   * 接通状态下的ui刷新
   */
  fun freshOnCallStatus() {}


  /**
   * Registering this activity with CallManager is what routes onUpdateDuring, onCallStart and
   * onSingleConfirm to it.
   */
  override fun onEvent() {
    CallManager.bindCallManagerEvent(this)
    click(mBinding.btZoom) {
      PermissionUtils.checkFloatPermission(this@CallParentActivity, { showFloatDialog() })
    }
    click(getBtMic()) {
      // The mic toggle does nothing until the call is connected.
      if (!CallManager.isOnCall) return@click
      // A null engine compares as not true, so it takes the open branch: the engine calls are
      // skipped, but the icon and toast still switch to "on".
      if (CallManager.mCallEngine?.isMicOpen() == true) {
        CallManager.mCallEngine?.closeMic()
        updateMicEnabled(false)
        ToastUtil.showToastRes(R.string.call_tips_mic_off)
      } else {
        CallManager.mCallEngine?.openMic()
        updateMicEnabled(true)
        ToastUtil.showToastRes(R.string.call_tips_mic_on)
      }
    }
    // A failed answer hides the answer/hangup area, and the page stays open.
    click(getLlAnswer()) {
      //接收拨打
      CallManager.callAnswer { result, errorCode ->
        if (!result) {
          ToastUtil.showToast(errorCode)
          updateHangupAnswerVisible(false)
        } else CallManager.realStartCall()
      }
    }
    click(getLlHangupWhite()) { callDiscard() }
    click(getBtHangUp()) { callDiscard() }
  }

  /**
   * 呼叫取消、拒接或挂断
   */
  private fun callDiscard() {
    // Message choice: not connected with status 2 is a refusal; not connected in a one-to-one call
    // with status 1 is a cancel; every other case counts as hanging up. Only a successful discard
    // closes the page.
    CallManager.callDiscard { result, errorCode ->
      if (!result) {
        ToastUtil.showToast(errorCode)
        return@callDiscard
      }
      ToastUtil.showToast(
        if (!CallManager.isOnCall && CallManager.callStartStatus == 2) StringUtils.getString(R.string.call_tips_refused_self)
        else if (!CallManager.isOnCall && !CallManager.isGroupCall) {
          if (CallManager.callStartStatus == 1) StringUtils.getString(R.string.call_tips_cancel)
          else StringUtils.getString(R.string.call_tips_hangup_self)
        }
        else StringUtils.getString(R.string.call_tips_hangup_self)
      )
      finishPage()
    }
  }

  /**
   * 关闭页面
   */
  fun finishPage() {
    // finishAffinity also finishes the activities below this one in the task that share its
    // affinity.
    finishAffinity()
  }


  /**
   * 隐藏user信息
   */
  fun hideUserInfo() {
    mBinding.tvRequestName?.visibility = View.GONE
    mBinding.ivRequestHead?.visibility = View.GONE
  }

  override fun onSucceed(resultData: Any?, isFromCache: Boolean) {
    HttpListenerDispatch.notifyRequestSucceeded(this,resultData,isFromCache)
  }

  /**
   * Forwards CallManager's duration ticks to updateDuring.
   */
  override fun onUpdateDuring(during: Long) {
    updateDuring(during)
  }

  /**
   * Once the call is connected, the mic icon shows on and the waiting views are hidden.
   */
  override fun onCallStart() {
    updateMicEnabled(true)
    updateLoadingVisible(false)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // The night-mode flag is refreshed before the base class handles the change.
    mCurrentIsNightMod = isNightMode(this)
    super.onConfigurationChanged(newConfig)
  }

  /**
   * 更新call时长
   */
  fun updateDuring(during: Long) {
    // Negative durations are ignored. The value is passed to formatSeconds as an Int number of
    // seconds.
    if (during < 0) return
    Utils.runOnUiThread {
      if (mBinding.tvDuring.visibility != View.VISIBLE)
        mBinding.tvDuring.visibility = View.VISIBLE
      val string = TimeUtils.formatSeconds(during.toInt())
      mBinding.tvDuring.text = string
      callKeepLiveService?.updateNotificationContent(string)
    }
  }

  /**
   * 更新静音按钮状态
   */
  fun updateMicEnabled(enabled: Boolean) {
    getBtMic()?.setImageResource(if (enabled) R.drawable.icon_mic_on else R.drawable.icon_mic_off)
  }

  /**
   * 更新状态
   * 1 等待状态
   * 2 接通中
   */
  fun updateLoadingVisible(visible: Boolean) {
    // Hiding the waiting state also calls NotifyHelper.stopNotify.
    if (!visible) NotifyHelper.stopNotify()

    mBinding.animationView.visibility = if (visible) View.VISIBLE else View.GONE
    mBinding.tvRequestMode?.visibility = if (visible) View.VISIBLE else View.GONE
    //接通后，群聊或视频时隐藏user信息
    if (!visible && (CallManager.isGroupCall || CallManager.isVideo())) {
      hideUserInfo()
    }
  }

  /**
   * 更新等待文字
   */
  fun updateLoadingText(str: String) {
    mBinding.tvRequestMode?.text = str
  }

  /**
   * 更新接听/挂断区域显示
   */
  fun updateHangupAnswerVisible(visible: Boolean) {
    getLlHangupAnswer()?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Returns true for every back press.
   */
  override fun onHandleOnBackPressed(): Boolean = true

  override fun onRestart() {
    super.onRestart()
    // Coming back to this screen hides the floating popup that showFloatDialog may have shown.
    FloatPopHelperEx.hideFloatPop()
  }

  override fun onDestroy() {
    super.onDestroy()
    NotifyHelper.stopNotify()
    FloatPopHelperEx.hideFloatPop()
    homeWatcher.stopWatch()
    // CallManager is released before the service is unbound.
    CallManager.release()
    unbindCallService()
  }

  /**
   * Created on first use in initView. It holds the application context, not the activity.
   */
  val homeWatcher: HomeWatcher by lazy {
    HomeWatcher(this.applicationContext, object : HomeWatcher.OnHomePressedListener {
      override fun onHomePressed() {
        // This only checks the floating-window permission; without it, pressing home shows no
        // popup and asks for nothing, unlike the zoom button.
        if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) showFloatDialog()
      }

      override fun onRecentAppsPressed() {
        if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) showFloatDialog()
      }
    })
  }

  /**
   * 使用模糊背景
   */
  private fun resolveAreaBg(url: String?) {
    // Relative avatar paths get the stored base URL in front, and paths starting with "http" are
    // used as they are. For example, "/a.png" becomes the base URL followed by "/a.png".
    val formatUrl = if (url != null && !url.startsWith("http")) SpManager.getInstance().getBaseUrl() + url else url
    try {
      Glide.with(this).load(formatUrl)
        .apply(
          RequestOptions.bitmapTransform(
            MultiTransformation(
              BlurTransformation(25, 20),
              ColorFilterTransformation(ColorUtils.getColor(R.color.color_99000000))
            )
          )
        )
        .into(object : SimpleTarget<Drawable>() {
          override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // The result replaces the parent frame's background, not the avatar view.
            mBinding.frameLayoutParent?.background = resource
          }
        })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }





  /**
   * Open so subclasses can change what the zoom button and home-key watcher show.
   */
  open fun showFloatDialog() {
    CallManager.showFloatDialog(this)
  }

  /**
   * This callback starts the call directly through realStartCall.
   */
  override fun onSingleConfirm() {
    CallManager.realStartCall()
  }

}
