/*
 * Exposes the views of the dialog_ntfs_notice layout, a CheckBox, a LinearLayout, a ScrollView,
 * one RTextView and two TextViews, as public final fields. inflate builds the view tree from the
 * layout and bind wraps one that already exists. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, and only those hand
 * R.layout.dialog_ntfs_notice to ViewDataBinding.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogNtfsNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkTips;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ScrollView slInfo;

  /**
   * Unlike DialogNtfsFormatNoticeBinding, this binding has a single RTextView and no tvCancel or
   * tvTips, so code shared between the two dialogs cannot assume those fields exist.
   */
  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must supply all six views, non-null and in this order, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected DialogNtfsNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkTips, LinearLayout llBtn, ScrollView slInfo, RTextView tvConfirm,
      TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTips = checkTips;
    this.llBtn = llBtn;
    this.slInfo = slInfo;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNtfsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNtfsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNtfsNoticeBinding>inflateInternal(inflater, R.layout.dialog_ntfs_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNtfsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNtfsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached view whose layout_* attributes
    // from XML are discarded.
    return ViewDataBinding.<DialogNtfsNoticeBinding>inflateInternal(inflater, R.layout.dialog_ntfs_notice, null, false, component);
  }

  public static DialogNtfsNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogNtfsNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so a binding of any other class throws ClassCastException.
    return (DialogNtfsNoticeBinding)bind(component, view, R.layout.dialog_ntfs_notice);
  }
}
