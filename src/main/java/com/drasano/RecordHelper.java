/*
 * Reports app events (crashes, HTTP calls, uploads, images, enterprise and message traffic) to
 * Sentry, and keeps each report in a local Logan log and an in-memory history. Each record method
 * builds an entity and serializes it with Gson. It then passes the JSON to captureEvent, together
 * with a lambda that sets the event's request URL through one of the static set*Request helpers.
 * captureEvent fills in level, logger, user and geo data, runs that lambda, sends the event,
 * writes it to Logan and prepends it to history. The static config set by initConfig is read
 * throughout and must exist before init, after which Sentry runs onBeforeSend on each outgoing
 * event to attach network state.
 */
package com.drasano;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dianping.logan.Logan;
import com.google.gson.Gson;
import com.drasano.entity.RecordCrashEntity;
import com.drasano.entity.RecordEnterpriseEntity;
import com.drasano.entity.RecordHttpEntity;
import com.drasano.entity.RecordImageEntity;
import com.drasano.entity.RecordTcpEntity;
import com.drasano.entity.RecordUploadEntity;
import com.drasano.util.PublicIPUtils;
import com.drasano.util.Utils;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.Geo;
import io.sentry.protocol.Message;
import io.sentry.protocol.Request;
import io.sentry.protocol.User;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class RecordHelper {

    //历史数据
    public List<String> history = new ArrayList<>();
    //默认配置
    public static RecordConfig config;

    /**
     * Keeps only the path of a parseable URL, e.g. a URL with path /api/login plus a query string
     * gives /api/login. A string that is not a URL, such as the method name recordHttp passes,
     * makes new URL throw, so the raw string is kept, and null becomes unKnow.
     */
    public static void setHttpRequest(String descriptionException, SentryEvent sentryEvent) {
        Request request = new Request();
        try {
            request.setUrl(new URL(descriptionException).getPath());
        } catch (Exception e) {
            request.setUrl(descriptionException != null ? descriptionException : "unKnow");
        }
        sentryEvent.setRequest(request);
    }

    /**
     * Uses the string unchanged as the request URL, or unKnow when null; setMessageSendRequest,
     * setMessageUploadRequest, setUploadRequest and setEnterpriseRequest below behave the same
     * way.
     */
    public static void setEnterpriseSuccessRequest(String descriptionException, SentryEvent sentryEvent) {
        Request request = new Request();
        request.setUrl(descriptionException != null ? descriptionException : "unKnow");
        sentryEvent.setRequest(request);
    }

    public static void setMessageSendRequest(String descriptionException, SentryEvent sentryEvent) {
        Request request = new Request();
        request.setUrl(descriptionException != null ? descriptionException : "unKnow");
        sentryEvent.setRequest(request);
    }

    public static void setMessageUploadRequest(String descriptionException, SentryEvent sentryEvent) {
        Request request = new Request();
        request.setUrl(descriptionException != null ? descriptionException : "unKnow");
        sentryEvent.setRequest(request);
    }

    public static void setUploadRequest(String descriptionException, SentryEvent sentryEvent) {
        Request request = new Request();
        request.setUrl(descriptionException != null ? descriptionException : "unKnow");
        sentryEvent.setRequest(request);
    }

    /**
     * Same parse-then-fallback as setHttpRequest: an image address keeps only its path, anything
     * unparseable is stored as given.
     */
    public static void setImageRequest(String descriptionException, SentryEvent sentryEvent) {
        Request request = new Request();
        try {
            request.setUrl(new URL(descriptionException).getPath());
        } catch (Exception e) {
            request.setUrl(descriptionException != null ? descriptionException : "unKnow");
        }
        sentryEvent.setRequest(request);
    }

    public static void setEnterpriseRequest(String descriptionException, SentryEvent sentryEvent) {
        Request request = new Request();
        request.setUrl(descriptionException != null ? descriptionException : "unKnow");
        sentryEvent.setRequest(request);
    }

    /**
     * Stores the throwable's simple class name, e.g. a NullPointerException gives
     * NullPointerException, so the request field names the exception type.
     */
    public static void setCrashRequest(Throwable descriptionException, SentryEvent sentryEvent) {
        Request request = new Request();
        request.setUrl(descriptionException != null ? descriptionException.getClass().getSimpleName() : "unKnow");
        sentryEvent.setRequest(request);
    }

    /**
     * Must run before init or any capture that reads config; calling it again replaces the shared
     * config for later events.
     */
    public static RecordConfig initConfig(Context context) {
        config = new RecordConfig(context);
        return config;
    }

    public static RecordHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    private RecordHelper() {
    }

    @SuppressWarnings("FieldCanBeLocal")
    public static class SingletonHolder {
        public final static RecordHelper instance = new RecordHelper();

        public static RecordHelper getInstance() {
            return instance;
        }
    }

    /**
     * Runs for each event Sentry is about to send and always returns it, so no event is dropped;
     * passing true writes the network extras under the unprefixed keys.
     */
    private SentryEvent onBeforeSend(SentryEvent event, Hint hint) {
        // 在事件发送到服务器之前执行一些操作
        // 例如，修改事件的数据或添加自定义属性
        attachNetworkInfo(event, true);
        return event;
    }

    /**
     * dsnUseEnable switches the SDK on or off and dsnLog turns on its debug logging; the DSN comes
     * from config.getAppId(), so config must already be set.
     */
    private void configureOptions(boolean dsnUseEnable, boolean dsnLog, SentryAndroidOptions options) {
        options.setEnabled(dsnUseEnable);
        // 是否开启Sentry日志
        options.setDebug(dsnLog);
        // 自己的dsn配置
        options.setDsn(config.getAppId());
        // 设置诊断级别过滤
        options.setDiagnosticLevel(SentryLevel.INFO);
        // Lets Sentry attach default personal data, such as the user's IP, to events.
        options.setSendDefaultPii(true);
        // 在事件发送到服务器之前执行一些操作
        // 例如，修改事件的数据或添加自定义属性
        options.setBeforeSend((event, hint) -> onBeforeSend(event, hint));
    }

    public void init(boolean dsnUseEnable, boolean dsnLog) {
        // config.getContext() is read outside the try, so calling init before initConfig throws a
        // NullPointerException instead of logging; a null context only logs and returns, and SDK
        // init failures are logged, not thrown.
        if (config.getContext() == null) {
            Logger.logCustomWithTag("RecordHelper", "context is null");
            return;
        }
        try {
            SentryAndroid.init(config.getContext(), options -> configureOptions(dsnUseEnable, dsnLog, options));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record init fail, e= " + e);
        }
    }

    /**
     * @param name        记录的名称
     * @param description 记录的异常
     * @return void
     * @description 记录异常崩溃信息
     */
    public void recordCrash(String name, Throwable description) {
        // Failures while building, serializing or capturing are logged and not rethrown, as in
        // every record method here. Empty extra and name reach captureEvent, so the user segment
        // and tag become empty strings rather than unKnow.
        try {
            RecordCrashEntity recordEntity = buildCrashEntity(name, description);
            captureEvent(recordEntity.getCountryCode(), "event_crash", new Gson().toJson(recordEntity), "", "", sentryEvent -> setCrashRequest(description, sentryEvent));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record recordCrashException fail, e= " + e);
        }
    }

    /**
     * 记录上下行tcp企业信息
     *
     * @param description 记录的描述
     * @param exception   记录的异常
     * @return void
     */
    public void recordEnterpriseSuccess(String name, String description, String exception, String extra) {
        // The entity gets an empty type and has exception as its extra; captureEvent then receives
        // exception as the user segment and extra as the event tag.
        try {
            RecordEnterpriseEntity recordEntity = buildEnterpriseEntity(name, description, "", exception);
            captureEvent(recordEntity.getCountryCode(), "event_enterprise_success", new Gson().toJson(recordEntity), exception, extra, sentryEvent -> setEnterpriseSuccessRequest(name, sentryEvent));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record recordEnterpriseException fail, e= " + e);
        }
    }

    /**
     * 记录上下行tcp企业信息
     *
     * @param description 记录的描述
     * @param exception   记录的异常
     * @return void
     */
    public void recordEnterprise(String name, String description, String exception, String connectCause, String extra) {
        try {
            // Unlike the success variant, exception becomes the entity type and connectCause its
            // extra; connectCause also becomes the user segment and extra the tag.
            RecordEnterpriseEntity recordEntity = buildEnterpriseEntity(name, description, exception, connectCause);
            captureEvent(recordEntity.getCountryCode(), "event_enterprise", new Gson().toJson(recordEntity), connectCause, extra, sentryEvent -> setEnterpriseRequest(name, sentryEvent));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record recordEnterpriseException fail, e= " + e);
        }
    }

    /**
     * @param method      http请求类型
     * @param url         http请求地址
     * @param headers     headers
     * @param code        code
     * @param description 记录的描述
     * @param exception   记录的异常
     * @return void
     * @description 记录http信息
     */
    public void recordHttp(String method, String url, String headers, String code, String description, Throwable exception) {
        try {
            RecordHttpEntity recordEntity = buildHttpEntity(method, url, headers, code, description, exception);
            // The request URL is derived from method, not url, through setHttpRequest's fallback;
            // url itself travels only inside the JSON message.
            captureEvent(recordEntity.getCountryCode(), "event_http", new Gson().toJson(recordEntity), "", "", sentryEvent -> setHttpRequest(method, sentryEvent));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record recordHttpException fail, e= " + e);
        }
    }

    /**
     * @param name        上传文件全路径名称
     * @param description 记录的描述
     * @param exception   记录的异常
     * @return void
     * @description 记录文件上传信息
     */
    public void recordUpload(String name, String description, Throwable exception) {
        try {
            RecordUploadEntity recordEntity = buildUploadEntity(name, description, exception);
            // The full file path becomes the request URL unchanged.
            captureEvent(recordEntity.getCountryCode(), "event_upload", new Gson().toJson(recordEntity), "", "", sentryEvent -> setUploadRequest(name, sentryEvent));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record recordUploadException fail, e= " + e);
        }
    }

    @SuppressWarnings("unchecked")
    public void recordMessageUpload(String name, Object entity, String description, String extra, Throwable exception) {
        try {
            RecordTcpEntity recordEntity = buildTcpEntity(entity, description, exception);
            // extra is passed as captureEvent's extra and so becomes the user segment, while the
            // event tag is empty.
            captureEvent(recordEntity.getCountryCode(), "event_message_upload", new Gson().toJson(recordEntity), extra, "", sentryEvent -> setMessageUploadRequest(name, sentryEvent));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record recordMessageUploadException fail, e= " + e);
        }
    }

    @SuppressWarnings("unchecked")
    public void recordMessageSend(String name, Object entity, String description, Throwable exception) {
        try {
            RecordTcpEntity recordEntity = buildTcpEntity(entity, description, exception);
            // Same flow as recordMessageUpload but logged as event_message, with an empty segment
            // and tag.
            captureEvent(recordEntity.getCountryCode(), "event_message", new Gson().toJson(recordEntity), "", "", sentryEvent -> setMessageSendRequest(name, sentryEvent));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record recordMessageSendException fail, e= " + e);
        }
    }

    /**
     * @param name        上传地址
     * @param description 记录的描述
     * @param exception   记录的异常
     * @return void
     * @description 记录图片上传信息
     */
    public void recordImage(String name, String description, Throwable exception) {
        try {
            RecordImageEntity recordEntity = buildImageEntity(name, description, exception);
            captureEvent(recordEntity.getCountryCode(), "event_image", new Gson().toJson(recordEntity), "", "", sentryEvent -> setImageRequest(name, sentryEvent));
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "record recordMessageImageException fail, e= " + e);
        }
    }

    /**
     * Called by captureEvent after level, logger, user, geo and message are set and just before
     * sending, so it can still change any of them; each record method uses it only to set the
     * request.
     */
    public interface CaptureInterceptor {
        void intercept(SentryEvent sentryEvent);
    }

    //登入用户信息
    public final void applyUserInfo(String countryCode, SentryEvent event, String defaultTag, String extra) {
        if (event == null) return;
        //用户信息
        @SuppressWarnings("deprecation")
        User user = event.getUser();
        if (user == null) {
            user = new User();
            event.setUser(user);
        }
        user.setSegment(defaultTag != null ? defaultTag : "unKnow");
        // setEventTag stores a null value as an empty string, so a null extra still yields an
        // empty tag.
        setEventTag(event, "tag", extra != null ? extra : "");
        try {
            // Without config, id and username keep whatever the user object already had.
            if (config != null) {
                user.setId(config.getUserId() != null ? config.getUserId() : "unKnow");
                user.setUsername(config.getUserName() != null ? config.getUserName() : "unKnow");
            }
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "captureEvent wrapUser config fail, e= " + e);
        }
        //地址信息
        @SuppressWarnings("deprecation")
        Geo geo = user.getGeo();
        if (geo == null) {
            geo = new Geo();
            user.setGeo(geo);
        }
        try {
            // countryCode is written even when config is null; region and city come from the
            // record path and device id.
            geo.setCountryCode(countryCode);
            if (config != null) {
                geo.setRegion(config.getRecordPath() != null ? config.getRecordPath() : "unKnow");
                geo.setCity(config.getDeviceId() != null ? config.getDeviceId() : "unKnow");
            }
        } catch (Exception e) {
            Logger.logCustomWithTag("RecordHelper", "captureEvent wrapUser geo fail, e= " + e);
        }
    }

    /**
     * Each probe has its own try, so one failing lookup, for example a null config, skips only its
     * own extra. beforeSave chooses the key set: true gives plain keys like connectIp, while false
     * prefixes them with capture_, so a false call never overwrites the plain ones.
     */
    public final void attachNetworkInfo(SentryEvent event, boolean beforeSave) {
        try {
            setExtra(event, beforeSave ? "connectIp" : "capture_connectIp", PublicIPUtils.getInstance().getPublicIp());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setExtra(event, beforeSave ? "connectType" : "capture_connectType", NetworkUtils.getNetworkType().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setExtra(event, beforeSave ? "connectIsConnected" : "capture_connectIsConnected", NetworkUtils.isConnected() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setExtra(event, beforeSave ? "connectionIsWifiAvailable" : "capture_connectionIsWifiAvailable", NetworkUtils.getWifiEnabled() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setExtra(event, beforeSave ? "connectionIsPingAvailable" : "capture_connectionIsPingAvailable", NetworkUtils.isAvailableByPing() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setExtra(event, beforeSave ? "connectionIsProxy" : "capture_connectionIsProxy", NetworkUtils.isBehindProxy() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setExtra(event, beforeSave ? "connectionIsVPN" : "capture_connectionIsVPN", NetworkUtils.isUsingVPN() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // These three come from the project's own NetworkUtils, written in full to avoid
            // clashing with the imported utilcode class, and need config's context.
            setExtra(event, beforeSave ? "isBlockedBySecurityApp" : "capture_isBlockedBySecurityApp", com.drasano.util.NetworkUtils.isBlockedBySecurityApp(config.getContext()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setExtra(event, beforeSave ? "isBackgroundDataRestricted" : "capture_isBackgroundDataRestricted", com.drasano.util.NetworkUtils.isBackgroundDataRestricted(config.getContext()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setExtra(event, beforeSave ? "isNetworkActive" : "capture_isNetworkActive", com.drasano.util.NetworkUtils.isNetworkActive(config.getContext()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为指定的SentryEvent添加一个tag
     */
    public final void setEventTag(SentryEvent event, String key, String value) {
        // Skips a null event or empty key, stores a null value as an empty string, and prints
        // rather than throws SDK errors.
        if (event == null || TextUtils.isEmpty(key)) return;
        try {
            event.setTag(key, value != null ? value : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为指定的SentryEvent添加一个extra
     */
    public final void setExtra(SentryEvent event, String key, String value) {
        // Same guards and null handling as setEventTag, but writes to the event's extras.
        if (event == null || TextUtils.isEmpty(key)) return;
        try {
            event.setExtra(key, value != null ? value : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param description 记录的描述
     * @return void
     * @description 通用异常上报
     */
    public final synchronized void captureEvent(String countryCode, String tag, String description, String extra, String name, CaptureInterceptor captureInterceptor) {
        // Synchronized so concurrent reports update history one at a time; the interceptor runs
        // just before Sentry.captureEvent so the request it sets is part of the sent event.
        SentryEvent event = new SentryEvent();
        // Every report is sent at WARNING level, with tag as the logger name that tells the report
        // kinds apart.
        event.setLevel(SentryLevel.WARNING);
        event.setLogger(tag);
        // This argument order makes extra the user segment and name the event tag.
        applyUserInfo(countryCode, event, extra, name);
        Message message = new Message();
        message.setMessage(description);
        event.setMessage(message);
        if (captureInterceptor != null) captureInterceptor.intercept(event);
        Sentry.captureEvent(event);
        //保存记录
        Logan.write(description, 4);
        // Logan.write stores the description; the following Logan.flush() call comes after it.
        Logan.flush();
        // Trimming before the insert caps the list at 101: at 100 entries nothing is removed and
        // the add makes 101; at 101 the last, oldest entry is dropped and the new one goes to
        // index 0.
        if (history.size() > 100)
            history.remove(history.size() - 1);
        history.add(0, description);
    }

    /**
     * No builder here sets a country code, so getCountryCode returns whatever the entity itself
     * holds.
     */
    public final RecordCrashEntity buildCrashEntity(String name, Throwable throwable) {
        RecordCrashEntity recordEntity = new RecordCrashEntity();
        recordEntity.setName(name);
        recordEntity.setThrowable(throwable);
        return recordEntity;
    }

    /**
     * description is stored through Utils.encode, while stream goes to type and extra to extra.
     */
    public final RecordEnterpriseEntity buildEnterpriseEntity(String name, String description, String stream, String extra) {
        RecordEnterpriseEntity recordEntity = new RecordEnterpriseEntity();
        recordEntity.setName(name);
        recordEntity.setContent(Utils.encode(description));
        recordEntity.setType(stream);
        recordEntity.setExtra(extra);
        return recordEntity;
    }

    /**
     * Fields are filled positionally: headers go to requestBody, code to responseBody and
     * description to status.
     */
    public final RecordHttpEntity buildHttpEntity(String method, String url, String headers, String code, String description, Throwable throwable) {
        RecordHttpEntity recordEntity = new RecordHttpEntity();
        recordEntity.setMethod(method);
        recordEntity.setUrl(url);
        recordEntity.setRequestBody(headers);
        recordEntity.setResponseBody(code);
        recordEntity.setStatus(description);
        recordEntity.setThrowable(throwable);
        return recordEntity;
    }

    /**
     * name is the file path and description becomes the entity name.
     */
    public final RecordUploadEntity buildUploadEntity(String name, String description, Throwable throwable) {
        RecordUploadEntity recordEntity = new RecordUploadEntity();
        recordEntity.setFilePath(name);
        recordEntity.setName(description);
        recordEntity.setThrowable(throwable);
        return recordEntity;
    }

    public final RecordImageEntity buildImageEntity(String path, String info, Throwable throwable) {
        RecordImageEntity recordEntity = new RecordImageEntity();
        recordEntity.setUrl(path);
        recordEntity.setMessage(info);
        recordEntity.setThrowable(throwable);
        return recordEntity;
    }

    @SuppressWarnings("unchecked")
    public final RecordTcpEntity buildTcpEntity(Object path, String info, Throwable throwable) {
        RecordTcpEntity recordEntity = new RecordTcpEntity();
        // The entity object is first turned into JSON with GsonUtils and then encoded, so any
        // object Gson can serialize is accepted.
        recordEntity.setContent(Utils.encode(GsonUtils.toJson(path)));
        recordEntity.setName(info);
        recordEntity.setThrowable(throwable);
        return recordEntity;
    }

    /**
     * Returns the live list, not a copy, so callers see later reports, and iteration outside this
     * lock can overlap a captureEvent update.
     */
    public synchronized List<String> getHistory() {
        return history;
    }

    /**
     * Instance accessor for the static config; null until initConfig runs.
     */
    public RecordConfig getConfig() {
        return config;
    }
}
