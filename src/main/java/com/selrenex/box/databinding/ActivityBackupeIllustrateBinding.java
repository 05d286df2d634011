/*
 * Exposes the single title bar view of layout activity_backupe_illustrate. A subclass constructor
 * hands it in once, and the field stays final. The inflate overloads build the layout inside an
 * optional parent, and bind attaches to a view already inflated from it. Overloads without a
 * component fill in the default one.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;

public abstract class ActivityBackupeIllustrateBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  /**
   * The title view argument is kept in ttv as given.
   */
  protected ActivityBackupeIllustrateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityBackupeIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupeIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding the library creates; attachToRoot decides whether the tree
    // joins root.
    return ViewDataBinding.<ActivityBackupeIllustrateBinding>inflateInternal(inflater, R.layout.activity_backupe_illustrate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupeIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupeIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view is detached.
    return ViewDataBinding.<ActivityBackupeIllustrateBinding>inflateInternal(inflater, R.layout.activity_backupe_illustrate, null, false, component);
  }

  public static ActivityBackupeIllustrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupeIllustrateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_backupe_illustrate.
    return (ActivityBackupeIllustrateBinding)bind(component, view, R.layout.activity_backupe_illustrate);
  }
}
