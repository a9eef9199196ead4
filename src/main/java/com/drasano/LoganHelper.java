/*
 * Wraps the Logan logging library: builds typed JSON records from a shared static Config, writes
 * them into Logan's store and uploads a day's log file to the configured URL. The static config
 * set by createConfig must exist before the first getSingleton call, and Logan must be started
 * through init; until then every write method silently drops its record. Record types reach
 * Logan.write as integers: 0 for custom and login, 1 for exceptions, 2 for netty and 3 for http.
 * Uploads flush first and report each date through OnPublishListener.
 */
package com.drasano;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.google.gson.Gson;
import com.drasano.entity.LogBaseEntity;
import com.drasano.entity.LogCustomEntity;
import com.drasano.entity.LogExceptionEntity;
import com.drasano.entity.LogFileHeaderEntity;
import com.drasano.entity.LogHttpEntity;
import com.drasano.entity.LogLoginEntity;
import com.drasano.entity.LogNettyEntity;
import com.drasano.util.NetworkUtils;
import com.drasano.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LoganHelper {

    public static Config config;
    public final SharedPreferences configPrefs;

    private LoganHelper() {
        // Throws when createConfig has not run, because the static config is still null; the
        // failure happens during SingletonHolder's class initialization, and the JVM then makes
        // later getSingleton calls fail too.
        configPrefs = config.getContext().getSharedPreferences("logan_config", Context.MODE_PRIVATE);
    }

    public static LoganHelper getSingleton() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM creates INSTANCE once, on first use of this holder class, so creation is lazy and
     * thread-safe without locking.
     */
    public static class SingletonHolder {
        public static final LoganHelper INSTANCE = new LoganHelper();

        public static LoganHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Both callbacks receive the yyyy-MM-dd string that names the uploaded day's log.
     */
    public interface OnPublishListener {
        void onSuccess(String date);

        void onFailure(String date);
    }

    /**
     * Each call replaces the static config; a singleton that already exists keeps the
     * SharedPreferences from the first Context but reads every other value from the new config.
     */
    public static Config createConfig(Context context) {
        config = new Config(context);
        return config;
    }

    /**
     * Unlike the other methods, this one tolerates a missing config and then does nothing.
     */
    public void setIp(String ip) {
        if (config != null) {
            config.setIp(ip);
        }
    }

    public final void fillBaseEntity(LogBaseEntity entity, String tag, String content) {
        entity.setTag(tag);
        entity.setContent(content);
        // Extra info becomes a JSON string first, so it sits as an escaped string field inside the
        // outer record; e.g. a map {a=1} becomes the text {"a":1}.
        entity.setExtraInfo(new Gson().toJson(config.getExtraInfo()));
        entity.setIp(TextUtils.isEmpty(config.getIp()) ? "未知IP" : config.getIp());
        // Stores the enum constant name of the network type, looked up again for each record.
        entity.setNetworkType(NetworkUtils.getNetworkType(config.getContext()).name());
    }

    public void flush() {
        if (Logan.isInitialized()) {
            Logan.flush();
        }
    }

    /**
     * Login records carry only the user name, user ID and app ID, without the IP, network type or
     * extra info that fillBaseEntity adds.
     */
    public final String buildLoginJson() {
        LogLoginEntity loginEntity = new LogLoginEntity();
        loginEntity.setUserName(config.getUserName());
        loginEntity.setUserId(config.getUserId());
        loginEntity.setAppId(config.getAppId());
        return new Gson().toJson(loginEntity);
    }

    public final String buildCustomJson(String tag, String content) {
        LogCustomEntity loganEntity = new LogCustomEntity();
        fillBaseEntity(loganEntity, tag, content);
        return new Gson().toJson(loganEntity);
    }

    public final String buildExceptionJson(String tag, String content) {
        LogExceptionEntity exception = new LogExceptionEntity();
        fillBaseEntity(exception, tag, content);
        return new Gson().toJson(exception);
    }

    /**
     * Builds the header handed to LoganConfig in init. Only the Gson step is guarded, so an error
     * text replaces the header, while exceptions from the Utils lookups still propagate to init.
     */
    public final String buildFileHeaderJson() {
        LogFileHeaderEntity fileHeader = new LogFileHeaderEntity();
        fileHeader.setVersionCode("" + Utils.getVersionCode(config.getContext()));
        fileHeader.setVersionName(Utils.getVersionName(config.getContext()));
        fileHeader.setPackageName(Utils.getPackageName(config.getContext()));
        fileHeader.setAppName(Utils.getAppName(config.getContext()));
        String result;
        try {
            result = new Gson().toJson(fileHeader);
        } catch (Exception e) {
            result = "buildLoganFileHeader failed, e= " + e.getMessage();
        }

        return result;
    }

    public final String buildHttpJson(String tag, String content) {
        LogHttpEntity http = new LogHttpEntity();
        fillBaseEntity(http, tag, content);
        return new Gson().toJson(http);
    }

    /**
     * Content is left empty and the details go to their own fields; callers pass null for either
     * the response or the error message, and Gson by default leaves null fields out of the JSON.
     */
    public final String buildHttpJsonFull(String tag, String url, String method, String host, String ip, String httpResponse, String errMsg) {
        LogHttpEntity loganHttp = new LogHttpEntity();
        fillBaseEntity(loganHttp, tag, "");
        loganHttp.setHostIp(ip);
        loganHttp.setUrl(url);
        loganHttp.setMethod(method);
        loganHttp.setHost(host);
        loganHttp.setHttpResponse(httpResponse);
        loganHttp.setErrorMessage(errMsg);
        return new Gson().toJson(loganHttp);
    }

    public final String buildNettyJson(String tag, String content) {
        LogNettyEntity netty = new LogNettyEntity();
        fillBaseEntity(netty, tag, content);
        return new Gson().toJson(netty);
    }

    /**
     * The errorMessage argument fills the base content field, while content is stored as message
     * next to the code.
     */
    public final String buildNettyJsonWithCode(String tag, String content, int code, String errorMessage) {
        LogNettyEntity netty = new LogNettyEntity();
        fillBaseEntity(netty, tag, errorMessage);
        netty.setMessage(content);
        netty.setCode(code);
        return new Gson().toJson(netty);
    }

    /**
     * Returns null when Logan throws or when its result is not a HashMap (the failed cast is
     * caught), so callers must check for null.
     */
    public HashMap<String, Long> getFileSizeMap() {
        try {
            return (HashMap<String, Long>) Logan.getAllFilesInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Reads the static config, so createConfig must run first; the cache path is logDirectoryName
     * as given, while the log file path is logPath joined with the config's file name.
     */
    public void init(boolean isReleaseVersion, String logDirectoryName, String logPath) {
        String publicKey = config.getEncryptKey();
        // The same key bytes serve as both key and IV, and the file header is built once here.
        Logan.init(
                new LoganConfig.Builder()
                        .setCachePath(logDirectoryName)
                        .setPath(logPath + File.separator + config.getFileName())
                        .setEncryptKey(publicKey.getBytes())
                        .setEncryptIv(publicKey.getBytes())
                        .setHeader(buildFileHeaderJson())
                        .build()
        );

        Logan.setRelease(isReleaseVersion);
        // Protocol status codes go to onCommandResult, which writes them back into Logan as custom
        // records through Logger.logDebug.
        Logan.setOnLoganProtocolStatus((cmd, code) -> onCommandResult(cmd, code));
    }

    public static void onCommandResult(String cmd, int code) {
        Logger.logDebug("clogan > cmd : " + cmd + " | code : " + code);
    }

    /**
     * Starts two independent uploads, today's log and then the log for the day Utils.getYesterday
     * returns, without waiting between them. The callback can fire once per date, in whatever
     * order the results arrive, and a null callback only suppresses forwarding.
     */
    public void publishRecently(OnPublishListener callback) {
        Logger.logDebug("上传最近两天的日志");

        List<String> list = new ArrayList<>();
        list.add(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                new Date()
        ));
        list.add(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Utils.getYesterday()));
        for (String date : list) {
            Logger.logDebug("日志名称= " + date);
            LoganHelper.getSingleton().uploadLog(date, new OnPublishListener() {
                @Override
                public void onSuccess(String date) {
                    Logger.logDebug("publishRecently，日志上传成功，日志名称= " + date);
                    if (callback != null) {
                        callback.onSuccess(date);
                    }
                }

                @Override
                public void onFailure(String date) {
                    Logger.logCustom("publishRecently，日志上传失败，日志名称= " + date);
                    if (callback != null) {
                        callback.onFailure(date);
                    }
                }
            });
        }
    }

    public void publishTodayLog(OnPublishListener callback) {
        Logger.logDebug("上传今天的日志");
        // The upLoadLogan preference is set before uploading and cleared only on success, so it
        // stays true after a failure.
        SPUtils.getInstance().put("upLoadLogan", true, true);

        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Logger.logDebug("日志名称= " + date);
        LoganHelper.getSingleton().uploadLog(date, new OnPublishListener() {
            @Override
            public void onSuccess(String date) {
                Logger.logDebug("publishRecently，日志上传成功，日志名称= " + date);
                SPUtils.getInstance().put("upLoadLogan", false, true);
                if (callback != null) {
                    callback.onSuccess(date);
                }
            }

            @Override
            public void onFailure(String date) {
                Logger.logCustom("publishRecently，日志上传失败，日志名称= " + date);
                if (callback != null) {
                    callback.onFailure(date);
                }
            }
        });
    }

    public void logCustom(String tag, String content) {
        if (Logan.isInitialized()) {
            String customContent = buildCustomJson(tag, content);
            // Type 0 marks custom records; login records use it as well.
            Logan.write(customContent, 0);
        }
    }

    public void logException(String tag, String content) {
        if (Logan.isInitialized()) {
            String exception = buildExceptionJson(tag, content);
            Logan.write(exception, 1);
            // Exceptions are flushed at once, so the record reaches the file without waiting for a
            // later flush.
            Logan.flush();
        }
    }

    public void logHttp(String tag, String content) {
        if (Logan.isInitialized()) {
            String http = buildHttpJson(tag, content);
            Logan.write(http, 3);
        }
    }

    public void logHttpWithExtra(String tag, String url, String method, String host, String ip, String errorMessage) {
        if (Logan.isInitialized()) {
            // Passes null as the response, so only the error message is serialized.
            String http = buildHttpJsonFull(tag, url, method, host, ip, null, errorMessage);
            Logan.write(http, 3);
        }
    }

    public void logHttpWithResponse(String tag, String url, String method, String host, String ip, String httpResponse) {
        if (Logan.isInitialized()) {
            String http = buildHttpJsonFull(tag, url, method, host, ip, httpResponse, null);
            Logan.write(http, 3);
        }
    }

    public void logLogin(String userId, String userName) {
        // The user fields are updated even while Logan is uninitialized, so later login records
        // and getConfig readers see them.
        config.setUserId(userId);
        config.setUserName(userName);
        if (Logan.isInitialized()) {
            String loginJson = buildLoginJson();
            Logan.write(loginJson, 0);
        }
    }

    public void logNetty(String tag, String content) {
        if (Logan.isInitialized()) {
            String netty = buildNettyJson(tag, content);
            // Type 2 marks netty records.
            Logan.write(netty, 2);
        }
    }

    public void logNettyWithCode(String tag, String content, int code, String errorMessage) {
        if (Logan.isInitialized()) {
            String netty = buildNettyJsonWithCode(tag, content, code, errorMessage);
            Logan.write(netty, 2);
        }
    }

    public static void onPublishResult(LoganHelper.OnPublishListener callback, String date, int httpCode, byte[] resultBytes) {
        // resultBytes are decoded with the platform default charset only for this debug line; null
        // shows as empty.
        Logger.logDebug("日志上传结果, http状态码: " + httpCode + ", 详细: " + (resultBytes != null ? new String(resultBytes) : ""));
        if (callback == null) {
            return;
        }
        // Only exactly 200 counts as success; any other status, e.g. 201 or 500, reports failure.
        if (httpCode == 200) {
            callback.onSuccess(date);
        } else {
            callback.onFailure(date);
        }
    }

    public void uploadLog(String date, LoganHelper.OnPublishListener giveUpCallback) {
        try {
            // The app ID comes from Utils, not from config.appId.
            String appId = Utils.getAppId(config.getContext());
            String appVersion = config.getAppVersion();
            String deviceId = config.getDeviceId();
            String osVersion = Build.VERSION.RELEASE;
            String version = Utils.getVersionName(config.getContext());
            // Flushes buffered records first, so the uploaded file includes everything written so
            // far.
            Logan.flush();
            // The date selects which day's file is uploaded; the lambda passes the HTTP result on
            // to onPublishResult.
            Logan.upload(config.getUploadUrl(), date, appId, appVersion, deviceId, osVersion, version,
                    (httpCode, resultBytes) -> onPublishResult(giveUpCallback, date, httpCode, resultBytes));
        } catch (Exception e) {
            if (giveUpCallback != null) {
                giveUpCallback.onFailure(date);
            }
        }

    }
}
