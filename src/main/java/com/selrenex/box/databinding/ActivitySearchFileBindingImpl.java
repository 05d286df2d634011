/*
 * Concrete binding for activity_search_file, with a RelativeLayout root. A static table maps
 * nineteen view ids to array slots 1 to 19. The public constructor collects them all in one
 * mapBindings walk, and the private constructor reorders them into the superclass's alphabetical
 * parameter list. There are no variables, so the only moving part is one dirty-flag long under the
 * instance lock. invalidateAll sets it and schedules a rebind, hasPendingBindings reports whether
 * it is set, and executeBindings clears it without updating any view.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivitySearchFileBindingImpl extends ActivitySearchFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings is given null for includes.
        sIncludes = null;
        // Slot numbers run from 1 to 19 in the order listed; slot 0 stays free for the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_head_back, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.img_edit_clear, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.rl_history, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.img_clear, 10);
        sViewsWithIds.put(R.id.ll_clear, 11);
        sViewsWithIds.put(R.id.tv_del_all, 12);
        sViewsWithIds.put(R.id.tv_finish, 13);
        sViewsWithIds.put(R.id.rcv_history, 14);
        sViewsWithIds.put(R.id.rl_result, 15);
        sViewsWithIds.put(R.id.tablayout, 16);
        sViewsWithIds.put(R.id.tv_result, 17);
        sViewsWithIds.put(R.id.vp, 18);
        sViewsWithIds.put(R.id.opt, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 covers the root in slot 0 plus the highest mapped slot, 19, for opt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 observable fields agrees with onFieldChange never reporting a change.
        // Slots are picked to match the superclass order: editSearch is first but comes from slot
        // 4, and opt, sixth, comes from slot 19.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.selrenex.box.ui.view.OptFileView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout1) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that inflation left on the root; setRootTag then attaches this binding to
        // root so a lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes sure every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR: bit 0 is the only flag, so the result is the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind was requested and has not run yet.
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
        // Taking and zeroing the flags under the lock keeps a parallel invalidateAll from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
