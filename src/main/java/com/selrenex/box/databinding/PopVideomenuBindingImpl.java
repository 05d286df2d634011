/*
 * Fills the fields of PopVideomenuBinding from the pop_videomenu view tree. It keeps the
 * RelativeLayout root in a private field, since the abstract class has no field for it. The static
 * table assigns slot numbers to view ids, mapBindings collects the views into a 22-entry array,
 * and the constructor hands them to the superclass by position. There are no variables or
 * expressions, so after the initial dirty mark a rebind only clears the flag.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class PopVideomenuBindingImpl extends PopVideomenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 go to the 21 ids below, and slot 0 is the root, which gives the 22 slots
        // used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_one, 1);
        sViewsWithIds.put(R.id.tv_wxtp, 2);
        sViewsWithIds.put(R.id.tv_xcbf, 3);
        sViewsWithIds.put(R.id.tv_hdmi, 4);
        sViewsWithIds.put(R.id.tv_yp, 5);
        sViewsWithIds.put(R.id.tv_zm, 6);
        sViewsWithIds.put(R.id.bfsd, 7);
        sViewsWithIds.put(R.id.rg_one, 8);
        sViewsWithIds.put(R.id.rb_0_5, 9);
        sViewsWithIds.put(R.id.rb_1, 10);
        sViewsWithIds.put(R.id.rb_1_25, 11);
        sViewsWithIds.put(R.id.rb_1_5, 12);
        sViewsWithIds.put(R.id.rb_2, 13);
        sViewsWithIds.put(R.id.mmcc, 14);
        sViewsWithIds.put(R.id.rg_two, 15);
        sViewsWithIds.put(R.id.rb_zhs, 16);
        sViewsWithIds.put(R.id.rb_sypm, 17);
        sViewsWithIds.put(R.id.rb_tm, 18);
        sViewsWithIds.put(R.id.rb_16_9, 19);
        sViewsWithIds.put(R.id.rb_4_3, 20);
        sViewsWithIds.put(R.id.rb_center, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopVideomenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopVideomenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. For example, rb169
        // receives bindings[19] because rb_16_9 was registered as 19, and rb43 receives
        // bindings[20].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root; the cast assumes the layout's root is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used for mapping, then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0 alone, the single flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll runs in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets hasPendingBindings report false afterward; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
