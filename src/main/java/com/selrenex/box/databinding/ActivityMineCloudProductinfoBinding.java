/*
 * Exposes the RecyclerView and TitleView of the activity_mine_cloud_productinfo layout through
 * final fields. New trees come from the inflate overloads and existing ones are wrapped by bind.
 * Both forms pass this layout's id to ViewDataBinding, which creates the matching subclass and
 * calls the protected constructor with the views it located. The overloads without a component
 * argument fill it from DataBindingUtil's default component.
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

public abstract class ActivityMineCloudProductinfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  /**
   * Runs once per binding; afterwards rcv and ttv always refer to the same view instances, so
   * adapters and listeners set on them remain valid while the binding lives.
   */
  protected ActivityMineCloudProductinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityMineCloudProductinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudProductinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root; false leaves it detached but sized by
    // root's layout parameters when root is given.
    return ViewDataBinding.<ActivityMineCloudProductinfoBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_productinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCloudProductinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineCloudProductinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachToRoot are fixed to the detached case here.
    return ViewDataBinding.<ActivityMineCloudProductinfoBinding>inflateInternal(inflater, R.layout.activity_mine_cloud_productinfo, null, false, component);
  }

  public static ActivityMineCloudProductinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineCloudProductinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a tree inflated from activity_mine_cloud_productinfo maps to this type; other layouts
    // fail at the cast.
    return (ActivityMineCloudProductinfoBinding)bind(component, view, R.layout.activity_mine_cloud_productinfo);
  }
}
