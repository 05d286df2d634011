/*
 * Holds typed references to the six views of the activity_share layout: a title row with a back
 * image, a framed SegmentTabLayout, a TextView and a ViewPager2. Callers get an instance only
 * through the static inflate or bind methods. Each overload without a component fills in
 * DataBindingUtil's default component and hands off to its deprecated twin, which passes
 * R.layout.activity_share to ViewDataBinding. The constructor forwards the root and field count to
 * the superclass and stores the views, so a subclass must supply them already resolved from the
 * layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.selrenex.box.R;
import com.ruffian.library.widget.RFrameLayout;

@SuppressWarnings("deprecation")
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final RFrameLayout flTab;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final TextView tvOptLog;

  @NonNull
  public final ViewPager2 vp;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RFrameLayout flTab, ImageView ivHeadBack, RelativeLayout rlTitle,
      SegmentTabLayout tab, TextView tvOptLog, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.ivHeadBack = ivHeadBack;
    this.rlTitle = rlTitle;
    this.tab = tab;
    this.tvOptLog = tvOptLog;
    this.vp = vp;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the caller must add the binding's root view itself.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params until the caller places
    // it somewhere.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view against the layout id; the cast assumes the view came
    // from activity_share.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
