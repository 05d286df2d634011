/*
 * Connects the views of a layout whose root is a RelativeLayout to the typed fields of
 * FraTransferUpBinding, with no variables or expressions involved. The static table gives each
 * view id a slot in the array that mapBindings fills. The constructor passes those slots to the
 * superclass in order, then marks the binding dirty. A later rebind only clears that dirty flag.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class FraTransferUpBindingImpl extends FraTransferUpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and the 14 ids take slots 1 to 14, which is why 15 slots are
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_backup, 1);
        sViewsWithIds.put(R.id.transfer_uplaod_imageview_backup_icon, 2);
        sViewsWithIds.put(R.id.tv_backup_name, 3);
        sViewsWithIds.put(R.id.prgs_backup, 4);
        sViewsWithIds.put(R.id.tv_backup_count, 5);
        sViewsWithIds.put(R.id.img_backup_del, 6);
        sViewsWithIds.put(R.id.img_backup_switch, 7);
        sViewsWithIds.put(R.id.rl_tips, 8);
        sViewsWithIds.put(R.id.rl_tips2, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.img_arrows, 11);
        sViewsWithIds.put(R.id.tv_opt_all, 12);
        sViewsWithIds.put(R.id.tv_del_all, 13);
        sViewsWithIds.put(R.id.rcv, 14);
    }

    public FraTransferUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FraTransferUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each must match both the superclass parameter order and its
        // slot in the table; for example, rcv comes from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Drops the tag used during mapping, then links root back to this binding.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts with all bits set, so a pending rebind is
                // reported from construction on.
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
        // There are no variables, so every id is accepted and nothing is stored.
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
            // Reads and resets the flags in one locked step; with no expressions, nothing else is
            // applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
