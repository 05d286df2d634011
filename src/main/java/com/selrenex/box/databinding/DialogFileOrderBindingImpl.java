/*
 * Concrete binding for dialog_file_order. It finds the 32 identified views in a single tree walk
 * and hands them to the abstract parent's constructor. The static table gives each view id a slot
 * in an Object array. The public constructor fills that array through mapBindings and the private
 * one casts each slot into the parent's typed fields. The layout declares no variables or
 * expressions, so the dirty-flag machinery only records whether a rebind is pending and
 * executeBindings writes nothing to the views.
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

public class DialogFileOrderBindingImpl extends DialogFileOrderBinding {

  /**
   * null tells mapBindings there are no included layouts whose bindings need to be created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 to 32. Every slot number must be unique and lower than the array size passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_edit, 1);
    sViewsWithIds.put(R.id.tv_edit, 2);
    sViewsWithIds.put(R.id.v_line2, 3);
    sViewsWithIds.put(R.id.ll_type_list, 4);
    sViewsWithIds.put(R.id.img_type_list, 5);
    sViewsWithIds.put(R.id.tv_type_list, 6);
    sViewsWithIds.put(R.id.ll_type_gridx2, 7);
    sViewsWithIds.put(R.id.img_type_gridx2, 8);
    sViewsWithIds.put(R.id.tv_type_gridx2, 9);
    sViewsWithIds.put(R.id.ll_type_gridx3, 10);
    sViewsWithIds.put(R.id.img_type_gridx3, 11);
    sViewsWithIds.put(R.id.tv_type_gridx3, 12);
    sViewsWithIds.put(R.id.ll_type_grid, 13);
    sViewsWithIds.put(R.id.img_type_grid, 14);
    sViewsWithIds.put(R.id.tv_type_grid, 15);
    sViewsWithIds.put(R.id.v_line, 16);
    sViewsWithIds.put(R.id.ll_order_name, 17);
    sViewsWithIds.put(R.id.img_order_name, 18);
    sViewsWithIds.put(R.id.tv_order_name, 19);
    sViewsWithIds.put(R.id.img_order_name_sort, 20);
    sViewsWithIds.put(R.id.ll_order_size, 21);
    sViewsWithIds.put(R.id.img_order_size, 22);
    sViewsWithIds.put(R.id.tv_order_size, 23);
    sViewsWithIds.put(R.id.img_order_size_sort, 24);
    sViewsWithIds.put(R.id.ll_order_ctime, 25);
    sViewsWithIds.put(R.id.img_order_ctime, 26);
    sViewsWithIds.put(R.id.tv_order_ctime, 27);
    sViewsWithIds.put(R.id.img_order_ctime_sort, 28);
    sViewsWithIds.put(R.id.ll_order_stime, 29);
    sViewsWithIds.put(R.id.img_order_stime, 30);
    sViewsWithIds.put(R.id.tv_order_stime, 31);
    sViewsWithIds.put(R.id.img_order_stime_sort, 32);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * 33 is the array size: the root in slot 0 plus 32 mapped ids. Adding an id to the table without
   * raising this number would index past the end of the array.
   */
  public DialogFileOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private DialogFileOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot the table gave that id. For example, R.id.img_order_ctime maps to
    // 26, so bindings[26] becomes the first ImageView argument, imgOrderCtime. Slot 1 is ll_edit
    // and is passed in the llEdit position. A mismatched slot fails here with a ClassCastException
    // only if the types differ.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[3]
        );
    // The root RelativeLayout is not in the id table. mapBindings stores it in slot 0 itself.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's tag stops it from being taken again as an unbound layout marker.
    // setRootTag then stores this binding on the root so later lookups for the same view return
    // this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so a first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is defined, because no variables exist. Setting it under the lock keeps
        // hasPendingBindings consistent with executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a rebind is still pending, including the all-ones initial value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is stored, because the layout declares none. The method reports true for
    // every id and ignores the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // With no observed fields, no change notification ever triggers a rebind.
        return Boolean.FALSE;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so hasPendingBindings returns false once this
    // runs. No view is updated, since nothing is bound.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
