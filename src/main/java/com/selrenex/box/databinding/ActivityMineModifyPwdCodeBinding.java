/*
 * Gives typed access to the nine views of the activity_mine_modify_pwd_code layout: two text
 * inputs, an image, three row containers (one an RRelativeLayout), a TitleView and two RTextView
 * buttons. Instances come from inflate, which builds the tree from that layout, or from bind,
 * which wraps a tree that is already inflated. ViewDataBinding resolves the concrete subclass from
 * the layout id and fills the final fields through the protected constructor, in the order the
 * constructor lists them. Callers read the fields directly; the class itself holds no other state.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineModifyPwdCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgPhoneDel;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final RTextView tvNext;

  /**
   * The parameter order is fixed and must match the order in which the subclass passes the views
   * it looked up. If two views of the same type were swapped, for example editCode and editPhone,
   * the wrong fields would be filled and the compiler would not catch it.
   */
  protected ActivityMineModifyPwdCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCode, EditText editPhone, ImageView imgPhoneDel,
      RelativeLayout rlCode, RRelativeLayout rlContent, RelativeLayout rlPhone,
      TitleView titleview, RTextView tvCode, RTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgPhoneDel = imgPhoneDel;
    this.rlCode = rlCode;
    this.rlContent = rlContent;
    this.rlPhone = rlPhone;
    this.titleview = titleview;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityMineModifyPwdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineModifyPwdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree becomes a child of root. With false, root only shapes
    // its layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityMineModifyPwdCodeBinding>inflateInternal(inflater, R.layout.activity_mine_modify_pwd_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineModifyPwdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent: the tree is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineModifyPwdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineModifyPwdCodeBinding>inflateInternal(inflater, R.layout.activity_mine_modify_pwd_code, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of an activity_mine_modify_pwd_code tree, using
   * the default component.
   */
  public static ActivityMineModifyPwdCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineModifyPwdCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass picks the binding class by this layout id, which is why the cast to this type
    // succeeds.
    return (ActivityMineModifyPwdCodeBinding)bind(component, view, R.layout.activity_mine_modify_pwd_code);
  }
}
