/*
 * Exposes typed, final references to four views of the fra_opt_offline_run_cmd layout: a
 * RecyclerView, a RelativeLayout and two TextViews. Unlike the offline command binding it holds no
 * SmartRefreshLayout. Its inflate overloads route to ViewDataBinding.inflateInternal with that
 * layout id, and its bind overloads route to ViewDataBinding's static bind, so a runtime-created
 * subclass supplies the views.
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

public abstract class FraOptOfflineRunCmdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the four views handed in by the concrete subclass. The fields are final and annotated
   * non-null, so the subclass must pass real views in exactly this parameter order.
   */
  protected FraOptOfflineRunCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, RelativeLayout rlTips, TextView tvDelAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.rlTips = rlTips;
    this.tvDelAll = tvDelAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraOptOfflineRunCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload, which owns the
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraOptOfflineRunCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOptOfflineRunCmdBinding>inflateInternal(inflater, R.layout.fra_opt_offline_run_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static FraOptOfflineRunCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraOptOfflineRunCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<FraOptOfflineRunCmdBinding>inflateInternal(inflater, R.layout.fra_opt_offline_run_cmd, null, false, component);
  }

  public static FraOptOfflineRunCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraOptOfflineRunCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the given view.
    return (FraOptOfflineRunCmdBinding)bind(component, view, R.layout.fra_opt_offline_run_cmd);
  }
}
