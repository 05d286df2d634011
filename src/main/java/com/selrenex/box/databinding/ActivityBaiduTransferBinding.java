/*
 * Gives typed access to the six views of the activity_baidu_transfer layout: a title bar, a tab
 * row with two text tabs and a line view, and a ViewPager2 for the pages. The constructor only
 * stores the views it receives, so a subclass must find them in the inflated tree first. Factory
 * methods without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one. That overload calls inflateInternal or the base bind with this
 * layout's id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityBaiduTransferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUp;

  /**
   * Typed only as View, so code can change its position, size or visibility but has no
   * widget-specific API here.
   */
  @NonNull
  public final View vLine;

  /**
   * A ViewPager2, whose pages come from the RecyclerView adapter set on it; this binding sets no
   * adapter.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Views arrive in field-name order and are stored one to one; a subclass's super call must keep
   * that order.
   */
  protected ActivityBaiduTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, TitleView ttv, TextView tvDown, TextView tvUp, View vLine,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.ttv = ttv;
    this.tvDown = tvDown;
    this.tvUp = tvUp;
    this.vLine = vLine;
    this.vp = vp;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout params.
   */
  @NonNull
  public static ActivityBaiduTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduTransferBinding>inflateInternal(inflater, R.layout.activity_baidu_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout params until it is added
   * to one.
   */
  @NonNull
  public static ActivityBaiduTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduTransferBinding>inflateInternal(inflater, R.layout.activity_baidu_transfer, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_baidu_transfer, since the lookup is keyed
   * by that layout id.
   */
  public static ActivityBaiduTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaiduTransferBinding)bind(component, view, R.layout.activity_baidu_transfer);
  }
}
