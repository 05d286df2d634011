/*
 * Gives typed access to the five views of the dialog_mian_partision_confirm layout: a checkbox, a
 * row holding the cancel and confirm text views, and a title. The inflate overloads inflate that
 * layout, and the bind overloads wrap a tree already built from it. Both go through
 * ViewDataBinding helpers and use DataBindingUtil's default component unless one is given.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogMianPartisionConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvCancel and tvConfirm share a type, so swapping their arguments would compile and wire the
   * two buttons the wrong way round.
   */
  protected DialogMianPartisionConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout llBtn, RTextView tvCancel,
      RTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMianPartisionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMianPartisionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mian_partision_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMianPartisionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMianPartisionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a window or
    // container.
    return ViewDataBinding.<DialogMianPartisionConfirmBinding>inflateInternal(inflater, R.layout.dialog_mian_partision_confirm, null, false, component);
  }

  public static DialogMianPartisionConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMianPartisionConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_mian_partision_confirm.
    return (DialogMianPartisionConfirmBinding)bind(component, view, R.layout.dialog_mian_partision_confirm);
  }
}
