/*
 * Exposes the views of the R.layout.fra_aria2_transfer_down_finished layout as typed final fields,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, so the data binding library's layout mapper picks the concrete binding to
 * return. The constructor is protected, so only a subclass supplies the view references.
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

public abstract class FraAria2TransferDownFinishedBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so the layout is
   * expected to contain every one of these views.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views that are already located, plus the observable field count, which is passed up
   * so the base class can size its change-tracking storage before the fields are stored.
   */
  protected FraAria2TransferDownFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlTips,
      TextView tvDelAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlTips = rlTips;
    this.tvDelAll = tvDelAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraAria2TransferDownFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FraAria2TransferDownFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAria2TransferDownFinishedBinding>inflateInternal(inflater, R.layout.fra_aria2_transfer_down_finished, root, attachToRoot, component);
  }

  @NonNull
  public static FraAria2TransferDownFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FraAria2TransferDownFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view whose XML layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FraAria2TransferDownFinishedBinding>inflateInternal(inflater, R.layout.fra_aria2_transfer_down_finished, null, false, component);
  }

  public static FraAria2TransferDownFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FraAria2TransferDownFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FraAria2TransferDownFinishedBinding)bind(component, view, R.layout.fra_aria2_transfer_down_finished);
  }
}
