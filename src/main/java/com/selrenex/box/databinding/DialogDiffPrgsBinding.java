/*
 * Base binding for dialog_diff_prgs. It holds a JProgressView, a confirm RTextView and a tips
 * TextView as final fields. Static inflate methods create the layout, optionally under a parent,
 * and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.selrenex.box.ui.view.JProgressView;
import com.ruffian.library.widget.RTextView;

public abstract class DialogDiffPrgsBinding extends ViewDataBinding {
  @NonNull
  public final JProgressView prgs;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the progress view, confirm button and tips text handed in by the concrete subclass.
   */
  protected DialogDiffPrgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JProgressView prgs, RTextView tvConfirm, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prgs = prgs;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogDiffPrgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiffPrgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_diff_prgs into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<DialogDiffPrgsBinding>inflateInternal(inflater, R.layout.dialog_diff_prgs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiffPrgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiffPrgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root is returned detached and gets no parent
    // layout params.
    return ViewDataBinding.<DialogDiffPrgsBinding>inflateInternal(inflater, R.layout.dialog_diff_prgs, null, false, component);
  }

  public static DialogDiffPrgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiffPrgsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of dialog_diff_prgs and casts the general binding to this type.
    return (DialogDiffPrgsBinding)bind(component, view, R.layout.dialog_diff_prgs);
  }
}
