/*
 * Exposes the dialog_set_inter_disk_main_partition layout as a binding with a CheckBox, a
 * RecyclerView, cancel and confirm RTextViews, a LinearLayout and two TextViews. Callers either
 * inflate the layout through a static overload or bind an already inflated view. They then work
 * through fields such as rcv and checkbox. The binding only supplies the views. Any adapter or
 * layout manager for rcv, and any listener on checkbox, must be attached by the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogSetInterDiskMainPartitionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument lands in the final field of the same name, so the subclass must pass views in
   * this exact order.
   */
  protected DialogSetInterDiskMainPartitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout llBtn, RecyclerView rcv,
      RTextView tvCancel, RTextView tvConfirm, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llBtn = llBtn;
    this.rcv = rcv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSetInterDiskMainPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so the common call needs no component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetInterDiskMainPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout id once for parented inflation; attachToRoot decides whether the tree is
    // added to root immediately.
    return ViewDataBinding.<DialogSetInterDiskMainPartitionBinding>inflateInternal(inflater, R.layout.dialog_set_inter_disk_main_partition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetInterDiskMainPartitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetInterDiskMainPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<DialogSetInterDiskMainPartitionBinding>inflateInternal(inflater, R.layout.dialog_set_inter_disk_main_partition, null, false, component);
  }

  public static DialogSetInterDiskMainPartitionBinding bind(@NonNull View view) {
    // Resolves the binding for an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetInterDiskMainPartitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for the given view under this layout id and casts it to this type.
    return (DialogSetInterDiskMainPartitionBinding)bind(component, view, R.layout.dialog_set_inter_disk_main_partition);
  }
}
