/*
 * Keeps typed references to the six views of the dialog_cloud_edit_name layout, an REditText
 * input, an ImageView, a button row with two RTextViews and a title, and creates instances by
 * inflating that layout or binding an existing view built from it. Overloads without a component
 * fetch DataBindingUtil's default component and defer to the overloads that take one. Only those
 * overloads name the layout and call ViewDataBinding.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Abstract; the static factories are the only way to get an instance, each casting
 * ViewDataBinding's return value.
 */
@SuppressWarnings("unchecked")
public abstract class DialogCloudEditNameBinding extends ViewDataBinding {
  @NonNull
  public final REditText editInput;

  @NonNull
  public final ImageView imgInputDel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Component, root and local field count go to ViewDataBinding first; then the six views are
   * stored in final fields that stay fixed for the binding's life.
   */
  protected DialogCloudEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editInput, ImageView imgInputDel, LinearLayout llBtn, RTextView tvCancel,
      RTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.imgInputDel = imgInputDel;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCloudEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null when none was set, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_cloud_edit_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCloudEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only to resolve the
    // layout's root parameters.
    return (DialogCloudEditNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cloud_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_cloud_edit_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCloudEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root must be placed by the caller.
    return (DialogCloudEditNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cloud_edit_name, null, false, component);
  }

  public static DialogCloudEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCloudEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already came from dialog_cloud_edit_name rather than inflating the layout
    // again.
    return (DialogCloudEditNameBinding)bind(component, view, R.layout.dialog_cloud_edit_name);
  }
}
