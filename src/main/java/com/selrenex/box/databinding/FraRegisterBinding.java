/*
 * Gives typed, final references to twelve views of the fra_register layout: two EditTexts, three
 * ImageViews, a LinearLayout, two RelativeLayouts, three TextViews and one RTextView from the
 * ruffian widget library. Static inflate and bind methods resolve that layout through
 * ViewDataBinding, and FraRegisterBindingImpl is the subclass that finds each view and passes it
 * into the protected constructor. No binding variables are declared, so code works with the views
 * directly.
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

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class FraRegisterBinding extends ViewDataBinding {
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
  public final LinearLayout llPwdStrength;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TextView tvPwdBetter;

  @NonNull
  public final TextView tvPwdMiddle;

  @NonNull
  public final TextView tvPwdWeak;

  /**
   * Typed as RTextView rather than TextView, so the library-specific API is reachable without a
   * cast.
   */
  @NonNull
  public final RTextView tvReg;

  /**
   * Parameters are alphabetical by field name, not in layout order. FraRegisterBindingImpl must
   * cast each bindings slot to the matching position; for example, editPwd comes first but is read
   * from slot 5.
   */
  protected FraRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPwd, EditText editUsername, ImageView imgLook, ImageView imgPwdDel,
      ImageView imgUserDel, LinearLayout llPwdStrength, RelativeLayout rlPwd,
      RelativeLayout rlUsername, TextView tvPwdBetter, TextView tvPwdMiddle, TextView tvPwdWeak,
      RTextView tvReg) {
    // The parent constructor receives the component, the root and the local field count before any
    // field is set. The Impl passes a count of zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPwd = editPwd;
    this.editUsername = editUsername;
    this.imgLook = imgLook;
    this.imgPwdDel = imgPwdDel;
    this.imgUserDel = imgUserDel;
    this.llPwdStrength = llPwdStrength;
    this.rlPwd = rlPwd;
    this.rlUsername = rlUsername;
    this.tvPwdBetter = tvPwdBetter;
    this.tvPwdMiddle = tvPwdMiddle;
    this.tvPwdWeak = tvPwdWeak;
    this.tvReg = tvReg;
  }

  @NonNull
  public static FraRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fra_register into root, attaching only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<FraRegisterBinding>inflateInternal(inflater, R.layout.fra_register, root, attachToRoot, component);
  }

  @NonNull
  public static FraRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraRegisterBinding>inflateInternal(inflater, R.layout.fra_register, null, false, component);
  }

  public static FraRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fra_register layout id so the runtime returns the binding class for it.
    return (FraRegisterBinding)bind(component, view, R.layout.fra_register);
  }
}
