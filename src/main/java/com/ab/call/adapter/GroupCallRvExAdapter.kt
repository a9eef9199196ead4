/*
 * Binds each call member to a square grid cell that shows the member's name, avatar and a status
 * overlay, and for video calls the member's own TextureView. The cell size comes from
 * reSetItemSize and is applied again on every bind. So the size must be set before items are
 * bound, and a later change only takes effect once the cells are rebound.
 */
package com.ab.call.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ab.call.R
import com.ab.call.entity.CallMemberExEntity
import com.ab.call.util.removeSelfFromParent
import com.ab.jimsdk.imageloader.ImageLoader
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GroupCallRvExAdapter(private val isVideo: Boolean = false) :
    BaseQuickAdapter<CallMemberExEntity, BaseViewHolder>(R.layout.item_rv_group_call, null) {

    /**
     * Used as both width and height in pixels. It stays 0 until reSetItemSize is called, and cells
     * bound before that are laid out with zero size.
     */
    private var itemSize = 0

    override fun convert(holder: BaseViewHolder, item: CallMemberExEntity) {
        //调整布局大小
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            height = itemSize
            width = itemSize
        }

        holder.setText(R.id.tv_name, item.name ?: "")

        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        // Clears the recycled view first so that a previous member's avatar does not stay visible
        // while the new URL loads.
        ivHead.setImageBitmap(null)
        ImageLoader.getInstance().loadUrl(item.avatar ?: "")
            .setPlaceholderResId(R.drawable.default_avatar)
            .setErrorResId(R.drawable.default_avatar)
            .into(ivHead)

        // setGone hides the view when its flag is true. The name area is hidden only in a video
        // call with STATUS_NORMAL, so the live video shows instead.
        holder.setGone(R.id.area_user_info, isVideo && item.status == CallMemberExEntity.STATUS_NORMAL)

        // The status area stays visible for waiting, timeout and leave. Inside it, the animation
        // shows only while waiting, and the error area shows only for timeout or leave.
        holder.setGone(R.id.area_status, item.status == CallMemberExEntity.STATUS_NORMAL || item.status == CallMemberExEntity.STATUS_MUTE)
        holder.setGone(R.id.animation_view, item.status != CallMemberExEntity.STATUS_WAITING)
        holder.setGone(R.id.area_status_error, item.status != CallMemberExEntity.STATUS_TIMEOUT && item.status != CallMemberExEntity.STATUS_LEAVE)

        holder.setBackgroundResource(R.id.iv_mode, if (isVideo) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red)
        holder.setText(
            R.id.tv_status_error, when (item.status) {
                CallMemberExEntity.STATUS_TIMEOUT -> StringUtils.getString(R.string.call_tips_busy_simple)
                CallMemberExEntity.STATUS_LEAVE -> StringUtils.getString(R.string.call_tips_hangup_simple)
                else -> ""
            }
        )

        //渲染
        if (isVideo) {
            // The member's TextureView moves between recycled cells, and a view can have only one
            // parent. So the container is emptied and the renderer is detached from its old parent
            // before it is added here.
            val view = holder.getView<View>(R.id.renderer) as ViewGroup
            view.removeAllViews()
            val videoTextureRenderer = item.videoTextureRenderer
            videoTextureRenderer.removeSelfFromParent()
            view.addView(videoTextureRenderer)
        }
    }

    /**
     * This does not refresh the list by itself. The new size applies at the next convert call for
     * each cell.
     */
    fun reSetItemSize(itemSize: Int) {
        this.itemSize = itemSize
    }
}
