/*
 * Concrete binding for fra_transfer_down_and_up_finish. The constructor collects the fourteen
 * views into slots, passes them in the parent's parameter order, tags the root and marks the
 * binding dirty. The layout has no variables, observed fields or nested stub. A rebind therefore
 * only takes a snapshot of the dirty flags and clears them, and executeBindings updates no view.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class FraTransferDownAndUpFinishBindingImpl extends FraTransferDownAndUpFinishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 follow the layout ids and slot 0 is the root refresh layout, so the mapped
        // array needs 14 entries. For example, R.id.img_del maps to 12, and bindings[12] is passed
        // second, as imgDel.
        sViewsWithIds.put(R.id.rl_tips, 1);
        sViewsWithIds.put(R.id.rl_tips2, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.img_arrows, 4);
        sViewsWithIds.put(R.id.tv_del_all, 5);
        sViewsWithIds.put(R.id.rcv, 6);
        sViewsWithIds.put(R.id.rl_opt, 7);
        sViewsWithIds.put(R.id.rl_path, 8);
        sViewsWithIds.put(R.id.img_path, 9);
        sViewsWithIds.put(R.id.tv_path, 10);
        sViewsWithIds.put(R.id.rl_del, 11);
        sViewsWithIds.put(R.id.img_del, 12);
        sViewsWithIds.put(R.id.tv_del, 13);
    }
    // all bits set: everything starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraTransferDownAndUpFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraTransferDownAndUpFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapBindings has read it, before setRootTag records this
        // binding on the root.
        this.refresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with a single dirty bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs and resets the flags to
            // zero.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
