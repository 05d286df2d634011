/*
 * Binds the fra_star_pic layout, keeping typed references to a plain View, the project's
 * OptFileView and TitleView, a RecyclerView and a SmartRefreshLayout. Callers get an instance from
 * an inflate overload, which calls inflateInternal with this layout id, or from a bind overload on
 * an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.selrenex.box.ui.view.OptFileView;
import com.selrenex.box.ui.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraStarPicBinding extends ViewDataBinding {
  /**
   * Typed only as View, so code using it can rely on View methods but not on any layout subclass.
   */
  @NonNull
  public final View llEmpty;

  @NonNull
  public final OptFileView optFile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleView ttv;

  /**
   * Arguments map to fields by position in alphabetical order; because llEmpty is typed as View,
   * the compiler would not catch a view passed into that slot by mistake.
   */
  protected FraStarPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llEmpty, OptFileView optFile, RecyclerView rcv, SmartRefreshLayout refresh,
      TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.optFile = optFile;
    this.rcv = rcv;
    this.refresh = refresh;
    this.ttv = ttv;
  }

  @NonNull
  public static FraStarPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraStarPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root; the returned binding type
    // is the same either way.
    return ViewDataBinding.<FraStarPicBinding>inflateInternal(inflater, R.layout.fra_star_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FraStarPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraStarPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraStarPicBinding>inflateInternal(inflater, R.layout.fra_star_pic, null, false, component);
  }

  @NonNull
  public static FraStarPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraStarPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraStarPicBinding)bind(component, view, R.layout.fra_star_pic);
  }
}
