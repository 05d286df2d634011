/*
 * Binds the dialog_up_header layout, exposing three text views and one plain View as final fields.
 * The inflate methods create the view tree and the bind methods wrap an existing one; in both
 * cases the short overloads add the default component and the overloads that take a component do
 * the work with R.layout.dialog_up_header.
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

/**
 * Instances are obtained only through inflate or bind, since the class is abstract.
 */
public abstract class DialogUpHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View vLine;

  protected DialogUpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvPic, TextView tvSelect, View vLine) {
    // The constructor can only assign fields after super has stored the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPic = tvPic;
    this.tvSelect = tvSelect;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogUpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding whose root is the freshly inflated view; getRoot on it gives that view.
    return ViewDataBinding.<DialogUpHeaderBinding>inflateInternal(inflater, R.layout.dialog_up_header, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any container, so the root gets no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<DialogUpHeaderBinding>inflateInternal(inflater, R.layout.dialog_up_header, null, false, component);
  }

  public static DialogUpHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view's layout by id; view should come from dialog_up_header.
    return (DialogUpHeaderBinding)bind(component, view, R.layout.dialog_up_header);
  }
}
