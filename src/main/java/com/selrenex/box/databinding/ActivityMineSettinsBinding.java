/*
 * Holds typed references to the three views of the activity_mine_settins layout: a RecyclerView, a
 * TitleView and a TextView. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_mine_settins. Every bind overload ends in ViewDataBinding.bind with that
 * id. Overloads without a component use DataBindingUtil's default component.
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
import com.selrenex.box.ui.view.TitleView;

/**
 * Abstract: a subclass supplies the binding logic and passes the views to the protected
 * constructor.
 */
public abstract class ActivityMineSettinsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvTips;

  /**
   * The three parameters have distinct types, but their order must still match what a subclass
   * passes.
   */
  protected ActivityMineSettinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TitleView ttv, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityMineSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which XML is inflated for every overload that has a root.
    return ViewDataBinding.<ActivityMineSettinsBinding>inflateInternal(inflater, R.layout.activity_mine_settins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSettinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityMineSettinsBinding>inflateInternal(inflater, R.layout.activity_mine_settins, null, false, component);
  }

  @NonNull
  public static ActivityMineSettinsBinding bind(@NonNull View view) {
    // Binds an existing view, which must come from activity_mine_settins for the layout id lookup
    // to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineSettinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this class.
    return (ActivityMineSettinsBinding)bind(component, view, R.layout.activity_mine_settins);
  }
}
