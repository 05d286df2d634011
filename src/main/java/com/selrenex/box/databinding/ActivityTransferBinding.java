/*
 * Binds the activity_transfer layout's tab strip, title, text view and ViewPager2 to typed final
 * fields, built either by inflation or from an existing view. Public overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads make the actual inflateInternal or bind call against R.layout.activity_transfer.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  /**
   * Declared with its fully qualified type from the com.flyco.tablayout package, so no import is
   * needed.
   */
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout1 tablayout;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvP2p;

  @NonNull
  public final ViewPager2 vp;

  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SlidingTabLayout1 tablayout, TitleView ttv, TextView tvP2p,
      ViewPager2 vp) {
    // The four views are stored only after the base class has recorded the root and local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.ttv = ttv;
    this.tvP2p = tvP2p;
    this.vp = vp;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as part of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityTransferBinding holds only when the view's layout is activity_transfer.
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
