/*
 * Concrete binding for fra_cloud_new that locates its views once and then has nothing to bind. The
 * static table maps each view id to a slot in the array that mapBindings fills while walking the
 * inflated tree. The private constructor reads those slots to feed the parent's fields, tags the
 * root and schedules a first rebind. The dirty-flag methods follow the ViewDataBinding contract,
 * but with no variables or observed fields the only flag is the initial one, and executeBindings
 * simply clears it.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class FraCloudNewBindingImpl extends FraCloudNewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so ids take slots 1 to 24. For example, R.id.img_internal_disk maps to 9,
   * and bindings[9] becomes the first constructor argument, imgInternalDisk.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_info, 1);
    sViewsWithIds.put(R.id.rl_search, 2);
    sViewsWithIds.put(R.id.img_search, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.tv_search_tips, 5);
    sViewsWithIds.put(R.id.img_syn, 6);
    sViewsWithIds.put(R.id.sl, 7);
    sViewsWithIds.put(R.id.rl_internal_disk, 8);
    sViewsWithIds.put(R.id.img_internal_disk, 9);
    sViewsWithIds.put(R.id.ll_internal_info, 10);
    sViewsWithIds.put(R.id.tv_internal_disk, 11);
    sViewsWithIds.put(R.id.tv_internal_info, 12);
    sViewsWithIds.put(R.id.pgr_internal_disk, 13);
    sViewsWithIds.put(R.id.rcv, 14);
    sViewsWithIds.put(R.id.rl_public_file, 15);
    sViewsWithIds.put(R.id.img_public_file, 16);
    sViewsWithIds.put(R.id.ll_public_file_info, 17);
    sViewsWithIds.put(R.id.tv_public_file, 18);
    sViewsWithIds.put(R.id.tv_public_file_info, 19);
    sViewsWithIds.put(R.id.rl_safe_box, 20);
    sViewsWithIds.put(R.id.img_safe_box, 21);
    sViewsWithIds.put(R.id.ll_safe_box_info, 22);
    sViewsWithIds.put(R.id.tv_safe_box, 23);
    sViewsWithIds.put(R.id.tv_safe_box_info, 24);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FraCloudNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the array size: the root plus the 24 ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FraCloudNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observable field count, in line with onFieldChange returning false for every
    // change.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.ruffian.library.widget.RRelativeLayout) bindings[1]
        , (com.ruffian.library.widget.RRelativeLayout) bindings[8]
        , (com.ruffian.library.widget.RRelativeLayout) bindings[15]
        , (com.ruffian.library.widget.RRelativeLayout) bindings[20]
        , (com.ruffian.library.widget.RRelativeLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the root carried from the layout; setRootTag then records this binding on the
    // root view so DataBindingUtil can look the binding up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting flag 0 marks a pending rebind, and requestRebind then schedules executeBindings.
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
    // Returns true for every id without storing anything.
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
    // Reading and clearing the flags under the same lock as invalidateAll stops a concurrent
    // invalidation from being lost between the read and the reset.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
