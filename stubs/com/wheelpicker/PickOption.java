// Stand-in for the WheelPicker library (com.wheelpicker): the look and range of a picker dialog.
package com.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class PickOption {

    int itemTextColor = Color.GRAY;
    int selectedItemTextColor = Color.BLACK;
    int backgroundColor = Color.WHITE;
    int titleBackgroundColor = Color.WHITE;
    int titleTextColor = Color.BLACK;
    int itemTextSize;
    String leftTitleText = "Cancel";
    String rightTitleText = "OK";
    int visibleWheels = IDateTimePicker.YEAR | IDateTimePicker.MONTH | IDateTimePicker.DAY;
    int yearsBefore = 100;
    int yearsAfter = 100;

    private PickOption() {
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        Builder builder = new Builder();
        builder.option.itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        return builder;
    }

    public static class Builder {
        private final PickOption option = new PickOption();

        public Builder setItemTextColor(int color) {
            option.itemTextColor = color;
            return this;
        }

        public Builder setSelectedItemTextColor(int color) {
            option.selectedItemTextColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            option.backgroundColor = color;
            return this;
        }

        public Builder setTitleBackgroundColor(int color) {
            option.titleBackgroundColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            option.titleTextColor = color;
            return this;
        }

        /** Text size of the wheel items, in pixels. */
        public Builder setItemTextSize(int px) {
            option.itemTextSize = px;
            return this;
        }

        public Builder setLeftTitleText(String text) {
            option.leftTitleText = text;
            return this;
        }

        public Builder setRightTitleText(String text) {
            option.rightTitleText = text;
            return this;
        }

        /** Which wheels show: IDateTimePicker.YEAR | MONTH | DAY flags. */
        public Builder setVisibleWheels(int wheels) {
            option.visibleWheels = wheels;
            return this;
        }

        /** How many years before the current one the year wheel offers. */
        public Builder setYearsBefore(int years) {
            option.yearsBefore = years;
            return this;
        }

        /** How many years after the current one the year wheel offers. */
        public Builder setYearsAfter(int years) {
            option.yearsAfter = years;
            return this;
        }

        public PickOption build() {
            return option;
        }
    }
}
