/*
 * String constants for the call kind and chat kind. The source-retained StringDef annotations let
 * lint flag String parameters that are not one of these values.
 */
package com.ab.call.http

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object BizCallType {

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        CALL_TYPE_VOICE,
        CALL_TYPE_VIDEO
    )
    annotation class CallType

    const val CALL_TYPE_VOICE = "Voice"
    const val CALL_TYPE_VIDEO = "Video"

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        CHAT_TYPE_SINGLE,
        CHAT_TYPE_GROUP
    )
    annotation class ChatType

    const val CHAT_TYPE_SINGLE = "SINGLE_CHAT"
    const val CHAT_TYPE_GROUP = "GROUP_CHAT"
}
