/*
 * Exposes the RecyclerView and TitleView of the activity_box_app_select_photo_path layout as
 * non-null final fields. An instance is made by inflating the layout through one of four inflate
 * overloads, or by binding a view tree that has already been inflated. All of these pass the same
 * layout id to ViewDataBinding. The deprecated overloads accept an explicit component, and the
 * rest supply DataBindingUtil's default component.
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

public abstract class ActivityBoxAppSelectPhotoPathBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleView ttv;

  /**
   * Stores the views a subclass located in the tree; the fields are final, so the stored views
   * cannot be swapped later.
   */
  protected ActivityBoxAppSelectPhotoPathBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityBoxAppSelectPhotoPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxAppSelectPhotoPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxAppSelectPhotoPathBinding>inflateInternal(inflater, R.layout.activity_box_app_select_photo_path, null, false, component);
  }

  @NonNull
  public static ActivityBoxAppSelectPhotoPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxAppSelectPhotoPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, the inflater can use that parent's layout params; attachToRoot
    // decides whether the root is also added to it.
    return ViewDataBinding.<ActivityBoxAppSelectPhotoPathBinding>inflateInternal(inflater, R.layout.activity_box_app_select_photo_path, root, attachToRoot, component);
  }

  public static ActivityBoxAppSelectPhotoPathBinding bind(@NonNull View view) {
    // Use this overload when the view tree already exists; it does not inflate a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxAppSelectPhotoPathBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBoxAppSelectPhotoPathBinding)bind(component, view, R.layout.activity_box_app_select_photo_path);
  }
}
