/*
 * Holds the twenty views of activity_login as final public fields and offers factory methods that
 * build a binding for that layout. The inflate methods create the view tree, while bind wraps a
 * view that already exists. Both ask ViewDataBinding for the instance, which the data binding
 * library creates from the layout id. The protected constructor receives the looked-up views and
 * stores each one unchanged. The shorter overloads fill in DataBindingUtil's default component and
 * call the deprecated ones that take a component.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

/** Holds the views of R.layout.activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWxLogin;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLinkDown;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view argument is stored in the field of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl,
      ImageView imgLogo,
      ImageView imgWxLogin,
      LinearLayout llOther,
      LinearLayout llTab,
      RelativeLayout rlLogo,
      RelativeLayout rlOther,
      TextView tvForgetPwd,
      TextView tvHelp,
      TextView tvLinkDown,
      TextView tvLoginCode,
      TextView tvLoginPwd,
      TextView tvLogo,
      TextView tvOtherLogin,
      TextView tvReg,
      TextView tvSlogan,
      TextView tvWifi,
      View vLine,
      View viewLeft,
      View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.imgLogo = imgLogo;
    this.imgWxLogin = imgWxLogin;
    this.llOther = llOther;
    this.llTab = llTab;
    this.rlLogo = rlLogo;
    this.rlOther = rlOther;
    this.tvForgetPwd = tvForgetPwd;
    this.tvHelp = tvHelp;
    this.tvLinkDown = tvLinkDown;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginPwd = tvLoginPwd;
    this.tvLogo = tvLogo;
    this.tvOtherLogin = tvOtherLogin;
    this.tvReg = tvReg;
    this.tvSlogan = tvSlogan;
    this.tvWifi = tvWifi;
    this.vLine = vLine;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and inflateInternal looks up the binding for activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and creates a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_login; bind looks up the binding for that layout
    // id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
