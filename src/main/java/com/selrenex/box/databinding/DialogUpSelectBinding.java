/*
 * Binds the dialog_up_select layout, keeping an ImageView, a RecyclerView and a TextView in final
 * fields. The inflate overloads create the view tree and the bind overloads wrap an existing one;
 * those without a component argument supply the data binding default and forward to those that
 * take one, which pass R.layout.dialog_up_select to the ViewDataBinding helpers.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;

/**
 * Abstract, so only the factory methods below produce instances.
 */
public abstract class DialogUpSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  /**
   * No adapter or layout manager is set in this class, so the code holding the binding must supply
   * them before items show.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTitle;

  protected DialogUpSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel, RecyclerView rcv, TextView tvTitle) {
    // Stores root and component in the base class before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent may be null when attachToParent is false; then the root is inflated without
    // container layout parameters.
    return ViewDataBinding.<DialogUpSelectBinding>inflateInternal(inflater, R.layout.dialog_up_select, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return ViewDataBinding.<DialogUpSelectBinding>inflateInternal(inflater, R.layout.dialog_up_select, null, false, component);
  }

  public static DialogUpSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_up_select.
    return (DialogUpSelectBinding)bind(component, view, R.layout.dialog_up_select);
  }
}
