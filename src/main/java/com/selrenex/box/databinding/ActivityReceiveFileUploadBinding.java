/*
 * Holds the views of the activity_receive_file_upload layout, including a custom UploadToView
 * beside the file icon, size and count labels. Every view is reachable through a public final
 * field, assigned once when the concrete subclass calls the protected constructor. Inflate
 * overloads build a new tree from R.layout.activity_receive_file_upload, and bind overloads attach
 * to a root already inflated from it. The component-free versions pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.selrenex.box.ui.view.UploadToView;

public abstract class ActivityReceiveFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleView ttv;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final UploadToView upTo;

  /**
   * Parameters after _localFieldCount are ordered by field name, not by position in the layout. A
   * caller must match that order or the casts land on the wrong fields.
   */
  protected ActivityReceiveFileUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFile, LinearLayout llContent, TitleView ttv,
      TextView tvFileCount, TextView tvFileSize, UploadToView upTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.llContent = llContent;
    this.ttv = ttv;
    this.tvFileCount = tvFileCount;
    this.tvFileSize = tvFileSize;
    this.upTo = upTo;
  }

  @NonNull
  public static ActivityReceiveFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root immediately. When false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveFileUploadBinding>inflateInternal(inflater, R.layout.activity_receive_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveFileUploadBinding>inflateInternal(inflater, R.layout.activity_receive_file_upload, null, false, component);
  }

  @NonNull
  public static ActivityReceiveFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveFileUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view needs to be the root of activity_receive_file_upload. Otherwise the cast raises
    // ClassCastException.
    return (ActivityReceiveFileUploadBinding)bind(component, view, R.layout.activity_receive_file_upload);
  }
}
