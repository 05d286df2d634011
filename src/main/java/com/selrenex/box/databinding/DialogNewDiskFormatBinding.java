/*
 * Gives typed handles to the views of the dialog_new_disk_format layout: three CheckBoxes, a
 * LinearLayout, an RTextView and two TextViews. The inflate and bind families each reduce to one
 * deprecated overload that calls ViewDataBinding with R.layout.dialog_new_disk_format, and the
 * shorter forms only add DataBindingUtil.getDefaultComponent(). DialogNewDiskFormatBindingImpl
 * supplies the views through the protected constructor.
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

/**
 * Nothing here ties checkExit, checkFormat and checkNoFormat together, so any rule between them,
 * such as only one being checked, has to be kept by the code that uses the binding.
 */
public abstract class DialogNewDiskFormatBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkExit;

  @NonNull
  public final CheckBox checkFormat;

  @NonNull
  public final CheckBox checkNoFormat;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * DialogNewDiskFormatBindingImpl passes the arguments in field order, not in slot order; for
   * example, checkExit comes first even though it sits in slot 5 of the Impl's map.
   */
  protected DialogNewDiskFormatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkExit, CheckBox checkFormat, CheckBox checkNoFormat,
      LinearLayout llBtn, RTextView tvConfirm, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkExit = checkExit;
    this.checkFormat = checkFormat;
    this.checkNoFormat = checkNoFormat;
    this.llBtn = llBtn;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewDiskFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot as given and fills in only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNewDiskFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewDiskFormatBinding>inflateInternal(inflater, R.layout.dialog_new_disk_format, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewDiskFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogNewDiskFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewDiskFormatBinding>inflateInternal(inflater, R.layout.dialog_new_disk_format, null, false, component);
  }

  public static DialogNewDiskFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogNewDiskFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this view and layout id, so a
    // mismatch ends in ClassCastException.
    return (DialogNewDiskFormatBinding)bind(component, view, R.layout.dialog_new_disk_format);
  }
}
