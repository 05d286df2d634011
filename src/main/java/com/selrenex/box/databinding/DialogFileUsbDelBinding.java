/*
 * Holds references to the eight views of dialog_file_usb_del: three CheckBoxes, a button row, the
 * cancel and confirm RTextViews, a title and a plain View. The static inflate overloads create the
 * views and the binding together. The bind overloads attach a binding to a hierarchy that already
 * exists. The overloads without a component supply DataBindingUtil's default component and call
 * the deprecated variants, which reach ViewDataBinding with R.layout.dialog_file_usb_del.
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
 * The checkbox fields expose only the widgets. Their checked state is read and written through
 * them directly, because the layout binds nothing.
 */
public abstract class DialogFileUsbDelBinding extends ViewDataBinding {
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

  /**
   * The parameter order is alphabetical. The three CheckBoxes are adjacent, so the subclass must
   * pass checkAll, checkRecord and checkTips in exactly that sequence or their roles swap.
   */
  protected DialogFileUsbDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, CheckBox checkRecord, CheckBox checkTips, LinearLayout llBtn,
      RTextView tvCancel, RTextView tvConfirm, TextView tvTitle, View vLine) {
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
  public static DialogFileUsbDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileUsbDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the matching concrete binding and casts it to
    // this type.
    return ViewDataBinding.<DialogFileUsbDelBinding>inflateInternal(inflater, R.layout.dialog_file_usb_del, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileUsbDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileUsbDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false is what makes this overload detached.
    return ViewDataBinding.<DialogFileUsbDelBinding>inflateInternal(inflater, R.layout.dialog_file_usb_del, null, false, component);
  }

  @NonNull
  public static DialogFileUsbDelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_file_usb_del.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileUsbDelBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view really coming from this layout, because the returned binding is cast
    // without a check.
    return (DialogFileUsbDelBinding)bind(component, view, R.layout.dialog_file_usb_del);
  }
}
