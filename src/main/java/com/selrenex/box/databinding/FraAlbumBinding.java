/*
 * Wraps the fra_album layout, whose only named view is a FrameLayout, in a binding with a typed fl
 * field. The inflate overloads create the hierarchy from R.layout.fra_album, and the bind
 * overloads attach to a view that already holds it; calls without a component use the default one.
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

public abstract class FraAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  protected FraAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static FraAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root; with false and a non-null root,
    // root only lends its layout params.
    return ViewDataBinding.<FraAlbumBinding>inflateInternal(inflater, R.layout.fra_album, root, attachToRoot, component);
  }

  @NonNull
  public static FraAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAlbumBinding>inflateInternal(inflater, R.layout.fra_album, null, false, component);
  }

  public static FraAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fra_album, since the layout id decides which binding
    // class is looked up.
    return (FraAlbumBinding)bind(component, view, R.layout.fra_album);
  }
}
