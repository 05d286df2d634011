/*
 * Holds typed references to the six views of the dialog_box_upgrade layout, a button row with two
 * RTextViews, content and title text and a plain View, and builds instances by inflating the
 * layout or binding a view already inflated from it. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those alone name
 * the layout and call ViewDataBinding.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract, so only the static factories hand out instances, each by casting ViewDataBinding's
 * result.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBoxUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A bare View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The base binding is initialised with component, root and local field count before the six
   * final view fields are filled; they cannot be reassigned later.
   */
  protected DialogBoxUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, RTextView tvCancel, RTextView tvConfirm, TextView tvContent,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogBoxUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_box_upgrade, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBoxUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false root only resolves the
    // layout's root parameters.
    return (DialogBoxUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_box_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_box_upgrade, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBoxUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached, so the caller must attach it.
    return (DialogBoxUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_box_upgrade, null, false, component);
  }

  public static DialogBoxUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBoxUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_box_upgrade, creating no new views.
    return (DialogBoxUpgradeBinding)bind(component, view, R.layout.dialog_box_upgrade);
  }
}
