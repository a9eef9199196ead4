package com.ab.jimsdk.jetim.manager;

import android.content.Context;

import com.ab.jimsdk.jetim.ConfigEntity;
import com.ab.jimsdk.jetim.interfaces.IConfigManager;

/**
 * 全局配置管理器
 */
public class ConfigManager implements IConfigManager {

    /**
     * One instance lives for the life of the manager, so every caller sees the same config object.
     */
    public final ConfigEntity configEntity = new ConfigEntity();

    /*加载配置*/
    public ConfigEntity loadConfig(Context context){
        // Returns whatever setContext returns, so the result is the config only if that setter
        // returns this.
        return configEntity.setContext(context);
    };
    /*获取配置实例*/
    public ConfigEntity getConfigEntity(){
        return configEntity;
    }
    /*获取上下文*/
    public Context getContext(){
        return configEntity.getContext() ;
    }
    /*获取用户ID*/
    public String getHost(){
        // The method is named host but returns the user ID from the config.
        return configEntity.getUserId();
    }


}
