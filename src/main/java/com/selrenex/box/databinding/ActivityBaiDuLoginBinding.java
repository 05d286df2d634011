/*
 * Holds typed references to the two views of the activity_bai_du_login layout, a TitleView and a
 * WebView, with static factories for creating the binding. Callers inflate the layout through an
 * inflate overload or bind an already inflated root. Each path ends in ViewDataBinding, with
 * DataBindingUtil's default component filled in where none is given.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

/**
 * Only a subclass that pulls ttv and webview from the mapped views can build this type, through
 * the protected constructor.
 */
public abstract class ActivityBaiDuLoginBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  @NonNull
  public final WebView webview;

  /**
   * Stores both views unchanged and passes _localFieldCount on for observable-field tracking.
   */
  protected ActivityBaiDuLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView ttv, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
    this.webview = webview;
  }

  /**
   * attachToRoot true adds the views to root. False uses root, which may be null, only for layout
   * parameters.
   */
  @NonNull
  public static ActivityBaiDuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. inflateInternal inflates activity_bai_du_login and creates the
   * binding in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityBaiDuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiDuLoginBinding>inflateInternal(inflater, R.layout.activity_bai_du_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaiDuLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBaiDuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiDuLoginBinding>inflateInternal(inflater, R.layout.activity_bai_du_login, null, false, component);
  }

  public static ActivityBaiDuLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Found by layout id, so view must be the root of activity_bai_du_login.
   */
  @Deprecated
  public static ActivityBaiDuLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaiDuLoginBinding)bind(component, view, R.layout.activity_bai_du_login);
  }
}
