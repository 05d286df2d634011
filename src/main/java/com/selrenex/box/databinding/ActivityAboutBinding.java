/*
 * Holds typed references to the eighteen views of the activity_about layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. That twin hands R.layout.activity_about to ViewDataBinding,
 * which returns the concrete binding. The constructor only stores the views it is given, so every
 * field is final and set once.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.HyToggleButton;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; callers obtain instances only through the static inflate and bind factories below.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAppUpgrade;

  @NonNull
  public final ImageView imgBoxAutoUpgrade;

  @NonNull
  public final ImageView imgBoxUpgrade;

  @NonNull
  public final ImageView imgBoxUpgradeTime;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final RelativeLayout rlAppUpgrade;

  @NonNull
  public final RelativeLayout rlBoxUpgrade;

  @NonNull
  public final RelativeLayout rlBoxUpgradeTime;

  /**
   * Typed as the project's HyToggleButton so callers reach that view's own API without a cast.
   */
  @NonNull
  public final HyToggleButton tbBoxAutoUpgrade;

  @NonNull
  public final RTextView tvBoxAutoUpgrade;

  @NonNull
  public final RTextView tvBoxNew;

  @NonNull
  public final RTextView tvBoxUpgrade;

  @NonNull
  public final RTextView tvBoxUpgradeTime;

  @NonNull
  public final TextView tvBoxVersion;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final RTextView tvUpdate;

  @NonNull
  public final RTextView tvUpdateNew;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAppUpgrade, ImageView imgBoxAutoUpgrade, ImageView imgBoxUpgrade,
      ImageView imgBoxUpgradeTime, ImageView ivHeadBack, RelativeLayout rlAppUpgrade,
      RelativeLayout rlBoxUpgrade, RelativeLayout rlBoxUpgradeTime, HyToggleButton tbBoxAutoUpgrade,
      RTextView tvBoxAutoUpgrade, RTextView tvBoxNew, RTextView tvBoxUpgrade,
      RTextView tvBoxUpgradeTime, TextView tvBoxVersion, TextView tvHeadTitle, RTextView tvUpdate,
      RTextView tvUpdateNew, TextView tvVersion) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAppUpgrade = imgAppUpgrade;
    this.imgBoxAutoUpgrade = imgBoxAutoUpgrade;
    this.imgBoxUpgrade = imgBoxUpgrade;
    this.imgBoxUpgradeTime = imgBoxUpgradeTime;
    this.ivHeadBack = ivHeadBack;
    this.rlAppUpgrade = rlAppUpgrade;
    this.rlBoxUpgrade = rlBoxUpgrade;
    this.rlBoxUpgradeTime = rlBoxUpgradeTime;
    this.tbBoxAutoUpgrade = tbBoxAutoUpgrade;
    this.tvBoxAutoUpgrade = tvBoxAutoUpgrade;
    this.tvBoxNew = tvBoxNew;
    this.tvBoxUpgrade = tvBoxUpgrade;
    this.tvBoxUpgradeTime = tvBoxUpgradeTime;
    this.tvBoxVersion = tvBoxVersion;
    this.tvHeadTitle = tvHeadTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateNew = tvUpdateNew;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding happen in one call, keyed on R.layout.activity_about.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and the caller must
    // attach it, for example via setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_about; the base bind resolves the binding by that
    // layout id and the cast narrows the result to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
