/*
 * Gives typed access to the RecyclerView and TitleView of the activity_mine_cloud_hard_disk
 * layout. Three-argument inflate fits the new tree into a parent, one-argument inflate returns a
 * detached tree, and bind adopts a tree that already exists. Each form delegates to
 * ViewDataBinding with this layout's id. The two-argument variants taking an Object component are
 * deprecated and exist so a component can be passed without the DataBindingComponent type.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityMineCloudHardDiskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  /**
   * The views are resolved before this runs and stored in final fields, so reinflating the layout
   * needs a new binding object rather than a reassignment.
   */
  protected ActivityMineCloudHardDiskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityMineCloudHardDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudHardDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<ActivityMineCloudHardDiskBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_hard_disk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCloudHardDiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudHardDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the returned tree has no parent and the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityMineCloudHardDiskBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_hard_disk, null, false, component);
  }

  public static ActivityMineCloudHardDiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineCloudHardDiskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the registered binding for this layout id; passing a view from another
    // layout makes it fail.
    return (ActivityMineCloudHardDiskBinding)bind(component, view, R.layout.activity_mine_cloud_hard_disk);
  }
}
