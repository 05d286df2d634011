/*
 * Holds typed references to the five views of the dialog_backups_signall layout and creates
 * instances either by inflating that layout or by binding a view already built from it. Each
 * overload that takes no component fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. Only those overloads name the layout resource and call into
 * ViewDataBinding, so changing the layout id means editing exactly three methods.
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
import com.ruffian.library.widget.RTextView;

/**
 * Abstract, so instances come only through the inflate and bind factories below, each of which
 * casts the ViewDataBinding result to this type.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBackupsSignallBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvSelectAll;

  @NonNull
  public final RTextView tvSelectWifi;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class is set up first with the component, root view and local field count; the final
   * view fields can be assigned only here and stay fixed for the life of the binding.
   */
  protected DialogBackupsSignallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView tvCancel, RTextView tvSelectAll, RTextView tvSelectWifi, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectWifi = tvSelectWifi;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBackupsSignallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app registered one, and it is passed
    // on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_backups_signall, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBackupsSignallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view tree is added to root; with false, root is used only to
    // resolve the layout's root parameters.
    return (DialogBackupsSignallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_backups_signall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackupsSignallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_backups_signall, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBackupsSignallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // view itself.
    return (DialogBackupsSignallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_backups_signall, null, false, component);
  }

  public static DialogBackupsSignallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBackupsSignallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating new ones; the layout id tells ViewDataBinding
    // which layout the view must have come from.
    return (DialogBackupsSignallBinding)bind(component, view, R.layout.dialog_backups_signall);
  }
}
