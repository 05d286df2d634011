/*
 * Holds the views of activity_select_down_link_path: a RecyclerView, a TitleView, and tvCurPath, a
 * TextView. Every factory hands that layout id to ViewDataBinding's inflate or bind helper and
 * returns the binding typed as this class. The deprecated overloads take an explicit component,
 * and the others substitute DataBindingUtil's default one.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivitySelectDownLinkPathBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvCurPath;

  /**
   * Keeps the three views exactly as supplied. The binding component, root view and local field
   * count are forwarded to the superclass.
   */
  protected ActivitySelectDownLinkPathBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, TitleView ttv, TextView tvCurPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvCurPath = tvCurPath;
  }

  @NonNull
  public static ActivitySelectDownLinkPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDownLinkPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only provides layout parameters. With
    // true, the views are added to it.
    return ViewDataBinding.<ActivitySelectDownLinkPathBinding>inflateInternal(inflater, R.layout.activity_select_down_link_path, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDownLinkPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDownLinkPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the caller is responsible for attaching getRoot() to a window or
    // container.
    return ViewDataBinding.<ActivitySelectDownLinkPathBinding>inflateInternal(inflater, R.layout.activity_select_down_link_path, null, false, component);
  }

  public static ActivitySelectDownLinkPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDownLinkPathBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from activity_select_down_link_path can be bound here. The library
    // result is cast to this class.
    return (ActivitySelectDownLinkPathBinding)bind(component, view, R.layout.activity_select_down_link_path);
  }
}
