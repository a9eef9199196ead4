/*
 * Runs the boot sequence that settles on working connection endpoints, then keeps the system
 * config fresh. startBoot resets both error-code builders and runs fetchConnectConfig on the IO
 * pool. That method loads a ConnectConfigEntity and probes its HTTP and TCP endpoints through
 * testConnection (ConfigInfoCall, then TcpTestCall). If the probe fails, it falls back to a
 * freshly raced config, and it always ends in finishBoot, which reports to the callback on the
 * main thread. Failures pass through recordException, which replaces errorCodeBuilder; finishBoot
 * turns its type code into a user message. Separately, a single-thread scheduler re-pulls the
 * config every five minutes, updating the stored BootInfo and reloading role and group settings
 * when a user is logged in.
 */
package com.ab.base.racing.enterprise;

import android.content.Context;
import android.text.TextUtils;

import com.ab.base.R;
import com.ab.base.helper.TextFilter;
import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.base.http.api.UserRoleAuthorityApi;
import com.ab.base.oss.UploadManager;
import com.ab.base.racing.interfaces.RacingCallback;
import com.ab.base.racing.models.BootErrorInfo;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.LoggerUploadUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.ConnectConfigManager;
import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.ConnectException;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.owen.im.OIM;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EnterpriseManager {
    /**
     * Double-checked locking; volatile makes a fully constructed instance visible to every thread
     * that reads it.
     */
    public static volatile EnterpriseManager instance;
    // 异常信息
    public String errorMessage = "";
    // 启动错误码
    public volatile ErrorCodeBuilder errorCodeBuilder = null;

    // 配置错误码
    public volatile ErrorCodeBuilder configErrorCodeBuilder = null;

    // 系统配置轮询
    public ScheduledExecutorService scheduler;

    /**
     * Lazily creates the single shared manager on first use, taking the class lock only while the
     * instance is still null.
     */
    public static EnterpriseManager getInstance() {
        if (instance == null) {
            synchronized (EnterpriseManager.class) {
                if (instance == null) {
                    instance = new EnterpriseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Error info is built only when entity is null, which is the failed-boot case. This
     * dereferences errorCodeBuilder, so startBoot must have run first.
     */
    private void notifyCallback(RacingCallback callback, BootInfo entity, List<BootErrorInfo> bootErrorInfoList) {
        if (callback != null) {
            callback.onRacingFinished(entity,
                    bootErrorInfoList,
                    errorMessage,
                    entity != null ? null : errorCodeBuilder.buildInfo());
        }
    }

    /**
     * clearCache both empties the cached config and is passed on to getConnectConfig. A failure to
     * load leaves connectConfig null, which skips probing and ends in finishBoot with a null
     * entity.
     */
    private void fetchConnectConfig(boolean clearCache, String outHost, RaceOssResultEntity raceOssResultEntity, RacingCallback callback) {
        if (clearCache) {
            ConnectConfigManager.getInstance().clearCache();
        }
        ConnectConfigEntity connectConfig = null;
        try {
            // 获取初始化连接设置
            connectConfig = ConnectConfigManager.getInstance().getConnectConfig(outHost, raceOssResultEntity, clearCache);
            Logger.logHttpWithTag("NetWork->EnterpriseManager", "getConnectConfig success, config= " + connectConfig.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logHttpTagged("NetWork->EnterpriseManager", "getConnectConfig failed, e= " + e);
            recordException(outHost, "getConnectConfig failed", e);
        }

        BootInfo entity = null;
        // 测速初始化连接设置
        if (connectConfig != null) {
            // 测速
            RaceHttpResultEntity raceHttpResultEntity = testConnection(outHost, connectConfig);
            // 测速成功
            if (raceHttpResultEntity != null) {
                entity = new BootInfo();
                entity.setOssInfo(connectConfig.getRaceOssResult());
                entity.setConfigInfo(raceHttpResultEntity);
                entity.setTcpAddress(connectConfig.getRacTcpResult().getUrl());
                entity.setTcpList(connectConfig.getRacTcpResult().getUrlList());

                // The config's own error-code builder is kept so finishBoot can record a success
                // code when the boot produced no error.
                configErrorCodeBuilder = connectConfig.getErrorCodeBuilder();
            } else {
                try {
                    // 刷新初始化连接设置
                    connectConfig = ConnectConfigManager.getInstance().freshConnectConfig(outHost, raceOssResultEntity);
                    Logger.logHttpWithTag("NetWork->EnterpriseManager", "freshConnectConfig success, config=" + connectConfig.toString());
                    entity = new BootInfo();
                    entity.setOssInfo(connectConfig.getRaceOssResult());
                    entity.setConfigInfo(connectConfig.getRacHttpResult());
                    entity.setTcpAddress(connectConfig.getRacTcpResult().getUrl());
                    entity.setTcpList(connectConfig.getRacTcpResult().getUrlList());

                    configErrorCodeBuilder = connectConfig.getErrorCodeBuilder();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logHttpTagged("NetWork->EnterpriseManager", "freshConnectConfig failed, e= " + e);
                    recordException(outHost, "freshConnectConfig failed", e);
                }
            }
        }

        // Reached on every path; entity is null whenever neither the probed config nor the
        // fallback produced a BootInfo.
        finishBoot(outHost, entity, null, callback);
    }

    /**
     * Runs on the scheduler thread. The outer catch swallows everything because a
     * scheduleWithFixedDelay task that throws is never run again, so one failed pull would
     * otherwise end polling.
     */
    private void pullSystemConfig(NetRaceEntity raceHttpUrlEntity) {
        try {

            RaceHttpResultEntity entity = new ConfigInfoCall(raceHttpUrlEntity).call();
            if (entity != null) {

                SpManager.getInstance().setSendInterval(entity.getGroupMessageInterval());

                BootInfo bootInfo = SpManager.getInstance().getBootInfo();

                // With no previous config info, the tenant counts as changed. For example, a
                // stored tenant code "A" against a fetched "A" gives false, and "A" against "B"
                // gives true.
                boolean tenantChanged = bootInfo.getConfigInfo() != null ? !Objects.equals(bootInfo.getConfigInfo().getTenantCode(), entity.getTenantCode()) : true;

                bootInfo.setConfigInfo(entity);

                SpManager.getInstance().saveBootInfo(bootInfo);

                // The HTTP engine is released only on a tenant change, and only after the new boot
                // info is saved.
                if (tenantChanged) {
                    HttpEngine.release();
                }
                UploadManager.getInstance().loadConfig();
            }

            // Reached only if the config pull did not throw. The role and group requests are
            // asynchronous, and their results are stored from the callbacks.
            LoginModel loginModel = SpManager.getInstance().getLoginInfo();
            if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
                TextFilter.loadSensitiveWords();
                HttpEngine.post(new UserRoleAuthorityApi().setUserUID(loginModel.getUserUID()),
                        new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {

                            @Override
                            public void onFail(Exception e) {
                                e.getMessage();
                                LoggerUploadUtil.uploadException(e);
                            }

                            @Override
                            public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> result) {
                                // On success the role authority is saved and two LiveDataBus
                                // channels are signalled with an empty value so their listeners
                                // refresh.
                                if (result != null && result.getData() != null) {
                                    SpManager.getInstance().saveRoleAuthority(result.getData());
                                    LiveDataBus.getDefault().with("updateChatUpFile").setValue("");
                                    LiveDataBus.getDefault().with("showTeam").setValue("");
                                }
                            }
                        });

                HttpEngine.get(new GroupActiveConfigurationApi(),
                        new SimpleHttpCallback<HttpData<GroupActiveConfigurationApi.Result>>(new HttpListener<>()) {

                            @Override
                            public void onFail(Exception e) {

                            }

                            @Override
                            public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> result) {
                                if (result != null && result.getData() != null) {
                                    GroupActiveConfigurationApi.Result configResult = result.getData();
                                    SpManager.getInstance().setGroupActiveConfig(configResult);
                                }
                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        resetConnection(true);
    }

    /**
     * With needReset false, only the connection cache is cleared and polling keeps running.
     */
    public void resetConnection(boolean needReset) {
        ConnectConfigManager.getInstance().clearCache();
        if (needReset) {
            stopPullSystemConfigTimer();
        }
    }

    /**
     * Maps the current error type code to a user message: "00", "02" and "03" give the OSS
     * message, "10" and "11" give the config message, "20" gives the IM message, and "01" gives
     * the server-id message. Any other code leaves errorMessage unchanged, which is empty after
     * startBoot.
     */
    public final void updateErrorMessage() {
        String errorTypeCode = errorCodeBuilder.getErrorTypeCode();
        switch (errorTypeCode) {
            case "00",
                    "02",
                    "03" -> {
                errorMessage = StringUtils.getString(R.string.boot_oss_error);
            }
            case "10",
                    "11" -> {
                errorMessage = StringUtils.getString(R.string.boot_get_config_error);
            }
            case "20" -> {
                errorMessage = StringUtils.getString(R.string.boot_im_connect_error);
            }
            case "01" -> {
                errorMessage = StringUtils.getString(R.string.boot_server_id_not_exist);
            }
            default -> {
            }
        }
    }

    /**
     * A ConnectException keeps its own error data. Any other exception is wrapped with
     * initialization type "10" and its stack trace. Either way errorCodeBuilder is replaced, which
     * finishBoot treats as a failed boot when the new builder's type code is non-empty.
     */
    public final void recordException(String outHost, String message, Exception e) {
        final ConnectException connectException;
        if (e instanceof ConnectException) {
            connectException = (ConnectException) e;
        } else {
            ConnectErrorEntity RaceErrorEntity = new ConnectErrorEntity();
            RaceErrorEntity.getErrorCodeBuilder().withInitializationErrorType("10");
            RaceErrorEntity.getHttpFailure().add(new RaceFailure("handleException", e));
            connectException = new ConnectException(message + ", e= " + (e == null ? "null" : e.getMessage()) + ", stack= " + (e != null ? Arrays.toString(e.getStackTrace()) : "null"), RaceErrorEntity);
        }
        errorCodeBuilder = connectException.getConnectError().getErrorCodeBuilder();
        // errorMessage here still holds its earlier value (empty in a fresh boot), because
        // updateErrorMessage only runs later in finishBoot.
        RecordHelper.getInstance().recordEnterprise(outHost, connectException.toString(), errorMessage, errorCodeBuilder.buildInfo().getFullCode(), OIM.getInstance().getToken());
    }

    /**
     * A non-empty error type code means something failed, so the message is derived and no success
     * is recorded. A success record needs configErrorCodeBuilder, which startBoot sets to a fresh
     * builder.
     */
    public final void finishBoot(String outHost, BootInfo entity, List<BootErrorInfo> bootErrorInfoList, RacingCallback callback) {
        if (!"".equals(errorCodeBuilder.getErrorTypeCode())) {
            updateErrorMessage();
        } else {
            if (configErrorCodeBuilder != null) {
                RecordHelper.getInstance().recordEnterpriseSuccess(outHost, entity.toString(), configErrorCodeBuilder.buildInfo().getFullCode(), OIM.getInstance().getToken());
            }
        }

        // The callback always runs on the main thread, whichever thread finished the boot.
        ThreadUtils.getMainHandler().post(() -> {
            notifyCallback(callback, entity, bootErrorInfoList);
        });
    }

    /**
     * Both builders are reset before the background work starts, so finishBoot and notifyCallback
     * never see builders from an earlier boot.
     */
    public void startBoot(Context context, String outHost, RaceOssResultEntity raceOssResultEntity, boolean clearCache, RacingCallback callback) {
        errorMessage = "";
        errorCodeBuilder = ErrorCodeBuilder.create();
        configErrorCodeBuilder = ErrorCodeBuilder.create();
        errorCodeBuilder.withModule("01");

        // 异步启动
        ThreadUtils.getIoPool().execute(() -> {
            // 启动逻辑
            fetchConnectConfig(clearCache, outHost, raceOssResultEntity, callback);
        });
    }

    // 触发默认oss设置的启动
    public void startBootDefault(Context context, String outHost, boolean first, RacingCallback callback) {
        // Passes a null OSS result, and the first flag becomes clearCache.
        startBoot(context, outHost, null, first, callback);
    }

    /**
     * Requires a scheduler that is live. The first pull happens 300,000 ms (5 minutes) after
     * scheduling, not immediately, and each later pull starts 5 minutes after the previous one
     * ends.
     */
    public final void startPullSystemConfigTimer(NetRaceEntity raceHttpUrlEntity) {
        Logger.logHttp("startPullSystemConfigTimer, host= " + raceHttpUrlEntity);
        // 每5分钟拉取一次
        long delay = 300000;
        scheduler.scheduleWithFixedDelay(() -> {
            pullSystemConfig(raceHttpUrlEntity);
        }, delay, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * The old executor is stopped and replaced, so only one polling task exists at a time, even
     * after repeated restarts.
     */
    public void restartPullSystemConfigTimer(NetRaceEntity boot) {
        // 主动刷新一次
        UploadManager.getInstance().loadConfig();

        ExecutorService current = scheduler;
        if (current != null) {
            current.shutdownNow();
        }

        scheduler = Executors.newScheduledThreadPool(1);

        // 轮询拉取系统配置
        startPullSystemConfigTimer(boot);

    }

    /**
     * The field keeps the stopped executor, which rejects new tasks, so polling can only be
     * resumed through restartPullSystemConfigTimer.
     */
    public void stopPullSystemConfigTimer() {
        ExecutorService current = scheduler;
        if (current != null) {
            current.shutdownNow();
        }
    }

    /**
     * The steps run in a fixed order: certificate setup, then the HTTP config call, then the TCP
     * connect. The first failure returns null, and the HTTP result is returned only if all three
     * pass.
     */
    public final RaceHttpResultEntity testConnection(String outHost, ConnectConfigEntity racing) {
        if (racing == null) {
            return null;
        }

        // 初始化远端证书
        try {
            HttpsManager.getInstance().initRemoteCertificate();

            Logger.logHttpWithTag("NetWork->EnterpriseManager", "testConnection, initRemoteCertificate success");
        } catch (Exception e) {
            Logger.logHttpTagged("NetWork->EnterpriseManager", "testConnection, initRemoteCertificate failed, ossResult=" + racing.getRaceOssResult().toString() + ", e= " + e);
            e.printStackTrace();
            return null;
        }

        final RaceHttpResultEntity resultEntity;
        // 测速http
        try {

            resultEntity = new ConfigInfoCall(racing.getRacHttpResult().getUrlEntity()).call();

            if (resultEntity == null) {
                Logger.logHttpTagged("NetWork->EnterpriseManager", "testConnection, test http failed, result is null, http=" + racing.getRacHttpResult().getUrlEntity().toString());
                return null;
            }

            Logger.logHttpWithTag("NetWork->EnterpriseManager", "testConnection, test http success");
        } catch (Exception e) {
            Logger.logHttpTagged("NetWork->EnterpriseManager", "testConnection, test http failed," + " http=" + racing.getRacHttpResult().getUrlEntity().toString() + ", e= "
                    + e);
            e.printStackTrace();
            return null;
        }

        final RaceTcpResultEntity raceTcpEntity;
        // 测速tcp
        try {

            // The TCP probe targets the config's TCP host:port. Its result only serves as a pass
            // check; nothing from it is returned.
            raceTcpEntity = new TcpTestCall(racing.getRacTcpResult().getUrl()).call();

            if (raceTcpEntity == null) {
                Logger.logHttpTagged("NetWork->EnterpriseManager", "testConnection, test tcp failed, result is null, tcp=" + racing.getRacHttpResult().getUrlEntity().toString());
                return null;
            }

            Logger.logHttpWithTag("NetWork->EnterpriseManager", "testConnection, test tcp success");
        } catch (Exception e) {
            Logger.logHttpTagged("NetWork->EnterpriseManager", "testConnection, test tcp failed," + " tcp=" + racing.getRacTcpResult().getUrl() + ", e= " + e);
            e.printStackTrace();
            return null;
        }

        return resultEntity;
    }
}
