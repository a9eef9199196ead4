/*
 * Group call screen. It shows members in a grid. In a video call, tapping a member moves that
 * member to a large view, and tapping the large view moves them back. A button opens a contact
 * picker to invite more members during a call. largeMember is shared between the grid and the
 * large view, and every change to it refreshes both. Member callbacks rebuild the grid on the UI
 * thread. A member who leaves stays visible with their new status for LEAVE_SHOW_MILLIS before the
 * grid is rebuilt.
 */
package com.ab.call.activityex

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.ab.base.utils.IntentUtil
import com.ab.call.CallManager
import com.ab.call.R
import com.ab.call.adapter.GroupCallRvExAdapter
import com.ab.call.databinding.ActivityCallGroupParentBinding
import com.ab.call.entity.CallMemberExEntity
import com.ab.jimsdk.imageloader.ImageLoader
import com.ab.jimsdk.jetim.utils.Utils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 群组通话界面: 成员宫格, 视频通话时点击成员放大显示, 通话中可邀请群成员
 */
abstract class CallParentGroupActivity<T : ViewBinding> : CallParentActivity<T>() {

    companion object {
        private const val LEAVE_SHOW_MILLIS = 2000L
    }

    @JvmField
    protected var mBindingGroupParent: ActivityCallGroupParentBinding? = null

    /**
     * Created on first access. The video flag is read at that moment and not updated later.
     */
    private val groupAdapter: GroupCallRvExAdapter by lazy { GroupCallRvExAdapter(CallManager.isVideo()) }

    /**
     * The enlarged member, or null. freshMembers leaves this member out of the grid.
     */
    private var largeMember: CallMemberExEntity? = null

    fun getLargeMember(): CallMemberExEntity? = largeMember

    override fun initView() {
        // 宫格先于父类初始化, 父类会立即刷新等待状态并发起请求
        mBindingGroupParent = ActivityCallGroupParentBinding.inflate(layoutInflater, mBinding.areaGroup, true)
        // Two columns to start; freshMembers switches to three when there are more than four
        // members.
        mBindingGroupParent?.rvGroup?.layoutManager = GridLayoutManager(this, 2)
        mBindingGroupParent?.rvGroup?.adapter = groupAdapter
        super.initView()
        // Runs after super.initView, so the grid's first fill follows the parent's setup.
        freshMembers()
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.btAdd.click {
            // Ignored when no call is active.
            if (!CallManager.isOnCall) return@click
            val intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactRemoveActivity")
            intent.putExtra("mChatId", CallManager.chatId)
            intent.putExtra("mCallId", CallManager.callId)
            intent.putExtra("isGroupCall", true)
            intent.putExtra("isGroupCallVideo", CallManager.isVideo())
            intent.putExtra("isGroupCallAddMember", true)
            // Passes the current members' ids, presumably so the picker can mark them as already
            // in the call.
            intent.putStringArrayListExtra("invitedContactIds", ArrayList(CallManager.callMembers.map { it.id }))
            startActivity(intent)
        }
        groupAdapter.setOnItemClickListener { _, _, position ->
            if (!CallManager.isVideo()) return@setOnItemClickListener
            largeMember = groupAdapter.getItem(position)
            freshLargeMember()
            freshMembers()
        }
        // The receiver can be null because of the safe-call chain, which the View? extension below
        // allows.
        mBindingGroupParent?.areaLarge?.btArea.click {
            largeMember = null
            freshLargeMember()
            freshMembers()
        }
    }

    protected fun View?.click(action: (View) -> Unit) {
        // A null view is skipped, so optional bindings need no null checks at the call site.
        this ?: return
        click(this) { action(it) }
    }

    /**
     * 成员宫格: 放大显示的成员不在宫格内; 超过 4 人时每行 3 个
     */
    private fun freshMembers() {
        // Compares members with equals, so the enlarged member is left out of the grid.
        val members = CallManager.callMembers.filter { it != largeMember }
        // Example: 5 members gives 3 columns, and on a 1080 px wide screen each item is 360 px; 4
        // members gives 2 columns of 540 px.
        val spanCount = if (members.size > 4) 3 else 2
        (mBindingGroupParent?.rvGroup?.layoutManager as? GridLayoutManager)?.spanCount = spanCount
        groupAdapter.reSetItemSize(ScreenUtils.getScreenWidth() / spanCount)
        groupAdapter.setList(members)
    }

    /**
     * 刷新大窗成员; 子类在此绑定视频画面
     */
    open fun freshLargeMember() {
        // Does nothing before the group layout is inflated.
        val large = mBindingGroupParent?.areaLarge ?: return
        val member = largeMember
        large.root.visibility = if (member == null) View.GONE else View.VISIBLE
        if (member == null) {
            // Clears the renderer so no stale video view stays when nothing is enlarged.
            large.renderer.removeAllViews()
            return
        }
        large.tvName.text = member.name ?: ""
        ImageLoader.getInstance().loadUrl(member.avatar ?: "")
            .setPlaceholderResId(R.drawable.default_avatar)
            .setErrorResId(R.drawable.default_avatar)
            .into(large.ivHead)
        // The user info area is shown only when the member's status is not STATUS_NORMAL.
        large.areaUserInfo.visibility = if (member.status == CallMemberExEntity.STATUS_NORMAL) View.GONE else View.VISIBLE
        large.areaStatus.visibility = View.GONE
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
        Utils.runOnUiThread { freshMembers() }
    }

    /**
     * 离开的成员先在宫格中显示挂断或超时状态, 稍后移出
     */
    override fun onCallMemberDel(member: CallMemberExEntity) {
        Utils.runOnUiThread {
            // A departing enlarged member is first returned from the large view.
            if (member == largeMember) {
                largeMember = null
                freshLargeMember()
            }
            val index = groupAdapter.data.indexOf(member)
            if (index >= 0) {
                // Copies the new status into the grid item, so the leave state shows before
                // removal.
                groupAdapter.data[index].status = member.status
                groupAdapter.notifyItemChanged(index)
            }
            // The grid is rebuilt from CallManager.callMembers after the delay.
            mBindingGroupParent?.rvGroup?.postDelayed({ freshMembers() }, LEAVE_SHOW_MILLIS)
        }
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        Utils.runOnUiThread {
            // Only the view that holds the member is refreshed.
            if (member == largeMember) freshLargeMember() else freshMembers()
        }
    }
}
