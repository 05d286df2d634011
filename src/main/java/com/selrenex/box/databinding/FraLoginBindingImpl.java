/*
 * Concrete binding for fra_login that locates the layout's views by id and passes them to the
 * abstract parent. mapBindings fills an eleven-slot array using the static id table, placing the
 * root at slot 0; the root is kept privately here because the parent has no field for it. A
 * lock-guarded dirty-flag word tracks pending rebinds, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraLoginBindingImpl extends FraLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table. For instance, R.id.tv_login maps to 10, so tvLogin is read from
        // bindings[10].
        sViewsWithIds.put(com.selrenex.box.R.id.rl_username, 1);
        sViewsWithIds.put(com.selrenex.box.R.id.edit_username, 2);
        sViewsWithIds.put(com.selrenex.box.R.id.img_user_del, 3);
        sViewsWithIds.put(com.selrenex.box.R.id.rl_pwd, 4);
        sViewsWithIds.put(com.selrenex.box.R.id.edit_pwd, 5);
        sViewsWithIds.put(com.selrenex.box.R.id.img_pwd_del, 6);
        sViewsWithIds.put(com.selrenex.box.R.id.img_look, 7);
        sViewsWithIds.put(com.selrenex.box.R.id.check_pwd, 8);
        sViewsWithIds.put(com.selrenex.box.R.id.check_auto_login, 9);
        sViewsWithIds.put(com.selrenex.box.R.id.tv_login, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 is the root slot plus the ten ids above, one more than the largest slot,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            );
        // Slot 0 is the root RelativeLayout, held only by this subclass. Its tag is cleared after
        // mapping, and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one pending bit. requestRebind then
                // schedules the rebind rather than running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet run since the last invalidation.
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
            // Reads and clears the flags inside one lock, so a concurrent invalidateAll is not
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
