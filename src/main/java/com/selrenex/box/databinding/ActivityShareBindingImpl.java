/*
 * Resolves the views of activity_share by id and hands them to ActivityShareBinding. A static
 * table gives each view with an id a slot, mapBindings fills a seven-element array with slot 0 for
 * the root RelativeLayout, and the private constructor casts each slot to its view type. The
 * layout declares no variables, so the rebind cycle only tracks one dirty bit: invalidateAll sets
 * it, hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

@SuppressWarnings("deprecation")
public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are views found by id, and slot 0 is kept for the root, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_head_back, 2);
        sViewsWithIds.put(R.id.fl_tab, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.tv_opt_log, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the table above, for example bindings[3] is fl_tab and
        // becomes flTab; a mismatch fails with a ClassCastException or puts the wrong view in a
        // field.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled, even though it has nothing
        // to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0 of the mapping at the end of the class and is the only flag this
                // binding uses.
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
            // With no layout variables, every id is answered with true and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings return false afterwards; the copied
            // flags are not used further.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
