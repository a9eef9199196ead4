/*
 * Lists one month's check-in records together with that month's total points. initPicker sets
 * selectedTime, year and month from the current moment and calls refreshTitle, which shows the
 * month as "yyyy-MM" and requests the records. Picking a date in the dialog rewrites all three
 * fields and repeats that step, so title and request always come from the same instant. The list
 * and total are replaced only when a response carries data.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.CalendarUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.im.mine.R;
import com.ab.im.mine.adapter.AcSignInRecordRvAdapter;
import com.ab.im.mine.api.SignInGetRecordApi;
import com.ab.im.mine.databinding.ActivitySignInRecordBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.PickOption;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 签到记录
 */
public class SignInRecordActivity extends BaseActivity<ActivitySignInRecordBinding> {
    /**
     * Drives the title text, while year and month drive the request and the picker's start
     * position.
     */
    public long selectedTime;
    /**
     * Held 1-based, matching the month - 1 conversion in showDatePicker.
     */
    public int month;
    public int year;
    public AcSignInRecordRvAdapter adapter;
    public PickOption pickOption;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInRecordActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_bt_record));
        // Shows a total of "0" until the first records response replaces it.
        mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, "0"));
        initAdapter();
        initPicker();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onCalendarClick);
    }

    public final void initAdapter() {
        adapter = new AcSignInRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        // The no-data layout appears whenever the list is empty, including before the first
        // response.
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);
        // Adds a transparent 1-unit gap between rows rather than a visible line.
        mBinding.rv.addItemDecoration(new XLinearBuilder(this).setSpacing(1).setColor(Color.TRANSPARENT).build());
    }


    private void onCalendarClick(View view) {
        showDatePicker();
    }

    public final void initPicker() {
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
        // One timestamp feeds all three fields so the title and the request cannot disagree across
        // a month boundary.
        long now = System.currentTimeMillis();
        selectedTime = now;
        month = CalendarUtil.getMonth(now);
        year = CalendarUtil.getYear(now);
        refreshTitle();
    }

    public final void refreshTitle() {
        // Formats with a month pattern, so a March time shows the four-digit year, a dash and
        // "03"; each title change also reloads the list.
        mBinding.tvCalendar.setText(TimeUtils.millis2String(selectedTime, "yyyy-MM"));
        loadRecords();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Opens the picker on day 1 of the current month, converted to Calendar's 0-based month.
        calendar.set(year, month - 1, 1);
        DataPicker.pickDate(this, calendar.getTime(), pickOption, this::onDatePicked);
    }

    private void onDatePicked(IDateTimePicker picker) {
        // The full picked time is kept, but only its year and month affect the title and the
        // request.
        selectedTime = picker.getTime();
        month = CalendarUtil.getMonth(selectedTime);
        year = CalendarUtil.getYear(selectedTime);
        refreshTitle();
    }

    public final void loadRecords() {
        HttpEngine.postWithOwner(this, new SignInGetRecordApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setYear("" + year).setMonth("" + month), new SimpleHttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetRecordApi.Response> result) {
                        if (result.getData() != null) {
                            // Replaces the whole list with the month's records and updates the
                            // total from the same response.
                            adapter.setList(result.getData().getSignInRecords());
                            mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, result.getData().getTotalLoyalty()));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only delegates to the default failure handling; the previous list and
                        // total stay on screen.
                        super.onFail(e);
                    }
                }
        );
    }
}
