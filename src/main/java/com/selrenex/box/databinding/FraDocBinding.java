/*
 * Binds the R.layout.fra_doc layout, keeping an OptFileView, a RecyclerView and a RelativeLayout
 * as final fields that the protected constructor assigns once. Callers get an instance through
 * inflate, optionally attaching to a parent, or through bind on a view already inflated from
 * fra_doc. Every path passes that layout id to ViewDataBinding.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.OptFileView;

public abstract class FraDocBinding extends ViewDataBinding {
  /**
   * The three fields hold references only and are never reassigned after construction, so a
   * re-inflated layout needs a new binding.
   */
  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlBtn;

  protected FraDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptFileView optFile, RecyclerView rcv, RelativeLayout rlBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optFile = optFile;
    this.rcv = rcv;
    this.rlBtn = rlBtn;
  }

  @NonNull
  public static FraDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FraDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes the component as Object together with the layout id and leaves the
    // inflation to DataBindingUtil.
    return ViewDataBinding.<FraDocBinding>inflateInternal(inflater, R.layout.fra_doc, root, attachToRoot, component);
  }

  @NonNull
  public static FraDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FraDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraDocBinding>inflateInternal(inflater, R.layout.fra_doc, null, false, component);
  }

  public static FraDocBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FraDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraDocBinding)bind(component, view, R.layout.fra_doc);
  }
}
