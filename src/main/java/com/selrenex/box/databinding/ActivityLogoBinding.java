/*
 * Gives typed access to the five views of activity_logo: two ImageViews, a LinearLayout, a
 * ProgressBar and a TextView. It also supplies the inflate and bind factories that produce this
 * binding. Every overload that lacks a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload. That overload hands
 * R.layout.activity_logo to inflateInternal or to the base bind.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public abstract class ActivityLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgSlogan;

  @NonNull
  public final LinearLayout llAutoLogin;

  @NonNull
  public final ProgressBar prgsLogin;

  @NonNull
  public final TextView tvLoginTips;

  /**
   * Stores each view once; the fields are final, so a binding always refers to the views it was
   * built with.
   */
  protected ActivityLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imgSlogan, LinearLayout llAutoLogin, ProgressBar prgsLogin,
      TextView tvLoginTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imgSlogan = imgSlogan;
    this.llAutoLogin = llAutoLogin;
    this.prgsLogin = prgsLogin;
    this.tvLoginTips = tvLoginTips;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoBinding>inflateInternal(inflater, R.layout.activity_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoBinding>inflateInternal(inflater, R.layout.activity_logo, null, false, component);
  }

  public static ActivityLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist; the cast assumes the base bind produced a binding for
    // activity_logo.
    return (ActivityLogoBinding)bind(component, view, R.layout.activity_logo);
  }
}
