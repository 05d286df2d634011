/*
 * Concrete binding for the activity_allocation_wi_fi layout, whose root is a RelativeLayout. The
 * public constructor lets the library collect views into 13 slots using the id table. The private
 * constructor passes them to ActivityAllocationWiFiBinding in its parameter order and marks the
 * binding dirty. The dirty state is a long that invalidateAll, hasPendingBindings and
 * executeBindings read and write under this object's lock.
 */
package com.selrenex.box.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityAllocationWiFiBindingImpl extends ActivityAllocationWiFiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 map view ids and slot 0 is the root, which is why 13 slots are requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleview, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.rl_wifi, 4);
        sViewsWithIds.put(R.id.edit_wifi, 5);
        sViewsWithIds.put(R.id.rl_wifi_pwd, 6);
        sViewsWithIds.put(R.id.edit_wifi_pwd, 7);
        sViewsWithIds.put(R.id.rl_wifi_type, 8);
        sViewsWithIds.put(R.id.edit_wifi_type, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
        sViewsWithIds.put(R.id.rcv_wifi, 11);
        sViewsWithIds.put(R.id.rcv_wifi_type, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAllocationWiFiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAllocationWiFiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the superclass parameters: edit_wifi (slot 5) comes first and
        // tv_tips (slot 2) last. A wrong index here casts the wrong view, and throws
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[5]
            , (com.ruffian.library.widget.REditText) bindings[7]
            , (com.ruffian.library.widget.REditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Untags the root, then tags it with this binding so the view can lead back to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything pending with one bit; requestRebind then schedules
                // executeBindings.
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
        // No observable fields are tracked (count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the flags so hasPendingBindings turns false; no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
