/*
 * Exposes three views of the activity_share_log layout: a RecyclerView, the SmartRefreshLayout
 * around it and a TitleView. Instances come only from the static inflate or bind methods.
 * Overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated forms, which pass R.layout.activity_share_log to ViewDataBinding. The constructor
 * forwards the root to the superclass and stores the views.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("deprecation")
public abstract class ActivityShareLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleView ttv;

  /**
   * The three parameters have different types, so a wrong order fails to compile rather than
   * filling the wrong field.
   */
  protected ActivityShareLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshLayout refresh, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityShareLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the result is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityShareLogBinding>inflateInternal(inflater, R.layout.activity_share_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached until the caller adds it.
    return ViewDataBinding.<ActivityShareLogBinding>inflateInternal(inflater, R.layout.activity_share_log, null, false, component);
  }

  public static ActivityShareLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_share_log.
    return (ActivityShareLogBinding)bind(component, view, R.layout.activity_share_log);
  }
}
