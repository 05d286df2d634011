/*
 * Holds three view references from activity_link_down_transfer: a SlidingTabLayout1, a TitleView
 * and a ViewPager2. It creates them either by inflating that layout or by binding an existing view
 * built from it. The component-free inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those pass
 * R.layout.activity_link_down_transfer to inflateInternal or to the base bind.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout1;
import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityLinkDownTransferBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout1 tablayout;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Subclasses must pass the views in tablayout, ttv, vp order to match these assignments.
   */
  protected ActivityLinkDownTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout1 tablayout, TitleView ttv, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.ttv = ttv;
    this.vp = vp;
  }

  @NonNull
  public static ActivityLinkDownTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDownTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkDownTransferBinding>inflateInternal(inflater, R.layout.activity_link_down_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkDownTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDownTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout root's attributes have no container to resolve against, and
    // nothing is attached.
    return ViewDataBinding.<ActivityLinkDownTransferBinding>inflateInternal(inflater, R.layout.activity_link_down_transfer, null, false, component);
  }

  public static ActivityLinkDownTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkDownTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLinkDownTransferBinding)bind(component, view, R.layout.activity_link_down_transfer);
  }
}
