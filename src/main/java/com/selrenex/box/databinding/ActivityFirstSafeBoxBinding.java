package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityFirstSafeBoxBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvConfirm;

  /**
   * Keeps the view references found during inflation; both fields are final and set once here.
   */
  protected ActivityFirstSafeBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView ttv, RTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityFirstSafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; the tree is attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFirstSafeBoxBinding>inflateInternal(inflater, R.layout.activity_first_safe_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstSafeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstSafeBoxBinding>inflateInternal(inflater, R.layout.activity_first_safe_box, null, false, component);
  }

  public static ActivityFirstSafeBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstSafeBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to be the root of an activity_first_safe_box
    // layout.
    return (ActivityFirstSafeBoxBinding)bind(component, view, R.layout.activity_first_safe_box);
  }
}
