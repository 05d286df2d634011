/*
 * Keeps typed references to the nine views of the dialog_baidu_up_tips layout, among them three
 * check boxes, a button row and a bare View, and produces instances either by inflating that
 * layout or by binding an already inflated view. Overloads without a component obtain
 * DataBindingUtil's default component and delegate to the overloads with one. Those three
 * overloads are the only places the layout resource is named and ViewDataBinding is called.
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

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; instances come only from the factories below, which cast the ViewDataBinding result.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBaiduUpTipsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkRecord;

  @NonNull
  public final CheckBox checkTips;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so callers get no subclass methods on it without casting.
   */
  @NonNull
  public final View vLine;

  /**
   * After the base constructor stores component, root and local field count, all nine views go
   * into final fields, which stay fixed for the binding's life.
   */
  protected DialogBaiduUpTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, CheckBox checkRecord, CheckBox checkTips, LinearLayout llBtn,
      RTextView tvCancel, RTextView tvConfirm, TextView tvContent, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.checkRecord = checkRecord;
    this.checkTips = checkTips;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogBaiduUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component onward; it is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_baidu_up_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaiduUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names R.layout.dialog_baidu_up_tips; attachToRoot true adds the tree to root, false only
    // uses root to resolve layout parameters.
    return (DialogBaiduUpTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baidu_up_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaiduUpTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_baidu_up_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaiduUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view must be added by the caller, such as a dialog.
    return (DialogBaiduUpTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baidu_up_tips, null, false, component);
  }

  public static DialogBaiduUpTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBaiduUpTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over an existing view from this layout without inflating anything new.
    return (DialogBaiduUpTipsBinding)bind(component, view, R.layout.dialog_baidu_up_tips);
  }
}
