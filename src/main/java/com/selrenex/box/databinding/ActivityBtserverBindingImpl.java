/*
 * Binds the activity_btserver layout to its views. The constructor collects the root and nine
 * identified views in one mapBindings pass, passes them to ActivityBtserverBinding in that class's
 * parameter order, and tags the root with this binding. A single long of dirty flags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, each guarded by this object's lock.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityBtserverBindingImpl extends ActivityBtserverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers index the bindings array. Slot 0 is the root, so the array needs 10
        // entries, which is the size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.edit_input, 3);
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.tv_open_file, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
        sViewsWithIds.put(R.id.rl, 9);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView0;

    public ActivityBtserverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBtserverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order. For example,
        // edit_input sits in slot 3, so bindings[3] goes first and ends up in editInput, while
        // tv_tips in slot 2 goes last as tvTips.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is read from slot 0 as an RRelativeLayout, so the layout's top-level view must
        // be of that type.
        this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only flag 0 and schedules a rebind. The constructor calls this, so the
                // first binding pass is queued as soon as the object exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still queued. The check uses the same lock that
            // executeBindings uses to clear the flags.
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
            // The flag mapping lists only flag 0, so after the flags are taken and cleared here,
            // no view values are applied.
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
