/*
 * Exposes the views of the activity_extend_detail layout, a TitleView and four TextViews, as final
 * fields. Instances are built either by inflating that layout or by binding to a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the overload that takes one.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityExtendDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUse;

  /**
   * Stores the views that the base class located in the inflated tree; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityExtendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView ttv, TextView tvName, TextView tvResidue, TextView tvTotal, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
    this.tvName = tvName;
    this.tvResidue = tvResidue;
    this.tvTotal = tvTotal;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ActivityExtendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtendDetailBinding>inflateInternal(inflater, R.layout.activity_extend_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityExtendDetailBinding>inflateInternal(inflater, R.layout.activity_extend_detail, null, false, component);
  }

  public static ActivityExtendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_extend_detail layout, or the cast to this type fails.
    return (ActivityExtendDetailBinding)bind(component, view, R.layout.activity_extend_detail);
  }
}
