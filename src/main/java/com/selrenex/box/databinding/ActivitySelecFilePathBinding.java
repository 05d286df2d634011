/*
 * Holds the three views with ids in activity_selec_file_path: a RecyclerView, a SmartRefreshLayout
 * and a TitleView. The static inflate overloads create the tree, and the bind overloads wrap one
 * that is already inflated. Each overload that takes no component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload hands
 * R.layout.activity_selec_file_path to ViewDataBinding.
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

public abstract class ActivitySelecFilePathBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleView ttv;

  /**
   * The view parameters are in alphabetical field order, rcv, refresh, ttv, which subclasses must
   * follow.
   */
  protected ActivitySelecFilePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshLayout refresh, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivitySelecFilePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach flag pass through unchanged, so LayoutInflater decides attachment and
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelecFilePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecFilePathBinding>inflateInternal(inflater, R.layout.activity_selec_file_path, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelecFilePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelecFilePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root itself.
    return ViewDataBinding.<ActivitySelecFilePathBinding>inflateInternal(inflater, R.layout.activity_selec_file_path, null, false, component);
  }

  public static ActivitySelecFilePathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelecFilePathBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view; the cast expects a tree inflated from
    // activity_selec_file_path.
    return (ActivitySelecFilePathBinding)bind(component, view, R.layout.activity_selec_file_path);
  }
}
