/*
 * Binds the dialog_wx_select layout, exposing three RTextView widgets from the com.ruffian library
 * as final fields. Static inflate methods build the view tree and static bind methods wrap an
 * existing one; overloads without a component fill in the data binding default and forward to
 * those that take one, which pass R.layout.dialog_wx_select to the ViewDataBinding helpers.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract, so only the factories below yield instances.
 */
public abstract class DialogWxSelectBinding extends ViewDataBinding {
  /**
   * All three fields are RTextView, so their click handling and styling are set through that
   * widget by whoever holds the binding.
   */
  @NonNull
  public final RTextView tvBind;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvRegisterBind;

  protected DialogWxSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView tvBind, RTextView tvCancel, RTextView tvRegisterBind) {
    // super keeps root, component and local field count before the three fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBind = tvBind;
    this.tvCancel = tvCancel;
    this.tvRegisterBind = tvRegisterBind;
  }

  @NonNull
  public static DialogWxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for layout parameters.
    return ViewDataBinding.<DialogWxSelectBinding>inflateInternal(inflater, R.layout.dialog_wx_select, parent, attachToParent, component);
  }

  @NonNull
  public static DialogWxSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached.
    return ViewDataBinding.<DialogWxSelectBinding>inflateInternal(inflater, R.layout.dialog_wx_select, null, false, component);
  }

  public static DialogWxSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_wx_select.
    return (DialogWxSelectBinding)bind(component, view, R.layout.dialog_wx_select);
  }
}
