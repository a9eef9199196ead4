/*
 * Reads and writes the SDK's persisted settings through SPUtil: the server base URL, enterprise
 * id, direct-connect flag, and the boot and login models stored as JSON strings. The single
 * instance lives in Holder and is created when getInstance first loads that class.
 */
package com.ab.jimsdk.utils;

import android.text.TextUtils;

import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtil;
import com.hjq.gson.factory.GsonFactory;

public class SpManager {

    public static class Holder {
        public static final SpManager INSTANCE = new SpManager();
    }

    public static SpManager getInstance() {
        return SpManager.Holder.INSTANCE;
    }

    public String getBaseUrl() {
        return SPUtil.getInstance().getString("baseUrl");
    }

    public String getEnterpriseId() {
        return SPUtil.getInstance().getString("enterpriseId");
    }

    public BootInfo getBootInfo() {
        String bootInfo = SPUtil.getInstance().getString("bootInfo");
        return GsonFactory.getSingletonGson().fromJson(bootInfo, BootInfo.class);
    }

    public LoginModel getLoginInfo() {
        String loginInfo = SPUtil.getInstance().getString("loginInfo", "");
        // An empty or absent value yields null instead of being parsed.
        if (!TextUtils.isEmpty(loginInfo)) {
            return GsonUtils.fromJson(loginInfo, LoginModel.class);
        }
        return null;
    }

    /**
     * False when the flag was never stored.
     */
    public boolean isDirectConnect() {
        return SPUtil.getInstance().getBoolean("isDirectConnect", false);
    }

    public void saveLoginInfo(LoginModel loginModel) {
        // A null model is ignored, leaving any stored login info in place.
        if (loginModel != null) {
            String loginInfo = GsonUtils.toJson(loginModel);
            SPUtil.getInstance().put("loginInfo", loginInfo, true);
        }
    }

    private SpManager() {
    }
}
