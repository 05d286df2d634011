/*
 * Holds typed, final references to ten views of the activity_connectin_could layout, set once by
 * the protected constructor from views that a concrete subclass has found. Unlike
 * ActivityConnCloudBinding, it exposes its own title row views (ivHeadBack, rlTitle, tvHeadTitle)
 * and a tvAdd button, and has no TitleView or ProgressBar. The static inflate and bind overloads
 * all delegate to ViewDataBinding with this layout's id, and those without a component argument
 * fill in DataBindingUtil's default.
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

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityConnectinCouldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView tvAdd;

  @NonNull
  public final RTextView tvBack;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvReset;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow alphabetical field order, and each is stored unchanged. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityConnectinCouldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ImageView ivHeadBack, RelativeLayout rlTitle,
      RTextView tvAdd, RTextView tvBack, TextView tvDevice, TextView tvHeadTitle, TextView tvName,
      RTextView tvReset, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.ivHeadBack = ivHeadBack;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvDevice = tvDevice;
    this.tvHeadTitle = tvHeadTitle;
    this.tvName = tvName;
    this.tvReset = tvReset;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityConnectinCouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectinCouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_connectin_could and casts the resulting binding to this type.
    return ViewDataBinding.<ActivityConnectinCouldBinding>inflateInternal(inflater, R.layout.activity_connectin_could, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectinCouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectinCouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityConnectinCouldBinding>inflateInternal(inflater, R.layout.activity_connectin_could, null, false, component);
  }

  @NonNull
  public static ActivityConnectinCouldBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectinCouldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_connectin_could, the layout
    // id passed here.
    return (ActivityConnectinCouldBinding)bind(component, view, R.layout.activity_connectin_could);
  }
}
