/*
 * Resolves boot information, meaning the system configuration and a TCP address list, over direct
 * HTTP for a host, and hands it to a DirectCallback on the main thread. getBootInfo runs on the IO
 * pool. It fetches the config through ConfigInfoCall, trying https and then http for a host given
 * without a scheme. It saves a usable config and then fetches the TCP list through TcpInfoCall
 * from the config's url. Each fetch submits its Callable to the IO pool, blocks on the Future, and
 * posts its BootErrorInfo list as JSON to the "getBootInfoStatus" LiveDataBus key on the UI
 * thread. The callback receives a BootInfo whether or not a config was found.
 */
package com.ab.base.racing.direct;

import android.content.Context;
import android.text.TextUtils;

import com.ab.base.racing.interfaces.DirectCallback;
import com.ab.base.racing.models.BootErrorInfo;
import com.ab.base.racing.models.TcpBean;
import com.ab.base.racing.models.TcpResponse;
import com.ab.base.utils.DeviceUtils;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.https.HttpsManager;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * 直接通过http请求获取boot 相关信息：配置、tcp地址
 */
public class DirectManager {

    private DirectManager(){}

    /**
     * Holder idiom: the instance is created when the class is first used through getInstance.
     */
    public static class Holder{
        public static final DirectManager instance = new DirectManager();
    }

    public static DirectManager getInstance() {
        return DirectManager.Holder.instance;
    }


