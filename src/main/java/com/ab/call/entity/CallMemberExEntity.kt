/*
 * A call participant with a status code and its own TextureView, created from the application
 * context, so each instance owns exactly one video view.
 */
package com.ab.call.entity

import android.view.TextureView
import com.blankj.utilcode.util.Utils

class CallMemberExEntity(
    var id: String,
    var name: String?,
    var avatar: String?,
    var status: Int = STATUS_WAITING,
    val videoTextureRenderer: TextureView = TextureView(Utils.getApp())
) {

    companion object {
        const val STATUS_WAITING = 1
        const val STATUS_NORMAL = 2
        const val STATUS_MUTE = 3
        const val STATUS_TIMEOUT = 4
        const val STATUS_LEAVE = 5
    }

    /**
     * Equality and hashCode use only id. Collection lookups and removals therefore match a member
     * even after its name, status or renderer changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallMemberExEntity

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CallMemberExEntity(id='$id', name='$name', avatar='$avatar', status=$status, videoTextureRenderer=$videoTextureRenderer)"
    }


}
