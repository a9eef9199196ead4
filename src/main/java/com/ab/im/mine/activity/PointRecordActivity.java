/*
 * Shows the signed-in user's sign-in point records for one month, with totals gained and used.
 * initView builds the list adapter, then initPicker sets up a date picker and seeds selectedTime
 * with the current time. Every change to selectedTime, at start or from the picker, goes through
 * updateCalendarLabel, which rewrites the yyyy-MM label and calls loadPointRecords. That request
 * sends year and month as strings with the logged-in user's id and fills the list and both totals
 * from the response. year and month are kept in step with selectedTime and are what the request
 * and the picker's starting date read.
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
import com.ab.im.mine.adapter.AcSignInPointRecordRvAdapter;
import com.ab.im.mine.api.SignInGetPointRecordApi;
import com.ab.im.mine.databinding.ActivityPointRecordBinding;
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
import java.util.Date;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PointRecordActivity extends BaseActivity<ActivityPointRecordBinding> {

    public PickOption pickOption;
    /**
     * Millisecond timestamp of the chosen month; year and month below are derived from it and must
     * be updated together whenever it changes.
     */
    public long selectedTime;
    public int month;
    public int year;
    public AcSignInPointRecordRvAdapter adapter;

    private void onCalendarClick(View view) {
        showDatePicker();
    }

    private void onDatePicked(IDateTimePicker picker) {
        // The picker's time replaces selectedTime, and year and month are re-derived before
        // updateCalendarLabel reloads the records.
        selectedTime = picker.getTime();
        month = CalendarUtil.getMonth(selectedTime);
        year = CalendarUtil.getYear(selectedTime);
        updateCalendarLabel();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PointRecordActivity.class));
    }

    public final void initAdapter() {
        adapter = new AcSignInPointRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        // Shows the shared no-data layout whenever the list set from a response is empty.
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);

        // Adds one unit of transparent spacing between rows, giving gaps without a visible divider
        // line.
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1.0f)
                .setColor(Color.TRANSPARENT)
                .build());
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_point_bt_record));
        // The adapter is created before initPicker because initPicker already starts the first
        // load, whose response writes into adapter.
        initAdapter();
        initPicker();
    }

    public final void updateCalendarLabel() {
        // Only year and month are shown, with the month zero-padded as the yyyy-MM pattern gives.
        mBinding.tvCalendar.setText(TimeUtils.millis2String(selectedTime, "yyyy-MM"));

        // Relabelling and reloading are tied together here, so any caller that moves selectedTime
        // also gets a fresh fetch.
        loadPointRecords();
    }

    public final void loadPointRecords() {
        // Year and month are turned into strings by concatenation; e.g. month 7 is sent as "7",
        // with no zero padding.
        SignInGetPointRecordApi request = new SignInGetPointRecordApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setYear(year + "").setMonth(month + "");
        HttpEngine.postWithOwner(this, request, new SimpleHttpCallback<HttpData<SignInGetPointRecordApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HttpData<SignInGetPointRecordApi.Response> data) {
                // A null body leaves the previous list and totals on screen.
                if (data.getData() != null) {
                    // The list is replaced, not appended to, so each month shows only its own
                    // records.
                    adapter.setList(data.getData().getIntegralRecordVos());

                    mBinding.tvPointGet.setText(StringUtils.getString(R.string.mine_ac_point_record_get, data.getData().getGainIntegral()));
                    mBinding.tvPointUsed.setText(StringUtils.getString(R.string.mine_ac_point_record_used, data.getData().getUseIntegral()));
                }
            }
        });
    }

    public final void initPicker() {
        pickOption = PickOption.getPickDefaultOptionBuilder(this)
                .setItemTextColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setSelectedItemTextColor(ColorUtils.getColor(R.color.color_333333))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTitleBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTitleTextColor(ColorUtils.getColor(R.color.color_333333))
                .setItemTextSize(AutoSizeUtils.sp2px(this, 16))
                .setLeftTitleText(StringUtils.getString(R.string.cancel))
                .setRightTitleText(StringUtils.getString(R.string.sure))
                .setVisibleWheels(3 * 2)
                .setYearsBefore(100)
                .setYearsAfter(0)
                .build();

        // Starts on the current month; going through updateCalendarLabel triggers the first load.
        selectedTime = System.currentTimeMillis();
        month = CalendarUtil.getMonth(selectedTime);
        year = CalendarUtil.getYear(selectedTime);
        updateCalendarLabel();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onCalendarClick);
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so the stored month is lowered by one; e.g. month 7 sets
        // index 6, and day 1 opens the picker on the first of that month.
        calendar.set(year, month - 1, 1);
        Date initDate = calendar.getTime();
        DataPicker.pickDate(this, initDate, pickOption, this::onDatePicked);
    }
}
