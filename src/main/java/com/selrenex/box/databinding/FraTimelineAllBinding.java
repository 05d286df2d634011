/*
 * Holds typed references to the views of the fra_timeline_all layout: an OptFileView, a list, a
 * pull-to-refresh container, a content panel, and a stub proxy for an empty-state view that is
 * inflated on demand. The static inflate overloads create the view tree and its binding in one
 * step. The bind overloads attach a binding to a view tree that already exists. Every overload
 * ends in ViewDataBinding with the same layout id, and the shorter forms only supply
 * DataBindingUtil's default component. A concrete subclass fills the final fields once through the
 * protected constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.OptFileView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraTimelineAllBinding extends ViewDataBinding {
  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Wraps the ViewStub rather than the inflated view. The empty-state view exists only after the
   * stub is inflated, so reach it through this proxy.
   */
  @NonNull
  public final ViewStubProxy stubEmpty;

  protected FraTimelineAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptFileView optFile, RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlContent,
      ViewStubProxy stubEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optFile = optFile;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlContent = rlContent;
    this.stubEmpty = stubEmpty;
  }

  @NonNull
  public static FraTimelineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTimelineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, and the returned binding's
    // root is not yet added to it.
    return ViewDataBinding.<FraTimelineAllBinding>inflateInternal(inflater, R.layout.fra_timeline_all, root, attachToRoot, component);
  }

  @NonNull
  public static FraTimelineAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTimelineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraTimelineAllBinding>inflateInternal(inflater, R.layout.fra_timeline_all, null, false, component);
  }

  public static FraTimelineAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTimelineAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraTimelineAllBinding)bind(component, view, R.layout.fra_timeline_all);
  }
}
