/*
 * Holds typed references to the views of the dialog_ntfs_format_notice layout: a CheckBox, a
 * LinearLayout, a ScrollView, two RTextViews and three TextViews. Instances come from inflate,
 * which loads the layout, or from bind, which reuses a view tree already inflated from it. Every
 * overload ends in a deprecated form that passes R.layout.dialog_ntfs_format_notice to
 * ViewDataBinding, and the others only supply DataBindingUtil.getDefaultComponent().
 * DialogNtfsFormatNoticeBindingImpl fills the fields.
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

public abstract class DialogNtfsFormatNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkTips;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * A ScrollView accepts a single direct child, so any content added to slInfo at runtime must go
   * through that child.
   */
  @NonNull
  public final ScrollView slInfo;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow field order; DialogNtfsFormatNoticeBindingImpl takes them from slots 5,
   * 6, 2, 7, 8, 3, 4 and 1, so reordering these parameters means reordering those casts too.
   */
  protected DialogNtfsFormatNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkTips, LinearLayout llBtn, ScrollView slInfo,
      RTextView tvCancel, RTextView tvConfirm, TextView tvInfo, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTips = checkTips;
    this.llBtn = llBtn;
    this.slInfo = slInfo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNtfsFormatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated route for inflating with a parent, and the parent's type decides
    // which LayoutParams the root view receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNtfsFormatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNtfsFormatNoticeBinding>inflateInternal(inflater, R.layout.dialog_ntfs_format_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNtfsFormatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNtfsFormatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNtfsFormatNoticeBinding>inflateInternal(inflater, R.layout.dialog_ntfs_format_notice, null, false, component);
  }

  public static DialogNtfsFormatNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogNtfsFormatNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from dialog_ntfs_format_notice; a binding of any other
    // class throws ClassCastException here.
    return (DialogNtfsFormatNoticeBinding)bind(component, view, R.layout.dialog_ntfs_format_notice);
  }
}
