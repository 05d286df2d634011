/*
 * Base binding for dialog_cloud_rename. It holds a name REditText, a button row, cancel and
 * confirm RTextViews, and a title TextView. Its static inflate overloads load the layout with or
 * without a parent, and its bind overloads attach to a view already inflated from it. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class DialogCloudRenameBinding extends ViewDataBinding {
  @NonNull
  public final REditText editName;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views the subclass passes in; they are final, so each field points at the same
   * widget for the binding's whole life.
   */
  protected DialogCloudRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText editName, LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCloudRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_cloud_rename under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogCloudRenameBinding>inflateInternal(inflater, R.layout.dialog_cloud_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and its root
    // has no parent layout params.
    return ViewDataBinding.<DialogCloudRenameBinding>inflateInternal(inflater, R.layout.dialog_cloud_rename, null, false, component);
  }

  public static DialogCloudRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_cloud_rename and narrows the result to
    // this type.
    return (DialogCloudRenameBinding)bind(component, view, R.layout.dialog_cloud_rename);
  }
}
