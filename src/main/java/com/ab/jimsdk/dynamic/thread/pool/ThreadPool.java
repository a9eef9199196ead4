/*
 * Runs one round of node probes in parallel and publishes the ranked result. The constructor
 * builds a fixed executor and one OkHttpClient shared by every RequestCall. executeRequests wraps
 * each node in a RequestCall and waits for all of them. It drops nodes whose call threw and sorts
 * the rest by success count and then total time. It saves them through IDNodeCacheManage and then
 * asks IDNodeCache to clear its used entries. ScheduleTask reuses one instance for every timer
 * tick.
 */
package com.ab.jimsdk.dynamic.thread.pool;

import com.ab.imsdk.BuildConfig;
import com.ab.jimsdk.dynamic.IDNodeCache;
import com.ab.jimsdk.dynamic.cache.IDNodeCacheManage;
import com.ab.jimsdk.dynamic.model.NodeModel;
import com.ab.jimsdk.dynamic.thread.RequestCall;
import com.welnetia.network.https.HttpsManager;
import com.drasano.Logger;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class ThreadPool {

    /**
     * Sized by the caller; with one thread per node, every probe of a round runs at the same time.
     */
    public final ExecutorService executor;

    public X509TrustManager trustManager;

    public SSLSocketFactory sslSocketFactory;

    public HostnameVerifier hostnameVerifier;

    public OkHttpClient httpClient;

    public IDNodeCacheManage cacheManage;

    public ThreadPool(int threadSize, IDNodeCacheManage cacheManage) {
        executor = Executors.newFixedThreadPool(threadSize);
        this.cacheManage = cacheManage;
        // Must run before the builder below, which reads sslSocketFactory, trustManager and
        // hostnameVerifier.
        initSsl();
        // Two-second connect and read limits keep one dead node from stalling the round, since
        // invokeAll waits for the slowest call.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)//设置连接超时
                .readTimeout(2, TimeUnit.SECONDS)//设置读取超时
                .followRedirects(true)
                .sslSocketFactory(sslSocketFactory, trustManager)
                .hostnameVerifier(hostnameVerifier);

        // When this build flag is set, the client connects directly and ignores any system proxy.
        if (BuildConfig.FLAG_ON_COPY) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // HttpsManager is given the builder after the SSL settings above and just before build().
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);

        httpClient = builder.build();
    }

    /**
     * Takes the first X509 trust manager from the platform default factory, which init(null) backs
     * with the system key store. It builds a TLS socket factory on that manager and takes the
     * default hostname verifier. Any failure, including the missing-manager check, is only
     * printed, and any field not yet assigned stays null.
     */
    public final void initSsl() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            TrustManager[] trustManagers = {trustManager};
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
            hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class UnSafeTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        private UnSafeTrustManager() {
        }
    }

    public static class UnSafeHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }

        private UnSafeHostnameVerifier() {
        }
    }

    /**
     * Blocks the caller, the timer thread for ScheduleTask, until every call has finished. An
     * empty list still saves an empty result and clears used entries.
     */
    public void executeRequests(List<NodeModel> list) {

        List<RequestCall> tasks = new ArrayList<>();

        //创建任务
        for (NodeModel node : list) {
            tasks.add(new RequestCall(httpClient, node));
        }

        //执行任务
        try {
            // invokeAll returns futures in task order, each already complete, so get() below does
            // not wait.
            List<Future<NodeModel>> resFutures = executor.invokeAll(tasks);

            List<NodeModel> result = new ArrayList<>();

            //遍历结果
            for (Future<NodeModel> future : resFutures) {
                //获取执行结果
                NodeModel nodeModel;
                try {
                    nodeModel = future.get();
                } catch (ExecutionException e) {
                    // A failure caused by an Exception drops only that node. Any other cause, such
                    // as an Error, is rethrown to the outer catch, which abandons the whole round.
                    if (!(e.getCause() instanceof Exception)) {
                        throw e;
                    }
                    Logger.logHttpTagged("IDNodeCache", "定时任务获取单个节点结果出错，错误信息: ----->" + e);
                    continue;
                }
                result.add(nodeModel);
            }

            //对本轮的结果进行排序
            sortNodes(result);

            //保存本轮执行后的结果
            cacheManage.saveNodes(result);

            //清空到期的cid
            IDNodeCache.getInstance().clearUsed();
        } catch (InterruptedException e) {
            // An interrupted wait ends the round here, so saveNodes and clearUsed are not called
            // this round.
            e.printStackTrace();

            Logger.logHttpTagged("IDNodeCache", "定时任务获取本轮所有结果出错，错误信息: ----->" + e);

        } catch (ExecutionException e) {
            // Reached when a non-Exception cause was rethrown above; nothing from this round is
            // saved.
            e.printStackTrace();

            Logger.logHttpTagged("IDNodeCache", "定时任务获取本轮所有结果出错，错误信息: ----->" + e);
        }
    }

    /**
     * Sorts in place by successTimes descending, then totalTime ascending. For example, A(3, 900
     * ms), B(3, 600 ms) and C(5, 4000 ms) sort to C, B, A: more successes win even when slower,
     * and ties go to the faster total.
     */
    public final void sortNodes(List<NodeModel> nodes) {
        Collections.sort(nodes, new Comparator<NodeModel>() {
            @Override
            public int compare(NodeModel o1, NodeModel o2) {
                // 首先比较 success
                int compareSuccess = Integer.compare(o2.getSuccessTimes(), o1.getSuccessTimes());

                if (compareSuccess == 0) {
                    // 如果 success 相同，则比较 time
                    return Long.compare(o1.getTotalTime(), o2.getTotalTime());
                } else {
                    return compareSuccess;
                }
            }
        });
    }
}
