/*
 * Exposes the five text views of the dialog_baidu_file_check layout as typed fields and creates
 * instances by inflating that layout or by binding an existing view built from it. Overloads that
 * take no component supply DataBindingUtil's default component and defer to the overloads that
 * take one. Those overloads alone reference the layout resource and do the work through
 * ViewDataBinding.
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

/**
 * Abstract; every factory method returns it after casting the ViewDataBinding it receives.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBaiduFileCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJumpFile;

  @NonNull
  public final TextView tvReplaceFile;

  @NonNull
  public final TextView tvSaveFile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Base state, meaning component, root and local field count, is set before the view references;
   * each field is final, so a binding keeps the same views for its whole life.
   */
  protected DialogBaiduFileCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvJumpFile, TextView tvReplaceFile, TextView tvSaveFile,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvJumpFile = tvJumpFile;
    this.tvReplaceFile = tvReplaceFile;
    this.tvSaveFile = tvSaveFile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBaiduFileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_baidu_file_check, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaiduFileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only to resolve the
    // layout's root parameters.
    return (DialogBaiduFileCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baidu_file_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaiduFileCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_baidu_file_check, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaiduFileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent: the returned root is not attached anywhere until the caller adds
    // it.
    return (DialogBaiduFileCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baidu_file_check, null, false, component);
  }

  public static DialogBaiduFileCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBaiduFileCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_baidu_file_check, so no new views are created.
    return (DialogBaiduFileCheckBinding)bind(component, view, R.layout.dialog_baidu_file_check);
  }
}
