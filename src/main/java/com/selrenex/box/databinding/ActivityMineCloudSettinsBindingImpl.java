/*
 * Concrete binding for the activity_mine_cloud_settins layout. On construction it walks the view
 * tree once, collecting views into an array whose slots come from a static id-to-slot table. It
 * then hands those slots to the abstract parent's fields and tags the root so the binding can be
 * found from the view later. Because the layout declares no variables or observed fields, the
 * rebind cycle only sets and clears a dirty flag and writes nothing to any view.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityMineCloudSettinsBindingImpl extends ActivityMineCloudSettinsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the slots run from 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.rl_edit_name, 2);
        sViewsWithIds.put(R.id.tv_name_txt, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tb_default, 5);
        sViewsWithIds.put(R.id.tb_master_map, 6);
        sViewsWithIds.put(R.id.rl_limit_up_count, 7);
        sViewsWithIds.put(R.id.tv_limit_up_count, 8);
        sViewsWithIds.put(R.id.tv_limit_un_count_sub, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineCloudSettinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, the root plus the nine ids above; for example
        // R.id.tv_name maps to 4, and bindings[4] is then cast to RTextView for tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineCloudSettinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so the base class observes nothing, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[5]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[6]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout, which is kept here as well as being exposed by
        // getRoot().
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Forces one initial pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout; any call stores nothing and still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags under the lock, since there are no expressions to evaluate
        // or views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
