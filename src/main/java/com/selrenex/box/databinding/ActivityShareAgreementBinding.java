/*
 * Binds activity_share_agreement, whose only named view is a TitleView. The inflate and bind
 * overloads pass that layout id to ViewDataBinding's helpers and return this type.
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

public abstract class ActivityShareAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  /**
   * Stores the single title view and hands the binding component, root and local field count to
   * the superclass.
   */
  protected ActivityShareAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView ttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityShareAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAgreementBinding>inflateInternal(inflater, R.layout.activity_share_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false, so getRoot() must be attached
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container at this point.
    return ViewDataBinding.<ActivityShareAgreementBinding>inflateInternal(inflater, R.layout.activity_share_agreement, null, false, component);
  }

  public static ActivityShareAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from activity_share_agreement. The cast narrows the library's result
    // to this class.
    return (ActivityShareAgreementBinding)bind(component, view, R.layout.activity_share_agreement);
  }
}
