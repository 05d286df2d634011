/*
 * Abstract binding for the activity_wx_bind layout. It holds final references to fourteen of the
 * layout's views: two EditTexts, four ImageViews, four RelativeLayouts, a TitleView, an RTextView
 * and two TextViews. The constructor sets each reference once. The static inflate and bind
 * factories all end in the library's inflateInternal or base bind with R.layout.activity_wx_bind,
 * so callers receive a concrete subclass such as ActivityWxBindBindingImpl and reach views through
 * these fields.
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
import com.ruffian.library.widget.RTextView;

/**
 * Left abstract so that a concrete subclass, such as ActivityWxBindBindingImpl, locates the views
 * and supplies the binding logic.
 */
public abstract class ActivityWxBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final ImageView imgPwdDel;

  @NonNull
  public final ImageView imgUserDel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvLogin;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Subclasses must pass the views in exactly this parameter order, or references land in the
   * wrong fields. _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityWxBindBindingImpl passes 0.
   */
  protected ActivityWxBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPwd, EditText editUsername, ImageView imgLogo, ImageView imgLook,
      ImageView imgPwdDel, ImageView imgUserDel, RelativeLayout rlContent, RelativeLayout rlLogo,
      RelativeLayout rlPwd, RelativeLayout rlUsername, TitleView ttv, RTextView tvLogin,
      TextView tvLogo, TextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPwd = editPwd;
    this.editUsername = editUsername;
    this.imgLogo = imgLogo;
    this.imgLook = imgLook;
    this.imgPwdDel = imgPwdDel;
    this.imgUserDel = imgUserDel;
    this.rlContent = rlContent;
    this.rlLogo = rlLogo;
    this.rlPwd = rlPwd;
    this.rlUsername = rlUsername;
    this.ttv = ttv;
    this.tvLogin = tvLogin;
    this.tvLogo = tvLogo;
    this.tvSlogan = tvSlogan;
  }

  @NonNull
  public static ActivityWxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
    // to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.</p>
   */
  @NonNull
  @Deprecated
  public static ActivityWxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the component creates for
    // it, cast to this type.
    return ViewDataBinding.<ActivityWxBindBinding>inflateInternal(inflater, R.layout.activity_wx_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #inflate(LayoutInflater)} instead.</p>
   */
  @NonNull
  @Deprecated
  public static ActivityWxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached tree with no parent-derived layout params.
    return ViewDataBinding.<ActivityWxBindBinding>inflateInternal(inflater, R.layout.activity_wx_bind, null, false, component);
  }

  public static ActivityWxBindBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>You probably want to use {@link #bind(View)} instead.</p>
   */
  @Deprecated
  public static ActivityWxBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_wx_bind layout for the cast to this type to hold.
    return (ActivityWxBindBinding)bind(component, view, R.layout.activity_wx_bind);
  }
}
