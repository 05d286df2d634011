/*
 * Base binding for dialog_cloud_unbind. It exposes a title, a subtitle, a button row and cancel
 * and confirm RTextViews as final fields. Static inflate methods create the layout, optionally
 * under a parent; bind methods wrap an existing view of that layout. The overloads without a
 * component route through their counterparts using DataBindingUtil.getDefaultComponent().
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

public abstract class DialogCloudUnbindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already cast by the concrete subclass; _localFieldCount sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected DialogCloudUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCloudUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to dialog_cloud_unbind; root and attachToRoot decide where, and
    // whether, the inflated tree is attached.
    return ViewDataBinding.<DialogCloudUnbindBinding>inflateInternal(inflater, R.layout.dialog_cloud_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogCloudUnbindBinding>inflateInternal(inflater, R.layout.dialog_cloud_unbind, null, false, component);
  }

  public static DialogCloudUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_cloud_unbind; the general binding returned is cast
    // to this type.
    return (DialogCloudUnbindBinding)bind(component, view, R.layout.dialog_cloud_unbind);
  }
}
