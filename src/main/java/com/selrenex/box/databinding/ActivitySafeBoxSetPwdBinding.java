/*
 * Gives typed access to the views of the activity_safe_box_set_pwd layout: two password fields,
 * each with a delete icon and a show icon, the second field's row, a confirm button and the title
 * bar. inflate builds the tree from the layout, and bind attaches to a tree that was already
 * inflated. Overloads without a component use DataBindingUtil's default and then call the overload
 * that takes one. A subclass must supply every view, already cast, through the protected
 * constructor.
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
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySafeBoxSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNewPwd1;

  @NonNull
  public final EditText editNewPwd2;

  @NonNull
  public final ImageView imgNewPwd1Del;

  @NonNull
  public final ImageView imgNewPwd1Look;

  @NonNull
  public final ImageView imgNewPwd2Del;

  @NonNull
  public final ImageView imgNewPwd2Look;

  @NonNull
  public final RelativeLayout rlNewPwd2;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvConfirm;

  /**
   * Keeps nine views in final fields. The two password rows follow a matching pattern (edit field,
   * delete icon, show icon), and only the second row's container has its own field.
   */
  protected ActivitySafeBoxSetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editNewPwd1, EditText editNewPwd2, ImageView imgNewPwd1Del,
      ImageView imgNewPwd1Look, ImageView imgNewPwd2Del, ImageView imgNewPwd2Look,
      RelativeLayout rlNewPwd2, TitleView ttv, RTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNewPwd1 = editNewPwd1;
    this.editNewPwd2 = editNewPwd2;
    this.imgNewPwd1Del = imgNewPwd1Del;
    this.imgNewPwd1Look = imgNewPwd1Look;
    this.imgNewPwd2Del = imgNewPwd2Del;
    this.imgNewPwd2Look = imgNewPwd2Look;
    this.rlNewPwd2 = rlNewPwd2;
    this.ttv = ttv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivitySafeBoxSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safe_box_set_pwd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafeBoxSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_safe_box_set_pwd, so the binding's fields match that layout.
    // attachToRoot decides whether the tree is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivitySafeBoxSetPwdBinding>inflateInternal(inflater, R.layout.activity_safe_box_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeBoxSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safe_box_set_pwd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafeBoxSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned unattached, and the caller is responsible
    // for placing the root view.
    return ViewDataBinding.<ActivitySafeBoxSetPwdBinding>inflateInternal(inflater, R.layout.activity_safe_box_set_pwd, null, false, component);
  }

  public static ActivitySafeBoxSetPwdBinding bind(@NonNull View view) {
    // Uses the default component when a binding is created for a tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySafeBoxSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the base bind ties the view to this binding type, and the cast
    // depends on that.
    return (ActivitySafeBoxSetPwdBinding)bind(component, view, R.layout.activity_safe_box_set_pwd);
  }
}
