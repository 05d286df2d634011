package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityFormatLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RTextView tvToLogin;

  /**
   * Both views must be present in the layout, since the fields are annotated NonNull and are set
   * only here.
   */
  protected ActivityFormatLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar prg, RTextView tvToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prg = prg;
    this.tvToLogin = tvToLogin;
  }

  @NonNull
  public static ActivityFormatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root; otherwise root is used
    // only for layout parameters.
    return ViewDataBinding.<ActivityFormatLoadingBinding>inflateInternal(inflater, R.layout.activity_format_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormatLoadingBinding>inflateInternal(inflater, R.layout.activity_format_loading, null, false, component);
  }

  public static ActivityFormatLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormatLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout makes this cast fail, so pass the root of
    // activity_format_loading.
    return (ActivityFormatLoadingBinding)bind(component, view, R.layout.activity_format_loading);
  }
}
