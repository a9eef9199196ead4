/*
 * Relative request paths for the call lifecycle: create, ring, accept, join, invite, cancel,
 * reject, hang up, ring timeout, join confirmation, info lookup and heartbeat. Each starts with a
 * slash and has no host.
 */
package com.ab.call.http.api

object Api {

    const val BIZ_CALL_TIMEOUT = "/biz/call/ringTimeout"
    const val BIZ_CALL_REQUEST = "/biz/call/create"
    const val BIZ_CALL_CANCEL = "/biz/call/cancel"
    const val BIZ_CALL_REJECT = "/biz/call/reject"
    const val BIZ_CALL_RING = "/biz/call/ring"
    const val BIZ_CALL_LOGIN_CONFIRM = "/biz/call/confirmJoin"
    const val BIZ_CALL_GET_INFO = "/biz/call/callInfo"


    const val BIZ_CALL_HEARTBEAT = "/biz/call/heartbeat"//通话心跳
    const val BIZ_CALL_ACCEPT = "/biz/call/accept"//接听通话
    const val BIZ_CALL_JOIN = "/biz/call/join"//加入通话
    const val BIZ_CALL_INVITE = "/biz/call/invite"//通话中邀请好友
    const val BIZ_CALL_HANGUP = "/biz/call/hangUp"//挂断
}
