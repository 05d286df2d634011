/*
 * Concrete binding for fra_air2_down that finds the layout's views once, hands them to
 * FraAir2DownBinding, and tracks whether a rebind is pending. The public constructor has
 * mapBindings walk the root and store each view whose id is in sViewsWithIds at that id's slot,
 * with the root at slot 0. The layout binds no variables, so executeBindings only clears the dirty
 * flag.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class FraAir2DownBindingImpl extends FraAir2DownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 16 and slot 0 holds
     * the root, which is why mapBindings is asked for 17 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_add_link, 1);
        sViewsWithIds.put(R.id.tv_add_link, 2);
        sViewsWithIds.put(R.id.edit_input, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.rl_info, 5);
        sViewsWithIds.put(R.id.tv_tips1, 6);
        sViewsWithIds.put(R.id.v_line2, 7);
        sViewsWithIds.put(R.id.tv_tips2, 8);
        sViewsWithIds.put(R.id.v_line1, 9);
        sViewsWithIds.put(R.id.tv_tips3, 10);
        sViewsWithIds.put(R.id.rcv, 11);
        sViewsWithIds.put(R.id.tv_select_info, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
        sViewsWithIds.put(R.id.rl_up_txt, 14);
        sViewsWithIds.put(R.id.tv_up_tips, 15);
        sViewsWithIds.put(R.id.tv_folder, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraAir2DownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot assigned in sViewsWithIds; for example, edit_input is at 3, so
     * editInput is bindings[3], and v_line1 is at 9. The 0 passed as the local field count matches
     * onFieldChange never reacting.
     */
    private FraAir2DownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's existing tag, then setRootTag records this binding on the root so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses. Setting it under the lock keeps
                // hasPendingBindings and executeBindings consistent across threads.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
