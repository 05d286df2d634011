/*
 * Holds a single final reference to the RecyclerView of the fra_search layout. Static inflate
 * methods build the layout through ViewDataBinding.inflateInternal, and bind methods wrap an
 * existing view through ViewDataBinding's static bind. In both cases the runtime-created subclass
 * supplies the view to the protected constructor.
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

public abstract class FraSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  /**
   * The concrete subclass must pass a non-null RecyclerView. It is stored once and never replaced.
   */
  protected FraSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static FraSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraSearchBinding>inflateInternal(inflater, R.layout.fra_search, root, attachToRoot, component);
  }

  @NonNull
  public static FraSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the root itself.
    return ViewDataBinding.<FraSearchBinding>inflateInternal(inflater, R.layout.fra_search, null, false, component);
  }

  public static FraSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The fra_search layout id selects which binding class the runtime returns. The cast relies on
    // that id matching the view.
    return (FraSearchBinding)bind(component, view, R.layout.fra_search);
  }
}
