/*
 * Gives typed access to the views of the fra_timeline layout: a TitleView, a SegmentTabLayout
 * inside an RFrameLayout, and a ViewPager2 for the pages. The inflate overloads build the view
 * tree from the layout and return its binding. The bind overloads attach to a tree already
 * inflated from that same layout. Overloads without a component pass DataBindingUtil's default
 * component, so both paths end in the same ViewDataBinding call with R.layout.fra_timeline. The
 * four view fields are final and set once by the protected constructor.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RFrameLayout;

public abstract class FraTimelineBinding extends ViewDataBinding {
  @NonNull
  public final RFrameLayout flTab;

  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final ViewPager2 vp;

  protected FraTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RFrameLayout flTab, SegmentTabLayout tab, TitleView ttv, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.tab = tab;
    this.ttv = ttv;
    this.vp = vp;
  }

  @NonNull
  public static FraTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTimelineBinding>inflateInternal(inflater, R.layout.fra_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FraTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the new tree is not attached anywhere and no parent layout params are applied
    // to its top view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraTimelineBinding>inflateInternal(inflater, R.layout.fra_timeline, null, false, component);
  }

  public static FraTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraTimelineBinding)bind(component, view, R.layout.fra_timeline);
  }
}
