/*
 * Binds the dialog_update_tips layout, holding a LinearLayout, a ScrollView, four TextViews and
 * two plain Views in final fields. Static inflate methods create the tree and static bind methods
 * wrap an existing one; overloads without a component argument add the data binding default
 * component and delegate to overloads that take one, which pass R.layout.dialog_update_tips to the
 * ViewDataBinding helpers.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

/**
 * Abstract: obtain it through inflate or bind, not a constructor call.
 */
public abstract class DialogUpdateTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  /**
   * sl is a ScrollView, so text placed in the views inside it can exceed the visible height and
   * still be reached by scrolling.
   */
  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine and vLine1 are typed only as View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  protected DialogUpdateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, ScrollView sl, TextView tvCancel, TextView tvConfirm, TextView tvSubTitle,
      TextView tvTitle, View vLine, View vLine1) {
    // The base constructor records root, component and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.sl = sl;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false leaves it detached but sized by parent's
    // layout parameters.
    return ViewDataBinding.<DialogUpdateTipsBinding>inflateInternal(inflater, R.layout.dialog_update_tips, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<DialogUpdateTipsBinding>inflateInternal(inflater, R.layout.dialog_update_tips, null, false, component);
  }

  public static DialogUpdateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_update_tips layout for the cast to hold.
    return (DialogUpdateTipsBinding)bind(component, view, R.layout.dialog_update_tips);
  }
}
