package com.ab.base.racing.interfaces;

/**
 * 域名测试回调
 */
public interface TestCallback {
    /**
     * 测试结果
     * @param isSuccess
     */
    void onTestResult(boolean isSuccess, String msg);
}
