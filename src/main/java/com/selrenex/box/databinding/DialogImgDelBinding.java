/*
 * Holds final references to four views of the dialog_img_del layout, set once in the constructor.
 * Its static entry points either inflate that layout through inflateInternal or attach to an
 * existing view through the base-class bind. The overloads without a component argument delegate
 * with DataBindingUtil's default component.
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
import com.ruffian.library.widget.RTextView;

public abstract class DialogImgDelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected DialogImgDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm, TextView tvTitle) {
    // Base setup runs before the fields are assigned, so the views are not reachable through these
    // fields while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogImgDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflated view take root's layout params
    // without being added to it.
    return ViewDataBinding.<DialogImgDelBinding>inflateInternal(inflater, R.layout.dialog_img_del, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImgDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one.
    return ViewDataBinding.<DialogImgDelBinding>inflateInternal(inflater, R.layout.dialog_img_del, null, false, component);
  }

  public static DialogImgDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImgDelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for dialog_img_del.
    return (DialogImgDelBinding)bind(component, view, R.layout.dialog_img_del);
  }
}
