/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served by the registry): called with the picked date and the confirm button. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
