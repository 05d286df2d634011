/*
 * Gives typed access to the seven views of the dialog_boxupgrade_tips_n3 layout, a ScrollView, a
 * button row with two RTextViews and three text views, and builds instances by inflating that
 * layout or binding a view already inflated from it. Each overload without a component obtains
 * DataBindingUtil's default component and passes it to the overload with one. That overload alone
 * names the layout and hands the work to ViewDataBinding.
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
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; only the static inflate and bind methods hand out instances, after casting
 * ViewDataBinding's result.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBoxupgradeTipsN3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  /**
   * Declared as ScrollView, so callers can scroll it directly without casting.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class stores component, root and local field count before the seven views are kept;
   * the fields are final, so each view reference is fixed once set here.
   */
  protected DialogBoxupgradeTipsN3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, ScrollView sv, RTextView tvCancel,
      RTextView tvConfirm, TextView tvContent, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.sv = sv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBoxupgradeTipsN3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_boxupgrade_tips_n3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBoxupgradeTipsN3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id; true for attachToRoot adds the tree to root, false only borrows root's
    // layout parameters.
    return (DialogBoxupgradeTipsN3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_boxupgrade_tips_n3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxupgradeTipsN3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_boxupgrade_tips_n3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBoxupgradeTipsN3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return (DialogBoxupgradeTipsN3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_boxupgrade_tips_n3, null, false, component);
  }

  public static DialogBoxupgradeTipsN3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBoxupgradeTipsN3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from dialog_boxupgrade_tips_n3; no new views are created.
    return (DialogBoxupgradeTipsN3Binding)bind(component, view, R.layout.dialog_boxupgrade_tips_n3);
  }
}
