// Stand-in for the WheelPicker library (com.wheelpicker): bottom dialogs with NumberPicker wheels.
package com.wheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class DataPicker {

    public interface OnDatePickListener {
        void onDatePicked(IDateTimePicker picker);
    }

    /**
     * Shows a date picker set to initDate; the sure button closes it and reports the picked date,
     * the cancel button just closes it.
     */
    public static Dialog pickDate(Context context, Date initDate, PickOption option, OnDatePickListener listener) {
        Calendar init = Calendar.getInstance();
        if (initDate != null) {
            init.setTime(initDate);
        }
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        int minYear = Math.min(thisYear - option.yearsBefore, init.get(Calendar.YEAR));
        int maxYear = Math.max(thisYear + option.yearsAfter, init.get(Calendar.YEAR));

        NumberPicker year = wheel(context, option, minYear, maxYear, init.get(Calendar.YEAR));
        NumberPicker month = wheel(context, option, 1, 12, init.get(Calendar.MONTH) + 1);
        NumberPicker day = wheel(context, option, 1, init.getActualMaximum(Calendar.DAY_OF_MONTH),
                init.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fitDays = (p, o, n) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);

        IDateTimePicker picker = () -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set((option.visibleWheels & IDateTimePicker.YEAR) != 0 ? year.getValue() : init.get(Calendar.YEAR),
                    (option.visibleWheels & IDateTimePicker.MONTH) != 0 ? month.getValue() - 1 : 0,
                    (option.visibleWheels & IDateTimePicker.DAY) != 0 ? day.getValue() : 1);
            return c.getTimeInMillis();
        };

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(option.backgroundColor);

        LinearLayout title = new LinearLayout(context);
        title.setBackgroundColor(option.titleBackgroundColor);
        TextView cancel = titleButton(context, option, option.leftTitleText);
        TextView sure = titleButton(context, option, option.rightTitleText);
        cancel.setOnClickListener(v -> dialog.dismiss());
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDatePicked(picker);
            }
        });
        title.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        title.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sure.setGravity(Gravity.END);
        root.addView(title);

        LinearLayout wheels = new LinearLayout(context);
        if ((option.visibleWheels & IDateTimePicker.YEAR) != 0) {
            wheels.addView(year, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if ((option.visibleWheels & IDateTimePicker.MONTH) != 0) {
            wheels.addView(month, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if ((option.visibleWheels & IDateTimePicker.DAY) != 0) {
            wheels.addView(day, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private static NumberPicker wheel(Context context, PickOption option, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Every row of the wheel gets selectedItemTextColor, and itemTextColor from PickOption is
        // never applied, whereas the library draws the unselected items in that colour.
        wheel.setTextColor(option.selectedItemTextColor);
        wheel.setTextSize(option.itemTextSize);
        return wheel;
    }

    private static TextView titleButton(Context context, PickOption option, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(option.titleTextColor);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
