/*
 * Gives typed, final references to five views of the fra_opt_offline_cmd layout: a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout and two TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding's static bind. The subclass that the data binding runtime creates then fills the
 * fields through the protected constructor.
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

public abstract class FraOptOfflineCmdBinding extends ViewDataBinding {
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
   * Only subclasses call this, passing views they have already located in the inflated tree. Each
   * view is stored once in a final field, so the references cannot change for the life of the
   * binding.
   */
  protected FraOptOfflineCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlTips, TextView tvDelAll,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlTips = rlTips;
    this.tvDelAll = tvDelAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraOptOfflineCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraOptOfflineCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOptOfflineCmdBinding>inflateInternal(inflater, R.layout.fra_opt_offline_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static FraOptOfflineCmdBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form below inflates with a null parent and attachToRoot false. The root
    // comes back detached, and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraOptOfflineCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraOptOfflineCmdBinding>inflateInternal(inflater, R.layout.fra_opt_offline_cmd, null, false, component);
  }

  public static FraOptOfflineCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraOptOfflineCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id makes the runtime build the binding registered for
    // fra_opt_offline_cmd. The cast relies on the view really coming from that layout.
    return (FraOptOfflineCmdBinding)bind(component, view, R.layout.fra_opt_offline_cmd);
  }
}
