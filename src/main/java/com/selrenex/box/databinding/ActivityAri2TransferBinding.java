/*
 * Gives typed access to three views of layout activity_ari2_transfer: a SlidingTabLayout1 tab
 * strip, a title bar and a ViewPager2. A subclass constructor fills the fields once, after the
 * views are located. The inflate overloads create the layout with or without a parent, and bind
 * wraps an existing view. Overloads without a component pass the library default.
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

public abstract class ActivityAri2TransferBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout1 tablayout;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Each argument is stored in the field of the same name, in this order.
   */
  protected ActivityAri2TransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout1 tablayout, TitleView ttv, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.ttv = ttv;
    this.vp = vp;
  }

  @NonNull
  public static ActivityAri2TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAri2TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates, and the result is cast to this
    // class.
    return ViewDataBinding.<ActivityAri2TransferBinding>inflateInternal(inflater, R.layout.activity_ari2_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAri2TransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAri2TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachment off returns a detached root view.
    return ViewDataBinding.<ActivityAri2TransferBinding>inflateInternal(inflater, R.layout.activity_ari2_transfer, null, false, component);
  }

  public static ActivityAri2TransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAri2TransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ari2_transfer.
    return (ActivityAri2TransferBinding)bind(component, view, R.layout.activity_ari2_transfer);
  }
}
