/*
 * Concrete binding for the permission list layout. It gives each view that has an id a fixed slot,
 * passes those slots to the parent constructor, and keeps a dirty-flag word that drives rebinding.
 * The static table gives 21 ids slots 1 to 21, and mapBindings fills a 22-element array whose slot
 * 0 holds the root LinearLayout. No variables or observed fields are handled, so executeBindings
 * only clears the flags, while invalidateAll sets them and hasPendingBindings tests them.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityMinePermissionListBindingImpl extends ActivityMinePermissionListBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its slot in the bindings array. Slot 0 is kept for
        // the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.ll_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_phone_sub, 4);
        sViewsWithIds.put(R.id.tb_phone, 5);
        sViewsWithIds.put(R.id.ll_storage, 6);
        sViewsWithIds.put(R.id.tv_storage, 7);
        sViewsWithIds.put(R.id.tv_storage_sub, 8);
        sViewsWithIds.put(R.id.tb_storage, 9);
        sViewsWithIds.put(R.id.ll_camera, 10);
        sViewsWithIds.put(R.id.tv_camera, 11);
        sViewsWithIds.put(R.id.tv_camera_sub, 12);
        sViewsWithIds.put(R.id.tb_camera, 13);
        sViewsWithIds.put(R.id.ll_contact, 14);
        sViewsWithIds.put(R.id.tv_contact, 15);
        sViewsWithIds.put(R.id.tv_contact_sub, 16);
        sViewsWithIds.put(R.id.tb_contact, 17);
        sViewsWithIds.put(R.id.ll_location, 18);
        sViewsWithIds.put(R.id.tv_location, 19);
        sViewsWithIds.put(R.id.tv_location_sub, 20);
        sViewsWithIds.put(R.id.tb_location, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMinePermissionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at slot 0 plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMinePermissionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects. For example, tb_phone is in slot 5, so
        // bindings[5] is passed as tbPhone, the fourth toggle parameter. Changing the table or
        // this argument order moves views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[13]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[17]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[21]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[5]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[9]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout comes from slot 0 and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is no longer needed once mapBindings has run, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 marks the single flag. The lock keeps this write
                // ordered with the read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules a pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId, known or not, gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock. A concurrent invalidateAll is either
            // consumed here or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
