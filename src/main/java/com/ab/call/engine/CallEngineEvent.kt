/*
 * Callbacks that an engine delivers to the listener passed to CallEngine.bindEvent. They report
 * room login and publish results, keyed by room id or stream id. They also report remote streams
 * joining or leaving and their audio or video mute changes. Low network quality is keyed by user
 * id instead.
 */
package com.ab.call.engine

interface CallEngineEvent {

    /**
     * 登录房间成功
     */
    fun onLoginRoomSuccess(roomId: String)

    /**
     * 登录房间失败
     */
    fun onLoginRoomFailed(roomId: String, msg: String)

    /**
     * 发布成功
     */
    fun onPublishSuccess(streamId: String)

    /**
     * 发布失败
     */
    fun onPublishFailed(streamId: String, msg: String)

    /**
     * 流加入
     */
    fun onStreamJoin(streamId: String)

    /**
     * 流离开
     */
    fun onStreamLeave(streamId: String)

    /**
     * 音频状态
     */
    fun onStreamAudioMuteChange(streamId: String, isMute: Boolean)

    /**
     * 视频状态
     */
    fun onStreamVideoMuteChange(streamId: String, isMute: Boolean)

    /**
     * 网络不好
     */
    fun onNetworkQualityLow(userId: String)
}
