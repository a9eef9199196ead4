/*
 * Maps an engine type string to a listener and records that type, so that getCallEngine later
 * builds an engine of the same type. getCallAbilityListener must run first, or getCallEngine
 * returns null.
 */
package com.ab.call

import com.ab.base.ability.CallAbilityManager
import com.ab.call.engine.CallEngine
import com.ab.call.engine.zego.ZegoEngineImpl

/**
 * 音视频能力实现类工厂
 */
object CallAbilityFactory {

    const val CALL_ENGINE_TYPE_ZEGO = "1"//即构
    const val CALL_ENGINE_TYPE_NOT_SUPPORT = "-1"//非法类型

    /**
     * Starts as the unsupported type and is overwritten on every getCallAbilityListener call,
     * unknown types included.
     */
    private var curCallEngineType = CALL_ENGINE_TYPE_NOT_SUPPORT

    /**获取音视频时候的用户监听器
     * callType:引擎类型 通过工厂匹配对应实现类
     * */
    fun getCallAbilityListener(callType:String, engineKey:Long): CallAbilityManager.OnCallAbilityListener? {
        var listener: CallAbilityManager.OnCallAbilityListener? = null
        when(callType){
            CALL_ENGINE_TYPE_ZEGO ->{//即构引擎
                listener = CallAbilityListenerImpl(engineKey)
                curCallEngineType = CALL_ENGINE_TYPE_ZEGO
            }
            else ->{
                curCallEngineType = CALL_ENGINE_TYPE_NOT_SUPPORT
            }//暂不支持的类型
        }
        return listener
    }

    /**获取当前使用的音视频引擎类型*/
    fun getCurrentCallEngineType() = curCallEngineType

    /**获取当前使用的音视频引擎实现类*/
    fun getCallEngine(): CallEngine? {
        return if(curCallEngineType == CALL_ENGINE_TYPE_ZEGO) {
            // A new instance is created on each call, so a caller that needs one shared engine
            // must keep the returned object.
            ZegoEngineImpl()
        }else null
    }
}
