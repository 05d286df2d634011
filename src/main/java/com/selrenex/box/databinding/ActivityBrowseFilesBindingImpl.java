/*
 * Binds the browse-files layout to its views. The constructor walks the inflated tree once, using
 * a fixed id-to-slot table to gather the root and twelve identified views into an array, and
 * passes the views to the superclass in the order it expects. A single long of dirty flags drives
 * rebinding: invalidateAll marks it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, all under this object's lock. onFieldChange always returns false, so
 * no field change ever marks the binding dirty.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityBrowseFilesBindingImpl extends ActivityBrowseFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so ids start at 1, and the 13 given to mapBindings is these twelve slots plus the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.img_switch, 3);
        sViewsWithIds.put(R.id.rcv_dir, 4);
        sViewsWithIds.put(R.id.fl_rcv, 5);
        sViewsWithIds.put(R.id.rcv, 6);
        sViewsWithIds.put(R.id.ll_empty, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.img_add, 9);
        sViewsWithIds.put(R.id.rl_btn, 10);
        sViewsWithIds.put(R.id.opt_file, 11);
        sViewsWithIds.put(R.id.carpage, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBrowseFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match the view's real type in the
        // layout, or construction throws ClassCastException; for example, the rcv id in slot 6
        // must be a RecyclerView.
        super(bindingComponent, root, 0
            , (com.selrenex.box.ui.view.CarpageView) bindings[12]
            , (com.ruffian.library.widget.REditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.selrenex.box.ui.view.DragView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selrenex.box.ui.view.OptFileView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view so that later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to bit 0x1 only, replacing the all-ones start value, then asks
                // the base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Reading and zeroing the flags in one synchronized block means an invalidateAll on
            // another thread is either consumed here or leaves a fresh pending rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
