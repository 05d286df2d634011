/*
 * Gives typed access to the ten identified views of fra_login: two check boxes, two edit texts,
 * three image views, two relative layouts and one RTextView. Static inflate overloads create the
 * layout, and bind overloads attach to a view already inflated from it. Each path reaches
 * inflateInternal or bind with R.layout.fra_login, where the subclass for that layout builds the
 * binding and fills the fields once through the protected constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class FraLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAutoLogin;

  @NonNull
  public final CheckBox checkPwd;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final ImageView imgPwdDel;

  @NonNull
  public final ImageView imgUserDel;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final RTextView tvLogin;

  /**
   * The parameter order is fixed by the subclass call, which passes slots 9, 8, 5, 2, 7, 6, 3, 4,
   * 1 and 10 in this sequence.
   */
  protected FraLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAutoLogin, CheckBox checkPwd, EditText editPwd, EditText editUsername,
      ImageView imgLook, ImageView imgPwdDel, ImageView imgUserDel, RelativeLayout rlPwd,
      RelativeLayout rlUsername, RTextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAutoLogin = checkAutoLogin;
    this.checkPwd = checkPwd;
    this.editPwd = editPwd;
    this.editUsername = editUsername;
    this.imgLook = imgLook;
    this.imgPwdDel = imgPwdDel;
    this.imgUserDel = imgUserDel;
    this.rlPwd = rlPwd;
    this.rlUsername = rlUsername;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent as well as taking
    // its layout parameters.
    return ViewDataBinding.<FraLoginBinding>inflateInternal(inflater, R.layout.fra_login, root, attachToRoot, component);
  }

  @NonNull
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding the root to a
    // container.
    return ViewDataBinding.<FraLoginBinding>inflateInternal(inflater, R.layout.fra_login, null, false, component);
  }

  public static FraLoginBinding bind(@NonNull View view) {
    // Resolves the default component first, then reuses the deprecated overload that takes it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fra_login. The cast narrows the generic binding returned by the base
    // bind.
    return (FraLoginBinding)bind(component, view, R.layout.fra_login);
  }
}
