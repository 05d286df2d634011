/*
 * Wraps the activity_mine_cloud_net layout and exposes five of its views as final fields: a
 * LinearLayout, a RecyclerView, a TitleView and two TextViews. The inflate overloads build a new
 * tree from that layout and the bind overloads wrap an existing one. In both cases ViewDataBinding
 * creates the subclass that resolves those views and hands them to the protected constructor.
 * After that the fields stay fixed, and callers update the screen by working on these views
 * directly.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityMineCloudNetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvLineNet;

  @NonNull
  public final TextView tvWifiNet;

  /**
   * The parameters must arrive in this order; tvLineNet and tvWifiNet share the TextView type, so
   * swapping them would still compile but store each view in the other's field.
   */
  protected ActivityMineCloudNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTab, RecyclerView rcv, TitleView ttv, TextView tvLineNet,
      TextView tvWifiNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvLineNet = tvLineNet;
    this.tvWifiNet = tvWifiNet;
  }

  @NonNull
  public static ActivityMineCloudNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; otherwise root, if not
    // null, just supplies layout parameters.
    return ViewDataBinding.<ActivityMineCloudNetBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_net, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCloudNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a tree with no parent, which suits a layout whose root becomes an activity's
    // content view.
    return ViewDataBinding.<ActivityMineCloudNetBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_net, null, false, component);
  }

  public static ActivityMineCloudNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineCloudNetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tree has to come from activity_mine_cloud_net, since the binding is looked up by
    // that layout id and then cast.
    return (ActivityMineCloudNetBinding)bind(component, view, R.layout.activity_mine_cloud_net);
  }
}
