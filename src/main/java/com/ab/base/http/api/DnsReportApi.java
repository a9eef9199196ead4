/*
 * Collects one DNS resolution result to send to Api.dnsReport as JSON. Unlike the chained request
 * classes around it, every setter here returns void. Each value must therefore be set in a
 * separate statement on the same instance before the request is sent.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class DnsReportApi implements IRequestApi, IRequestType {

    private String publicIp;//本地域名解析后，用于连接IM的服务器公网IP
    private String decodedContent;//扫码后码的内容
    private String requestedDomain;//扫码后码的内容中的域名
    private String returnRecord;//DNS解析返回的记录
    private String resolutionFailureReason;//DNS解析失败时错误信息
    private int clientType;//访问客户端类型
    /**
     * An int rather than a boolean, and it holds 0 until setIsResolvedSuccess is called.
     */
    private int isResolvedSuccess;//解析是否成功
    /**
     * A long, so the millisecond total still fits past the int limit of about 24.8 days.
     */
    private long resolutionDuration;// 总耗时，毫秒

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setDecodedContent(String decodedContent) {
        this.decodedContent = decodedContent;
    }

    public void setIsResolvedSuccess(int isResolvedSuccess) {
        this.isResolvedSuccess = isResolvedSuccess;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public void setRequestedDomain(String requestedDomain) {
        this.requestedDomain = requestedDomain;
    }

    public void setResolutionDuration(long resolutionDuration) {
        this.resolutionDuration = resolutionDuration;
    }

    public void setResolutionFailureReason(String resolutionFailureReason) {
        this.resolutionFailureReason = resolutionFailureReason;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.dnsReport;
    }

    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Sits apart from the other setters but behaves the same way and also returns void.
     */
    public void setReturnRecord(String returnRecord) {
        this.returnRecord = returnRecord;
    }
}
