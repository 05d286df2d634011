/*
 * Connects the share-to-folder screen's view tree to the typed fields of
 * ActivityShareMeToFolderBinding. A static table gives each view id a slot, mapBindings fills an
 * array of those slots from the root view, and the private constructor casts each slot to its
 * widget type and passes them to the base class. No variables are bound, so the dirty-flag methods
 * only track whether a rebind is pending: invalidateAll sets the flag, executeBindings clears it
 * under the same lock, and hasPendingBindings reports it.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityShareMeToFolderBindingImpl extends ActivityShareMeToFolderBinding  {

    /**
     * Stays null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root RelativeLayout, and the ids below take slots 1 through 21.
        // For example, R.id.edit_search lands in slot 14, which the constructor casts to REditText
        // and passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_ttv, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_pic, 4);
        sViewsWithIds.put(R.id.fl_head_one, 5);
        sViewsWithIds.put(R.id.img_head_one, 6);
        sViewsWithIds.put(R.id.fl_head_two, 7);
        sViewsWithIds.put(R.id.img_head_two, 8);
        sViewsWithIds.put(R.id.fl_head_thr, 9);
        sViewsWithIds.put(R.id.img_head_thr, 10);
        sViewsWithIds.put(R.id.img_right, 11);
        sViewsWithIds.put(R.id.tv_right, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.edit_search, 14);
        sViewsWithIds.put(R.id.img_switch, 15);
        sViewsWithIds.put(R.id.rcv_dir, 16);
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.rcv, 18);
        sViewsWithIds.put(R.id.img_upload, 19);
        sViewsWithIds.put(R.id.fl_opt, 20);
        sViewsWithIds.put(R.id.opt_file, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShareMeToFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 covers slot 0 plus slots 1 through 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShareMeToFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The local field
        // count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[14]
            , (com.ruffian.library.widget.RFrameLayout) bindings[5]
            , (com.ruffian.library.widget.RFrameLayout) bindings[9]
            , (com.ruffian.library.widget.RFrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.selrenex.box.ui.view.DragView) bindings[19]
            , (com.selrenex.box.ui.view.OptFileView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // The root fills slot 0. Its plain tag is cleared, then setRootTag records this binding on
        // the root view before the first rebind is scheduled.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
