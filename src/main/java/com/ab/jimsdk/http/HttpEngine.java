/*
 * Static entry point that configures the EasyHttp library and sends requests through it. init
 * builds one OkHttpClient with a fixed interceptor chain and installs it as EasyHttp's global
 * configuration, along with the base URL and a request handler. It also hands the same client and
 * URL to OIM. Each request helper checks by reflection whether that configuration exists. If not,
 * it calls initDefaultConfig, which rebuilds it from saved boot and login info. Interceptor
 * instances live in static fields across init calls, and release clears only part of that state.
 */
package com.ab.jimsdk.http;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ab.imsdk.BuildConfig;
import com.ab.jimsdk.http.core.RequestHandler;
import com.ab.jimsdk.http.core.RequestServer;
import com.ab.jimsdk.http.interceptor.HeaderInterceptor;
import com.ab.jimsdk.http.interceptor.RequestFailInterceptor;
import com.ab.jimsdk.http.interceptor.ResponseInterceptor;
import com.ab.jimsdk.http.interceptor.SignInterceptor;
import com.ab.jimsdk.http.interceptor.TokenExpireInterceptor;
import com.ab.jimsdk.http.interceptor.UpdateHostInterceptor;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.LatMHttpUtils;
import com.ab.jimsdk.utils.SpManager;
import com.blankj.utilcode.util.Utils;
import com.welnetia.network.https.HttpsManager;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.owen.im.OIM;

