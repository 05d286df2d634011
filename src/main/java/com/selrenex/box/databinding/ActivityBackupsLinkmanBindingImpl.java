/*
 * Concrete binding for activity_backups_linkman. It turns the mapped view array into the parent's
 * typed fields and keeps a single dirty-flag word for rebinding. The constructor maps seventeen
 * slots and passes sixteen of them to the parent. It stores slot 0 as the root, records this
 * binding on the root, then calls invalidateAll to schedule the first pass. No variables or
 * observed fields exist, so executeBindings just clears the flags. Every access to mDirtyFlags
 * happens inside a block synchronized on the instance.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class ActivityBackupsLinkmanBindingImpl extends ActivityBackupsLinkmanBinding {

    /**
     * Null, meaning no included layouts carry bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links each view id to an index in the bindings array. Index 0 is kept for the root, so the
     * sixteen ids take 1 through 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_head_back, 2);
        sViewsWithIds.put(R.id.tv_head_title, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.img_bg, 5);
        sViewsWithIds.put(R.id.rl_head_info, 6);
        sViewsWithIds.put(R.id.tv_local, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
        sViewsWithIds.put(R.id.rl_cloud, 9);
        sViewsWithIds.put(R.id.img_cloud, 10);
        sViewsWithIds.put(R.id.tv_cloud_tips, 11);
        sViewsWithIds.put(R.id.tv_tv_cloud_time, 12);
        sViewsWithIds.put(R.id.rl_local, 13);
        sViewsWithIds.put(R.id.img_local, 14);
        sViewsWithIds.put(R.id.tv_local_txt, 15);
        sViewsWithIds.put(R.id.tv_down, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Seventeen slots: the root at 0 plus the sixteen ids listed in sViewsWithIds.
     */
    public ActivityBackupsLinkmanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Views are read from the index their id received above. For example, ivHeadBack is
     * bindings[2] since R.id.iv_head_back maps to 2, and rlHeadInfo at 6 is cast to RLinearLayout.
     * A local field count of 0 means nothing is observed.
     */
    private ActivityBackupsLinkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.ruffian.library.widget.RLinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Index 0 is the root, and this cast requires it to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view can return this
        // instance.
        setRootTag(root);
        // Must follow the field assignments. Field initialization, which sets every bit of
        // mDirtyFlags, runs only after super returns, and this call then narrows the word to 1 and
        // requests a rebind.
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
