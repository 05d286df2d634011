/*
 * Builds the concrete binding for activity_dlna_control. It maps the inflated tree into a 15-slot
 * array and hands each slot to the parent's fields. It also keeps a dirty flag that decides
 * whether a rebind is owed. No layout variables or observable fields are bound, so a rebind only
 * clears that flag.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityDlnaControlBindingImpl extends ActivityDlnaControlBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array returned by mapBindings. For example,
        // R.id.img_back maps to 2, so bindings[2] becomes imgBack. The root is not listed because
        // it takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.rl_control, 5);
        sViewsWithIds.put(R.id.ll_Changedevices, 6);
        sViewsWithIds.put(R.id.ll_quit, 7);
        sViewsWithIds.put(R.id.ll_analecta, 8);
        sViewsWithIds.put(R.id.rcv_list, 9);
        sViewsWithIds.put(R.id.ll_media_controller, 10);
        sViewsWithIds.put(R.id.tv_time_current, 11);
        sViewsWithIds.put(R.id.sb_mediacontroller_progress, 12);
        sViewsWithIds.put(R.id.tv_time_total, 13);
        sViewsWithIds.put(R.id.img_play_pause, 14);
    }

    public ActivityDlnaControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: slots 1 to 14 come from the table, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDlnaControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. The root in bindings[0] is
        // passed on as rrl.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag left from mapping. setRootTag then stores this binding on
        // the root view, so a later bind on that view can find it.
        rrl.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and marks the binding dirty so a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits starting value with one bit. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is owed. This is true right after construction and
            // false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever asks for a rebind, matching the zero local fields given to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll. An invalidation racing
        // with this reset sets the flag again and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
