/*
 * Fills ActivityDocBinding from a 12-slot array that mapBindings builds using a static ID table.
 * The root RelativeLayout in slot 0 is not a parent field, so it is kept privately in mboundView0.
 * A synchronized dirty flag records whether executeBindings still has to run, and that method only
 * resets it.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityDocBindingImpl extends ActivityDocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view IDs to slots. For example, R.id.ttv maps to 1, so bindings[1] is cast to
        // TitleView and passed as ttv.
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.edit_search1, 2);
        sViewsWithIds.put(R.id.rl_sear, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.edit_search, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.img_switch, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
        sViewsWithIds.put(R.id.vp, 10);
        sViewsWithIds.put(R.id.img_add, 11);
    }
    /**
     * Holds the root view, which the parent class does not expose.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 1 to 11 from the table, plus 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[5]
            , (com.ruffian.library.widget.REditText) bindings[2]
            , (com.selrenex.box.ui.view.DragView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout1) bindings[9]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Keeps slot 0 here so its tag can be cleared before setRootTag stores this binding on the
        // root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field, including mboundView0, has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit in place of the all-bits starting value, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means executeBindings has not yet run since the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The reset happens under the same lock as invalidateAll, so the two never interleave.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
