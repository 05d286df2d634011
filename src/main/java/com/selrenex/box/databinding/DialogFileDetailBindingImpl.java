/*
 * Concrete binding for dialog_file_detail. A static table gives each view id a slot number.
 * mapBindings walks the inflated tree and fills a 26-slot array by those numbers, and the private
 * constructor hands the slots to the parent's fields. The class keeps no variables and no observed
 * fields. Because of that, its dirty flag only records whether the one binding pass is still
 * pending: invalidateAll sets it, and executeBindings clears it without changing any view.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrenex.box.R;

public class DialogFileDetailBindingImpl extends DialogFileDetailBinding  {

    /**
     * Null because this layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is missing from this table on purpose, because mapBindings stores the root there.
        // If a number here changes without the matching index in the private constructor, a field
        // gets the wrong view or the cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.img_cancel, 2);
        sViewsWithIds.put(R.id.rl_folder_name, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.tv_folder_name, 5);
        sViewsWithIds.put(R.id.v_line_folder, 6);
        sViewsWithIds.put(R.id.rl_name, 7);
        sViewsWithIds.put(R.id.tv_name_txt, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.v_line_name, 10);
        sViewsWithIds.put(R.id.rl_size, 11);
        sViewsWithIds.put(R.id.tv_size_txt, 12);
        sViewsWithIds.put(R.id.tv_size, 13);
        sViewsWithIds.put(R.id.v_line_size, 14);
        sViewsWithIds.put(R.id.rl_type, 15);
        sViewsWithIds.put(R.id.tv_type_txt, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.v_line_type, 18);
        sViewsWithIds.put(R.id.rl_path, 19);
        sViewsWithIds.put(R.id.tv_path_txt, 20);
        sViewsWithIds.put(R.id.tv_path, 21);
        sViewsWithIds.put(R.id.v_line_path, 22);
        sViewsWithIds.put(R.id.rl_update_time, 23);
        sViewsWithIds.put(R.id.tv_update_time_txt, 24);
        sViewsWithIds.put(R.id.tv_update_time, 25);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout mboundView0;

    public DialogFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 26 is the 25 mapped ids plus the root in slot 0. The array has to exist
        // before any field can be assigned, which is why mapBindings runs inside the this(...)
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are tracked. Each cast takes a slot chosen by the
        // table: R.id.img_cancel maps to 2, so bindings[2] becomes imgCancel, and tvTips comes
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Slot 0 holds the root, an RRelativeLayout. Its tag is cleared, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first binding pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that reads or writes mDirtyFlags does so under this same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets the base class schedule executeBindings rather than run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or from a later invalidateAll, until executeBindings has
        // reset the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId yet keeps nothing, because no variable field exists
        // in this class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never reported, so no rebind is triggered this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. The copy is never read, because there are no
        // expressions to apply, so the only effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
