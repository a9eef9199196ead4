/*
 * Requests one month of point history from ApiPath.signInGetPointRecords, sending userUid, month
 * and year as JSON body fields. The reply maps into Response, which holds the useIntegral and
 * gainIntegral strings and a list of RecordEntity rows. Each row has createTime, an int opeType, a
 * remark and a money string, and every setter on the request returns this for chaining.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * Point history for a month. userUid is set through setUserUid, as in the record request.
 */
public class SignInGetPointRecordApi implements IRequestApi, IRequestType {
    private String userUid ;

    public SignInGetPointRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * month and year are Strings and go out exactly as the caller formats them; this class does no
     * padding and no range check.
     */
    private String month ;

    private String year ;

    public SignInGetPointRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public SignInGetPointRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetPointRecords;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class RecordEntity{
        private long createTime ;

        private String remark;

        private int opeType ;

        private String money ;

        public long getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public int getOpeType() {
            return opeType;
        }

        @Override
        public String toString() {
            // The labels differ from the field names: createTime prints as date and money as
            // pointTodayTotal, so createTime 500, opeType 2, remark "x" and money "10" give
            // RecordEntity{date=500, opeType='2', remark='x', pointTodayTotal='10'}.
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", opeType='" + opeType + '\'' +
                    ", remark='" + remark + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }

    public static class Response{
        private String useIntegral;
        private String gainIntegral;
        /**
         * Stays null if the reply has no list, and getIntegralRecordVos hands back this same
         * reference, so changes made by a caller show up here.
         */
        private List<RecordEntity> integralRecordVos ;

        public String getGainIntegral() {
            return gainIntegral;
        }

        public List<RecordEntity> getIntegralRecordVos() {
            return integralRecordVos;
        }

        public String getUseIntegral() {
            return useIntegral;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "useIntegral='" + useIntegral + '\'' +
                    "gainIntegral='" + gainIntegral + '\'' +
                    ", items=" + integralRecordVos +
                    '}';
        }
    }
}
