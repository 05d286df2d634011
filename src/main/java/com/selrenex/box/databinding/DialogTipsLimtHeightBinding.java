/*
 * Exposes the views of the dialog_tips_limt_height layout. These match the fields of
 * DialogTipsBinding (button row, cancel, confirm, subtitle, title), plus a ScrollView named
 * scContent. Callers get an instance by inflating the layout through the inflate overloads or by
 * wrapping an inflated view with bind. The overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

@SuppressWarnings("unchecked")
public abstract class DialogTipsLimtHeightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvCancel and tvConfirm are both RTextView and tvSubTitle and tvTitle are both TextView, so a
   * call that swaps either pair compiles but binds the wrong views. Keep the declared order.
   */
  protected DialogTipsLimtHeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, ScrollView scContent, RTextView tvCancel,
      RTextView tvConfirm, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.scContent = scContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTipsLimtHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and the parent and attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsLimtHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only resolves the layout parameters of
    // the inflated root.
    return ViewDataBinding.<DialogTipsLimtHeightBinding>inflateInternal(inflater, R.layout.dialog_tips_limt_height, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsLimtHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsLimtHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root's layout attributes stay unresolved until the tree is
    // placed into a container.
    return ViewDataBinding.<DialogTipsLimtHeightBinding>inflateInternal(inflater, R.layout.dialog_tips_limt_height, null, false, component);
  }

  public static DialogTipsLimtHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsLimtHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view resolves to a binding of another type.
    return (DialogTipsLimtHeightBinding)bind(component, view, R.layout.dialog_tips_limt_height);
  }
}
