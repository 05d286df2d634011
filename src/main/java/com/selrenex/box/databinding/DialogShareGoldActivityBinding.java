/*
 * Exposes the views of the dialog_share_gold_activity layout as final fields: a button row, a
 * ScrollView for content, one confirm control and a title, with no cancel field. The inflate
 * overloads create the tree, while bind attaches to a tree that already exists. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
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
public abstract class DialogShareGoldActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument here has a distinct type, so a mismatched order fails to compile instead of
   * binding the wrong view.
   */
  protected DialogShareGoldActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, ScrollView scContent, RTextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.scContent = scContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShareGoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's choice of parent and attach
    // mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root still resolves the layout parameters
    // of the inflated root view without adding it as a child.
    return ViewDataBinding.<DialogShareGoldActivityBinding>inflateInternal(inflater, R.layout.dialog_share_gold_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareGoldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so any size attributes set on the layout's root element are not applied
    // until the tree is placed somewhere.
    return ViewDataBinding.<DialogShareGoldActivityBinding>inflateInternal(inflater, R.layout.dialog_share_gold_activity, null, false, component);
  }

  public static DialogShareGoldActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareGoldActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view maps to a binding of another class.
    return (DialogShareGoldActivityBinding)bind(component, view, R.layout.dialog_share_gold_activity);
  }
}
