/*
 * Holds typed references to the six views of the activity_share_plan layout and creates the
 * binding either by inflating that layout or by binding a view already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.activity_share_plan, and both bind
 * overloads end in ViewDataBinding.bind. A subclass builds the instance and fills the fields
 * through the protected constructor.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivitySharePlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Wraps a ViewStub, so the content it stands for exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvTips;

  protected ActivitySharePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTips, RecyclerView rcv, ViewStubProxy stubEmpty, TitleView ttv,
      TextView tvServiceAgreement, TextView tvTips) {
    // Base setup runs first, then each final field is fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTips = llTips;
    this.rcv = rcv;
    this.stubEmpty = stubEmpty;
    this.ttv = ttv;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySharePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot follow LayoutInflater's rules, so with
    // attachToRoot false the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePlanBinding>inflateInternal(inflater, R.layout.activity_share_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivitySharePlanBinding>inflateInternal(inflater, R.layout.activity_share_plan, null, false, component);
  }

  public static ActivitySharePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_share_plan.
    return (ActivitySharePlanBinding)bind(component, view, R.layout.activity_share_plan);
  }
}
