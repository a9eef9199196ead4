/*
 * Static helpers for race node URLs and log text: they choose the scheme by node type, add a
 * scheme only where one is missing, trim trailing slashes and make a trace-id prefix.
 */
package com.welnetia.network.util;

import com.welnetia.network.race.base.TaskMetrics;

import java.util.List;
import java.util.UUID;

public class Utils {

    /**
     * 域名节点走 https，ip 节点走 http
     */
    public static boolean isNodeSecure(String nodeType) {
        // Only the exact type "dns" counts as secure; "ip", null or any other value gives false.
        return "dns".equals(nodeType);
    }

    /**
     * 没有协议头的地址按节点类型补上
     */
    public static String buildUrl(String url, boolean isHttps) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return (isHttps ? "https://" : "http://") + url;
    }

    /**
     * 去掉末尾的 "/"
     */
    public static String normalizeUrl(String url) {
        String result = url.trim();
        // This loops, so "host//" becomes "host", and a string made only of slashes ends up empty.
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 请求追踪id（ZTID）前缀，后接时间戳
     */
    public static String getTraceIdPrefix() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String formatMetrics(String tag, List<TaskMetrics> metrics) {
        StringBuilder sb = new StringBuilder(tag).append(": ");
        for (TaskMetrics metric : metrics) {
            sb.append(metric).append("; ");
        }
        return sb.toString();
    }
}
