/*
 * Gives typed access to the views of the dialog_tips layout: a button row, cancel and confirm
 * controls, a subtitle and a title. An instance comes either from inflate, which creates the tree,
 * or from bind, which wraps one that already exists. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() before calling the deprecated variants, which reach the
 * ViewDataBinding helpers.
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

@SuppressWarnings("unchecked")
public abstract class DialogTipsBinding extends ViewDataBinding {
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
   * tvCancel and tvConfirm are both RTextView and tvSubTitle and tvTitle are both TextView, so
   * each pair must be passed in declared order. A swap still compiles.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent, which the caller must attach before it is shown.
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
