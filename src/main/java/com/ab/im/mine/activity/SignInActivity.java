/*
 * Shows the daily check-in screen: server summary figures, a month calendar with checked-in days
 * marked, and a check-in button. initView requests the summary, then initPicker sets year and
 * month to the current month and calls refreshCalendar. refreshCalendar scrolls the calendar, sets
 * its title and requests that month's records. The year and month fields are shared state read by
 * refreshCalendar, loadRecords and showDatePicker, and a date picked in the dialog rewrites them
 * and repeats the refresh. Every summary response (from loadInfo or signIn) goes through bindInfo,
 * which also stores ruleType for the rule screen.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.CalendarUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.mine.R;
import com.ab.im.mine.api.SignInGetInfoApi;
import com.ab.im.mine.api.SignInGetRecordApi;
import com.ab.im.mine.api.SignInTodayApi;
import com.ab.im.mine.databinding.ActivitySignInBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.PickOption;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 签到
 */
public class SignInActivity extends BaseActivity<ActivitySignInBinding> {

    /**
     * Held 1-based: showDatePicker subtracts 1 before handing it to java.util.Calendar, whose
     * months start at 0.
     */
    public int month;
    public int year;
    /**
     * Starts at 2 and is replaced by the sign model of each summary response in bindInfo; it is
     * forwarded unchanged to SignInRuleActivity.
     */
    public int ruleType = 2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    private void onRecordTitleClick(View view) {
        SignInRecordActivity.start(this);
    }

    /**
     * Tapping the check-in area opens the same record screen as the title-bar button.
     */
    private void onSignInAreaClick(View view) {
        SignInRecordActivity.start(this);
    }

    private void onPointsClick(View view) {
        PointRecordActivity.start(this);
    }

    private void onRuleClick(View view) {
        SignInRuleActivity.start(this, ruleType);
    }

    private void onSignInClick(View view) {
        signIn();
    }

