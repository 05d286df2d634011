/*
 * Base binding for dialog_file_del. It has the same field set as DialogFileDelAndLocalBinding (two
 * CheckBoxes, a button row, cancel and confirm RTextViews, a title and vLine) but inflates and
 * binds a different layout. Static inflate overloads create the layout with or without a parent,
 * and bind wraps an existing view. The no-component overloads fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogFileDelBinding extends ViewDataBinding {
  /**
   * Paired with checkRecord; both arrive from the subclass already cast to CheckBox.
   */
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkRecord;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * A subclass must pass its views in this exact order; the two CheckBox and the two RTextView
   * parameters share types, so a swap would compile yet mismatch the fields.
   */
  protected DialogFileDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, CheckBox checkRecord, LinearLayout llBtn, RTextView tvCancel,
      RTextView tvConfirm, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.checkRecord = checkRecord;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogFileDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_file_del under root, adding the tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogFileDelBinding>inflateInternal(inflater, R.layout.dialog_file_del, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add binding.getRoot() to a
    // container.
    return ViewDataBinding.<DialogFileDelBinding>inflateInternal(inflater, R.layout.dialog_file_del, null, false, component);
  }

  public static DialogFileDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileDelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_file_del; the cast narrows the general binding
    // returned to this type.
    return (DialogFileDelBinding)bind(component, view, R.layout.dialog_file_del);
  }
}
