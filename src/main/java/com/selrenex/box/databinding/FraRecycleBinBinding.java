/*
 * Holds typed, final references to four views of the fra_recycle_bin layout: a plain View, a
 * RecyclerView, a SmartRefreshLayout and a RelativeLayout. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching to an existing view through ViewDataBinding's
 * static bind, both keyed by R.layout.fra_recycle_bin. The runtime-created subclass fills the
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraRecycleBinBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers reach no subclass API through this field without a cast.
   */
  @NonNull
  public final View llEmpty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The concrete subclass passes the located views in this order. Each is assigned once to a final
   * field.
   */
  protected FraRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llEmpty, RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static FraRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the four-argument overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraRecycleBinBinding>inflateInternal(inflater, R.layout.fra_recycle_bin, root, attachToRoot, component);
  }

  @NonNull
  public static FraRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root.
    return ViewDataBinding.<FraRecycleBinBinding>inflateInternal(inflater, R.layout.fra_recycle_bin, null, false, component);
  }

  public static FraRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on fra_recycle_bin; the cast assumes the view came from that layout.
    return (FraRecycleBinBinding)bind(component, view, R.layout.fra_recycle_bin);
  }
}
