/*
 * Exposes the six views of the dialog_boxupgrade_tips layout, a ScrollView, a button row with two
 * RTextViews and two text views, as typed fields, and creates instances by inflating that layout
 * or binding an existing view built from it. Component-free overloads look up DataBindingUtil's
 * default component and call the overloads that take one. Only those name the layout resource and
 * delegate to ViewDataBinding.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; every factory returns an instance by casting the ViewDataBinding it gets back.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBoxupgradeTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed as ScrollView, so scrolling calls such as scrollTo need no cast.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding receives component, root and local field count first; the six views then go
   * into final fields that keep their values for the binding's life.
   */
  protected DialogBoxupgradeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, ScrollView sv, RTextView tvCancel, RTextView tvConfirm,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.sv = sv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBoxupgradeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_boxupgrade_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBoxupgradeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the inflated tree into root; false only uses root to resolve
    // layout parameters.
    return (DialogBoxupgradeTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_boxupgrade_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxupgradeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_boxupgrade_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBoxupgradeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root unattached for the caller to place.
    return (DialogBoxupgradeTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_boxupgrade_tips, null, false, component);
  }

  public static DialogBoxupgradeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBoxupgradeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views already inflated from dialog_boxupgrade_tips instead of inflating a new copy.
    return (DialogBoxupgradeTipsBinding)bind(component, view, R.layout.dialog_boxupgrade_tips);
  }
}
