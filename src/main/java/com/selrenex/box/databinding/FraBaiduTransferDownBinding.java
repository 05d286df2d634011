/*
 * Wraps the R.layout.fra_baidu_transfer_down layout, keeping a RecyclerView, a SmartRefreshLayout,
 * a RelativeLayout and three TextViews as final fields that the protected constructor sets once.
 * Static factories either inflate the layout or bind an existing view, and each ends in a
 * ViewDataBinding call with the same layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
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

public abstract class FraBaiduTransferDownBinding extends ViewDataBinding {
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
   * Unlike the six view arguments, the first three are consumed by ViewDataBinding: the component,
   * the root view that getRoot later returns, and the count of observable fields to watch.
   */
  protected FraBaiduTransferDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlTips,
      TextView tvDelAll, TextView tvOptAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlTips = rlTips;
    this.tvDelAll = tvDelAll;
    this.tvOptAll = tvOptAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraBaiduTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FraBaiduTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraBaiduTransferDownBinding>inflateInternal(inflater, R.layout.fra_baidu_transfer_down, root, attachToRoot, component);
  }

  @NonNull
  public static FraBaiduTransferDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the layout is inflated without a parent, so the caller
    // decides where to add getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FraBaiduTransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraBaiduTransferDownBinding>inflateInternal(inflater, R.layout.fra_baidu_transfer_down, null, false, component);
  }

  public static FraBaiduTransferDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FraBaiduTransferDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding, and the view
    // passed must be the root of fra_baidu_transfer_down for the library to match a binding to it.
    return (FraBaiduTransferDownBinding)bind(component, view, R.layout.fra_baidu_transfer_down);
  }
}
