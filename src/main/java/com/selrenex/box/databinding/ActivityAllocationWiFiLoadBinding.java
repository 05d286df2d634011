/*
 * Holds typed references to the views of layout activity_allocation_wi_fi_load: a check box, an
 * image, a title bar, an RTextView and a TextView. A subclass constructor supplies them once the
 * views are found, and they never change afterwards. The static inflate and bind methods build or
 * attach the binding for that layout. The short overloads fill in the default component.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityAllocationWiFiLoadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkNext;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * View arguments map one to one, in order, onto the final fields.
   */
  protected ActivityAllocationWiFiLoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkNext, ImageView imgBg, TitleView titleview,
      RTextView tvNext, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNext = checkNext;
    this.imgBg = imgBg;
    this.titleview = titleview;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityAllocationWiFiLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllocationWiFiLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAllocationWiFiLoadBinding>inflateInternal(inflater, R.layout.activity_allocation_wi_fi_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllocationWiFiLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllocationWiFiLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityAllocationWiFiLoadBinding>inflateInternal(inflater, R.layout.activity_allocation_wi_fi_load, null, false, component);
  }

  public static ActivityAllocationWiFiLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllocationWiFiLoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast assumes the view came from it.
    return (ActivityAllocationWiFiLoadBinding)bind(component, view, R.layout.activity_allocation_wi_fi_load);
  }
}
