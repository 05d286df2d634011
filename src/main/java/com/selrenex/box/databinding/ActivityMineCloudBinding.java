/*
 * Keeps references to a RecyclerView, a TitleView and an RTextView from activity_mine_cloud. It
 * offers static ways to get them, either by inflating that layout or by binding a view already
 * inflated from it. The component-free overloads forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which pass R.layout.activity_mine_cloud to inflateInternal or the base
 * bind.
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
import com.ruffian.library.widget.RTextView;

public abstract class ActivityMineCloudBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvConfirm;

  /**
   * Subclasses supply rcv, ttv and tvConfirm in that order, after the three arguments that
   * ViewDataBinding itself takes.
   */
  protected ActivityMineCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TitleView ttv, RTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMineCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCloudBinding>inflateInternal(inflater, R.layout.activity_mine_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityMineCloudBinding>inflateInternal(inflater, R.layout.activity_mine_cloud, null, false, component);
  }

  public static ActivityMineCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view; the cast holds as long as the base bind returns the binding for
    // activity_mine_cloud.
    return (ActivityMineCloudBinding)bind(component, view, R.layout.activity_mine_cloud);
  }
}
