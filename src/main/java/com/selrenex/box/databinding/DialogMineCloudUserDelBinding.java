/*
 * Holds typed references to the views of the dialog_mine_cloud_user_del layout, two of them
 * RTextView instances from a widget library, so callers can set text and click handlers without
 * looking views up. Static inflate methods load the layout and bind wraps a view that already
 * exists. Each short overload supplies DataBindingUtil.getDefaultComponent() before handing off to
 * its deprecated Object-typed twin, and only that twin passes the layout id to ViewDataBinding.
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

public abstract class DialogMineCloudUserDelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvCancel and tvConfirm are typed RTextView, so only that widget type or a subclass of it can
   * be passed for them.
   */
  protected DialogMineCloudUserDelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMineCloudUserDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMineCloudUserDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMineCloudUserDelBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_user_del, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineCloudUserDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMineCloudUserDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root without parent-derived
    // LayoutParams, so its layout_width and layout_height from XML are dropped and the container
    // it is later added to decides its size.
    return ViewDataBinding.<DialogMineCloudUserDelBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_user_del, null, false, component);
  }

  public static DialogMineCloudUserDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogMineCloudUserDelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, and a binding of any other class
    // makes the cast throw ClassCastException.
    return (DialogMineCloudUserDelBinding)bind(component, view, R.layout.dialog_mine_cloud_user_del);
  }
}
