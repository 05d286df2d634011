/*
 * Gives non-null access to the views of the activity_box_upgrade_tips_n3 layout. These are a
 * scrollable content area, title, tips and content texts, and a button row holding cancel and
 * confirm text buttons. An inflate overload creates a new tree, while bind wraps a tree that
 * already exists. Both routes pass R.layout.activity_box_upgrade_tips_n3 to ViewDataBinding.
 * Overloads that lack a component argument delegate to the deprecated ones, using
 * DataBindingUtil's default component.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityBoxUpgradeTipsN3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor runs first and records the root view. After that, each view argument is
   * assigned once to its final field.
   */
  protected ActivityBoxUpgradeTipsN3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, ScrollView sv, RTextView tvCancel,
      RTextView tvConfirm, TextView tvContent, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.sv = sv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBoxUpgradeTipsN3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxUpgradeTipsN3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the parentless path. The root comes back detached, and any layout params the XML
    // declares for it are not applied against a parent.
    return ViewDataBinding.<ActivityBoxUpgradeTipsN3Binding>inflateInternal(inflater, R.layout.activity_box_upgrade_tips_n3, null, false, component);
  }

  @NonNull
  public static ActivityBoxUpgradeTipsN3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxUpgradeTipsN3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller controls attachment here: with attachToRoot true the inflated root is added to
    // root, otherwise it is only measured against root's layout params.
    return ViewDataBinding.<ActivityBoxUpgradeTipsN3Binding>inflateInternal(inflater, R.layout.activity_box_upgrade_tips_n3, root, attachToRoot, component);
  }

  public static ActivityBoxUpgradeTipsN3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxUpgradeTipsN3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type. Passing a view from
    // another layout breaks that link.
    return (ActivityBoxUpgradeTipsN3Binding)bind(component, view, R.layout.activity_box_upgrade_tips_n3);
  }
}
