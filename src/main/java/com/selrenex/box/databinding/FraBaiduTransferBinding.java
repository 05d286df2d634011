/*
 * Binds the R.layout.fra_baidu_transfer layout, holding its tab strip and ViewPager2 as final
 * fields that the constructor sets once. The inflate overloads either attach the result to a
 * supplied parent or return it detached, and the bind overloads wrap a view that was inflated
 * elsewhere. All of them route through ViewDataBinding with this one layout id.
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

public abstract class FraBaiduTransferBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout1 tablayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The tablayout and vp arguments are stored in the order the subclass passes them, and the field
   * count is forwarded so the base class can size its listener storage.
   */
  protected FraBaiduTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout1 tablayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.vp = vp;
  }

  @NonNull
  public static FraBaiduTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FraBaiduTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout parameters,
    // and the returned binding's root is not added to it.
    return ViewDataBinding.<FraBaiduTransferBinding>inflateInternal(inflater, R.layout.fra_baidu_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FraBaiduTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FraBaiduTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraBaiduTransferBinding>inflateInternal(inflater, R.layout.fra_baidu_transfer, null, false, component);
  }

  public static FraBaiduTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FraBaiduTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraBaiduTransferBinding)bind(component, view, R.layout.fra_baidu_transfer);
  }
}
