/*
 * Concrete binding for activity_my_folder: it maps eight view ids to array indexes and passes the
 * found views to the ActivityMyFolderBinding constructor. mapBindings fills the array from the
 * inflated tree, with the root in index 0. The constructor then tags the root with this binding
 * and marks it dirty. executeBindings applies no property, so the dirty flag only reports whether
 * a rebind is pending.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class ActivityMyFolderBindingImpl extends ActivityMyFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 8 must match the casts below; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.rl_info, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.img_select, 4);
        sViewsWithIds.put(R.id.tv_root, 5);
        sViewsWithIds.put(R.id.tv_dic, 6);
        sViewsWithIds.put(R.id.rcv, 7);
        sViewsWithIds.put(R.id.opt_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the index of its id, for example rcv from 7 (R.id.rcv). A view of a
        // different type under that id makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.selrenex.box.ui.view.OptFileView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        // Runs after every field is assigned, because it schedules a rebind.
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
        // Keeps nothing and reports every id as set.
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
        // Clearing under the lock pairs with invalidateAll, so a concurrent invalidation is not
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
