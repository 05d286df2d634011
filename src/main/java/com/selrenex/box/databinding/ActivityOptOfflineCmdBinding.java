/*
 * Holds the tab strip, title bar and ViewPager2 of the activity_opt_offline_cmd layout as public
 * final fields, and creates instances by inflating that layout or by binding an existing root view
 * of it. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.activity_opt_offline_cmd.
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

public abstract class ActivityOptOfflineCmdBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout1 tab;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Receives the views already looked up by the concrete subclass. The assignments only keep them
   * reachable through the fields.
   */
  protected ActivityOptOfflineCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout1 tab, TitleView ttv, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.ttv = ttv;
    this.vp = vp;
  }

  @NonNull
  public static ActivityOptOfflineCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree becomes a child of root. When it is false,
    // root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptOfflineCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptOfflineCmdBinding>inflateInternal(inflater, R.layout.activity_opt_offline_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptOfflineCmdBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent, because inflateInternal gets a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptOfflineCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOptOfflineCmdBinding>inflateInternal(inflater, R.layout.activity_opt_offline_cmd, null, false, component);
  }

  @NonNull
  public static ActivityOptOfflineCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptOfflineCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the binding produced for view is not of this type, so pass
    // the root of activity_opt_offline_cmd.
    return (ActivityOptOfflineCmdBinding)bind(component, view, R.layout.activity_opt_offline_cmd);
  }
}
