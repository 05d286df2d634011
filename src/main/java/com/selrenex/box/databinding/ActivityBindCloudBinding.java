/*
 * Binds the activity_bind_cloud layout to an object whose final fields point at its two
 * RLinearLayout rows, title bar, name text and four tip texts. Instances come from an inflate
 * overload, which creates the tree, or from bind, which adopts a tree that already exists. Every
 * overload ends up passing R.layout.activity_bind_cloud to ViewDataBinding, so the layout id and
 * the field set must be kept in step. Overloads that omit the component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityBindCloudBinding extends ViewDataBinding {
  /**
   * Marked non-null, so callers can use this view without a null check. The same holds for every
   * view field below.
   */
  @NonNull
  public final RLinearLayout llLine;

  @NonNull
  public final RLinearLayout llN3;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final RTextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * The view arguments arrive in the same order as the fields they fill. A subclass that reorders
   * them would cast or store the wrong views, because several parameters share the TextView type.
   */
  protected ActivityBindCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout llLine, RLinearLayout llN3, TitleView titleview, RTextView tvLine,
      TextView tvName, TextView tvTips, TextView tvTips1, TextView tvTips2, TextView tvTips3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLine = llLine;
    this.llN3 = llN3;
    this.titleview = titleview;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @NonNull
  public static ActivityBindCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root has no parent and no parent-derived
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBindCloudBinding>inflateInternal(inflater, R.layout.activity_bind_cloud, null, false, component);
  }

  @NonNull
  public static ActivityBindCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCloudBinding>inflateInternal(inflater, R.layout.activity_bind_cloud, root, attachToRoot, component);
  }

  public static ActivityBindCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast relies on that id being
    // activity_bind_cloud.
    return (ActivityBindCloudBinding)bind(component, view, R.layout.activity_bind_cloud);
  }
}
