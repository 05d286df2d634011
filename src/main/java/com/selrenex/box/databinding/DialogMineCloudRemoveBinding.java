/*
 * Exposes the five views of the dialog_mine_cloud_remove layout as final fields set once in the
 * constructor: a title, a subtitle, and a button row with cancel and confirm text views. The
 * static inflate and bind overloads get the binding through ViewDataBinding helpers keyed by that
 * layout id. They fall back to DataBindingUtil's default component when none is passed.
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

public abstract class DialogMineCloudRemoveBinding extends ViewDataBinding {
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
   * The two RTextView parameters and the two trailing TextView parameters each share a type, so
   * nothing but the caller checks their order.
   */
  protected DialogMineCloudRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMineCloudRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMineCloudRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mine_cloud_remove, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineCloudRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMineCloudRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<DialogMineCloudRemoveBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_remove, null, false, component);
  }

  public static DialogMineCloudRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMineCloudRemoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root of a tree inflated from dialog_mine_cloud_remove.
    return (DialogMineCloudRemoveBinding)bind(component, view, R.layout.dialog_mine_cloud_remove);
  }
}
