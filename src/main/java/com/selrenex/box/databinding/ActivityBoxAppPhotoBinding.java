/*
 * Holds the two views of the activity_box_app_photo layout, a RecyclerView and a TitleView, behind
 * non-null final fields. Callers either inflate the layout through an inflate overload or wrap an
 * existing tree with bind. Both routes hand R.layout.activity_box_app_photo to ViewDataBinding.
 * The overloads without a component use the default one from DataBindingUtil.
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

public abstract class ActivityBoxAppPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  /**
   * The base constructor records the root and the observable-field count before the two view
   * references are stored.
   */
  protected ActivityBoxAppPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityBoxAppPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxAppPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself. The component
    // is forwarded unchanged and may be null.
    return ViewDataBinding.<ActivityBoxAppPhotoBinding>inflateInternal(inflater, R.layout.activity_box_app_photo, null, false, component);
  }

  @NonNull
  public static ActivityBoxAppPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxAppPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxAppPhotoBinding>inflateInternal(inflater, R.layout.activity_box_app_photo, root, attachToRoot, component);
  }

  public static ActivityBoxAppPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxAppPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoxAppPhotoBinding)bind(component, view, R.layout.activity_box_app_photo);
  }
}
