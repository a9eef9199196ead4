package com.welnetia.network;

public final class BuildConfig {
  /** 测速与配置请求不走系统代理 */
  public static final boolean DISABLE_PROXY = false;
}
