/*
 * Binding for activity_agreement that exposes a single view, ttv of type TitleView, plus factories
 * that inflate the layout or attach to a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to the component-taking overload.
 * That overload hands R.layout.activity_agreement to ViewDataBinding to create the concrete
 * binding.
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

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TitleView ttv;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView ttv) {
    // Stores the view the subclass located in the tree; ttv is final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ttv = ttv;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_agreement, since the base bind resolves the binding by this
    // layout id.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
