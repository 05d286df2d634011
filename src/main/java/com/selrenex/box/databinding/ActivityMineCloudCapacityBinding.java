/*
 * Holds the views of the activity_mine_cloud_capacity layout as typed final fields: a RecyclerView
 * and a TitleView. The inflate overloads create a new view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Both routes end in ViewDataBinding, which builds the
 * concrete subclass and passes the located views into the protected constructor. Callers keep the
 * returned object and reach child views through its fields instead of calling findViewById again.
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

public abstract class ActivityMineCloudCapacityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  /**
   * A subclass calls this once with views already resolved from the tree, so both fields are fixed
   * for the binding's lifetime; _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  protected ActivityMineCloudCapacityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityMineCloudCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component that DataBindingUtil holds as the app-wide default, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityMineCloudCapacityBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_capacity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCloudCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCloudCapacityBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_capacity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_mine_cloud_capacity, because the
   * lookup below is keyed on that layout id.
   */
  public static ActivityMineCloudCapacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineCloudCapacityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMineCloudCapacityBinding)bind(component, view, R.layout.activity_mine_cloud_capacity);
  }
}
