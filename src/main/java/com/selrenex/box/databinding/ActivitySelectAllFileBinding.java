/*
 * Binds the activity_select_all_file layout's views to final fields: a list, a title bar, an
 * upload-target view, and a button container holding an add action. Each static factory passes
 * that layout id to ViewDataBinding's inflate or bind helper and returns the result typed as this
 * class. Callers then reach the views through the fields instead of looking them up by id.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.selrenex.box.ui.view.UploadToView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySelectAllFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final RTextView tvAddSafeBox;

  @NonNull
  public final UploadToView upTo;

  /**
   * Protected, so instances come only through the static factories. The view arguments are stored
   * as given, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivitySelectAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBtn, RecyclerView rcv, TitleView ttv, RTextView tvAddSafeBox,
      UploadToView upTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBtn = flBtn;
    this.rcv = rcv;
    this.ttv = ttv;
    this.tvAddSafeBox = tvAddSafeBox;
    this.upTo = upTo;
  }

  @NonNull
  public static ActivitySelectAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this call behaves like the deprecated
    // four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAllFileBinding>inflateInternal(inflater, R.layout.activity_select_all_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends with a null parent and attachToRoot false, so the caller must attach
    // getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAllFileBinding>inflateInternal(inflater, R.layout.activity_select_all_file, null, false, component);
  }

  public static ActivitySelectAllFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAllFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_select_all_file. The cast
    // narrows the library's general ViewDataBinding result to this class.
    return (ActivitySelectAllFileBinding)bind(component, view, R.layout.activity_select_all_file);
  }
}
