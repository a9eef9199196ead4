/*
 * Describes a JSON verification-code request whose path is fixed at construction from verCodeType
 * and enable. It also implements IRequestClient, so EasyHttp uses the OkHttpClient returned by
 * getOkHttpClient for this request instead of the shared one. That client is derived from the
 * global EasyHttp client with its own timeouts. Most setters chain; setCaptchaVerifyParam returns
 * void.
 */
package com.ab.login.http;

import androidx.annotation.NonNull;

import com.ab.jimsdk.utils.SpManager;
import com.welnetia.network.https.HttpsManager;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SendVerifyCodeApi implements IRequestApi, IRequestType, IRequestClient {
    private String url;
    private String areaCode;
    private String loginInfo;
    private int loginType;
    private String code;
    private int type;
    private String randstr;
    private String ticket;
    private String captchaVerifyParam;

    /**
     * With enable true, verCodeType "1", "3" or "4" selects the v3 path and anything else,
     * including null, selects v2. With enable false the path is always v2. For example, ("3",
     * true) gives v3, ("2", true) gives v2 and ("3", false) gives v2.
     */
    public SendVerifyCodeApi(String verCodeType, boolean enable) {
        if (enable){
            // String literals are the receiver of equals, so a null verCodeType falls through to
            // v2 without throwing.
            if ("1".equals(verCodeType)) {
                this.url = ApiPath.sendVerificationCodeV3;
            } else if ("3".equals(verCodeType)
                    || "4".equals(verCodeType)) {
                this.url = ApiPath.sendVerificationCodeV3;
            } else {
                this.url = ApiPath.sendVerificationCodeV2;
            }
        }else {
            this.url = ApiPath.sendVerificationCodeV2;
        }
    }

    public SendVerifyCodeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    /**
     * Returns void, so it must be called outside a setter chain.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public SendVerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Builds a fresh client on each call. newBuilder keeps the global client's settings and shared
     * resources while leaving the global client itself unchanged.
     */
    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        OkHttpClient httpsClient = EasyConfig.getInstance().getClient();
        OkHttpClient.Builder newClientBuilder = httpsClient.newBuilder();
        // 15000 ms is 15 seconds each for read, write and connect, replacing whatever the global
        // client had.
        newClientBuilder.readTimeout(15000, TimeUnit.MILLISECONDS);
        newClientBuilder.writeTimeout(15000, TimeUnit.MILLISECONDS);
        newClientBuilder.connectTimeout(15000, TimeUnit.MILLISECONDS);
        if(!SpManager.getInstance().isDirectConnect()) {
            HttpsManager.getInstance().ignoreOkHttpHttpsVerify(newClientBuilder);
        }
        return newClientBuilder.build();
    }

    public SendVerifyCodeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public SendVerifyCodeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public SendVerifyCodeApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SendVerifyCodeApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    /**
     * Any int is accepted; it defaults to 0 when unset.
     */
    public SendVerifyCodeApi setType(int type) {
        this.type = type;
        return this;
    }
}
