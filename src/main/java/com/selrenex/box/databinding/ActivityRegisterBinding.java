/*
 * Declares a typed, non-null field for each view of the registration layout, together with the
 * static factories that create or attach a binding for it. Each inflate or bind overload without a
 * component reads DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. That overload passes R.layout.activity_register to ViewDataBinding's inflateInternal or
 * bind. A subclass supplies the views through the protected constructor, where each field is set
 * once and stays final afterwards.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

/** Holds the views of R.layout.activity_register. */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final ImageView imgPhoneDel;

  @NonNull
  public final ImageView imgPwdDel;

  @NonNull
  public final ImageView imgUserDel;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RRelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final RTextView tvReg;

  @NonNull
  public final TextView tvSlogan;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode,
      EditText editPhone,
      EditText editPwd,
      EditText editUsername,
      ImageView imgLogo,
      ImageView imgLook,
      ImageView imgPhoneDel,
      ImageView imgPwdDel,
      ImageView imgUserDel,
      LinearLayout llOther,
      RelativeLayout rlCode,
      RRelativeLayout rlInput,
      RelativeLayout rlLogo,
      RelativeLayout rlOther,
      RelativeLayout rlPhone,
      RelativeLayout rlPwd,
      RelativeLayout rlUsername,
      TitleView ttv,
      RTextView tvCode,
      TextView tvLogin,
      TextView tvLogo,
      RTextView tvReg,
      TextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editUsername = editUsername;
    this.imgLogo = imgLogo;
    this.imgLook = imgLook;
    this.imgPhoneDel = imgPhoneDel;
    this.imgPwdDel = imgPwdDel;
    this.imgUserDel = imgUserDel;
    this.llOther = llOther;
    this.rlCode = rlCode;
    this.rlInput = rlInput;
    this.rlLogo = rlLogo;
    this.rlOther = rlOther;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlUsername = rlUsername;
    this.ttv = ttv;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvLogo = tvLogo;
    this.tvReg = tvReg;
    this.tvSlogan = tvSlogan;
  }

  /**
   * Inflates with the default component. When root is given, it supplies layout params for the new
   * view, and if attachToRoot is true it also becomes the view's parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_register and returns it typed as ActivityRegisterBinding. component
   * may be null and is handed to the binding unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must add
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register instead of inflating a new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for the view under this layout id. The cast assumes the view's
    // layout is activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
