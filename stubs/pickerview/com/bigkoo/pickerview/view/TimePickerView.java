/*
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served by the
 * registry): a wheel for each field that the type turns on (year, month, day, hour, minute,
 * second), limited to the range of dates; confirm hands the picked date to the listener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener mListener;
    private final Calendar mDate;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final NumberPicker[] mWheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, boolean[] type) {
        super(context);
        mListener = listener;
        mDate = (Calendar) date.clone();
        mStart = start;
        mEnd = end;
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                // The library's wheels carry unit labels such as year, month and day by default.
                // These NumberPicker wheels show bare numbers only.
                mWheels[i] = addWheel();
                mWheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> picked());
            }
        }
        refresh();
    }

    /** Takes the wheels' values, keeping the day within the month and the date within the range. */
    private void picked() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = mWheels[i] == null ? mDate.get(FIELDS[i]) : mWheels[i].getValue() - (i == 1 ? 1 : 0);
        }
        mDate.set(values[0], values[1], 1, values[3], values[4], values[5]);
        mDate.set(Calendar.DAY_OF_MONTH, Math.min(values[2], mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    private void refresh() {
        if (mDate.before(mStart)) {
            mDate.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mDate.after(mEnd)) {
            mDate.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean startYear = same(mStart, Calendar.YEAR);
        boolean endYear = same(mEnd, Calendar.YEAR);
        boolean startMonth = startYear && same(mStart, Calendar.MONTH);
        boolean endMonth = endYear && same(mEnd, Calendar.MONTH);
        range(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        range(1, startYear ? mStart.get(Calendar.MONTH) + 1 : 1, endYear ? mEnd.get(Calendar.MONTH) + 1 : 12);
        range(2, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        range(3, 0, 23);
        range(4, 0, 59);
        range(5, 0, 59);
    }

    private boolean same(Calendar other, int field) {
        return mDate.get(field) == other.get(field);
    }

    private void range(int column, int min, int max) {
        NumberPicker wheel = mWheels[column];
        if (wheel != null) {
            wheel.setMaxValue(Math.max(max, wheel.getMinValue()));
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(mDate.get(FIELDS[column]) + (column == 1 ? 1 : 0));
        }
    }

    @Override
    protected void onConfirm(View confirm) {
        mListener.onTimeSelect(mDate.getTime(), confirm);
    }
}
