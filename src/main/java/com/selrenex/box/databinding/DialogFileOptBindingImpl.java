/*
 * Concrete binding for dialog_file_opt. The static table maps each view id to a slot. mapBindings
 * fills a 26-slot array from the inflated tree, and the private constructor passes each slot, cast
 * to the type the parent expects, to the parent's fields. There are no variables or observed
 * fields. The dirty flag only says whether the single scheduled binding pass has run:
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class DialogFileOptBindingImpl extends DialogFileOptBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because mapBindings stores the root there. The numbers run 1 to 25,
        // and each must agree with the index the private constructor reads for that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.rl_info, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.img_cancel, 6);
        sViewsWithIds.put(R.id.ll_opt1, 7);
        sViewsWithIds.put(R.id.rl_share, 8);
        sViewsWithIds.put(R.id.img_share, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.rl_copy, 11);
        sViewsWithIds.put(R.id.img_copy, 12);
        sViewsWithIds.put(R.id.tv_copy, 13);
        sViewsWithIds.put(R.id.rl_move, 14);
        sViewsWithIds.put(R.id.img_move, 15);
        sViewsWithIds.put(R.id.tv_move, 16);
        sViewsWithIds.put(R.id.rl_del, 17);
        sViewsWithIds.put(R.id.img_del, 18);
        sViewsWithIds.put(R.id.tv_del, 19);
        sViewsWithIds.put(R.id.ll_opt2, 20);
        sViewsWithIds.put(R.id.tv_open_path, 21);
        sViewsWithIds.put(R.id.tv_rename, 22);
        sViewsWithIds.put(R.id.tv_safe_box, 23);
        sViewsWithIds.put(R.id.tv_down_to_mobile, 24);
        sViewsWithIds.put(R.id.tv_detail, 25);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView0;

    public DialogFileOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, for 25 ids plus the root. mapBindings runs inside this(...) because the
        // parent's final fields need the views in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogFileOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each index comes from the table: R.id.img_cancel maps
        // to 6, so bindings[6] becomes imgCancel; tv_detail maps to 25 and must be cast to
        // RTextView. A wrong type for a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ruffian.library.widget.RLinearLayout) bindings[20]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[11]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[14]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the root RRelativeLayout. Its tag is cleared, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first and only binding pass by setting the flag and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 replaces the all-ones value from the field initializer, which already ran
        // when the parent constructor returned. Any nonzero value means a pass is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Leaves executeBindings to be scheduled by the base class instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to 0, and again after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and ignored, because this class has no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change or causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. The copy goes unused because no expressions
        // exist, so the pass ends the pending state and does nothing else.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
