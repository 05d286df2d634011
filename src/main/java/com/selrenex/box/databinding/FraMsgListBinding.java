/*
 * Gives typed access to the three named views of the fra_msg_list layout: an empty-state view, a
 * RecyclerView and the SmartRefreshLayout that contains them. The static factories fix the layout
 * id to R.layout.fra_msg_list and leave inflation and binding creation to the data-binding
 * library.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraMsgListBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers have only View methods on it unless they cast.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * _localFieldCount is passed straight to the base class; each view parameter is stored in the
   * field with the same name.
   */
  protected FraMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutEmpty, RecyclerView rcv, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rcv = rcv;
    this.refresh = refresh;
  }

  @NonNull
  public static FraMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_msg_list and returns the binding as this type.
    return ViewDataBinding.<FraMsgListBinding>inflateInternal(inflater, R.layout.fra_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the caller to attach the root.
    return ViewDataBinding.<FraMsgListBinding>inflateInternal(inflater, R.layout.fra_msg_list, null, false, component);
  }

  @NonNull
  public static FraMsgListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fra_msg_list instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout, and the cast narrows the ViewDataBinding
    // result to this class.
    return (FraMsgListBinding)bind(component, view, R.layout.fra_msg_list);
  }
}
