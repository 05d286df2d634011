/*
 * Binds the activity_receive_file layout: a file icon, a content container, an RRelativeLayout, a
 * title bar and three text views. Each is exposed as a public final field set once in the
 * constructor. Static factories either inflate R.layout.activity_receive_file via
 * ViewDataBinding.inflateInternal, or bind an existing view of it via bind, and return the
 * concrete subclass. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * which is null until one is set.
 */
package com.selrenex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrenex.box.R;
import com.selrenex.box.ui.view.TitleView;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class ActivityReceiveFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RRelativeLayout rlUp;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvWxShareTips;

  /**
   * The argument order follows the fields alphabetically, so a subclass must pass each view in
   * that order, for example imgFile first and tvWxShareTips last.
   */
  protected ActivityReceiveFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFile, LinearLayout llContent, RRelativeLayout rlUp, TitleView ttv,
      TextView tvFileCount, TextView tvFileSize, TextView tvWxShareTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.llContent = llContent;
    this.rlUp = rlUp;
    this.ttv = ttv;
    this.tvFileCount = tvFileCount;
    this.tvFileSize = tvFileSize;
    this.tvWxShareTips = tvWxShareTips;
  }

  @NonNull
  public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated tree to root,
    // while false leaves it detached, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveFileBinding>inflateInternal(inflater, R.layout.activity_receive_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, because the deprecated overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveFileBinding>inflateInternal(inflater, R.layout.activity_receive_file, null, false, component);
  }

  @NonNull
  public static ActivityReceiveFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding produced for view is this type. A view inflated from
    // another layout ends in ClassCastException.
    return (ActivityReceiveFileBinding)bind(component, view, R.layout.activity_receive_file);
  }
}
