/*
 * Holds typed references to the three named views of the dialog_yqm layout, a button, an edit
 * field and a label, so callers reach them without findViewById. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_yqm, and every bind overload ends in ViewDataBinding.bind
 * with that same id; overloads that take no component fill in the default one.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class DialogYqmBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnSure;

  @NonNull
  public final REditText editAdd;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments are stored exactly as given; nothing here checks that each view is the one
   * its field name suggests.
   */
  protected DialogYqmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnSure, REditText editAdd, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.editAdd = editAdd;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogYqmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYqmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYqmBinding>inflateInternal(inflater, R.layout.dialog_yqm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYqmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYqmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() itself.
    return ViewDataBinding.<DialogYqmBinding>inflateInternal(inflater, R.layout.dialog_yqm, null, false, component);
  }

  public static DialogYqmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYqmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYqmBinding)bind(component, view, R.layout.dialog_yqm);
  }
}
