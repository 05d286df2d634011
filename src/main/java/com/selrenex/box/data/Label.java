/*
 * Tracks which of a fixed set of default label strings apply to an item, as one boolean flag per
 * index. initalizeLabel derives the flags from a label string. addLable and delLable merge or
 * remove another Label's flags, and toString turns the set flags back into a comma-joined string.
 */
package com.selrenex.box.data;

import android.util.Log;

public class Label {
    
    private final int LABEL_LENGH = 8; 
    
    private final String[] mDefalutLabels;
    
    /**
     * Fixed at 8 slots, with index i pairing with mDefalutLabels[i]. The default array must have
     * no more than 8 entries for initalizeLabel and toString to stay in bounds.
     */
    public boolean[] labels = new boolean[LABEL_LENGH];

    public Label(String[] defaultLabels) {
        super();
        mDefalutLabels = defaultLabels;
    }
    
    /**
     * Uses substring matching: each default label found anywhere in the string sets its flag, and
     * the others are cleared. A null or empty string leaves every flag as it was.
     */
    public void initalizeLabel(String label) {
        if (label != null && label.length() > 0) {
            for (int i = 0; i < mDefalutLabels.length; i ++) {
                if (label.contains(mDefalutLabels[i])) {
                    labels[i] = true;
                } else {
                    labels[i] = false;
                }
            }
        }
    }
    
    /**
     * Forms a union: sets each flag the other Label has and keeps the rest.
     */
    public void addLable(Label label) {
        for (int i = 0; i < labels.length; i++) {
            if (label.labels[i]) {
                labels[i] = true;
            }
        }
    }
    
    /**
     * Clears each flag set in both Labels; flags set only in this Label stay.
     */
    public void delLable(Label label) {
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] && label.labels[i]) {
                labels[i] = false;
            }
        }
    }
    
    public boolean hasLabel() {
        for (int i = 0; i < labels.length; i++) {
            if (labels[i]) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("");
        for (int i = 0; i < labels.length; i++) {
            if (labels[i]) {
                sb.append(mDefalutLabels[i]);
                sb.append(",");
            }
        }
        
        // Every set flag appended its label and a comma, so the last comma is dropped here; with
        // labels A and C set, the result is A,C.
        int index = sb.lastIndexOf(",");
        if (index > 0) {
            sb.deleteCharAt(index);
        }
        Log.i("Label", "Labels:" + sb.toString());
        return sb.toString();
    }

}
