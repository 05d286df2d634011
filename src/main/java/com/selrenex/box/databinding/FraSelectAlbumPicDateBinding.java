/*
 * Binds the fra_select_album_pic_date layout and exposes its RecyclerView as rcv. Inflation, with
 * or without a parent, goes through inflateInternal using this layout id. Binding an existing view
 * goes through ViewDataBinding.bind, and overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FraSelectAlbumPicDateBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same RecyclerView for the
   * whole life of the binding.
   */
  @NonNull
  public final RecyclerView rcv;

  protected FraSelectAlbumPicDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static FraSelectAlbumPicDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form marked @Deprecated, so the default component is applied
    // in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumPicDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraSelectAlbumPicDateBinding>inflateInternal(inflater, R.layout.fra_select_album_pic_date, root, attachToRoot, component);
  }

  @NonNull
  public static FraSelectAlbumPicDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless inflate below with the default component; the result is not attached
    // to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumPicDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraSelectAlbumPicDateBinding>inflateInternal(inflater, R.layout.fra_select_album_pic_date, null, false, component);
  }

  @NonNull
  public static FraSelectAlbumPicDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSelectAlbumPicDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fra_select_album_pic_date, so the view passed in must come from
    // that layout.
    return (FraSelectAlbumPicDateBinding)bind(component, view, R.layout.fra_select_album_pic_date);
  }
}
