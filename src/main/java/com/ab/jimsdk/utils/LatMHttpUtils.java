/*
 * Prepares HTTP traffic through the LatM library: it computes a request value with isv, runs the
 * response "data" through dis or dos, and passes plain strings through dos. Each call uses a
 * tenant code cached in a static field. That code is read from the "bootInfo" JSON stored in
 * preferences and cleared by resetTenantCode. The system-config endpoint is handled apart: it
 * signs with a fixed name and reads its response with dis instead of the tenant code.
 */
package com.ab.jimsdk.utils;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.drasano.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatMHttpUtils {

    public static LatMHttpUtils instance;
    /**
     * Shared by every instance. Empty means not loaded yet, so loadTenantCode tries again on its
     * next call.
     */
    public static String tenantCode = "";

    public static LatMHttpUtils getInstance() {
        if (instance == null) {
            synchronized (LatMHttpUtils.class) {
                if (instance == null) {
                    instance = new LatMHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 从 SP 加载 tenantCode（为空时才加载）
     */
    public static void loadTenantCode() {
        // Only mConfigInfo.tenantCode is read. Missing preferences, bad JSON or a missing
        // mConfigInfo leave the code empty without an error.
        if (TextUtils.isEmpty(tenantCode)) {
            String bootInfo = SPUtil.getInstance().getString("bootInfo");
            if (!TextUtils.isEmpty(bootInfo)) {
                try {
                    JSONObject json = new JSONObject(bootInfo);
                    JSONObject configInfo = json.getJSONObject("mConfigInfo");
                    if (configInfo.has("tenantCode")) {
                        tenantCode = configInfo.getString("tenantCode");
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 使用 LatM.dos 处理字符串
     * @param original 原始字符串
     * @return LatM.dos 的结果
     */
    public String transformData(String original) {
        Application app = Utils.getApp();
        // Uses the cached code as is and does not call loadTenantCode, so it passes "" until some
        // other call has loaded it.
        String code = TextUtils.isEmpty(tenantCode) ? "" : tenantCode;
        return LatM.getInstance().dos(app, code, original);
    }

    /**
     * 为请求计算 isv 值
     * @param path 请求路径
     * @param time 时间戳
     * @return LatM.isv 的结果
     */
    public String signRequest(String path, long time) {
        // 移除路径前缀
        path = path.replace("/biz/", "").replace("/auth/", "").replace("/zim-file/", "");

        // 确保 tenantCode 已加载
        loadTenantCode();

        // The replace calls above remove every occurrence of the prefixes, so "/biz/user/info"
        // becomes "user/info". The config endpoint is signed with "getSystemConfig" in place of
        // the tenant code.
        if (path.contains("system/v2/getSystemConfig")) {
            return LatM.getInstance().isv(Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", time);
        } else {
            return LatM.getInstance().isv(Utils.getApp(),
                    TextUtils.isEmpty(tenantCode) ? "" : tenantCode, path, time);
        }
    }

    /**
     * 解密响应中的 "data" 字段
     * @param requestUrl 原始请求 URL
     * @param responseBody 响应体 JSON 字符串
     * @return 解密后的字符串，如果无需解密或解密失败则返回原响应体
     */
    public String decryptResponse(String requestUrl, String responseBody) {
        // 确保 tenantCode 已加载
        loadTenantCode();

        try {
            JSONObject responseJson = new JSONObject(responseBody);
            // optString yields "" for a missing field. The instanceof check also rejects numbers,
            // booleans, objects and arrays, which optString would otherwise turn into text.
            String encryptedData = responseJson.optString("data", "");

            // 只有当 data 字段存在且为字符串时才处理
            if (!TextUtils.isEmpty(encryptedData) && responseJson.opt("data") instanceof String) {
                String decryptedData;
                // Matched against the full URL, so any URL containing the config path takes the
                // dis branch.
                if (requestUrl.contains("system/v2/getSystemConfig")) {
                    decryptedData = LatM.getInstance().dis(Utils.getApp(), encryptedData);
                } else {
                    decryptedData = LatM.getInstance().dos(Utils.getApp(), tenantCode, encryptedData);
                }

                if (!TextUtils.isEmpty(decryptedData)) {
                    // The result is put back as nested JSON when it starts with "{" or "[", and as
                    // plain text otherwise. Example: data "xyz" giving {"id":1} produces
                    // {"data":{"id":1},...}.
                    if (decryptedData.startsWith("{")) {
                        responseJson.put("data", new JSONObject(decryptedData));
                    } else if (decryptedData.startsWith("[")) {
                        responseJson.put("data", new JSONArray(decryptedData));
                    } else {
                        responseJson.put("data", decryptedData);
                    }
                    // An empty result skips this return, so the untouched body is returned below.
                    return responseJson.toString();
                }
            }
        } catch (Exception e) {
            // Any failure, including a body that is not JSON, is logged and the original body is
            // returned.
            Logger.logCustom("ResponseInterceptor Exception:" + e.getMessage());
        }
        return responseBody;
    }

    /**
     * 清空缓存的 tenantCode
     */
    public void resetTenantCode() {
        // The next loadTenantCode reads the preferences again.
        tenantCode = "";
    }
}