import java.lang.reflect.Field;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpEngine {

    private static final String TAG = "HttpEngine";

    /**
     * Set only by init with a non-empty value; initDefaultConfig prefers it over the saved boot
     * URL.
     */
    private static String sBaseUrl;
    /**
     * Null until init has run once with a non-empty URL; initDefaultConfig falls back to
     * Utils.getApp() then.
     */
    private static Application sContext;
    /**
     * Interceptors are created on the first init and reused by every later client, so all clients
     * share the same instances.
     */
    private static RequestFailInterceptor requestFailInterceptor;
    private static TokenExpireInterceptor tokenInterceptor;
    private static SignInterceptor signInterceptor;
    private static ResponseInterceptor responseInterceptor;
    private static HeaderInterceptor headerInterceptor;

    /**
     * 获取 RequestFailInterceptor 的实例
     */
    public static RequestFailInterceptor getRequestFailInterceptor() {
        return requestFailInterceptor;
    }

    /**
     * 获取 SignInterceptor 的实例
     */
    public static SignInterceptor getSignInterceptor() {
        return signInterceptor;
    }

    /**
     * 获取 TokenExpireInterceptor 的实例
     */
    public static TokenExpireInterceptor getTokenInterceptor() {
        return tokenInterceptor;
    }

    /**
     * Each call builds a fresh client but reuses the stored interceptors. An empty baseUrl returns
     * at once, leaving any earlier configuration in place.
     */
    public static void init(Context context, String baseUrl) {

        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }

        sBaseUrl = baseUrl;
        // Stores the application context rather than the one passed in, so a passed Activity is
        // not retained; the cast requires it to be an Application.
        sContext = (Application) context.getApplicationContext();

        if (requestFailInterceptor == null) {
            requestFailInterceptor = new RequestFailInterceptor();
        }

        if (tokenInterceptor == null) {
            tokenInterceptor = new TokenExpireInterceptor();
        }

        if (signInterceptor == null) {
            signInterceptor = new SignInterceptor();
        }

        if (responseInterceptor == null) {
            responseInterceptor = new ResponseInterceptor();
        }

        if (headerInterceptor == null) {
            headerInterceptor = new HeaderInterceptor();
        }

        // OkHttp runs application interceptors in the order added. The order is header, token,
        // sign and response, then the optional host updater, with requestFailInterceptor always
        // last. Reads time out after 20 seconds.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(signInterceptor)
                .addInterceptor(responseInterceptor);

        //获取是否开启了OSS合并
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // The host updater is chosen when the client is built, so a later change to the saved
        // merge flag takes effect only after another init.
        if (bootInfo != null && bootInfo.getOssInfo() != null && bootInfo.getOssInfo().isMerge()) {
            //更新请求Host的拦截器
            okHttpClient.addInterceptor(new UpdateHostInterceptor());
        }
        okHttpClient.addInterceptor(requestFailInterceptor);
        if (BuildConfig.FLAG_ON_COPY) {
            okHttpClient.proxy(Proxy.NO_PROXY);
        }
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(okHttpClient);
        OkHttpClient client = okHttpClient.build();
        EasyConfig config = EasyConfig.with(client)
                .setLogEnabled(true)                                                       // 打印日志
                .setServer(new RequestServer(sBaseUrl))
                .setHandler(new RequestHandler((Application) context.getApplicationContext()))    // 请求处理策略
                .setRetryCount(3);                                                 // 默认超时重试的次数

        // OIM gets the same client instance and so the same interceptor chain; it receives
        // sBaseUrl through setHttpToken.
        OIM.getInstance().setHttpClient(client);
        OIM.getInstance().setHttpToken(sBaseUrl);
        // into() installs the configuration globally; until it runs, isConfigured reports false.
        config.into();
    }

    /**
     * Reads EasyConfig's private static sConfig by reflection and reports whether it is non-null.
     * If the field cannot be found or read, the result is false, and each request then runs
     * initDefaultConfig again.
     */
    public static boolean isConfigured() {
        try {
            Class<?> configClass = Class.forName("com.hjq.http.EasyConfig");
            Field configField = configClass.getDeclaredField("sConfig");
            configField.setAccessible(true);
            Object config = configField.get(null);
            return (config != null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return false; // 如果反射失败，默认返回 false
    }

    /**
     * Asynchronous GET bound to the owner's lifecycle; the callback may be null. The configuration
     * check here lets requests run even when init was never called.
     */
    public static void getWithOwner(LifecycleOwner lifecycleOwner, @NonNull IRequestApi api, @Nullable SimpleHttpCallback<?> callback) {
        if(!isConfigured()){
            //没有默认的配置，则使用默认的
            initDefaultConfig();
        }
        GetRequest request = EasyHttp.get(lifecycleOwner).api(api);
        request.request(callback);
    }

    /**
     * Binds the request to the application-wide lifecycle instead of a caller's.
     */
    public static <T> void get(@NonNull IRequestApi api, @Nullable SimpleHttpCallback<?> callback) {
        getWithOwner(ApplicationLifecycle.getInstance(), api, callback);
    }

    public static <T> void postWithOwner(LifecycleOwner lifecycleOwner,@NonNull IRequestApi api, @Nullable SimpleHttpCallback<?> callback) {
        if(!isConfigured()){
            //没有默认的配置，则使用默认的
            initDefaultConfig();
        }
        PostRequest postRequest = EasyHttp.post(lifecycleOwner).api(api);
        postRequest.request(callback);
    }

    public static <T> void post(@NonNull IRequestApi api, @Nullable SimpleHttpCallback<?> callback) {
        postWithOwner(ApplicationLifecycle.getInstance(), api, callback);
    }

    /**
     * Runs on the calling thread and returns the body parsed as resClass; failures surface as
     * thrown exceptions.
     */
    public static <T> T postSyncWithOwner(LifecycleOwner lifecycleOwner, @NonNull IRequestApi api, ResponseClass<T> resClass) throws Exception {
        if (!isConfigured()) {
            // No default configuration, use the default one
            initDefaultConfig();
        }

        PostRequest postRequest = (PostRequest) EasyHttp.post(lifecycleOwner).api(api);
        return postRequest.execute(resClass);
    }

    public static <T> T postSync(@NonNull IRequestApi api, ResponseClass<T> resClass) throws Exception {
        return postSyncWithOwner(ApplicationLifecycle.getInstance(), api, resClass);
    }

    /**
     * Takes the URL from the last init, or else from the saved boot config. Takes the context from
     * the last init, or else from Utils.getApp(). It then sets the token header from the saved
     * login info, or an empty string when none is saved.
     */
    public static void initDefaultConfig(){

        String baseUrl = sBaseUrl;
        if (TextUtils.isEmpty(baseUrl)) {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            if (bootInfo != null && bootInfo.getConfigInfo() != null) {
                baseUrl = bootInfo.getConfigInfo().getUrl();
            }
        }

        Application context = sContext;
        if(context == null){
            context = Utils.getApp();
        }
        HttpEngine.init(context, baseUrl);

        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        EasyConfig.getInstance().addHeader("token", loginModel!= null ? loginModel.getToken() : "");
    }

    /**
     * Does nothing before the first init or after release, when headerInterceptor is null.
     */
    public static void resetHeaders() {
        //清空缓存的Headers
        if (headerInterceptor != null) {
            headerInterceptor.refreshServerId();
        }
    }

    public static void removeToken() {
        EasyConfig.getInstance().removeHeader("token");
    }

    /**
     * Releases the response interceptor and drops the header interceptor, so the next init creates
     * a fresh one. The other interceptors and the installed EasyHttp client stay as they are, and
     * that client keeps the old header interceptor until init runs again.
     */
    public static void release(){

        if (responseInterceptor != null) {
            responseInterceptor.release();
        }

        if (headerInterceptor != null) {
            headerInterceptor = null;
        }

        LatMHttpUtils.getInstance().resetTenantCode();
    }

    /**
     * Subclass that fixes the ResponseClass type argument to String.
     */
    static class InnerClassOfCustomResponse extends ResponseClass<String> {
    }
}
