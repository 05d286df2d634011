/*
 * Binds the dialog_user_peramission layout and keeps twelve of its views as final fields: text
 * views, two RTextView widgets from the com.ruffian library, an ImageView, two LinearLayouts and a
 * ScrollView. The inflate overloads build the view tree and the bind overloads wrap an existing
 * one. Overloads without a component argument fetch the data binding default component and forward
 * to the ones that take it, which alone call the ViewDataBinding helpers with
 * R.layout.dialog_user_peramission. Fields are assigned once in the constructor from views already
 * found, so reading them never searches the tree.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; instances come only from the static inflate and bind methods.
 */
public abstract class DialogUserPeramissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkTips;

  /**
   * imgCheck and llCheck are plain views here; any checked state shown by them is kept by the code
   * using the binding, not by this class.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * The content text views sit in a ScrollView, so long text scrolls rather than being cut off.
   */
  @NonNull
  public final ScrollView sc;

  /**
   * tvCancel and tvConfirm are RTextView, so that widget's own methods can be called without a
   * cast.
   */
  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  protected DialogUserPeramissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkTips, ImageView imgCheck, LinearLayout llBtn, LinearLayout llCheck, ScrollView sc,
      RTextView tvCancel, RTextView tvConfirm, TextView tvContent, TextView tvContent2,
      TextView tvTips1, TextView tvTips2, TextView tvTitle) {
    // super runs first and keeps root, component and local field count; the field assignments
    // follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTips = checkTips;
    this.imgCheck = imgCheck;
    this.llBtn = llBtn;
    this.llCheck = llCheck;
    this.sc = sc;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUserPeramissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserPeramissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only lends layout parameters; with true, the root is also
    // added to it.
    return ViewDataBinding.<DialogUserPeramissionBinding>inflateInternal(inflater, R.layout.dialog_user_peramission, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUserPeramissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserPeramissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root.
    return ViewDataBinding.<DialogUserPeramissionBinding>inflateInternal(inflater, R.layout.dialog_user_peramission, null, false, component);
  }

  public static DialogUserPeramissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserPeramissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_user_peramission.
    return (DialogUserPeramissionBinding)bind(component, view, R.layout.dialog_user_peramission);
  }
}
