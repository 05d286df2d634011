/*
 * Wraps the fra_select_pic_y_m layout and exposes its RecyclerView as rcv. Every inflate overload
 * ends in inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used wherever the caller gives no
 * component.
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

public abstract class FraSelectPicYMBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  /**
   * The base constructor receives _bindingComponent, _root and _localFieldCount unchanged before
   * rcv is stored.
   */
  protected FraSelectPicYMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static FraSelectPicYMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectPicYMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result to FraSelectPicYMBinding, so callers reach rcv without a
    // cast.
    return ViewDataBinding.<FraSelectPicYMBinding>inflateInternal(inflater, R.layout.fra_select_pic_y_m, root, attachToRoot, component);
  }

  @NonNull
  public static FraSelectPicYMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectPicYMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FraSelectPicYMBinding>inflateInternal(inflater, R.layout.fra_select_pic_y_m, null, false, component);
  }

  @NonNull
  public static FraSelectPicYMBinding bind(@NonNull View view) {
    // Use when the view was already inflated from fra_select_pic_y_m; the default component is
    // passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectPicYMBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraSelectPicYMBinding)bind(component, view, R.layout.fra_select_pic_y_m);
  }
}
