/*
 * Starts the TalkingData analytics SDK through reflection, with IMEI/MEID, MAC, app-list and
 * location collection switched off. init first calls loadSdkMethods, which looks up the SDK class,
 * config class and methods once and records whether that worked in available. createSdkConfig then
 * builds the config object, which setConfig receives before initSDK runs. start uses the same
 * lookup and does nothing until it has succeeded, and every path reads the static config that
 * initConfig must set first.
 */
package com.drasano;

import android.content.Context;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.tendcloud.tenddata.TalkingDataSDKConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class RecordTDHelper {
    //默认配置
    public static RecordConfig config;
    /**
     * available is true only after every reflective lookup succeeded; initialized marks that
     * loadSdkMethods has run, whatever the outcome.
     */
    public static boolean available;
    public static boolean initialized;
    public static Class<?> sdkClass;
    public static Class<?> configClass;
    public static Method setConfigMethod;
    public static Method initSdkMethod;
    public static Method startMethod;
    public static Method onEventMethod;
    public List<String> history = new ArrayList<>();

    public static RecordTDHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public static RecordConfig initConfig(Context context) {
        config = new RecordConfig(context);
        return config;
    }

    private RecordTDHelper() {
    }

    @SuppressWarnings("FieldCanBeLocal")
    public static class SingletonHolder {
        public final static RecordTDHelper instance = new RecordTDHelper();

        public static RecordTDHelper getInstance() {
            return instance;
        }
    }

    public final Object createSdkConfig() {
        // Returns null when the SDK is missing or any reflective call fails, and init stops on
        // that null.
        if (!available) return null;
        try {
            // newInstance needs the public no-argument constructor that loadSdkMethods already
            // checked for.
            Object sdkConfig = configClass.newInstance();
            Method setIMEIAndMEIDEnabled = configClass.getMethod("setIMEIAndMEIDEnabled", boolean.class);
            Method setMACEnabled = configClass.getMethod("setMACEnabled", boolean.class);
            Method setAppListEnabled = configClass.getMethod("setAppListEnabled", boolean.class);
            Method setLocationEnabled = configClass.getMethod("setLocationEnabled", boolean.class);
            setIMEIAndMEIDEnabled.invoke(sdkConfig, false);
            setMACEnabled.invoke(sdkConfig, false);
            setAppListEnabled.invoke(sdkConfig, false);
            setLocationEnabled.invoke(sdkConfig, false);
            return sdkConfig;
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordTDHelper", "createSDKConfig failed: " + e);
            return null;
        }
    }

    public void init(boolean dsnUseEnable) {
        // A false flag skips the SDK entirely; with no config the context check throws a
        // NullPointerException, because it sits outside the try.
        if (!dsnUseEnable) return;
        if (config.getContext() == null) {
            Logger.logCustomWithTag("RecordTDHelper", "context is null");
            return;
        }
        try {
            loadSdkMethods();
            if (!available) return;
            Object sdkConfig = createSdkConfig();
            if (sdkConfig == null) return;
            // Both methods are static, hence the null receiver; the config must be applied before
            // initSDK, and config's IP and MAC address fill its second and third string arguments.
            setConfigMethod.invoke(null, sdkConfig);
            initSdkMethod.invoke(null, config.getContext(),
                    config.getIpAddress(),
                    config.getMacAddress(),
                    ""
            );
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordTDHelper", "record init fail, e= " + e);
        }
    }

    public final synchronized void loadSdkMethods() {
        // Synchronized and guarded by initialized, so the lookup runs at most once; initialized is
        // set in finally, so a failed lookup is never retried and available stays false.
        if (initialized) return;
        try {
            int PRECISE_AREA_DISABLE = TalkingDataSDK.PRECISE_AREA_DISABLE;
            sdkClass = TalkingDataSDK.class;
            configClass = TalkingDataSDKConfig.class;
            // getConstructor throws if the config class lacks a public no-argument constructor,
            // which marks the SDK unavailable before createSdkConfig would need one.
            configClass.getConstructor();
            setConfigMethod = sdkClass.getMethod("setConfig", configClass);
            initSdkMethod = sdkClass.getMethod("initSDK", Context.class, String.class, String.class, String.class);
            startMethod = sdkClass.getMethod("startA", Context.class);
            onEventMethod = sdkClass.getMethod("onEvent", Context.class, String.class, Map.class, Map.class);
            available = true;
        } catch (Throwable e) {
            available = false;
            Logger.logCustomWithTag("RecordTDHelper", "TalkingData SDK not available: " + e.getMessage());
        } finally {
            initialized = true;
        }
    }

    public void start() {
        try {
            // Does nothing unless loadSdkMethods, normally reached through init, found the SDK.
            if (!available) return;
            startMethod.invoke(null, config.getContext());
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordTDHelper", "record start fail, e= " + e);
        }
    }

    public interface CaptureInterceptor {
    }
}
