/*
 * Base binding for dialog_file_del_and_local. It holds two CheckBoxes, a button row, cancel and
 * confirm RTextViews, a title and a plain View named vLine, all as final fields. Static inflate
 * overloads create the layout, optionally under a parent, and bind overloads wrap an existing view
 * of it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogFileDelAndLocalBinding extends ViewDataBinding {
  /**
   * The first of the two CheckBoxes the layout exposes by id.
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
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The order of these parameters is the order in which a subclass must pass its cast views;
   * swapping two CheckBox arguments would compile but bind each field to the other box.
   */
  protected DialogFileDelAndLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogFileDelAndLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDelAndLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_file_del_and_local under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogFileDelAndLocalBinding>inflateInternal(inflater, R.layout.dialog_file_del_and_local, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileDelAndLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDelAndLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root is returned detached without parent layout
    // params.
    return ViewDataBinding.<DialogFileDelAndLocalBinding>inflateInternal(inflater, R.layout.dialog_file_del_and_local, null, false, component);
  }

  public static DialogFileDelAndLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileDelAndLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_file_del_and_local and narrows the result to this
    // type.
    return (DialogFileDelAndLocalBinding)bind(component, view, R.layout.dialog_file_del_and_local);
  }
}
