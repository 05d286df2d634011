/*
 * Exposes the views of the dialog_share_plan_earning_tips layout: a delete image, a ScrollView, a
 * subtitle and a title. It has no button row, unlike the other dialog bindings here. An instance
 * comes either from inflate, which builds the tree, or from bind, which wraps an existing one. The
 * overloads without a component hand DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which call the ViewDataBinding helpers.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

@SuppressWarnings("unchecked")
public abstract class DialogSharePlanEarningTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvSubTitle and tvTitle are both TextView, so swapping them in a call compiles silently and
   * binds each to the other view. The order must follow the declaration.
   */
  protected DialogSharePlanEarningTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDel, ScrollView sv, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.sv = sv;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSharePlanEarningTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and without it root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePlanEarningTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSharePlanEarningTipsBinding>inflateInternal(inflater, R.layout.dialog_share_plan_earning_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharePlanEarningTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePlanEarningTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller is responsible for putting the returned root into a window
    // or container.
    return ViewDataBinding.<DialogSharePlanEarningTipsBinding>inflateInternal(inflater, R.layout.dialog_share_plan_earning_tips, null, false, component);
  }

  public static DialogSharePlanEarningTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharePlanEarningTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding for the view is of another class.
    return (DialogSharePlanEarningTipsBinding)bind(component, view, R.layout.dialog_share_plan_earning_tips);
  }
}
