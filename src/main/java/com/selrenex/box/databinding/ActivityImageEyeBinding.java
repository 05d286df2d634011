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
import com.selrenex.box.ui.view.OptPicView;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityImageEyeBinding extends ViewDataBinding {
  @NonNull
  public final OptPicView optPic;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores the views found in the inflated tree; each field is final and NonNull, so the layout
   * must contain all four.
   */
  protected ActivityImageEyeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptPicView optPic, TitleView ttv, TextView tvCount, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optPic = optPic;
    this.ttv = ttv;
    this.tvCount = tvCount;
    this.vp = vp;
  }

  @NonNull
  public static ActivityImageEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; if it is given and attachToRoot is false, it lends only layout parameters.
    return ViewDataBinding.<ActivityImageEyeBinding>inflateInternal(inflater, R.layout.activity_image_eye, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached root view.
    return ViewDataBinding.<ActivityImageEyeBinding>inflateInternal(inflater, R.layout.activity_image_eye, null, false, component);
  }

  public static ActivityImageEyeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageEyeBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an activity_image_eye layout, or the cast fails.
    return (ActivityImageEyeBinding)bind(component, view, R.layout.activity_image_eye);
  }
}
