/*
 * Creates the concrete binding for the cloud share dialog by collecting its views in a single walk
 * of the inflated tree. The static table gives each view id a slot in the array that mapBindings
 * fills, with slot 0 for the root. The private constructor casts the slots into the 29 fields of
 * DialogMineCloudShareBinding. No variables or expressions are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flags.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class DialogMineCloudShareBindingImpl extends DialogMineCloudShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include table to process.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array: rl_s gets slot 1, is cast to RRelativeLayout in
        // the constructor and becomes rlS. Slots 1 to 29 are each used once.
        sViewsWithIds.put(R.id.rl_s, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_cancel, 3);
        sViewsWithIds.put(R.id.img_code, 4);
        sViewsWithIds.put(R.id.tv_yqm, 5);
        sViewsWithIds.put(R.id.tv_yqmcode, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.rtv_szyqm, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.rl_wx, 11);
        sViewsWithIds.put(R.id.img_wx, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.rtv_add, 14);
        sViewsWithIds.put(R.id.rl_wx_friend, 15);
        sViewsWithIds.put(R.id.img_wx_friend, 16);
        sViewsWithIds.put(R.id.tv_friend, 17);
        sViewsWithIds.put(R.id.rl_qq, 18);
        sViewsWithIds.put(R.id.img_qq, 19);
        sViewsWithIds.put(R.id.tv_qq, 20);
        sViewsWithIds.put(R.id.rl_wb, 21);
        sViewsWithIds.put(R.id.img_wb, 22);
        sViewsWithIds.put(R.id.tv_wb, 23);
        sViewsWithIds.put(R.id.rl_family, 24);
        sViewsWithIds.put(R.id.img_family, 25);
        sViewsWithIds.put(R.id.tv_family, 26);
        sViewsWithIds.put(R.id.rl_tv, 27);
        sViewsWithIds.put(R.id.img_tv, 28);
        sViewsWithIds.put(R.id.tv_tv, 29);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView0;

    public DialogMineCloudShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length, the root plus 29 mapped ids; a mapped id absent from the tree
        // leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogMineCloudShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order: bindings[3] (img_cancel) comes
        // first as imgCancel, and bindings[4] (img_code) next as imgCode. Slots 1, 8, 9 and 14 use
        // the library casts, and the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Throws ClassCastException if the layout root is not an RRelativeLayout.
        this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root after its old tag is cleared, so the binding
        // can be found from the view.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0 and asks for a first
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is declared to bind, so the arguments are ignored and true comes back for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is all a bind does; views keep what the
        // layout or other callers set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
