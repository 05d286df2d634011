/*
 * Holds the eight named views of fra_album_pic as final fields filled once by the constructor: an
 * ImageView, an OptFileView, a TitleView, a RecyclerView, a SmartRefreshLayout, the plain View
 * llEmpty and two RelativeLayouts. The static inflate overloads create the hierarchy from
 * R.layout.fra_album_pic, and the bind overloads wrap an existing one. When no component is
 * passed, the default from DataBindingUtil is used, which may be null.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.OptFileView;
import com.selrenex.box.ui.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraAlbumPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  /**
   * Declared as View, so code using it gets only View methods, such as setVisibility, without a
   * cast.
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
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TitleView ttv;

  /**
   * Views are assigned in parameter order, and nothing here checks that each view is the one its
   * field name suggests.
   */
  protected FraAlbumPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, View llEmpty, OptFileView optFile, RecyclerView rcv,
      SmartRefreshLayout refresh, RelativeLayout rlBtn, RelativeLayout rlContent, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.llEmpty = llEmpty;
    this.optFile = optFile;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlBtn = rlBtn;
    this.rlContent = rlContent;
    this.ttv = ttv;
  }

  @NonNull
  public static FraAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root only provides
    // layout params.
    return ViewDataBinding.<FraAlbumPicBinding>inflateInternal(inflater, R.layout.fra_album_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FraAlbumPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAlbumPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAlbumPicBinding>inflateInternal(inflater, R.layout.fra_album_pic, null, false, component);
  }

  public static FraAlbumPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAlbumPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of fra_album_pic, because the layout id selects the
    // binding class.
    return (FraAlbumPicBinding)bind(component, view, R.layout.fra_album_pic);
  }
}
