/*
 * Concrete binding for dialog_share that finds its views in one pass and hands them to
 * DialogShareBinding's constructor. A static table maps each view id to a slot in the array that
 * mapBindings fills while walking the inflated tree. Slot 0 holds the root. No variables or
 * observables are bound, so the dirty-flag state only records whether a bind pass is still
 * pending, and executeBindings simply clears it.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public class DialogShareBindingImpl extends DialogShareBinding {
  /**
   * Stays null, so mapBindings resolves no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets every bit, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.ruffian.library.widget.RRelativeLayout mboundView0;

  static {
    sIncludes = null;
    // Slots 1 to 24 hold the views with ids. For example, R.id.img_cancel maps to 2, so
    // bindings[2] becomes imgCancel, the first view passed to the super constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.img_cancel, 2);
    sViewsWithIds.put(R.id.rl_head, 3);
    sViewsWithIds.put(R.id.img_icon, 4);
    sViewsWithIds.put(R.id.rl_info, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_info, 7);
    sViewsWithIds.put(R.id.v_line, 8);
    sViewsWithIds.put(R.id.ll_share, 9);
    sViewsWithIds.put(R.id.rl_wx, 10);
    sViewsWithIds.put(R.id.img_wx, 11);
    sViewsWithIds.put(R.id.tv_share, 12);
    sViewsWithIds.put(R.id.rl_wx_friend, 13);
    sViewsWithIds.put(R.id.img_wx_friend, 14);
    sViewsWithIds.put(R.id.tv_friend, 15);
    sViewsWithIds.put(R.id.rl_qq, 16);
    sViewsWithIds.put(R.id.img_qq, 17);
    sViewsWithIds.put(R.id.tv_qq, 18);
    sViewsWithIds.put(R.id.rl_wb, 19);
    sViewsWithIds.put(R.id.img_wb, 20);
    sViewsWithIds.put(R.id.tv_wb, 21);
    sViewsWithIds.put(R.id.rl_family, 22);
    sViewsWithIds.put(R.id.img_family, 23);
    sViewsWithIds.put(R.id.tv_family, 24);
  }

  public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the array size: the root at slot 0 plus the 24 ids in the table. A new id in the
    // layout needs both a table entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is registered, so onFieldChange is never
    // reached through one.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[8]
        );
    // The root is always placed at slot 0 even though it has no entry in the table. Its tag is
    // cleared once mapping is done.
    this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later binding lookups on that view find this
    // instance.
    setRootTag(root);
    // Marks a bind pass as pending and schedules it through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to the flags go through the instance lock, so a concurrent executeBindings cannot
    // lose this update.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the initial -1L, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and the result is true for every id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset together under the lock. Nothing else is bound, so this pass
    // only clears pending state, and hasPendingBindings then returns false until invalidateAll
    // runs again.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
