/*
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served by the
 * registry): makes a TimePickerView from the date shown first, the range and the fields shown.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private Calendar mDate = Calendar.getInstance();
    private Calendar mStart;
    private Calendar mEnd;
    private boolean[] mType = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
        mStart = Calendar.getInstance();
        mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        mEnd = Calendar.getInstance();
        mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    /** The picker is always a Dialog here. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    /** The next three set the look of a wheel, which NumberPicker fixes: no effect here. */
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean gradient) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mDate, mStart, mEnd, mType);
    }
}
