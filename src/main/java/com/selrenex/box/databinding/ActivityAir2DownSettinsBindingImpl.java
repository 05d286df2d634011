/*
 * Binds a layout whose root is a ScrollView and whose 25 other views are picked out by id. The
 * public constructor has the library walk the view tree into a 26-slot array using the id-to-slot
 * table. The private constructor then hands those slots to the superclass in that class's
 * parameter order and marks the binding dirty. Dirty state is one long guarded by this object's
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityAir2DownSettinsBindingImpl extends ActivityAir2DownSettinsBinding {

    /**
     * No included layouts exist here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering runs from 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.rl_limit, 2);
        sViewsWithIds.put(R.id.tv_limit_speed, 3);
        sViewsWithIds.put(R.id.tv_limit_speed_sub, 4);
        sViewsWithIds.put(R.id.rl_tracker, 5);
        sViewsWithIds.put(R.id.tv_tracker_txt, 6);
        sViewsWithIds.put(R.id.tv_tracker, 7);
        sViewsWithIds.put(R.id.rl_update_tracker, 8);
        sViewsWithIds.put(R.id.tv_update_tracker_txt, 9);
        sViewsWithIds.put(R.id.tv_update_tracker, 10);
        sViewsWithIds.put(R.id.rl_init_tracker, 11);
        sViewsWithIds.put(R.id.tv_init_tracker_txt, 12);
        sViewsWithIds.put(R.id.tv_init_tracker, 13);
        sViewsWithIds.put(R.id.rl_seed_radio, 14);
        sViewsWithIds.put(R.id.tv_seed_radio_txt, 15);
        sViewsWithIds.put(R.id.tv_torrent_rate, 16);
        sViewsWithIds.put(R.id.rl_seed_time, 17);
        sViewsWithIds.put(R.id.tv_seed_time_txt, 18);
        sViewsWithIds.put(R.id.tv_torrent_time, 19);
        sViewsWithIds.put(R.id.rl_reboot, 20);
        sViewsWithIds.put(R.id.tv_down_time_txt, 21);
        sViewsWithIds.put(R.id.tv_down_time, 22);
        sViewsWithIds.put(R.id.rl_clear_cache, 23);
        sViewsWithIds.put(R.id.tv_down_count_txt, 24);
        sViewsWithIds.put(R.id.tv_down_count, 25);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAir2DownSettinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 26 must cover slot 0 plus every slot listed in sViewsWithIds, so adding a
        // view to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAir2DownSettinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // is slot 23 (rl_clear_cache) and the last is slot 9 (tv_update_tracker_txt). The 0 means
        // no observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the root's tag drops the marker the library used while mapping; setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the flags would keep their all-ones starting value and no rebind would
        // be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because any nonzero value counts as pending.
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

    /**
     * Accepts any variable id and value without storing it, and returns true each time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields were registered (count 0 in the constructor).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so hasPendingBindings reports false
        // afterwards. The copied value is not used to update any view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
