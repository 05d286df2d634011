/*
 * Exposes the views of the dialog_mine_cloud_user_friend layout, a RecyclerView and two TextViews.
 * Callers get an instance from inflate, which loads the layout, or from bind, which attaches to an
 * already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() down to the deprecated forms, and those call
 * ViewDataBinding with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;

public abstract class DialogMineCloudUserFriendBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets a layout manager or adapter on rcv, so it shows no rows until the
   * caller provides both.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout and are kept in final fields, so each field
   * keeps the view it was given for the life of the binding.
   */
  protected DialogMineCloudUserFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, TextView tvComfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tvComfirm = tvComfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMineCloudUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and is the non-deprecated entry point for inflating
    // with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMineCloudUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMineCloudUserFriendBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_user_friend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineCloudUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMineCloudUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMineCloudUserFriendBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_user_friend, null, false, component);
  }

  public static DialogMineCloudUserFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogMineCloudUserFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMineCloudUserFriendBinding)bind(component, view, R.layout.dialog_mine_cloud_user_friend);
  }
}
