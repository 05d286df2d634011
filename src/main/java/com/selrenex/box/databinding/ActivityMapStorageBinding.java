/*
 * Binds activity_map_storage to a CommonTabLayout field and a ViewPager2 field. It provides
 * factories to inflate that layout or to wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call inflateInternal or the base bind with R.layout.activity_map_storage.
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

import com.flyco.tablayout.CommonTabLayout;
import com.selrenex.box.R;

public abstract class ActivityMapStorageBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The two views arrive already found by a subclass; tab and vp are assigned once and never
   * change.
   */
  protected ActivityMapStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMapStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapStorageBinding>inflateInternal(inflater, R.layout.activity_map_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapStorageBinding>inflateInternal(inflater, R.layout.activity_map_storage, null, false, component);
  }

  /**
   * Returns a binding over the given view instead of inflating one. The view must come from
   * activity_map_storage for the cast in the overload below to hold.
   */
  public static ActivityMapStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapStorageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapStorageBinding)bind(component, view, R.layout.activity_map_storage);
  }
}
