/*
 * Builds the concrete binding for the image share dialog by collecting all of its views in one
 * walk of the inflated tree. The static table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 holding the root, and the private constructor casts those slots
 * into the fields of DialogImgShareBinding. The layout binds no variables or expressions, so
 * invalidateAll and executeBindings only set and clear a flag and never update a view.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class DialogImgShareBindingImpl extends DialogImgShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means there are no included layouts for mapBindings to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array: tv_title goes to slot 1, so bindings[1]
        // becomes tvTitle in the constructor. Slots 1 to 24 are each used once, and slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_cancel, 2);
        sViewsWithIds.put(R.id.ll_share, 3);
        sViewsWithIds.put(R.id.rl_wx, 4);
        sViewsWithIds.put(R.id.img_wx, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.rl_wx_friend, 7);
        sViewsWithIds.put(R.id.img_wx_friend, 8);
        sViewsWithIds.put(R.id.tv_friend, 9);
        sViewsWithIds.put(R.id.rl_qq, 10);
        sViewsWithIds.put(R.id.img_qq, 11);
        sViewsWithIds.put(R.id.tv_qq, 12);
        sViewsWithIds.put(R.id.rl_wb, 13);
        sViewsWithIds.put(R.id.img_wb, 14);
        sViewsWithIds.put(R.id.tv_wb, 15);
        sViewsWithIds.put(R.id.rl_family, 16);
        sViewsWithIds.put(R.id.img_family, 17);
        sViewsWithIds.put(R.id.tv_family, 18);
        sViewsWithIds.put(R.id.rl_tv, 19);
        sViewsWithIds.put(R.id.img_tv, 20);
        sViewsWithIds.put(R.id.tv_tv, 21);
        sViewsWithIds.put(R.id.rl_link_down, 22);
        sViewsWithIds.put(R.id.img_link_down, 23);
        sViewsWithIds.put(R.id.tv_link_down, 24);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView0;

    public DialogImgShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, the root plus the 24 mapped ids; a mapped id not found in the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogImgShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass parameter order, for example bindings[2] (img_cancel)
        // first as imgCancel and bindings[17] (img_family) second as imgFamily. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        // The cast requires the layout root to be an RRelativeLayout; otherwise construction fails
        // with ClassCastException.
        this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for a single bit and schedules the first rebind.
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
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the id and value are ignored and true is returned for any
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole bind step; with no expressions to
        // evaluate, views keep the values the layout or callers gave them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
