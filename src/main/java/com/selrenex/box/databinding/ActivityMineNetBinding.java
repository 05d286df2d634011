/*
 * Gives typed access to the views of the activity_mine_net layout through public final fields that
 * are set once in the constructor. Static inflate overloads create a new view tree from the
 * layout, and bind overloads attach to a tree that is already inflated. Each overload that lacks a
 * component fills in DataBindingUtil's default component and forwards the call, so every path
 * reaches ViewDataBinding with R.layout.activity_mine_net.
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
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineNetBinding extends ViewDataBinding {
  @NonNull
  public final REditText editWifi;

  @NonNull
  public final REditText editWifiPwd;

  @NonNull
  public final REditText editWifiType;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RecyclerView rcvWifi;

  @NonNull
  public final RecyclerView rcvWifiType;

  @NonNull
  public final RelativeLayout rlWifi;

  @NonNull
  public final RelativeLayout rlWifiPwd;

  @NonNull
  public final RelativeLayout rlWifiType;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount passes the number of observed fields to ViewDataBinding. The twelve views
   * arrive in parameter order, and each is stored in the field of the same name.
   */
  protected ActivityMineNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editWifi, REditText editWifiPwd, REditText editWifiType, ImageView imgBg,
      RecyclerView rcvWifi, RecyclerView rcvWifiType, RelativeLayout rlWifi,
      RelativeLayout rlWifiPwd, RelativeLayout rlWifiType, TitleView titleview, RTextView tvNext,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editWifi = editWifi;
    this.editWifiPwd = editWifiPwd;
    this.editWifiType = editWifiType;
    this.imgBg = imgBg;
    this.rcvWifi = rcvWifi;
    this.rcvWifiType = rcvWifiType;
    this.rlWifi = rlWifi;
    this.rlWifiPwd = rlWifiPwd;
    this.rlWifiType = rlWifiType;
    this.titleview = titleview;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityMineNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineNetBinding>inflateInternal(inflater, R.layout.activity_mine_net, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller places the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineNetBinding>inflateInternal(inflater, R.layout.activity_mine_net, null, false, component);
  }

  public static ActivityMineNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineNetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_mine_net, because the result is cast to this type.
    return (ActivityMineNetBinding)bind(component, view, R.layout.activity_mine_net);
  }
}
