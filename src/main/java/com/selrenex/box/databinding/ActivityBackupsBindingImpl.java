/*
 * Concrete binding for activity_backups. It maps the layout's views into an array, hands them to
 * the parent's typed fields and tracks rebinding through one dirty-flag word. Construction runs
 * mapBindings, assigns the fields, records this binding on the root and marks the binding dirty
 * through invalidateAll, which schedules a rebind. There are no variables or observed fields, so
 * setVariable and onFieldChange store nothing, and executeBindings only clears the flags.
 * mDirtyFlags is read and written under the instance lock by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class ActivityBackupsBindingImpl extends ActivityBackupsBinding {

    /**
     * Null because there are no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these ids fill slots 1 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.rl_pic, 2);
        sViewsWithIds.put(R.id.img_pic, 3);
        sViewsWithIds.put(R.id.rl_pic_info, 4);
        sViewsWithIds.put(R.id.tv_pic_name, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.tg_pic, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.rl_linkman, 9);
        sViewsWithIds.put(R.id.img_linkman, 10);
        sViewsWithIds.put(R.id.rl_linkman_info, 11);
        sViewsWithIds.put(R.id.tv_linkman_name, 12);
        sViewsWithIds.put(R.id.tv_linkman_info, 13);
        sViewsWithIds.put(R.id.v_line_linkman, 14);
        sViewsWithIds.put(R.id.tv_confirm, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Requests 16 slots from mapBindings: slot 0 for the root plus the 15 ids in sViewsWithIds.
     */
    public ActivityBackupsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each view is taken from the slot sViewsWithIds gave its id. For example, imgLinkman is
     * bindings[10] because R.id.img_linkman maps to 10. The 0 passed to super means no observable
     * fields are tracked.
     */
    private ActivityBackupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selrenex.box.ui.view.HyToggleButton) bindings[7]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Slot 0 holds the root, which must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view can find the
        // existing binding.
        setRootTag(root);
        // Runs last because the mDirtyFlags initializer, which sets every bit, runs after super
        // returns. This call overwrites the word with 1 and queues the first rebind.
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
