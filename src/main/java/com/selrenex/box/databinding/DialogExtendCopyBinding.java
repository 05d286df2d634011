/*
 * Base binding for dialog_extend_copy, exposing a title, a button row and cancel and confirm
 * RTextViews. Static inflate overloads create the layout either under a parent or detached, and
 * bind attaches to a view already inflated from it. Each overload lacking a component delegates
 * with DataBindingUtil.getDefaultComponent().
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

public abstract class DialogExtendCopyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views the concrete subclass located; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected DialogExtendCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExtendCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExtendCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_extend_copy under root; the tree joins root only when attachToRoot is true.
    return ViewDataBinding.<DialogExtendCopyBinding>inflateInternal(inflater, R.layout.dialog_extend_copy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExtendCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExtendCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places binding.getRoot() into
    // a container.
    return ViewDataBinding.<DialogExtendCopyBinding>inflateInternal(inflater, R.layout.dialog_extend_copy, null, false, component);
  }

  public static DialogExtendCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExtendCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_extend_copy; the general result of the static
    // ViewDataBinding.bind is cast to this type.
    return (DialogExtendCopyBinding)bind(component, view, R.layout.dialog_extend_copy);
  }
}
