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

public abstract class ActivityImageSafeboxBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager2 vp;

  /**
   * _localFieldCount is passed on to size the base class's observed field table, and the three
   * views are kept as final fields.
   */
  protected ActivityImageSafeboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView ttv, TextView tvCount, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
    this.tvCount = tvCount;
    this.vp = vp;
  }

  @NonNull
  public static ActivityImageSafeboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSafeboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSafeboxBinding>inflateInternal(inflater, R.layout.activity_image_safebox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSafeboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSafeboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<ActivityImageSafeboxBinding>inflateInternal(inflater, R.layout.activity_image_safebox, null, false, component);
  }

  public static ActivityImageSafeboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSafeboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast unless view is the root of an inflated activity_image_safebox layout.
    return (ActivityImageSafeboxBinding)bind(component, view, R.layout.activity_image_safebox);
  }
}
