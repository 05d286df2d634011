/*
 * Declares the 21 views of pop_videomenu that code reaches by id: ten RadioButtons, two
 * RadioGroups, seven TextViews and one LinearLayout. Static inflate and bind entry points delegate
 * to ViewDataBinding with the pop_videomenu layout id. A subclass supplies the concrete views
 * through the constructor.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public abstract class PopVideomenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView bfsd;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView mmcc;

  @NonNull
  public final RadioButton rb05;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb125;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb169;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb43;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbSypm;

  @NonNull
  public final RadioButton rbTm;

  @NonNull
  public final RadioButton rbZhs;

  @NonNull
  public final RadioGroup rgOne;

  @NonNull
  public final RadioGroup rgTwo;

  @NonNull
  public final TextView tvHdmi;

  @NonNull
  public final TextView tvWxtp;

  @NonNull
  public final TextView tvXcbf;

  @NonNull
  public final TextView tvYp;

  @NonNull
  public final TextView tvZm;

  /**
   * This parameter list is the contract with the implementation class, which passes the mapped
   * views in exactly this order. Adding, removing or reordering a view therefore means changing
   * both classes together.
   */
  protected PopVideomenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bfsd, LinearLayout llOne, TextView mmcc, RadioButton rb05, RadioButton rb1,
      RadioButton rb125, RadioButton rb15, RadioButton rb169, RadioButton rb2, RadioButton rb43,
      RadioButton rbCenter, RadioButton rbSypm, RadioButton rbTm, RadioButton rbZhs,
      RadioGroup rgOne, RadioGroup rgTwo, TextView tvHdmi, TextView tvWxtp, TextView tvXcbf,
      TextView tvYp, TextView tvZm) {
    // Only the local field count goes to the superclass; the views are kept in the final fields
    // below, each assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bfsd = bfsd;
    this.llOne = llOne;
    this.mmcc = mmcc;
    this.rb05 = rb05;
    this.rb1 = rb1;
    this.rb125 = rb125;
    this.rb15 = rb15;
    this.rb169 = rb169;
    this.rb2 = rb2;
    this.rb43 = rb43;
    this.rbCenter = rbCenter;
    this.rbSypm = rbSypm;
    this.rbTm = rbTm;
    this.rbZhs = rbZhs;
    this.rgOne = rgOne;
    this.rgTwo = rgTwo;
    this.tvHdmi = tvHdmi;
    this.tvWxtp = tvWxtp;
    this.tvXcbf = tvXcbf;
    this.tvYp = tvYp;
    this.tvZm = tvZm;
  }

  @NonNull
  public static PopVideomenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVideomenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_videomenu into root, attaching it only when attachToRoot is true, and returns
    // the generated binding.
    return ViewDataBinding.<PopVideomenuBinding>inflateInternal(inflater, R.layout.pop_videomenu, root, attachToRoot, component);
  }

  @NonNull
  public static PopVideomenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVideomenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned views are not attached anywhere and the caller must
    // place them.
    return ViewDataBinding.<PopVideomenuBinding>inflateInternal(inflater, R.layout.pop_videomenu, null, false, component);
  }

  public static PopVideomenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVideomenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class the library creates for view; the cast narrows it
    // to this type.
    return (PopVideomenuBinding)bind(component, view, R.layout.pop_videomenu);
  }
}
