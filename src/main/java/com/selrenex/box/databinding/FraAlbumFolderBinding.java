/*
 * Binds the fra_album_folder layout, holding a TitleView, an OptFileView, a RecyclerView, a
 * SmartRefreshLayout, a plain View and a RelativeLayout in final fields that are set once by the
 * constructor. Instances come from the inflate overloads, which inflate R.layout.fra_album_folder,
 * or from bind on a view already inflated from it. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.selrenex.box.ui.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraAlbumFolderBinding extends ViewDataBinding {
  /**
   * Typed as plain View rather than a specific layout class, so only View methods are available on
   * it without a cast.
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
  public final RelativeLayout rlContent;

  @NonNull
  public final TitleView ttv;

  /**
   * Arguments are stored in the order given, so the caller must pass this layout's views in
   * exactly that order.
   */
  protected FraAlbumFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llEmpty, OptFileView optFile, RecyclerView rcv, SmartRefreshLayout refresh,
      RelativeLayout rlContent, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.optFile = optFile;
    this.rcv = rcv;
    this.refresh = refresh;
    this.rlContent = rlContent;
    this.ttv = ttv;
  }

  @NonNull
  public static FraAlbumFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAlbumFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAlbumFolderBinding>inflateInternal(inflater, R.layout.fra_album_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FraAlbumFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAlbumFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the hierarchy comes back detached, and the caller decides where to add
    // getRoot().
    return ViewDataBinding.<FraAlbumFolderBinding>inflateInternal(inflater, R.layout.fra_album_folder, null, false, component);
  }

  public static FraAlbumFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAlbumFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fra_album_folder, so the view must be that layout's root for
    // the cast to hold.
    return (FraAlbumFolderBinding)bind(component, view, R.layout.fra_album_folder);
  }
}
