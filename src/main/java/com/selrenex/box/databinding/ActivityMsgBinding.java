/*
 * Holds typed references to the three views of the activity_msg layout: a SlidingTabLayout1 named
 * tab, a TitleView and a ViewPager2 named vp. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_msg, and each bind overload ends in
 * ViewDataBinding.bind with that id. Calls without a component use DataBindingUtil's default
 * component. Nothing in this class connects the tab to the pager; any wiring is left to its
 * callers.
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

/**
 * Abstract: a subclass supplies the views to the protected constructor.
 */
public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout1 tab;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The order of the three parameters must match what a subclass passes.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout1 tab, TitleView ttv, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.ttv = ttv;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root. With false, root only sets layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that has a root ends here, with the activity_msg layout id.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_msg instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding to this class.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
