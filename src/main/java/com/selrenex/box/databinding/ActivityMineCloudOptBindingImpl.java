/*
 * Wraps an inflated activity_mine_cloud_opt tree and hands its thirteen id-bearing views to the
 * parent binding's fields. The public constructor has mapBindings fill a fourteen-slot array: slot
 * 0 holds the root LinearLayout and slots 1 to 13 come from sViewsWithIds. The private constructor
 * casts those slots out of numeric order to follow the parent's parameter order. The binding has
 * no variables or observed fields, so one dirty flag under the instance lock records whether a
 * pass is pending.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

/** The binding of activity_mine_cloud_opt: a layout with no variables, so it only holds its views. */
public class ActivityMineCloudOptBindingImpl extends ActivityMineCloudOptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.tv_btn, 2);
        sViewsWithIds.put(R.id.tv_btn1, 3);
        sViewsWithIds.put(R.id.tv_warning, 4);
        sViewsWithIds.put(R.id.tv_cloud_name, 5);
        sViewsWithIds.put(R.id.tv_cloud_size, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.tv_cloud_name_sub, 8);
        sViewsWithIds.put(R.id.img_cloud, 9);
        sViewsWithIds.put(R.id.rl_info, 10);
        sViewsWithIds.put(R.id.v_line, 11);
        sViewsWithIds.put(R.id.tv_user, 12);
        // rcv holds the highest slot, 13, so the array needs 14 entries. Adding an id means adding
        // a new slot and raising the count.
        sViewsWithIds.put(R.id.rcv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineCloudOptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMineCloudOptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's, not the slot order. For example, the first argument is
        // slot 9 (img_cloud) and the third is slot 13 (rcv). The three TextView casts take slots
        // 5, 8 and 6, and swapping two of those would bind the wrong text without any exception.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[10]
            , (com.selrenex.box.ui.view.TitleView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 replaces whatever bits were present, including the all-ones start value.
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
        // Returns false because no observable fields are registered, so no change ever marks the
        // binding dirty.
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
