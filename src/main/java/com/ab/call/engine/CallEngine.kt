/*
 * Abstracts the real-time call engine. A caller initialises it with the Application, binds a
 * CallEngineEvent listener and logs in to a room with a token. Then it previews and publishes the
 * local stream and toggles camera, mic, speaker and screen share. logoutRoom and release tear it
 * down.
 */
package com.ab.call.engine

import android.app.Application
import android.view.TextureView

interface CallEngine {

    fun init(app: Application)

    fun bindEvent(event: CallEngineEvent)

    fun unBindEvent()

    fun isEngineActive(): Boolean

    fun release()

    fun loginRoom(roomId: String, token: String, userId: String, userName: String)

    fun logoutRoom()

    fun switchRoom(roomId: String)

    fun isPreview(): Boolean

    fun startPreview(streamId: String, textureView: TextureView)

    fun stopPreview()

    //发布
    fun startPublish(streamId: String, openVideo: Boolean, openAudio: Boolean, textureView: TextureView?)

    fun stopPublish()

    fun isUseFrontCamera(): Boolean

    fun switchCamara()

    fun closeCamara()

    fun openCamara()

    fun closeMic()

    fun openMic()

    fun isMicOpen(): Boolean

    fun isCameraOpen(): Boolean

    fun closeScreenShare()

    fun openScreenShare()

    fun closeSpeaker()

    fun openSpeaker()

    fun isSpeakerOpen(): Boolean
}
