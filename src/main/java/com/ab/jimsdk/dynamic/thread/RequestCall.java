/*
 * Callable that probes one node with an HTTPS GET. On an accepted status it adds one success and
 * the elapsed milliseconds to that node's counters. It then returns the same NodeModel it was
 * given.
 */
package com.ab.jimsdk.dynamic.thread;

import android.text.TextUtils;

import com.ab.jimsdk.dynamic.model.NodeModel;
import com.drasano.Logger;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall implements Callable<NodeModel> {

    public OkHttpClient client;

    public NodeModel nodeModel;

    public String pathSuffix = "/zlcpig";

    public RequestCall(OkHttpClient client, NodeModel nodeModel) {
        this.client = client;
        this.nodeModel = nodeModel;
    }

    @Override
    public NodeModel call() throws Exception {
        String path = nodeModel.getNodeAddress();
        // An empty address throws, and ThreadPool receives that as an ExecutionException and
        // leaves this node out of the round's results.
        if (TextUtils.isEmpty(path)) {
            Logger.logNettyAlt("定时任务判断节点否可用: ----->请求出错了, 当前请求路径为空");
            throw new IllegalArgumentException();
        }

        //路径后缀
        path = path + pathSuffix;

        if (!path.startsWith("http")) {
            path = "https://" + path;
        }

        //构造请求对象
        Request request = new Request.Builder().url(path).get().build();

        //当前时间
        long nowTime = System.currentTimeMillis();

        //调用接口
        try (Response response = client.newCall(request).execute()) {

            //耗时
            long time = System.currentTimeMillis() - nowTime;

            //返回码
            int code = response.code();
            System.out.printf("定时任务判断节点当前请求的节点是：%s，服务端的响应是：%s，请求耗时：%s%n", path, code, time);

            //服务端检测成功
            if (code == 200 || code == 911) {
                //累加成功次数
                nodeModel.setSuccessTimes(calcSuccessTimes(nodeModel));

                //累加时间
                nodeModel.setTotalTime(calcTotalTime(nodeModel, time));

                //设置最近的可用性为可用
                nodeModel.setRecentAvailable(true);

                // Codes 200 and 911 return here after updating the counters. Any other code falls
                // through with the counters unchanged.
                return nodeModel;
            }
        } catch (IOException e) {
            // Connection or read failures, including the 2-second timeouts set in ThreadPool, are
            // printed here rather than thrown.
            System.out.printf("定时任务判断节点是否可用: ----->请求出错了, 当前请求路径：%s, 错误信息：%s%n", path, e.getMessage());
        } catch (Exception e) {
            System.out.printf("其他异常: %s%n", e.getMessage());
        }

        // Non-accepted codes and exceptions caught above return the node unchanged, so it still
        // enters the round's results.
        return nodeModel;
    }

    //计算成功的次数
    public final int calcSuccessTimes(NodeModel nodeModel) {
        return nodeModel.getSuccessTimes() + 1;
    }

    //计算耗时
    public final long calcTotalTime(NodeModel nodeModel, long currentReqTime) {
        return nodeModel.getTotalTime() + currentReqTime;
    }
}
