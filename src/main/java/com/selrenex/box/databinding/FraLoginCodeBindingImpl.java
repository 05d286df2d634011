/*
 * Concrete binding for fra_login_code that finds its views in one tree pass and hands them to the
 * abstract parent. The static table sends each id to a slot in an eight-entry array, with the root
 * at slot 0, kept privately. A single dirty-flag word under the instance lock is set by
 * invalidateAll and cleared by executeBindings, which is what hasPendingBindings reports on.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraLoginCodeBindingImpl extends FraLoginCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table. For example, R.id.tv_next maps to 7, so tvNext is read from
        // bindings[7].
        sViewsWithIds.put(com.selrenex.box.R.id.rl_phone, 1);
        sViewsWithIds.put(com.selrenex.box.R.id.edit_phone, 2);
        sViewsWithIds.put(com.selrenex.box.R.id.img_phone_del, 3);
        sViewsWithIds.put(com.selrenex.box.R.id.rl_code, 4);
        sViewsWithIds.put(com.selrenex.box.R.id.edit_code, 5);
        sViewsWithIds.put(com.selrenex.box.R.id.tv_code, 6);
        sViewsWithIds.put(com.selrenex.box.R.id.tv_next, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root plus seven ids, which is the largest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no fields are observed and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            );
        // The root RelativeLayout comes from slot 0 and has no parent field. Its mapping tag is
        // cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit over the all-ones initial value, then asks for a scheduled
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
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
            // Read and reset happen under the same lock, so flags set by another thread in between
            // are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
