/*
 * Connects the video list screen's view tree to the typed fields of ActivityVideoListBinding. The
 * static block gives sixteen view ids slots 1 through 16, and mapBindings walks the root to fill a
 * 17-entry array with the matching views. The private constructor casts each slot and hands the
 * views to the base class. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only raise, report and clear a single pending flag guarded by this object's
 * lock.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root RelativeLayout. For example, R.id.ttv takes slot 1, which the
        // constructor casts to TitleView and passes as the ttv argument.
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.rl_catalog, 2);
        sViewsWithIds.put(R.id.tv_root, 3);
        sViewsWithIds.put(R.id.tv_dic, 4);
        sViewsWithIds.put(R.id.tv_select_catalog, 5);
        sViewsWithIds.put(R.id.rl_sear, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.edit_search, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.img_switch, 11);
        sViewsWithIds.put(R.id.rcv, 12);
        sViewsWithIds.put(R.id.tv_back, 13);
        sViewsWithIds.put(R.id.img_add, 14);
        sViewsWithIds.put(R.id.rl_btn, 15);
        sViewsWithIds.put(R.id.opt_file, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers the root's slot 0 plus slots 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are written in the base constructor's parameter order, not slot order. The local
        // field count is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[8]
            , (com.selrenex.box.ui.view.DragView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.selrenex.box.ui.view.OptFileView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[7]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // The root's plain tag is cleared, then setRootTag records this binding on the root before
        // invalidateAll schedules the first rebind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it alone marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means executeBindings has not yet run since the last
            // invalidation.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
