package com.ab.call

import com.ab.call.entity.CallMemberExEntity

/**
 * 音视频时候界面需要触发的事件
 * */
interface CallManagerEvent {
    /**
     * 通话开始时候的事件
     * */
    fun onCallStart()

    /**
     * 单人确认的按钮事件
     * */
    fun onSingleConfirm()

    /**
     * 通话中的时间更新
     * @param during 通话时长
     * */
    fun onUpdateDuring(during:Long)

    /**
     * 某个人新增了
     * */
    fun onCallMemberAdd(members : List<CallMemberExEntity>)

    /**
     * 某个人被删除了
     * */
    fun onCallMemberDel(member : CallMemberExEntity)

    /**
     * 某个人的状态被更新
     * */
    fun onCallMemberStatusUpdate(member : CallMemberExEntity)
}
