/*
 * Exposes the RecyclerView, the SmartRefreshLayout and the TitleView of the
 * activity_share_me_to_dir layout. The field set is the same as in ActivityShareLogBinding, but
 * every inflate and bind here uses R.layout.activity_share_me_to_dir, so the two bindings cannot
 * be swapped. Overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins, and the constructor stores the views it is given.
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
public abstract class ActivityShareMeToDirBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleView ttv;

  /**
   * The views must come already resolved from the layout and are stored without checks.
   */
  protected ActivityShareMeToDirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, SmartRefreshLayout refresh, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityShareMeToDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the result is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMeToDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityShareMeToDirBinding>inflateInternal(inflater, R.layout.activity_share_me_to_dir, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMeToDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMeToDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached until the caller places it.
    return ViewDataBinding.<ActivityShareMeToDirBinding>inflateInternal(inflater, R.layout.activity_share_me_to_dir, null, false, component);
  }

  public static ActivityShareMeToDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMeToDirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share_me_to_dir.
    return (ActivityShareMeToDirBinding)bind(component, view, R.layout.activity_share_me_to_dir);
  }
}
