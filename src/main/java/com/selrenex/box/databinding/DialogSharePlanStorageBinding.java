/*
 * Holds typed references to the views of the dialog_share_plan_storage layout: a tips check box,
 * an editable input, a clear-input image, a button row, an agreement text, cancel and confirm
 * controls, a subtitle and a title. It is the largest of these dialog bindings, with nine views.
 * Callers either inflate the layout through the inflate overloads or wrap an existing view through
 * bind. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("unchecked")
public abstract class DialogSharePlanStorageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkTips;

  @NonNull
  public final REditText editInput;

  @NonNull
  public final ImageView imgInputDel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two groups of arguments share a type: tvAgreement, tvSubTitle and tvTitle are TextView, and
   * tvCancel and tvConfirm are RTextView. A reordered call within either group compiles but stores
   * views in the wrong fields.
   */
  protected DialogSharePlanStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkTips, REditText editInput, ImageView imgInputDel,
      LinearLayout llBtn, TextView tvAgreement, RTextView tvCancel, RTextView tvConfirm,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTips = checkTips;
    this.editInput = editInput;
    this.imgInputDel = imgInputDel;
    this.llBtn = llBtn;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSharePlanStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and leaves the parent and attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePlanStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root resolves the inflated root's layout
    // parameters but does not receive it as a child.
    return ViewDataBinding.<DialogSharePlanStorageBinding>inflateInternal(inflater, R.layout.dialog_share_plan_storage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharePlanStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePlanStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML size attributes are not resolved until the tree is
    // attached elsewhere.
    return ViewDataBinding.<DialogSharePlanStorageBinding>inflateInternal(inflater, R.layout.dialog_share_plan_storage, null, false, component);
  }

  public static DialogSharePlanStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharePlanStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a binding of another type.
    return (DialogSharePlanStorageBinding)bind(component, view, R.layout.dialog_share_plan_storage);
  }
}
