/*
 * Builds an error report for Api.errorAdd, sent as JSON. The constructor fills the device
 * description from android.os.Build when the object is created. The chained setters then add the
 * device id, app version, user, ztid, and the failing API with its params. The class is
 * Serializable, so a built report can pass through Java serialization before it is sent.
 */
package com.ab.base.http.api;

import android.os.Build;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class ErrorAddApi implements IRequestApi, IRequestType, Serializable {

    private String ztid;
    private String errorIds;
    private String deviceId;
    private String deviceBrand;
    private String deviceVersion;
    private String deviceOsVersion;
    private String device;
    private String version;
    private String userUid;
    private String oprStep;
    private String oprApi;
    private String oprParams;
    private String errorPath;
    private int id;
    private int errorTime;
    private int reportTime;
    private String networkType;
    private String networkSpeed;
    private String ip;
    private int pageNum;
    private int pageSize;
    private String searchContent;

    /**
     * device is fixed to Android and deviceBrand is the manufacturer. deviceOsVersion is the API
     * level as text, for example 33 becomes "33", and deviceVersion is the release string, such as
     * 13.
     */
    public ErrorAddApi() {
        this.device = "Android";
        this.deviceBrand = Build.MANUFACTURER;
        this.deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.deviceVersion = Build.VERSION.RELEASE;

    }


    @NonNull
    @Override
    public String getApi() {
        return Api.errorAdd;
    }

    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public ErrorAddApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ErrorAddApi setOprApi(String oprApi) {
        this.oprApi = oprApi;
        return this;
    }

    public ErrorAddApi setOprParams(String oprParams) {
        this.oprParams = oprParams;
        return this;
    }

    public ErrorAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ErrorAddApi setVersion(String version) {
        this.version = version;
        return this;
    }

    public ErrorAddApi setZtid(String ztid) {
        this.ztid = ztid;
        return this;
    }
}
