/*
 * Gives typed access to the views of the dialog_mine_cloud_user_add layout. The inflate methods
 * load the layout and bind to the views it produces, while bind attaches to a view tree that is
 * already inflated. Each convenience overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes the component as Object, which calls
 * ViewDataBinding with this layout's resource id.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

/**
 * Concrete subclasses supply the views and this type holds them, so callers reach tvCancel, tvOne,
 * tvTwo and vLine through the fields once inflate or bind returns.
 */
public abstract class DialogMineCloudUserAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View vLine;

  protected DialogMineCloudUserAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOne, TextView tvTwo, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogMineCloudUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends its LayoutParams to the
    // inflated view; with true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMineCloudUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMineCloudUserAddBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_user_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineCloudUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMineCloudUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMineCloudUserAddBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_user_add, null, false, component);
  }

  public static DialogMineCloudUserAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogMineCloudUserAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMineCloudUserAddBinding)bind(component, view, R.layout.dialog_mine_cloud_user_add);
  }
}
