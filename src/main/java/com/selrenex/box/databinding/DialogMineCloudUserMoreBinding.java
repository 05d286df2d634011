/*
 * Collects the views of the dialog_mine_cloud_user_more layout, four TextViews and two plain
 * Views, into public final fields. inflate loads the layout and bind adopts an existing view tree.
 * In both families the overload without a component uses DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload, which does the work through ViewDataBinding using
 * R.layout.dialog_mine_cloud_user_more.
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

public abstract class DialogMineCloudUserMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvSetManager;

  /**
   * vLine and vLine2 are typed only as View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * The parameter order is the contract with subclasses: the four TextView arguments and the two
   * View arguments are matched by position, so swapping same-typed arguments still compiles but
   * wires the wrong views.
   */
  protected DialogMineCloudUserMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdd, TextView tvCancel, TextView tvManager,
      TextView tvSetManager, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvManager = tvManager;
    this.tvSetManager = tvSetManager;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static DialogMineCloudUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMineCloudUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMineCloudUserMoreBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_user_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineCloudUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMineCloudUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root element are not kept; callers
    // that need them should use the overload that takes a root.
    return ViewDataBinding.<DialogMineCloudUserMoreBinding>inflateInternal(inflater, R.layout.dialog_mine_cloud_user_more, null, false, component);
  }

  public static DialogMineCloudUserMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogMineCloudUserMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMineCloudUserMoreBinding)bind(component, view, R.layout.dialog_mine_cloud_user_more);
  }
}
