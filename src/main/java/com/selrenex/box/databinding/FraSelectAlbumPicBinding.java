/*
 * Wraps the fra_select_album_pic layout and exposes its RecyclerView as rcv. The four inflate
 * overloads funnel into inflateInternal with that layout id, and the two bind overloads funnel
 * into ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is
 * passed, so every entry point yields the same binding type.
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

public abstract class FraSelectAlbumPicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  /**
   * Protected, so only subclasses build instances; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FraSelectAlbumPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static FraSelectAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraSelectAlbumPicBinding>inflateInternal(inflater, R.layout.fra_select_album_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FraSelectAlbumPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and stays
    // unattached for the caller to place.
    return ViewDataBinding.<FraSelectAlbumPicBinding>inflateInternal(inflater, R.layout.fra_select_album_pic, null, false, component);
  }

  @NonNull
  public static FraSelectAlbumPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fra_select_album_pic instead of inflating a new one.
    return (FraSelectAlbumPicBinding)bind(component, view, R.layout.fra_select_album_pic);
  }
}