    /**
     * All three publish methods write the same key. LiveData setValue must run on the main thread,
     * which is why callers wrap them in runOnUiThread.
     */
    public static void publishConfigStatus(List<BootErrorInfo> info) {
        LiveDataBus.get().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(info));
    }

    public static void publishTcpStatus(List<BootErrorInfo> info) {
        LiveDataBus.get().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(info));
    }

    public static void publishTcpErrorStatus(List<BootErrorInfo> info) {
        LiveDataBus.get().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(info));
    }


    /**
     * Always posts, even from the main thread, so the callback runs on a later loop turn; a null
     * callback is skipped.
     */
    public final void notifyCallbackOnMain(BootInfo info, DirectCallback callback) {
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onBootInfo(info);
                }
            }
        });
    }

    /**
     * host must be non-null, because startsWith is called on it inside the task.
     */
    public void getBootInfo(Context context, String host, DirectCallback callback) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                Logger.logHttp("getBootInfo(String address), address= "+ host);
                try {
                    // A certificate setup failure is only logged; the config request still goes
                    // ahead.
                    HttpsManager.getInstance().initRemoteCertificate();
                }catch (Exception e){
                    String error = "getBootInfo, initHttpsConfig failed, host= "+ host + ", exception= " + e;
                    Logger.logHttpRaw(error);
                }

                RaceHttpResultEntity config;
                if (host.startsWith("http://") || host.startsWith("https://")) {
                    config = getConfig(context, host);
                }else {
                    String https = "https://" + host;
                    String http = "http://" + host;
                    config = getConfig(context, https);
                    // ConfigInfoCall sets the url whenever data was present, so a null url means
                    // this scheme produced no usable config.
                    if (config == null || config.getUrl() == null) {
                        config = getConfig(context, http);
                    }
                }

                BootInfo info = new BootInfo();
                info.setConfigInfo(config);

                // Only a usable config is persisted. The TCP lookup uses its url, which is the
                // scheme-qualified address that answered.
                if (config != null && config.getUrl() != null) {
                    SpManager.getInstance().saveBootInfo(info);
                    String url = config.getUrl();
                    List<String> tcpList = getTcpInfo(url);
                    String first = "";
                    // An empty list leaves the TCP address as "".
                    if (!tcpList.isEmpty()) {
                        first = tcpList.get(0);
                    }
                    info.setTcpAddress(first);
                    info.setTcpList(tcpList);
                    notifyCallbackOnMain(info, callback);
                }else {
                    notifyCallbackOnMain(info, callback);
                }

            }
        });
    }

    /**
     * The port is appended only when non-empty: host "name" with port "443" becomes "name:443",
     * and then the same scheme rules apply.
     */
    public void getBootInfoWithPort(Context context, String host, String port, DirectCallback callback) {
        Logger.logHttp("getBootInfo(String address, String port), address= " + host + ", port= "+ port);
        StringBuilder actHost = new StringBuilder(host);
        if (!TextUtils.isEmpty(port)) {
            actHost.append(":").append(port);
        }
        getBootInfo(context, actHost.toString(), callback);
    }

    /**
     * Blocks the calling thread until ConfigInfoCall finishes. Any exception, including
     * ExecutionException and InterruptedException, becomes an error entry with code "error" and
     * the exception message. Returns null when the reply carried no data.
     */
    public final RaceHttpResultEntity getConfig(Context context, String address) {
        Logger.logHttp("getConfig, address= "+ address);
        // Trace id is a generated UUID followed by the current millisecond time.
        String traceId = DeviceUtils.generateUuid() + System.currentTimeMillis();
        Future<BootErrorInfo> future = ThreadUtils.getIoPool().submit(new ConfigInfoCall(address, traceId));
        List<BootErrorInfo> resultList = new ArrayList<>();
        BootErrorInfo info = null;
        try {
            info = future.get();
            resultList.add(info);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logHttpRaw("getConfig throw ExecutionException, e= "+ e.getLocalizedMessage());
            String error = e.getMessage();
            info = new BootErrorInfo();
            info.setType("2").setUrl(address).setServerMsg(error).setCode("error").setSuccess(false).setTraceId(traceId);
            resultList.add(info);
        }
        // The published list holds exactly one entry, either the call's result or the error entry.
        ThreadUtils.runOnUiThread(() -> publishConfigStatus(resultList));
        Logger.logHttp("getConfig result, address= "+ address + ", ConfigInfo= "+ info);
        // info is non-null here, because both the try and the catch path assign it.
        BootInfo data = info.getData();
        return data == null ? null : data.getConfigInfo();
    }

    /**
     * Never returns null; any failure yields an empty list.
     */
    public final List<String> getTcpInfo(String baseUrl) {
        Logger.logNetty("getTcpInfo, baseUrl= "+ baseUrl);
        TcpBean tcpBean = new TcpBean(baseUrl);

        String traceId = DeviceUtils.generateUuid() + System.currentTimeMillis();
        Future<TcpResponse> future = ThreadUtils.getIoPool().submit(new TcpInfoCall(tcpBean, traceId));

        List<BootErrorInfo> resultList = new ArrayList<>();
        TcpResponse tcpResponse = null;
        String error = "";
        try {
            tcpResponse = future.get();
            resultList.add(tcpResponse.getBootErrorInfo());
        } catch (ExecutionException e) {
            error = e.getMessage();
            e.printStackTrace();
            Logger.logNettyAlt("getTcpInfo throw ExecutionException, e= "+ e.getLocalizedMessage());
        } catch (InterruptedException e) {
            error = e.getMessage();
            e.printStackTrace();
            Logger.logNettyAlt("getTcpInfo throw InterruptedException, e= "+ e.getLocalizedMessage());
        }

        // An exception, or a response without error info, adds an error entry with code "error". A
        // non-2xx reply still carries its own info and takes the else branch, even though that
        // info has success false.
        if (tcpResponse == null || tcpResponse.getBootErrorInfo() == null) {
            BootErrorInfo info = new BootErrorInfo();
            // 错误信息
            info.setType("2").setUrl(baseUrl).setServerMsg(error).setCode("error").setSuccess(false).setTraceId(traceId);
            resultList.add(info);

            ThreadUtils.runOnUiThread(() -> publishTcpErrorStatus(resultList));
        }else {
            ThreadUtils.runOnUiThread(() -> publishTcpStatus(resultList));
        }
        Logger.logNetty("getTcpInfo result, result= "+ tcpResponse);
        // A null list, from an HTTP failure or a reply without data, becomes a new empty list
        // below.
        List<String> tcpList = tcpResponse == null ? null : tcpResponse.getList();
        return tcpList == null ? new ArrayList<>() : tcpList;
    }

}
