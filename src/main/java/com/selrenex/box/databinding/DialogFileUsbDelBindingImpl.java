/*
 * Concrete binding for dialog_file_usb_del. It collects the eight identified views in one pass
 * through mapBindings and hands them to the abstract parent. A static id table gives each view a
 * slot, and the private constructor casts each slot to its typed field. The layout has no
 * variables or observables, so the dirty flags only track whether a rebind is pending and
 * executeBindings changes no view.
 */
package com.selrenex.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RRelativeLayout;

public class DialogFileUsbDelBindingImpl extends DialogFileUsbDelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so the ids use slots 1 to 8. Each slot number must be unique and
    // below the array size given to mapBindings.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.check_tips, 2);
    sViewsWithIds.put(R.id.v_line, 3);
    sViewsWithIds.put(R.id.check_record, 4);
    sViewsWithIds.put(R.id.check_all, 5);
    sViewsWithIds.put(R.id.ll_btn, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }
  // views
  @NonNull
  private final RRelativeLayout mboundView0;

  public DialogFileUsbDelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: the root plus the 8 ids above. Raising the table without raising this
    // count would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogFileUsbDelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot the table assigned. For example, check_all maps to 5, so
    // bindings[5] is the first CheckBox argument and becomes checkAll. check_tips maps to 2 and
    // arrives third, as checkTips.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.ruffian.library.widget.RTextView) bindings[7]
        , (com.ruffian.library.widget.RTextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    // The root RRelativeLayout has no entry in the table. mapBindings places it in slot 0.
    this.mboundView0 = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
    // Clears the root's layout tag so the view is not treated as unbound again. setRootTag then
    // records this binding on the root for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, since nothing is bound. Writing it under the lock pairs with the
        // read and clear in executeBindings.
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
    // The layout has no variables, so every id is reported as set while the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return Boolean.FALSE;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags means hasPendingBindings returns false after this pass, even though
        // no view is written.
        mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set. The constructor's invalidateAll then lowers the value to 0x1 and requests
   * the first rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
