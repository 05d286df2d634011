/*
 * Wraps the dialog_samba_tips layout, which has a ScrollView, three tip TextViews, a title and a
 * confirm RTextView, in a binding with one final field per view. The static inflate overloads
 * build the view tree and return the binding in one call. The bind overloads attach to a tree that
 * already exists. Both paths use the default component when none is given.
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

public abstract class DialogSambaTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field order follows the parameter list, so the subclass must pass slContent before tvConfirm
   * and the tip views in the order tvTip2, tvTip3, tvTips1.
   */
  protected DialogSambaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, ScrollView slContent, RTextView tvConfirm, TextView tvTip2, TextView tvTip3,
      TextView tvTips1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.slContent = slContent;
    this.tvConfirm = tvConfirm;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSambaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload remains the only place that
    // names the layout id for a parented inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSambaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding together, so callers never see a
    // half-filled object.
    return ViewDataBinding.<DialogSambaTipsBinding>inflateInternal(inflater, R.layout.dialog_samba_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSambaTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSambaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; with no parent to measure against, the ScrollView's own layout
    // params apply only after the caller attaches it.
    return ViewDataBinding.<DialogSambaTipsBinding>inflateInternal(inflater, R.layout.dialog_samba_tips, null, false, component);
  }

  public static DialogSambaTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSambaTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result to this type; the view must come from dialog_samba_tips
    // for it to hold.
    return (DialogSambaTipsBinding)bind(component, view, R.layout.dialog_samba_tips);
  }
}
