package com.owen.im.internal.listener;

import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

/**
 * 配置变更监听
 */
public interface ConfigUpdateListener {

    void onUserTranslateConfig(UserTranslateConfigUploadMessage message);

    void onConfigReloaded();

    void onConfigUpdated();
}
