/*
 * Concrete binding for fra_link_down_finish that finds the layout's views in one pass over the
 * tree and hands them to the abstract parent. A static table maps each view id to a slot in the
 * array that mapBindings fills, with slot 0 holding the root; the private constructor casts each
 * slot to its field's type. One dirty-flag word, guarded by the instance lock, records whether a
 * rebind is pending: invalidateAll sets it, and executeBindings clears it.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraLinkDownFinishBindingImpl extends FraLinkDownFinishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. For example, R.id.img_del maps to 10, so the constructor reads imgDel
        // from bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrenex.box.R.id.rl_tips, 1);
        sViewsWithIds.put(com.selrenex.box.R.id.tv_tips, 2);
        sViewsWithIds.put(com.selrenex.box.R.id.tv_del_all, 3);
        sViewsWithIds.put(com.selrenex.box.R.id.rcv, 4);
        sViewsWithIds.put(com.selrenex.box.R.id.rl_opt, 5);
        sViewsWithIds.put(com.selrenex.box.R.id.rl_path, 6);
        sViewsWithIds.put(com.selrenex.box.R.id.img_path, 7);
        sViewsWithIds.put(com.selrenex.box.R.id.tv_path, 8);
        sViewsWithIds.put(com.selrenex.box.R.id.rl_del, 9);
        sViewsWithIds.put(com.selrenex.box.R.id.img_del, 10);
        sViewsWithIds.put(com.selrenex.box.R.id.tv_del, 11);
    }

    public FraLinkDownFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root plus the eleven ids in the table, and it must
        // exceed the largest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraLinkDownFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observed fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings read from the root view. setRootTag then stores this
        // binding on the root, so a later lookup on the same view can find it.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but this call in the constructor replaces
                // that with the single bit 0x1. requestRebind then schedules executeBindings
                // instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending, including the state right after
            // construction.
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
            // Takes and resets the flags under the lock, so hasPendingBindings reports false once
            // this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
