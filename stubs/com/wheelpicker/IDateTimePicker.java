// Stand-in for the WheelPicker library (com.wheelpicker): a date picker as its listener sees it.
package com.wheelpicker;

public interface IDateTimePicker {

    /** Wheel flags for PickOption.Builder.setVisibleWheels, combined with |. */
    int YEAR = 4;
    int MONTH = 2;
    int DAY = 1;

    /** The picked date in milliseconds, at the start of the day (or month/year when those wheels are hidden). */
    long getTime();
}
