/*
 * Implements the binding for the register screen's layout. It finds 23 views by id in a single
 * mapBindings pass and passes them, cast to their concrete types, to the ActivityRegisterBinding
 * constructor. Slot 0 of the bindings array is the root RelativeLayout, which this class keeps for
 * itself. The dirty-flag methods take part in the runtime's rebind cycle, but executeBindings only
 * resets the flags and updates no views.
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

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to a slot from 1 to 23, and slot 0 is left for the root. Adding a view with an id
   * means adding an entry here, raising the slot count in the constructor and passing the view to
   * the superclass.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ttv, 1);
    sViewsWithIds.put(R.id.rl_logo, 2);
    sViewsWithIds.put(R.id.img_logo, 3);
    sViewsWithIds.put(R.id.tv_logo, 4);
    sViewsWithIds.put(R.id.tv_slogan, 5);
    sViewsWithIds.put(R.id.rl_input, 6);
    sViewsWithIds.put(R.id.rl_username, 7);
    sViewsWithIds.put(R.id.edit_username, 8);
    sViewsWithIds.put(R.id.img_user_del, 9);
    sViewsWithIds.put(R.id.rl_pwd, 10);
    sViewsWithIds.put(R.id.edit_pwd, 11);
    sViewsWithIds.put(R.id.img_pwd_del, 12);
    sViewsWithIds.put(R.id.img_look, 13);
    sViewsWithIds.put(R.id.rl_phone, 14);
    sViewsWithIds.put(R.id.edit_phone, 15);
    sViewsWithIds.put(R.id.img_phone_del, 16);
    sViewsWithIds.put(R.id.rl_code, 17);
    sViewsWithIds.put(R.id.edit_code, 18);
    sViewsWithIds.put(R.id.tv_code, 19);
    sViewsWithIds.put(R.id.tv_reg, 20);
    sViewsWithIds.put(R.id.rl_other, 21);
    sViewsWithIds.put(R.id.ll_other, 22);
    sViewsWithIds.put(R.id.tv_login, 23);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 24 slots are the 23 mapped ids plus the root. A count smaller than the highest slot plus
    // one would not leave room for every view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order. The first one comes
    // from slot 18 (R.id.edit_code), the next from slot 15 (R.id.edit_phone). Reordering ids in
    // the table without changing the index in the matching cast here hands the wrong view to a
    // field. The casts also expect RRelativeLayout for rl_input and RTextView for tv_code and
    // tv_reg, and a different widget type at those ids throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[17]
        , (com.ruffian.library.widget.RRelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.selrenex.box.ui.view.TitleView) bindings[1]
        , (com.ruffian.library.widget.RTextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (com.ruffian.library.widget.RTextView) bindings[20]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the layout tag used to locate slot 0. setRootTag then attaches this binding to the
    // root view so it can be looked up later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, which later runs executeBindings.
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
        // Any nonzero flag counts as pending. That holds from construction until executeBindings
        // clears the flags.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true whatever variableId is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields passed to the base class, no field change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    // Reading and zeroing under the lock pairs with invalidateAll, so an invalidation made during
    // the swap is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
