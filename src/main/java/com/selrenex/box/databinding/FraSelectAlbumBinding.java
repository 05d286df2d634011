/*
 * Gives typed access to the fra_select_album layout, whose only exposed view is a FrameLayout held
 * in fl. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so each entry point yields the same binding type.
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

import com.selrenex.box.R;

public abstract class FraSelectAlbumBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same FrameLayout for the whole life
   * of the binding.
   */
  @NonNull
  public final FrameLayout fl;

  protected FraSelectAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static FraSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FraSelectAlbumBinding>inflateInternal(inflater, R.layout.fra_select_album, root, attachToRoot, component);
  }

  @NonNull
  public static FraSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraSelectAlbumBinding>inflateInternal(inflater, R.layout.fra_select_album, null, false, component);
  }

  @NonNull
  public static FraSelectAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fra_select_album hierarchy; the cast relies on the library
    // returning this type for that layout id.
    return (FraSelectAlbumBinding)bind(component, view, R.layout.fra_select_album);
  }
}
