/*
 * Builds the fra_share_me_to binding by collecting its views into an array and passing them to the
 * parent constructor in field order. No variables or observable fields are handled, so the
 * dirty-flag cycle only records and clears one pending flag. invalidateAll sets that flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.selrenex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class FraShareMeToBindingImpl extends FraShareMeToBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so the
   * ids take slots 1 to 13.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scl, 1);
    sViewsWithIds.put(R.id.rl_content, 2);
    sViewsWithIds.put(R.id.rl_add_dir, 3);
    sViewsWithIds.put(R.id.tv_tips, 4);
    sViewsWithIds.put(R.id.tv_add_dir, 5);
    sViewsWithIds.put(R.id.rcv, 6);
    sViewsWithIds.put(R.id.rl_opt, 7);
    sViewsWithIds.put(R.id.rl_move, 8);
    sViewsWithIds.put(R.id.img_path, 9);
    sViewsWithIds.put(R.id.tv_move, 10);
    sViewsWithIds.put(R.id.rl_copy, 11);
    sViewsWithIds.put(R.id.img_copy, 12);
    sViewsWithIds.put(R.id.tv_copy, 13);
  }

  public FraShareMeToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: the root plus the 13 ids listed above. sIncludes is null, so no
    // included layouts are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FraShareMeToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field's type; for example, bindings[12] becomes imgCopy because
    // R.id.img_copy was put at 12. The leading 0 means no local observable fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (com.ruffian.library.widget.RRelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.ruffian.library.widget.RTextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's plain tag after mapping; setRootTag then stores this binding on the root
    // so it can be found from the view.
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; setting it marks the binding as needing one
        // executeBindings pass.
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
    // Reports success for every variableId while storing nothing, since the class has no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the same lock as invalidateAll, so hasPendingBindings turns
    // false; no view is updated.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
