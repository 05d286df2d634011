/*
 * Binds the dialog_up_new_folder layout: an REditText and two RTextView widgets from the
 * com.ruffian widget library, plus a LinearLayout and a TextView, each kept in a final field.
 * Static inflate methods build the view tree and static bind methods wrap an existing one, with
 * the overloads lacking a component filling in the data binding default and delegating to those
 * with one. The constructor takes views already resolved from the layout, so no lookup happens
 * after construction.
 */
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; callers use inflate or bind to get a usable instance.
 */
public abstract class DialogUpNewFolderBinding extends ViewDataBinding {
  /**
   * Typed as REditText, so calls specific to that widget need no cast; text read from it comes
   * straight from the view.
   */
  @NonNull
  public final REditText editName;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected DialogUpNewFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editName, LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm,
      TextView tvTitle) {
    // super must run before the field assignments, as Java requires for constructors.
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUpNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing true for attachToParent needs a non-null parent, since the root is added to it.
    return ViewDataBinding.<DialogUpNewFolderBinding>inflateInternal(inflater, R.layout.dialog_up_new_folder, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUpNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller decides where the returned root is placed.
    return ViewDataBinding.<DialogUpNewFolderBinding>inflateInternal(inflater, R.layout.dialog_up_new_folder, null, false, component);
  }

  public static DialogUpNewFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpNewFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wrapping a view from a different layout does not give an instance of this class, so the cast
    // would fail.
    return (DialogUpNewFolderBinding)bind(component, view, R.layout.dialog_up_new_folder);
  }
}
