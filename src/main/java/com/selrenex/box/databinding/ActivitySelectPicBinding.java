/*
 * Binds activity_select_pic, whose fields hold a SlidingTabLayout1 and a ViewPager2 along with a
 * title bar, an upload-target view and an add button in a FrameLayout. Every inflate or bind call
 * passes that layout id to ViewDataBinding and casts or types the result as this class. Because
 * both tablayout and vp come from one inflated hierarchy, screen code can link them through this
 * single object.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout1;
import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.selrenex.box.ui.view.UploadToView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySelectPicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final SlidingTabLayout1 tablayout;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAddSafeBox;

  @NonNull
  public final UploadToView upTo;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Protected, so only subclasses construct it. It stores six views in their final fields and
   * passes the first three arguments up unchanged.
   */
  protected ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBtn, SlidingTabLayout1 tablayout, TitleView ttv, RTextView tvAddSafeBox,
      UploadToView upTo, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBtn = flBtn;
    this.tablayout = tablayout;
    this.ttv = ttv;
    this.tvAddSafeBox = tvAddSafeBox;
    this.upTo = upTo;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, then uses the deprecated four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPicBinding>inflateInternal(inflater, R.layout.activity_select_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting hierarchy has no parent, so getRoot() must be attached, for example with
    // setContentView.
    return ViewDataBinding.<ActivitySelectPicBinding>inflateInternal(inflater, R.layout.activity_select_pic, null, false, component);
  }

  public static ActivitySelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_select_pic hierarchy and casts the library's binding to
    // this type.
    return (ActivitySelectPicBinding)bind(component, view, R.layout.activity_select_pic);
  }
}