    private void onCalendarTitleClick(View view) {
        showDatePicker();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_title));
        // Shows the tip with a count of 0 until bindInfo replaces it with the month total from the
        // server.
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, 0));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_ac_sign_in_bt_record));
        // Both calls fire network requests whose answers arrive later; initPicker must set year
        // and month before its refreshCalendar call, because loadRecords reads them.
        loadInfo();
        initPicker();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::onRecordTitleClick);
        click(mBinding.llSignIn, this::onSignInAreaClick);
        click(mBinding.llPoints, this::onPointsClick);
        click(mBinding.btRule, this::onRuleClick);
        click(mBinding.btSignIn, this::onSignInClick);
        click(mBinding.btCalendarTitleYear, this::onCalendarTitleClick);
    }

    public PickOption pickOption;

    public final void initPicker() {
        // With 100 years before and none after, the picker cannot move past the current year.
        pickOption = PickOption.getPickDefaultOptionBuilder(this).setItemTextColor(
                        ColorUtils.getColor(R.color.color_666666_cccccc))
                .setSelectedItemTextColor(ColorUtils.getColor(R.color.color_333333))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTitleBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTitleTextColor(ColorUtils.getColor(R.color.color_333333))
                .setItemTextSize(AutoSizeUtils.sp2px(this, 16))
                .setLeftTitleText(StringUtils.getString(R.string.cancel))
                .setRightTitleText(StringUtils.getString(R.string.sure))
                .setVisibleWheels(6)
                .setYearsBefore(100)
                .setYearsAfter(0)
                .build();

        long now = System.currentTimeMillis();
        // Assigned before refreshCalendar because both the calendar title and the records request
        // read these fields.
        month = CalendarUtil.getMonth(now);
        year = CalendarUtil.getYear(now);
        refreshCalendar();

    }

    public final void refreshCalendar() {
        // Always jumps to day 1 of the chosen month; the day is not part of this screen's state.
        mBinding.calendarView.scrollToCalendar(year, month, 1);
        // Year and month are turned into strings, so the title shows them as plain numbers, with
        // no leading zero on the month.
        mBinding.btCalendarTitleYear.setText(StringUtils.getString(R.string.mine_ac_sign_in_tv_calendar_title, "" + year, "" + month));
        loadRecords();
    }

    public final void markRecords(SignInGetRecordApi.Response response) {
        // Keys are the calendar's own string form, so several records on the same day collapse
        // into one mark; a null record list yields an empty map, which the setSchemeDate call then
        // applies.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        if (response.getSignInRecords() != null) {
            for (SignInGetRecordApi.RecordEntity entity : response.getSignInRecords()) {
                com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                calendar.setYear(CalendarUtil.getYear(entity.getCreateTime()));
                calendar.setMonth(CalendarUtil.getMonth(entity.getCreateTime()));
                calendar.setDay(CalendarUtil.getDayOfMonth(entity.getCreateTime()));
                map.put(calendar.toString(), calendar);
            }
        }
        // The whole map is applied at once for the loaded month; days absent from the map get no
        // mark.
        mBinding.calendarView.setSchemeDate(map);
    }

    public final void selectDate(long time) {
        // A missing or non-positive sign time falls back to the current moment, so today is
        // selected.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(CalendarUtil.getYear(time));
        calendar.setMonth(CalendarUtil.getMonth(time));
        calendar.setDay(CalendarUtil.getDayOfMonth(time));
        mBinding.calendarView.setSelectedCalendar(calendar);
    }

    public final void bindInfo(SignInGetInfoApi.Response response) {
        ruleType = response.getSignModel();
        // The button stays usable only while the server reports the user has not checked in today.
        mBinding.btSignIn.setEnabled(!response.isSignIn());
        mBinding.tvSignInTitle.setText(response.isSignIn() ? R.string.mine_ac_sign_in_area_sign_in_bt_signed_in : R.string.mine_ac_sign_in_area_sign_in_bt_sign_in);
        mBinding.tvCumulativeSignIn.setText(response.getSignTotalDay());
        mBinding.tvTotalPoints.setText(response.getSignTotalLoyalty());
        mBinding.tvSignInPoints.setText(response.getLoyalty());
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, response.getMonthTotalDay()));
        mBinding.tvAreaSignInTips.setText(StringUtils.getString(response.isSignIn() ? R.string.mine_ac_sign_in_area_sign_in_tv_tips_signed_in : R.string.mine_ac_sign_in_area_sign_in_tv_tips));
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Month is converted to 0-based and the day pinned to 1; hour and minute keep the current
        // time of day.
        calendar.set(year, month - 1, 1);
        DataPicker.pickDate(this, calendar.getTime(), pickOption, this::onDatePicked);
    }

    private void onDatePicked(IDateTimePicker picker) {
        long time = picker.getTime();
        // Only month and year are kept from the picked time; the picked day is ignored.
        month = CalendarUtil.getMonth(time);
        year = CalendarUtil.getYear(time);
        refreshCalendar();
    }

    public final void signIn() {
        // On success with data this shows the points earned with a leading "+", rebinds the
        // summary and selects the sign-in day; the month's records are not requested again here.
        HttpEngine.postWithOwner(this, new SignInTodayApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> result) {
                        if (result.getData() != null) {
                            ToastUtil.show(StringUtils.getString(R.string.mine_ac_sign_in_toast_success, "+" + result.getData().getLoyalty()));
                            bindInfo(result.getData());
                            selectDate(result.getData().getSignTime());
                        }
                    }
                }
        );
    }

    public final void loadRecords() {
        // Year and month are sent as strings built from the current fields, for example month 3 is
        // sent as "3"; responses without data are ignored.
        HttpEngine.postWithOwner(this, new SignInGetRecordApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setYear("" + year).setMonth("" + month), new SimpleHttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetRecordApi.Response> result) {
                        if (result.getData() != null) {
                            markRecords(result.getData());
                        }
                    }
                }
        );
    }

    public final void loadInfo() {
        // Runs once from initView; a response without data leaves the placeholder texts in place.
        HttpEngine.postWithOwner(this, new SignInGetInfoApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> result) {
                        if (result.getData() != null) {
                            bindInfo(result.getData());
                        }
                    }
                }
        );
    }
}
