/*
 * Concrete binding for activity_backups_setting. It fills the parent's typed fields from the
 * mapped view array and records pending work in one dirty-flag word. The constructor maps fifteen
 * slots and keeps slot 0 as the root LinearLayout. It then records the binding on the root and
 * calls invalidateAll so that a first pass gets scheduled. Nothing is bound from variables or
 * observed fields, so executeBindings only resets the flags. The flag word is touched only inside
 * blocks synchronized on the instance.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class ActivityBackupsSettingBindingImpl extends ActivityBackupsSettingBinding {

    /**
     * Null since no included layouts bring separate bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its array index. The root owns index 0, so the fourteen ids occupy 1
     * through 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.rl_switch, 2);
        sViewsWithIds.put(R.id.tv_switch, 3);
        sViewsWithIds.put(R.id.tb_switch, 4);
        sViewsWithIds.put(R.id.rl_pic_backups_type, 5);
        sViewsWithIds.put(R.id.tv_pic_auto_type_tips, 6);
        sViewsWithIds.put(R.id.tv_auto_type, 7);
        sViewsWithIds.put(R.id.tb_wx_switch, 8);
        sViewsWithIds.put(R.id.tb_linkman_switch, 9);
        sViewsWithIds.put(R.id.rl_linkman_backups_type, 10);
        sViewsWithIds.put(R.id.tv_linkman_auto_type_tips, 11);
        sViewsWithIds.put(R.id.tv_linkman_auto_type, 12);
        sViewsWithIds.put(R.id.rl_wx_share, 13);
        sViewsWithIds.put(R.id.tv_wx_share_tips, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Asks for 15 slots: the root plus the 14 ids in sViewsWithIds.
     */
    public ActivityBackupsSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each view is fetched by the index its id was assigned. For example, tbLinkmanSwitch is
     * bindings[9] because R.id.tb_linkman_switch maps to 9. Passing 0 as the local field count
     * leaves nothing observed.
     */
    private ActivityBackupsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[9]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[4]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[8]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Unlike the other two layouts, this root is cast to LinearLayout, so the layout's root
        // must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so binding the same view again can find it.
        setRootTag(root);
        // Runs after the fields are set. The mDirtyFlags initializer sets every bit once super
        // returns, and this call replaces the word with 1 and queues the first rebind.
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
