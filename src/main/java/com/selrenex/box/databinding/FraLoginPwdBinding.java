/*
 * Gives typed access to the eleven identified views of fra_login_pwd. These are the same view
 * fields as FraLoginBinding plus the rlContent container. Inflate overloads create the layout, and
 * bind overloads wrap an already inflated view. Each path reaches inflateInternal or bind with
 * R.layout.fra_login_pwd, and the subclass for that layout fills the final fields once through the
 * protected constructor.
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

public abstract class FraLoginPwdBinding extends ViewDataBinding {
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

  /**
   * This is the one field with no counterpart in FraLoginBinding, so code written against that
   * binding cannot reach it.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final RTextView tvLogin;

  /**
   * rlContent sits between imgUserDel and rlPwd in the parameter list, so the subclass must pass
   * its slot in that position.
   */
  protected FraLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAutoLogin, CheckBox checkPwd, EditText editPwd, EditText editUsername,
      ImageView imgLook, ImageView imgPwdDel, ImageView imgUserDel, RelativeLayout rlContent,
      RelativeLayout rlPwd, RelativeLayout rlUsername, RTextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAutoLogin = checkAutoLogin;
    this.checkPwd = checkPwd;
    this.editPwd = editPwd;
    this.editUsername = editUsername;
    this.imgLook = imgLook;
    this.imgPwdDel = imgPwdDel;
    this.imgUserDel = imgUserDel;
    this.rlContent = rlContent;
    this.rlPwd = rlPwd;
    this.rlUsername = rlUsername;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FraLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent provides layout parameters, and the root is attached only if attachToRoot
    // is true.
    return ViewDataBinding.<FraLoginPwdBinding>inflateInternal(inflater, R.layout.fra_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FraLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FraLoginPwdBinding>inflateInternal(inflater, R.layout.fra_login_pwd, null, false, component);
  }

  public static FraLoginPwdBinding bind(@NonNull View view) {
    // Resolves the default component first and reuses the overload that takes it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fra_login_pwd. The cast narrows the ViewDataBinding returned by the
    // base bind.
    return (FraLoginPwdBinding)bind(component, view, R.layout.fra_login_pwd);
  }
}
