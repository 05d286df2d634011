/*
 * Holds typed references to the six views of the dialog_file_down layout: a title, an info text, a
 * divider and a button row with cancel and confirm. The inflate and bind methods create or wrap
 * the view tree, and a concrete subclass passes the located views to the protected constructor.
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

public abstract class DialogFileDownBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llBtn;

  /**
   * tvCancel and tvConfirm are RTextView widgets from the com.ruffian library, not plain TextView,
   * so whatever supplies them must provide that type.
   */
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
   * Stores the views as given. tvInfo and tvTitle share a type, so callers must keep this
   * parameter order, because swapping them would compile without any error.
   */
  protected DialogFileDownBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llBtn, @NonNull RTextView tvCancel,
      @NonNull RTextView tvConfirm, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogFileDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards; with attachToRoot true, the tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_file_down through the base class and casts the result to this
    // binding type.
    return ViewDataBinding.<DialogFileDownBinding>inflateInternal(inflater, R.layout.dialog_file_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileDownBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the default component goes to the overload that inflates unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes of the top view are dropped by LayoutInflater.
    return ViewDataBinding.<DialogFileDownBinding>inflateInternal(inflater, R.layout.dialog_file_down, null, false, component);
  }

  public static DialogFileDownBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id and the view to the base class bind and casts what comes back.
    return (DialogFileDownBinding)bind(component, view, R.layout.dialog_file_down);
  }
}
