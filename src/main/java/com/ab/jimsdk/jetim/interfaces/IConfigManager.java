package com.ab.jimsdk.jetim.interfaces;

/**
 * 配置管理器接口
 */
public interface IConfigManager {
}
