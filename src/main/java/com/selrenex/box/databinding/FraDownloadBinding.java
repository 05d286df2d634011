/*
 * Holds the views of the R.layout.fra_download layout as final fields set by the protected
 * constructor: a cancel text view, an icon, a progress bar and a name text view. The inflate
 * overloads create the view tree, attached to a parent or not, and the bind overloads wrap one
 * already created. The deprecated variants differ only in taking an explicit binding component
 * instead of the default.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;

public abstract class FraDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ProgressBar progressbarLoad;

  @NonNull
  public final TextView tvName;

  /**
   * Field order follows the parameters, which are sorted by field name. A subclass that passes
   * btnCancel and tvName in swapped order would still compile, since both are TextView.
   */
  protected FraDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageView imgIcon, ProgressBar progressbarLoad, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.imgIcon = imgIcon;
    this.progressbarLoad = progressbarLoad;
    this.tvName = tvName;
  }

  @NonNull
  public static FraDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FraDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraDownloadBinding>inflateInternal(inflater, R.layout.fra_download, root, attachToRoot, component);
  }

  @NonNull
  public static FraDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FraDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root detached from any parent.
    return ViewDataBinding.<FraDownloadBinding>inflateInternal(inflater, R.layout.fra_download, null, false, component);
  }

  public static FraDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FraDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fra_download for the library to match this binding.
    return (FraDownloadBinding)bind(component, view, R.layout.fra_download);
  }
}
