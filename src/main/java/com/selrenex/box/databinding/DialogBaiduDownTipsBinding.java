/*
 * Gives typed access to the nine views of the dialog_baidu_down_tips layout, including three check
 * boxes, a button row and a plain View, and builds instances by inflating that layout or by
 * binding a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to their counterparts. Those counterparts alone reference
 * the layout resource and hand the work to ViewDataBinding, so a layout rename touches only them.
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
 * Abstract; obtain instances through the static factories, which cast ViewDataBinding's result to
 * this type.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBaiduDownTipsBinding extends ViewDataBinding {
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
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps each view;
   * because the fields are final this is the only place they are set.
   */
  protected DialogBaiduDownTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogBaiduDownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_baidu_down_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaiduDownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; true for attachToRoot adds the inflated tree to root, false
    // only borrows root's layout parameters.
    return (DialogBaiduDownTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baidu_down_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaiduDownTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_baidu_down_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaiduDownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view unattached, for the caller, for example a
    // dialog, to place.
    return (DialogBaiduDownTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baidu_down_tips, null, false, component);
  }

  public static DialogBaiduDownTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBaiduDownTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to views that already exist rather than creating new ones.
    return (DialogBaiduDownTipsBinding)bind(component, view, R.layout.dialog_baidu_down_tips);
  }
}
