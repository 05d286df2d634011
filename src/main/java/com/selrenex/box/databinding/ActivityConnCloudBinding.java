/*
 * Holds typed, final references to eight views of the activity_conn_cloud layout, which a concrete
 * subclass finds and passes to the protected constructor. The static inflate and bind methods are
 * the ways to get an instance. Each of them reaches ViewDataBinding with this layout's resource
 * id, and the overloads without a component argument use DataBindingUtil's default component.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityConnCloudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as a platform ProgressBar, so the layout view with this id must be one, or the subclass
   * cast fails.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvBack;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvReset;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount tells the base class how many observable fields exist. The views arrive in
   * alphabetical field order and are stored as passed.
   */
  protected ActivityConnCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, ProgressBar progress, TitleView ttv, RTextView tvBack, TextView tvDevice,
      TextView tvName, RTextView tvReset, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.progress = progress;
    this.ttv = ttv;
    this.tvBack = tvBack;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvReset = tvReset;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityConnCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the returned view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_conn_cloud and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityConnCloudBinding>inflateInternal(inflater, R.layout.activity_conn_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent.
    return ViewDataBinding.<ActivityConnCloudBinding>inflateInternal(inflater, R.layout.activity_conn_cloud, null, false, component);
  }

  @NonNull
  public static ActivityConnCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_conn_cloud.
    return (ActivityConnCloudBinding)bind(component, view, R.layout.activity_conn_cloud);
  }
}
