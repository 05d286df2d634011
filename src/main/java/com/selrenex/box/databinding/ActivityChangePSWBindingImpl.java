/*
 * Binds the activity_change_p_s_w layout to its views. The constructor collects the root and
 * sixteen identified views with one mapBindings pass, reorders them into
 * ActivityChangePSWBinding's parameter order, and records this binding on the root. One long of
 * dirty flags, guarded by this object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings. onFieldChange returns false, so only an explicit invalidateAll marks the
 * binding dirty.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityChangePSWBindingImpl extends ActivityChangePSWBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen ids take slots 1 to 16, and slot 0 is the root, which gives the 17 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleview, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.rl_new_pwd1, 4);
        sViewsWithIds.put(R.id.edit_new_pwd1, 5);
        sViewsWithIds.put(R.id.img_new_pwd1_del, 6);
        sViewsWithIds.put(R.id.img_new_pwd1_look, 7);
        sViewsWithIds.put(R.id.rl_new_pwd2, 8);
        sViewsWithIds.put(R.id.edit_new_pwd2, 9);
        sViewsWithIds.put(R.id.img_new_pwd2_del, 10);
        sViewsWithIds.put(R.id.img_new_pwd2_look, 11);
        sViewsWithIds.put(R.id.ll_pwd_strength, 12);
        sViewsWithIds.put(R.id.tv_pwd_weak, 13);
        sViewsWithIds.put(R.id.tv_pwd_middle, 14);
        sViewsWithIds.put(R.id.tv_pwd_better, 15);
        sViewsWithIds.put(R.id.tv_change, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChangePSWBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChangePSWBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's alphabetical parameters. For example,
        // tv_pwd_weak in slot 13 is passed last as tvPwdWeak, and tv_change in slot 16 is passed
        // before tv_name in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The root in slot 0 is cast to the platform RelativeLayout. rlContent, in slot 3, is a
        // separate RRelativeLayout inside it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x1 and requests a rebind. The constructor's call here leaves
                // one pass pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set, meaning executeBindings has not yet consumed
            // the last invalidation.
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
            // Takes and zeroes the flags together under the lock, so an invalidation made at the
            // same time is never lost between the read and the reset.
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
