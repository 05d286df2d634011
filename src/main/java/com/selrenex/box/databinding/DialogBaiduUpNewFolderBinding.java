/*
 * Provides typed fields for the dialog_baidu_up_new_folder layout, an REditText for the name, a
 * button row with two RTextViews and a title, and creates instances by inflating the layout or
 * binding a view already made from it. Each component-free overload looks up DataBindingUtil's
 * default component and calls the matching overload that takes one. Only that overload names the
 * layout and reaches ViewDataBinding.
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; the static inflate and bind methods are the way to get an instance, each casting
 * ViewDataBinding's return value.
 */
@SuppressWarnings("unchecked")
public abstract class DialogBaiduUpNewFolderBinding extends ViewDataBinding {
  @NonNull
  public final REditText editName;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding records the component, root and local field count first; the five views are
   * then stored in final fields that cannot change afterwards.
   */
  protected DialogBaiduUpNewFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, REditText editName, LinearLayout llBtn, RTextView tvCancel,
      RTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBaiduUpNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null if none was set, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_baidu_up_new_folder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaiduUpNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true inserts the new views into root, false
    // only applies root's layout parameters.
    return (DialogBaiduUpNewFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baidu_up_new_folder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaiduUpNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_baidu_up_new_folder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaiduUpNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent and no attaching; the caller is responsible for adding
    // the returned root to a container.
    return (DialogBaiduUpNewFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_baidu_up_new_folder, null, false, component);
  }

  public static DialogBaiduUpNewFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBaiduUpNewFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from dialog_baidu_up_new_folder instead of inflating it
    // again.
    return (DialogBaiduUpNewFolderBinding)bind(component, view, R.layout.dialog_baidu_up_new_folder);
  }
}
