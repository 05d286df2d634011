/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served by the registry): called with the picked index of each column (0 for a missing column) and the confirm button. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
