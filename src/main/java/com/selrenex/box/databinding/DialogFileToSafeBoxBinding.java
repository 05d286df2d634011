/*
 * Binds the dialog_file_to_safe_box layout: a button row, the cancel and confirm RTextViews, info
 * and title TextViews, and a plain View. The public factories either inflate
 * R.layout.dialog_file_to_safe_box through ViewDataBinding.inflateInternal or wrap an already
 * inflated view through ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil's default component before delegating.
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

/**
 * The six view references are fixed when the binding is built, so re-inflating the dialog requires
 * a new binding instance.
 */
public abstract class DialogFileToSafeBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The views arrive in alphabetical field order. Two RTextView and two TextView parameters sit
   * next to each other, so a wrong order still compiles but binds the wrong view.
   */
  protected DialogFileToSafeBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm, TextView tvInfo,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogFileToSafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form respects attachToRoot. When it is false, root only supplies layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileToSafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id. The id determines which concrete
    // binding inflateInternal builds.
    return ViewDataBinding.<DialogFileToSafeBoxBinding>inflateInternal(inflater, R.layout.dialog_file_to_safe_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileToSafeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileToSafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false detaches the result.
    return ViewDataBinding.<DialogFileToSafeBoxBinding>inflateInternal(inflater, R.layout.dialog_file_to_safe_box, null, false, component);
  }

  @NonNull
  public static DialogFileToSafeBoxBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere from dialog_file_to_safe_box.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileToSafeBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout matches. The base bind selects the concrete class
    // by this id.
    return (DialogFileToSafeBoxBinding)bind(component, view, R.layout.dialog_file_to_safe_box);
  }
}
