/*
 * Gives typed access to the activity_select_cloud screen. Its fields hold a header row with back
 * icon and title, a SmartRefreshLayout, a RecyclerView, an add button and two text views. The
 * inflate overloads resolve to ViewDataBinding.inflateInternal with that layout, and the bind
 * overloads to ViewDataBinding's bind. Either way the views in these fields come from one inflated
 * hierarchy, so they can be used together, for example rcv inside refresh.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectCloudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView tvAdd;

  @NonNull
  public final TextView tvConfigCloud1;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives eight views in declaration order and keeps each in its final field. The first three
   * parameters belong to ViewDataBinding.
   */
  protected ActivitySelectCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadBack, RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlTitle,
      RTextView tvAdd, TextView tvConfigCloud1, TextView tvHeadTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadBack = ivHeadBack;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvConfigCloud1 = tvConfigCloud1;
    this.tvHeadTitle = tvHeadTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySelectCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that fills in the default component. Prefer it over the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCloudBinding>inflateInternal(inflater, R.layout.activity_select_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null root and attachToRoot false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the inflated views get no parent layout parameters until the caller
    // attaches them.
    return ViewDataBinding.<ActivitySelectCloudBinding>inflateInternal(inflater, R.layout.activity_select_cloud, null, false, component);
  }

  public static ActivitySelectCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_select_cloud hierarchy. The result is cast from
    // ViewDataBinding to this class.
    return (ActivitySelectCloudBinding)bind(component, view, R.layout.activity_select_cloud);
  }
}
