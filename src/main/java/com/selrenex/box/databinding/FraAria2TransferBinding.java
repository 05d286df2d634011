/*
 * Gives typed access to the fra_aria2_transfer layout: a RecyclerView, a SmartRefreshLayout, a
 * RelativeLayout and three TextViews, tvDelAll, tvOptAll and tvTips. The views are fixed when the
 * constructor runs. Instances come either from the inflate overloads, which inflate
 * R.layout.fra_aria2_transfer, or from bind on a view that already holds that layout. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraAria2TransferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvOptAll;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount goes to ViewDataBinding untouched and sizes its observed-field tracking; the
   * views are stored as passed.
   */
  protected FraAria2TransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlTips, TextView tvDelAll,
      TextView tvOptAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlTips = rlTips;
    this.tvDelAll = tvDelAll;
    this.tvOptAll = tvOptAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraAria2TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAria2TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAria2TransferBinding>inflateInternal(inflater, R.layout.fra_aria2_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FraAria2TransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAria2TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root carries no container layout
    // params.
    return ViewDataBinding.<FraAria2TransferBinding>inflateInternal(inflater, R.layout.fra_aria2_transfer, null, false, component);
  }

  public static FraAria2TransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAria2TransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the lookup, so the view must come from
    // fra_aria2_transfer for the cast to succeed.
    return (FraAria2TransferBinding)bind(component, view, R.layout.fra_aria2_transfer);
  }
}
