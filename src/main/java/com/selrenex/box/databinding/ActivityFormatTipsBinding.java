package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityFormatTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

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
   * _localFieldCount goes to the base class, which uses it to size its observer table for
   * observable fields.
   */
  protected ActivityFormatTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm, TextView tvInfo, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFormatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the tree detached while still taking layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormatTipsBinding>inflateInternal(inflater, R.layout.activity_format_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<ActivityFormatTipsBinding>inflateInternal(inflater, R.layout.activity_format_tips, null, false, component);
  }

  public static ActivityFormatTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormatTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an activity_format_tips layout; any other view fails the cast to
    // this type.
    return (ActivityFormatTipsBinding)bind(component, view, R.layout.activity_format_tips);
  }
}
