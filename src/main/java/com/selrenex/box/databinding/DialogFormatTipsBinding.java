/*
 * Holds final references to the eight views of the dialog_format_tips layout and offers static
 * ways to get a binding for it. Each inflate overload ends in inflateInternal with that layout id,
 * and both bind overloads end in the base-class bind, so the data-binding runtime picks and builds
 * the concrete subclass. The view fields are set once in the constructor, in the same alphabetical
 * order as the parameters.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogFormatTipsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkRecord;

  @NonNull
  public final CheckBox checkTips;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  protected DialogFormatTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, CheckBox checkRecord, CheckBox checkTips, LinearLayout llBtn,
      RTextView tvCancel, RTextView tvConfirm, TextView tvTitle, View vLine) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.checkRecord = checkRecord;
    this.checkTips = checkTips;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogFormatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFormatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<DialogFormatTipsBinding>inflateInternal(inflater, R.layout.dialog_format_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFormatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFormatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFormatTipsBinding>inflateInternal(inflater, R.layout.dialog_format_tips, null, false, component);
  }

  public static DialogFormatTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormatTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for a view that is already
    // inflated.
    return (DialogFormatTipsBinding)bind(component, view, R.layout.dialog_format_tips);
  }
}
