/*
 * Creates the binding for activity_safe_box_input_pwd by scanning the view tree once and casting
 * each found view into the parent's fields. A static id-to-slot table drives the scan. The
 * remaining overrides only manage a dirty flag, because no variables or observed fields are
 * handled here. executeBindings therefore just clears that flag.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivitySafeBoxInputPwdBindingImpl extends ActivitySafeBoxInputPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to a fixed slot in the bindings array. With the root in slot 0 and
        // eight ids in slots 1 to 8, the array needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.rl_input, 3);
        sViewsWithIds.put(R.id.edit_new_pwd1, 4);
        sViewsWithIds.put(R.id.img_new_pwd1_del, 5);
        sViewsWithIds.put(R.id.img_new_pwd1_look, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.tv_forget_safe_pwd, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySafeBoxInputPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here must cover the highest slot in sViewsWithIds. For example, tv_forget_safe_pwd
        // is at slot 8, so a smaller array would have no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySafeBoxInputPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts each slot to the type the parent expects. For
        // example, bindings[4] becomes editNewPwd1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setRootTag keeps this binding on the root view so a later lookup from that view returns
        // it. The root's own tag is cleared first.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first scheduled pass runs executeBindings, which brings the pending state
        // back to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough, because only zero versus nonzero is ever tested.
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
            // Returns true for every id, and no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases, so every field change returns false and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags inside one lock makes hasPendingBindings return false
            // once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
