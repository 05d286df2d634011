/*
 * Concrete binding for activity_browse_file_http. mapBindings walks the root view into an 11-slot
 * array: slot 0 is the root RelativeLayout and slots 1 to 10 are the ids listed in sViewsWithIds.
 * Those slots are cast and handed to the parent's view fields. The layout has no variables or
 * observable fields, so the dirty-flag cycle updates no views: invalidateAll sets the flags and
 * executeBindings clears them. Access to mDirtyFlags is guarded by this object's monitor.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class ActivityBrowseFileHttpBindingImpl extends ActivityBrowseFileHttpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. It is filled in the static block, so it
     * is complete before any constructor calls mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.img_switch, 3);
        sViewsWithIds.put(R.id.rcv_dir, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rcv, 6);
        sViewsWithIds.put(R.id.rcv_bar, 7);
        sViewsWithIds.put(R.id.img_upload, 8);
        sViewsWithIds.put(R.id.fl_opt, 9);
        sViewsWithIds.put(R.id.opt_file, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBrowseFileHttpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root slot plus the ten ids in sViewsWithIds, which use slots 1
        // to 10. Adding a view means raising the count and adding a map entry together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseFileHttpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.selrenex.box.ui.view.DragView) bindings[8]
            , (com.selrenex.box.ui.view.OptFileView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.selrenex.box.ui.view.VerticalSeekBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            );
        // Slot 0 is the root view of the layout, which has no id in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x1L, a single bit that marks the
                // whole binding as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the method returns true for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock invalidateAll uses, so
        // hasPendingBindings returns false once this pass has started.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
