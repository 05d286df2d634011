/*
 * Concrete binding for activity_about. At construction it walks the inflated view tree once and
 * collects each view whose id is listed in sViewsWithIds into an array. It then passes the array
 * entries to the parent constructor as typed fields. The layout binds no variables or observable
 * fields, so mDirtyFlags only records that a first binding pass is pending. executeBindings clears
 * that flag without updating any view, and invalidateAll, hasPendingBindings and executeBindings
 * all read or write mDirtyFlags under the instance lock.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids take slots 1 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_back, 1);
        sViewsWithIds.put(R.id.tv_head_title, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_box_version, 4);
        sViewsWithIds.put(R.id.rl_app_upgrade, 5);
        sViewsWithIds.put(R.id.img_app_upgrade, 6);
        sViewsWithIds.put(R.id.tv_update, 7);
        sViewsWithIds.put(R.id.tv_update_new, 8);
        sViewsWithIds.put(R.id.rl_box_upgrade, 9);
        sViewsWithIds.put(R.id.img_box_upgrade, 10);
        sViewsWithIds.put(R.id.tv_box_upgrade, 11);
        sViewsWithIds.put(R.id.tv_box_new, 12);
        sViewsWithIds.put(R.id.img_box_auto_upgrade, 13);
        sViewsWithIds.put(R.id.tv_box_auto_upgrade, 14);
        sViewsWithIds.put(R.id.tb_box_auto_upgrade, 15);
        sViewsWithIds.put(R.id.rl_box_upgrade_time, 16);
        sViewsWithIds.put(R.id.img_box_upgrade_time, 17);
        sViewsWithIds.put(R.id.tv_box_upgrade_time, 18);
    }
    /**
     * Root LinearLayout taken from slot 0; it is kept here because the parent exposes only views
     * with ids.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus 18 id slots. mapBindings fills the array
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count. Each cast reads the slot set in sViewsWithIds:
        // R.id.img_app_upgrade maps to 6, so imgAppUpgrade is bindings[6]. A wrong index binds the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag; setRootTag then stores this binding on root so the binding
        // can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending and schedules it; until that pass runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0, the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a concurrent invalidateAll either lands
        // first and is consumed here, or lands after and stays pending. The copied value is not
        // used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
