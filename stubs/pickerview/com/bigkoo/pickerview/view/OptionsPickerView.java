/*
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served by the
 * registry): one wheel per list of options (shown by toString()). With setPicker's second list the
 * second wheel offers the options of the first wheel's pick; with setNPicker the wheels are
 * independent. Confirm hands the picked indexes to the listener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<? extends List<T>> mLinkedOptions;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        mListener = listener;
    }

    public void setPicker(List<? extends T> options1) {
        setNPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<T>> options2) {
        setNPicker(options1, null, null);
        mLinkedOptions = options2;
        mWheels[1] = addWheel();
        mWheels[0].setOnValueChangedListener((picker, oldValue, newValue) -> fillLinked());
        fillLinked();
    }

    public void setNPicker(List<? extends T> options1, List<? extends T> options2, List<? extends T> options3) {
        wheels.removeAllViews();
        mLinkedOptions = null;
        List<?>[] options = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            mWheels[i] = options[i] == null ? null : addWheel();
            if (mWheels[i] != null) {
                fill(mWheels[i], options[i]);
            }
        }
    }

    public void setSelectOptions(int option1, int option2) {
        mWheels[0].setValue(option1);
        if (mLinkedOptions != null) {
            fillLinked();
        }
        if (mWheels[1] != null) {
            mWheels[1].setValue(option2);
        }
    }

    private void fillLinked() {
        int picked = mWheels[0].getValue();
        fill(mWheels[1], picked < mLinkedOptions.size() ? mLinkedOptions.get(picked) : Collections.emptyList());
    }

    private static void fill(NumberPicker wheel, List<?> options) {
        String[] names = new String[Math.max(1, options.size())];
        names[0] = "";
        for (int i = 0; i < options.size(); i++) {
            // The library shows getPickerViewText() for items that implement its IPickerViewData
            // interface. This stub always shows String.valueOf of the item.
            names[i] = String.valueOf(options.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
    }

    @Override
    protected void onConfirm(View confirm) {
        mListener.onOptionsSelect(value(0), value(1), value(2), confirm);
    }

    private int value(int column) {
        return mWheels[column] == null ? 0 : mWheels[column].getValue();
    }
}
