/*
 * Exposes typed references to the views of layout activity_allocation_wi_fi: three REditText
 * fields, three RelativeLayouts, two RecyclerViews, an image, a title bar, an RTextView and a tips
 * label. A subclass constructor sets the fields once, with views it found in the inflated tree.
 * The static inflate methods create the layout together with its binding, and bind wraps a view
 * already inflated from it. Overloads without a component fill in the library's default component
 * and delegate to the deprecated ones.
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

public abstract class ActivityAllocationWiFiBinding extends ViewDataBinding {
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
   * _localFieldCount goes straight to the superclass. Each view argument lands in the field of the
   * same name, so callers must pass them in exactly this order.
   */
  protected ActivityAllocationWiFiBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityAllocationWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllocationWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type.
    return ViewDataBinding.<ActivityAllocationWiFiBinding>inflateInternal(inflater, R.layout.activity_allocation_wi_fi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllocationWiFiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllocationWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is detached.
    return ViewDataBinding.<ActivityAllocationWiFiBinding>inflateInternal(inflater, R.layout.activity_allocation_wi_fi, null, false, component);
  }

  public static ActivityAllocationWiFiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllocationWiFiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by the same layout id. The cast assumes the view
    // came from that layout.
    return (ActivityAllocationWiFiBinding)bind(component, view, R.layout.activity_allocation_wi_fi);
  }
}
