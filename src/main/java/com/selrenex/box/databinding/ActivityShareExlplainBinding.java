/*
 * Exposes the single TitleView of the activity_share_exlplain layout as the typed field ttv. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins, which give the layout id to ViewDataBinding. The constructor forwards the root
 * to the superclass and stores the view it is given.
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

@SuppressWarnings("deprecation")
public abstract class ActivityShareExlplainBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  /**
   * A subclass must pass the TitleView already resolved from the layout; it is not checked here.
   */
  protected ActivityShareExlplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityShareExlplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareExlplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityShareExlplainBinding>inflateInternal(inflater, R.layout.activity_share_exlplain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareExlplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareExlplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated root detached; the caller adds it where it is
    // needed.
    return ViewDataBinding.<ActivityShareExlplainBinding>inflateInternal(inflater, R.layout.activity_share_exlplain, null, false, component);
  }

  public static ActivityShareExlplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareExlplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share_exlplain.
    return (ActivityShareExlplainBinding)bind(component, view, R.layout.activity_share_exlplain);
  }
}
