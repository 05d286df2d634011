/*
 * Produces the binding for activity_safe_box_reset_pwd. The view tree is walked once into a slot
 * array described by a static id table, and each slot is cast into the parent's fields. The dirty
 * flag only records whether a rebind is pending. executeBindings resets that flag and updates no
 * view, since no variables or observed fields are handled.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivitySafeBoxResetPwdBindingImpl extends ActivitySafeBoxResetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 11 in layout order, and slot 0 is left for the root view. That is
        // why mapBindings is given 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.tv_tips1, 2);
        sViewsWithIds.put(R.id.tv_tips2, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.rl_phone, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.img_phone_del, 7);
        sViewsWithIds.put(R.id.rl_code, 8);
        sViewsWithIds.put(R.id.edit_code, 9);
        sViewsWithIds.put(R.id.tv_code, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySafeBoxResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array from the tree under root. An id missing from the
        // tree would leave its slot null, even though the matching parent field is marked
        // @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySafeBoxResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must follow the parent constructor, not the slot numbers. For
        // example, editCode comes first but is read from bindings[9], and editPhone comes second
        // from bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root for later
        // lookups by view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the pending state clears once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1 inside the lock, and requestRebind is called after the lock
                // is released.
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
            // Any variable id is accepted and reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field ids are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so an invalidateAll call made afterwards sets
        // them again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
