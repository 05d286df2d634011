/*
 * Exposes four views of the fra_share_to_me layout: a RecyclerView, a SmartRefreshLayout, a
 * RelativeLayout and a NestedScrollView. A concrete subclass supplies them to the protected
 * constructor. The static factories reach that subclass through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and fill in DataBindingUtil.getDefaultComponent() when
 * the caller gives no component.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraShareToMeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final NestedScrollView scl;

  /**
   * Views are stored in the order received and never reassigned, as all four fields are final.
   */
  protected FraShareToMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshLayout refresh, RelativeLayout rlContent, NestedScrollView scl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlContent = rlContent;
    this.scl = scl;
  }

  @NonNull
  public static FraShareToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through the overload marked @Deprecated below, so both forms
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShareToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraShareToMeBinding>inflateInternal(inflater, R.layout.fra_share_to_me, root, attachToRoot, component);
  }

  @NonNull
  public static FraShareToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShareToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container until the caller
    // adds it to one.
    return ViewDataBinding.<FraShareToMeBinding>inflateInternal(inflater, R.layout.fra_share_to_me, null, false, component);
  }

  @NonNull
  public static FraShareToMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraShareToMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fra_share_to_me; the cast matches the type the library maps to that
    // layout id.
    return (FraShareToMeBinding)bind(component, view, R.layout.fra_share_to_me);
  }
}
