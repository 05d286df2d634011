/*
 * Implements the recycle-bin binding by finding its views by id once, in the constructor, and
 * handing them to ActivityRecycleBinBinding. The static table maps each view id to a slot in the
 * array that mapBindings fills. The dirty-flag methods keep the data binding runtime's rebind
 * cycle going, though the executeBindings body here only clears the flags.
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

public class ActivityRecycleBinBindingImpl extends ActivityRecycleBinBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers start at 1 because slot 0 holds the root view. That is why mapBindings is asked
   * for 7 slots for 6 ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ttv, 1);
    sViewsWithIds.put(R.id.edit_search, 2);
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.vp, 4);
    sViewsWithIds.put(R.id.rl_btn, 5);
    sViewsWithIds.put(R.id.carpage, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityRecycleBinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and returns the views in their slots. This
    // overload then passes that array to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRecycleBinBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Each cast must match the view type at its id. For example, R.id.carpage maps to 6, so
    // bindings[6] is cast to CarpageView. A layout holding another type there throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.selrenex.box.ui.view.CarpageView) bindings[6]
        , (com.ruffian.library.widget.REditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.flyco.tablayout.SlidingTabLayout1) bindings[3]
        , (com.selrenex.box.ui.view.TitleView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag, which was used to find slot 0. setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules executeBindings, so hasPendingBindings reports true until
    // that runs.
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
    // No observable fields are tracked, because the constructor passes 0 as the local field count.
    return false;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    // Reads and resets the flags under the same lock as invalidateAll, so a concurrent
    // invalidation is not lost between the read and the reset.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
