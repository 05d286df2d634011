/*
 * Concrete binding for fra_register that locates twelve id-tagged views plus the root in one pass
 * and hands them to FraRegisterBinding. A static table assigns each view id a slot; mapBindings
 * fills a 13-slot array from it, and the private constructor casts each slot into the parent's
 * parameter order. Dirty-flag handling follows the data binding contract, but executeBindings only
 * reads and clears the flag, so a rebind changes no view.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class FraRegisterBindingImpl extends FraRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root. Ids take slots 1 to 12, and the private constructor reads
        // these exact numbers back, so changing a slot here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_username, 1);
        sViewsWithIds.put(R.id.edit_username, 2);
        sViewsWithIds.put(R.id.img_user_del, 3);
        sViewsWithIds.put(R.id.rl_pwd, 4);
        sViewsWithIds.put(R.id.edit_pwd, 5);
        sViewsWithIds.put(R.id.img_pwd_del, 6);
        sViewsWithIds.put(R.id.img_look, 7);
        sViewsWithIds.put(R.id.ll_pwd_strength, 8);
        sViewsWithIds.put(R.id.tv_pwd_weak, 9);
        sViewsWithIds.put(R.id.tv_pwd_middle, 10);
        sViewsWithIds.put(R.id.tv_pwd_better, 11);
        sViewsWithIds.put(R.id.tv_reg, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root slot plus the twelve registered ids. A smaller number would
        // leave later slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order. For example, R.id.edit_pwd was
        // given slot 5, so the first argument is bindings[5], and tv_reg at slot 12 becomes the
        // last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already placed the top view in slot 0 using its tag. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so the very first pass runs through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1. Only this bit is
                // ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag. The lock
            // matches the one used by the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, so generic callers see success but
        // no view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing is registered that could report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flag under the lock; nothing else follows, so the only effect is
        // that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
