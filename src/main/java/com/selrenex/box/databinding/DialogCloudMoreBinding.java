/*
 * Base binding for the dialog_cloud_more layout: it exposes a title, a subtitle and four RTextView
 * actions as final fields, and offers static factories that either inflate the layout or wrap a
 * view that already exists. Each inflate and bind overload without a component argument forwards
 * to its component-taking twin with DataBindingUtil.getDefaultComponent(). The concrete subclass
 * finds the views and passes them to the protected constructor.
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
import com.ruffian.library.widget.RTextView;

public abstract class DialogCloudMoreBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvEditName;

  @NonNull
  public final RTextView tvSetDefault;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvUnbind;

  /**
   * Stores views the subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and DialogCloudMoreBindingImpl passes 0.
   */
  protected DialogCloudMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView tvCancel, RTextView tvEditName, RTextView tvSetDefault, TextView tvSubTitle,
      TextView tvTitle, RTextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEditName = tvEditName;
    this.tvSetDefault = tvSetDefault;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  public static DialogCloudMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_cloud_more into root, attaching it only when
    // attachToRoot is true, and returns the binding built for that tree.
    return ViewDataBinding.<DialogCloudMoreBinding>inflateInternal(inflater, R.layout.dialog_cloud_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<DialogCloudMoreBinding>inflateInternal(inflater, R.layout.dialog_cloud_more, null, false, component);
  }

  public static DialogCloudMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_cloud_more; the cast narrows the general binding
    // that the static ViewDataBinding.bind returns.
    return (DialogCloudMoreBinding)bind(component, view, R.layout.dialog_cloud_more);
  }
}
