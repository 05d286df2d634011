/*
 * Holds the five views of the dialog_file_rename layout: an REditText, a button row, the cancel
 * and confirm RTextViews and a title TextView. Static inflate and bind factories create the
 * binding from a fresh inflation or from an existing view. Each overload without a component
 * delegates to its deprecated counterpart, passing DataBindingUtil's default component.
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

/**
 * The fields are final and never null once constructed. The concrete subclass supplies them, and
 * they are positional in the constructor's order.
 */
public abstract class DialogFileRenameBinding extends ViewDataBinding {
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
   * The view parameters follow the field declaration order, not their order in the layout. A
   * subclass passing them differently would silently swap fields of matching type, such as
   * tvCancel and tvConfirm.
   */
  protected DialogFileRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogFileRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root is used
    // only to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. inflateInternal uses R.layout.dialog_file_rename to choose the
    // concrete binding class.
    return ViewDataBinding.<DialogFileRenameBinding>inflateInternal(inflater, R.layout.dialog_file_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false are what make this overload detached, unlike the three-argument
    // form.
    return ViewDataBinding.<DialogFileRenameBinding>inflateInternal(inflater, R.layout.dialog_file_rename, null, false, component);
  }

  @NonNull
  public static DialogFileRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_file_rename.
    return (DialogFileRenameBinding)bind(component, view, R.layout.dialog_file_rename);
  }
}
