/*
 * Binds the dialog_opt_task layout to four typed view fields: a LinearLayout, a ProgressBar, a
 * cancel RTextView and a title TextView. It also exposes the usual inflate and bind entry points.
 * Overloads lacking a component resolve DataBindingUtil.getDefaultComponent() and then call the
 * deprecated variant that names the layout id.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogOptTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ProgressBar prgs;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views in argument order; the subclass supplies them from its view lookup, so
   * reordering these parameters would put views into the wrong fields.
   */
  protected DialogOptTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, ProgressBar prgs, RTextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.prgs = prgs;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOptTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal, so the returned object already
    // holds every view.
    return ViewDataBinding.<DialogOptTaskBinding>inflateInternal(inflater, R.layout.dialog_opt_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller decides where it is
    // added.
    return ViewDataBinding.<DialogOptTaskBinding>inflateInternal(inflater, R.layout.dialog_opt_task, null, false, component);
  }

  public static DialogOptTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating again, so the same views are not created
    // twice.
    return (DialogOptTaskBinding)bind(component, view, R.layout.dialog_opt_task);
  }
}
