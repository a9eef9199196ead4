/*
 * Requests one month of sign-in records from ApiPath.signInGetRecords, sending userUid, month and
 * year as JSON body fields. The reply maps into Response, which holds a totalLoyalty string and a
 * list of RecordEntity rows. Each row carries createTime and three String amounts, signMoneyDay,
 * signMoneyAway and money, read through their getters.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class SignInGetRecordApi implements IRequestApi, IRequestType {
    private String userUid ;

    private String month ;

    private String year ;

    public SignInGetRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public SignInGetRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SignInGetRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetRecords;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class RecordEntity{
        private long createTime ;

        private String signMoneyDay ;

        private String signMoneyAway;

        private String money ;

        public long getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public String getSignMoneyAway() {
            return signMoneyAway;
        }

        public String getSignMoneyDay() {
            return signMoneyDay;
        }

        @Override
        public String toString() {
            // createTime prints as date, signMoneyDay as pointToday, signMoneyAway as pointBonus
            // and money as pointTodayTotal, so 500, "5", "2" and "7" give RecordEntity{date=500,
            // pointToday='5', pointBonus='2', pointTodayTotal='7'}.
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", pointToday='" + signMoneyDay + '\'' +
                    ", pointBonus='" + signMoneyAway + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }

    public static class Response{
        private String totalLoyalty;
        private List<RecordEntity> signInRecords ;

        public List<RecordEntity> getSignInRecords() {
            return signInRecords;
        }

        public String getTotalLoyalty() {
            return totalLoyalty;
        }

        @Override
        public String toString() {
            // totalLoyalty prints as pointTotal and the list through each row's toString, for
            // example Response{pointTotal='30', items=[RecordEntity{...}]}; a null list prints as
            // items=null.
            return "Response{" +
                    "pointTotal='" + totalLoyalty + '\'' +
                    ", items=" + signInRecords +
                    '}';
        }
    }
}
