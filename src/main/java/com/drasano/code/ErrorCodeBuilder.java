/*
 * Builds an error code by joining the module, sub-module and error type strings in that order.
 * Each part defaults to empty, so an unset part just makes the code shorter. The fluent setters
 * change one builder and return it. build returns the string, and buildInfo copies the three parts
 * into an ErrorCodeInfo that can also append the code to a message.
 */
package com.drasano.code;

import android.text.TextUtils;

/**
 * 错误码：模块 + 子模块 + 错误类型，例如启动模块 "01" 的配置错误 "10" 为 "0110"
 */
public class ErrorCodeBuilder {

    private String module = "";
    private String subModule = "";
    private String errorType = "";

    public static ErrorCodeBuilder create() {
        return new ErrorCodeBuilder();
    }

    public ErrorCodeBuilder withModule(String module) {
        // Null becomes empty, so build never prints the word null.
        this.module = module == null ? "" : module;
        return this;
    }

    /**
     * 启动（初始化）错误类型，后设置的覆盖先设置的
     */
    public ErrorCodeBuilder withInitializationErrorType(String errorType) {
        // This method and withMediaErrorType write the same errorType field, so whichever is
        // called last wins.
        this.errorType = errorType == null ? "" : errorType;
        return this;
    }

    public ErrorCodeBuilder clearInitializationErrorType() {
        this.errorType = "";
        return this;
    }

    public ErrorCodeBuilder withMediaSubModule(String subModule) {
        this.subModule = subModule == null ? "" : subModule;
        return this;
    }

    public ErrorCodeBuilder withMediaErrorType(String errorType) {
        this.errorType = errorType == null ? "" : errorType;
        return this;
    }

    public String getErrorTypeCode() {
        return errorType;
    }

    public String build() {
        // There are no separators or padding: module 01, sub-module 2 and type 10 give 01210.
        return module + subModule + errorType;
    }

    public ErrorCodeInfo buildInfo() {
        return new ErrorCodeInfo(module, subModule, errorType);
    }

    @Override
    public String toString() {
        return build();
    }

    public static class ErrorCodeInfo {
        private final String module;
        private final String subModule;
        private final String errorType;

        public ErrorCodeInfo(String module, String subModule, String errorType) {
            this.module = module;
            this.subModule = subModule;
            this.errorType = errorType;
        }

        public String getFullCode() {
            return module + subModule + errorType;
        }

        /**
         * 提示文字后附错误码，例如 "无法获取配置(0110)"
         */
        public String getSimpleDescription(String message) {
            // A null or empty message returns the bare code, for example 0110, without
            // parentheses.
            return TextUtils.isEmpty(message) ? getFullCode() : message + "(" + getFullCode() + ")";
        }

        @Override
        public String toString() {
            return getFullCode();
        }
    }
}
