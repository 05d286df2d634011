/*
 * Gives typed access to ten views of the dialog_transfer_up_finish layout and creates the binding
 * either by inflating that layout or by wrapping a view already inflated from it. The overloads
 * without a component argument fetch the data binding default component and forward to the
 * overloads that take one, and only those call the ViewDataBinding helpers with the layout id. The
 * constructor receives every view already resolved and keeps each in a final field, so callers
 * reach views through the binding rather than by searching the tree.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

/**
 * Abstract, so instances come from the static inflate and bind methods rather than from direct
 * construction.
 */
public abstract class DialogTransferUpFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPath;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathTxt;

  @NonNull
  public final TextView tvTitle;

  protected DialogTransferUpFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgIcon, RelativeLayout rlHead, RelativeLayout rlInfo,
      RelativeLayout rlPath, TextView tvInfo, TextView tvName, TextView tvPath, TextView tvPathTxt,
      TextView tvTitle) {
    // The base class is set up first; it keeps the root view and the component, and the local
    // field count sizes its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgIcon = imgIcon;
    this.rlHead = rlHead;
    this.rlInfo = rlInfo;
    this.rlPath = rlPath;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvPathTxt = tvPathTxt;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTransferUpFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was last registered with DataBindingUtil and may be null,
    // which the component overloads accept.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferUpFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters for the root.
    return ViewDataBinding.<DialogTransferUpFinishBinding>inflateInternal(inflater, R.layout.dialog_transfer_up_finish, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTransferUpFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferUpFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTransferUpFinishBinding>inflateInternal(inflater, R.layout.dialog_transfer_up_finish, null, false, component);
  }

  public static DialogTransferUpFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferUpFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_transfer_up_finish layout.
    return (DialogTransferUpFinishBinding)bind(component, view, R.layout.dialog_transfer_up_finish);
  }
}
