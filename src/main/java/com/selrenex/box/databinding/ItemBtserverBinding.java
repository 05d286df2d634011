/*
 * Declares typed view fields for the item_btserver layout, plus static entry points that either
 * inflate that layout or bind an existing view to it. Overloads without a component pass
 * DataBindingUtil's default one to their deprecated counterparts, which do the work through
 * ViewDataBinding.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public abstract class ItemBtserverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvName;

  protected ItemBtserverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClear, TextView tvName) {
    // Both fields are final and set once here, so the concrete binding must supply both views at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClear = imgClear;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBtserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBtserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBtserverBinding>inflateInternal(inflater, R.layout.item_btserver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBtserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBtserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemBtserverBinding>inflateInternal(inflater, R.layout.item_btserver, null, false, component);
  }

  public static ItemBtserverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBtserverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view; the cast narrows the
    // returned ViewDataBinding.
    return (ItemBtserverBinding)bind(component, view, R.layout.item_btserver);
  }
}
