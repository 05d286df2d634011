/*
 * Exposes the single TextView of permissions_item as a typed field. Static methods inflate the
 * layout or bind an existing view, and each defaults the binding component when none is given.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public abstract class PermissionsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyItem;

  protected PermissionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view the binding exposes; it is final, so it cannot be swapped after
    // construction.
    this.bodyItem = bodyItem;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionsItemBinding>inflateInternal(inflater, R.layout.permissions_item, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning the layout's own root.
    return ViewDataBinding.<PermissionsItemBinding>inflateInternal(inflater, R.layout.permissions_item, null, false, component);
  }

  public static PermissionsItemBinding bind(@NonNull View view) {
    // Applies the same defaulting as inflate, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from permissions_item, because the layout id picks which binding class is
    // built.
    return (PermissionsItemBinding)bind(component, view, R.layout.permissions_item);
  }
}
