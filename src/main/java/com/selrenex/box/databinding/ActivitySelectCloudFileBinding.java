/*
 * Exposes the activity_select_cloud_file layout's views as final fields. The two RecyclerViews are
 * rcv and rcvDir, and beside them sit a SmartRefreshLayout, an info RelativeLayout, a title bar,
 * an add button and a tips text. Every inflate and bind call resolves to the layout id
 * R.layout.activity_select_cloud_file through ViewDataBinding's helpers. Calls without a component
 * argument use DataBindingUtil's default component.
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
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectCloudFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvDir;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAddSafeBox;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores each supplied view unchanged. Because the fields are final, a binding stays tied to the
   * one hierarchy it was built from.
   */
  protected ActivitySelectCloudFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, RecyclerView rcvDir, SmartRefreshLayout refresh,
      RelativeLayout rlInfo, TitleView ttv, RTextView tvAddSafeBox, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.rcvDir = rcvDir;
    this.refresh = refresh;
    this.rlInfo = rlInfo;
    this.ttv = ttv;
    this.tvAddSafeBox = tvAddSafeBox;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySelectCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views join root. Otherwise root, if non-null, only shapes
    // their layout parameters.
    return ViewDataBinding.<ActivitySelectCloudFileBinding>inflateInternal(inflater, R.layout.activity_select_cloud_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCloudFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent. The caller attaches getRoot(), typically in onCreate
    // through setContentView.
    return ViewDataBinding.<ActivitySelectCloudFileBinding>inflateInternal(inflater, R.layout.activity_select_cloud_file, null, false, component);
  }

  public static ActivitySelectCloudFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCloudFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from activity_select_cloud_file and casts the returned
    // ViewDataBinding to this class.
    return (ActivitySelectCloudFileBinding)bind(component, view, R.layout.activity_select_cloud_file);
  }
}
