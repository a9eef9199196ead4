/*
 * Request descriptor shared by the call endpoints. The constructor takes the endpoint path, and
 * chained setters fill optional fields that are sent as a JSON body. Fields that are never set
 * stay null. Response holds the parsed reply: call id, room id, login token, timeout and the
 * callees' profiles.
 */
package com.ab.call.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType
import java.io.Serializable

class BizSingleCallApi(private val apiPath: String) : IRequestApi, IRequestType {

    override fun getApi() = apiPath

    override fun getBodyType() = BodyType.JSON

    private var chatType: String? = null
    fun setChatType(chatType: String): BizSingleCallApi {
        this.chatType = chatType
        return this
    }

    private var callType: String? = null
    fun setCallType(callType: String): BizSingleCallApi {
        this.callType = callType
        return this
    }

    private var callId: String? = null
    fun setCallId(callId: String): BizSingleCallApi {
        this.callId = callId
        return this
    }

    private var groupId: String? = null
    fun setGroupId(groupId: String): BizSingleCallApi {
        this.groupId = groupId
        return this
    }

    private var friendIds: List<String>? = null
    /**
     * Wraps the single id in a new list and replaces any earlier value. setFriendIds also replaces
     * the list wholesale, so whichever of the two runs last wins.
     */
    fun setFriendId(friendId: String): BizSingleCallApi {
        this.friendIds = arrayListOf(friendId)
        return this
    }

    fun setFriendIds(friendIds: List<String>): BizSingleCallApi {
        this.friendIds = friendIds
        return this
    }

    /**
     * roomId and token correspond to the parameters that CallEngine.loginRoom takes. Every field
     * is nullable because the reply may omit it.
     */
    class Response : Serializable {
        /**
         * 通话ID
         */
        var callId: String? = null

        /**
         * rtc的roomId
         */
        var roomId: String? = null

        /**
         * rtc的登录token
         */
        var token: String? = null

        /**
         * 超时时间
         */
        var timeOut: Int? = null

        /**
         * 被叫人的信息
         */
        var receiveUserInfo: List<UserInfoDTO>? = null

        class UserInfoDTO {

            /**
             * 用户ID
             */
            var userUid: String? = null

            var nickname: String? = null

            var avatar: String? = null
        }

    }
}
