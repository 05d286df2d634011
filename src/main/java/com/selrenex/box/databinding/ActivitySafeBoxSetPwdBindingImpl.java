/*
 * Concrete binding for a layout whose root is a LinearLayout and which declares no variables or
 * expressions. The public constructor walks the inflated tree once with mapBindings, and the
 * private constructor casts the collected views into the superclass fields. The only shared state
 * is one dirty-flag long guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivitySafeBoxSetPwdBindingImpl extends ActivitySafeBoxSetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the bindings array, and slot 0 is kept for the root, so the
        // nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.edit_new_pwd1, 2);
        sViewsWithIds.put(R.id.img_new_pwd1_del, 3);
        sViewsWithIds.put(R.id.img_new_pwd1_look, 4);
        sViewsWithIds.put(R.id.rl_new_pwd2, 5);
        sViewsWithIds.put(R.id.edit_new_pwd2, 6);
        sViewsWithIds.put(R.id.img_new_pwd2_del, 7);
        sViewsWithIds.put(R.id.img_new_pwd2_look, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySafeBoxSetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root in slot 0 plus the nine mapped ids. If an id is not found in the
        // tree, its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySafeBoxSetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Views are passed in the superclass
        // parameter order, not slot order: the first EditText is slot 2, because edit_new_pwd1 was
        // mapped to 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding puts on the root while inflating. setRootTag then
        // stores this binding on root, so a later lookup of that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag; with no variables, bit 0 is the only flag in
                // use.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets under the lock so a concurrent invalidateAll is not lost. Nothing
        // follows, because no view depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
