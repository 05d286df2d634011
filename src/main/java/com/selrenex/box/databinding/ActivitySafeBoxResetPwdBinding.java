/*
 * Gives typed access to the views of the activity_safe_box_reset_pwd layout: a phone field with a
 * delete icon, a code field with a code button, a next button, two tip texts, the rows around the
 * fields, a content container and the title bar. inflate produces a new view tree from the layout,
 * and bind wraps an existing one. Overloads that omit the component take DataBindingUtil's default
 * and call the overload that accepts it. The protected constructor stores views that a subclass
 * has already found and cast.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySafeBoxResetPwdBinding extends ViewDataBinding {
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
  public final TitleView ttv;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Stores eleven views in final fields, so every reference is fixed once the binding exists.
   * _localFieldCount passes through to the base class, which uses it to size its observed-field
   * tracking.
   */
  protected ActivitySafeBoxResetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCode, EditText editPhone, ImageView imgPhoneDel,
      RelativeLayout rlCode, RRelativeLayout rlContent, RelativeLayout rlPhone, TitleView ttv,
      RTextView tvCode, RTextView tvNext, TextView tvTips1, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgPhoneDel = imgPhoneDel;
    this.rlCode = rlCode;
    this.rlContent = rlContent;
    this.rlPhone = rlPhone;
    this.ttv = ttv;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static ActivitySafeBoxResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the shorter call gives the same result as passing
    // DataBindingUtil.getDefaultComponent() yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safe_box_reset_pwd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafeBoxResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_safe_box_reset_pwd, so the returned binding always has
    // this type. root and attachToRoot follow the usual LayoutInflater rules for parent parameters
    // and attachment.
    return ViewDataBinding.<ActivitySafeBoxResetPwdBinding>inflateInternal(inflater, R.layout.activity_safe_box_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeBoxResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safe_box_reset_pwd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafeBoxResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a standalone tree that the caller must add to a container
    // or set as content.
    return ViewDataBinding.<ActivitySafeBoxResetPwdBinding>inflateInternal(inflater, R.layout.activity_safe_box_reset_pwd, null, false, component);
  }

  public static ActivitySafeBoxResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySafeBoxResetPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is asked to check the view against this layout's id, and the cast to this type depends
    // on that layout.
    return (ActivitySafeBoxResetPwdBinding)bind(component, view, R.layout.activity_safe_box_reset_pwd);
  }
}
