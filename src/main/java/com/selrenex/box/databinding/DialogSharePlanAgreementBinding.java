/*
 * Provides typed references to the views of the dialog_share_plan_agreement layout: a title, a
 * delete image, a BottomScrollView, a content text, a button container, a check box and an install
 * text. DialogSharePlanAgreementBindingImpl extends it and fills the constructor from the views it
 * maps out of the inflated tree. Callers reach an instance through inflate, which creates the
 * views, or through bind, which wraps existing ones. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.BottomScrollView;

@SuppressWarnings("unchecked")
public abstract class DialogSharePlanAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final BottomScrollView scr;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent, tvInstall and tvTitle all take TextView, so a reordered call still compiles but
   * points the fields at the wrong views. The subclass relies on this exact order.
   */
  protected DialogSharePlanAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check, ImageView imgDel, RelativeLayout rlBtn,
      BottomScrollView scr, TextView tvContent, TextView tvInstall, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.imgDel = imgDel;
    this.rlBtn = rlBtn;
    this.scr = scr;
    this.tvContent = tvContent;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSharePlanAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new tree also becomes
    // a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePlanAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal lets the result be returned without a cast.
    return ViewDataBinding.<DialogSharePlanAgreementBinding>inflateInternal(inflater, R.layout.dialog_share_plan_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharePlanAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePlanAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached tree that the caller must attach.
    return ViewDataBinding.<DialogSharePlanAgreementBinding>inflateInternal(inflater, R.layout.dialog_share_plan_agreement, null, false, component);
  }

  public static DialogSharePlanAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharePlanAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view resolves to a binding of another type.
    return (DialogSharePlanAgreementBinding)bind(component, view, R.layout.dialog_share_plan_agreement);
  }
}
