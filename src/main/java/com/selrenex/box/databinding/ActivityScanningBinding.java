/*
 * Exposes the nine views with ids in activity_scanning as public final fields, among them a
 * CameraX PreviewView and a CustomGestureDetectorView. Callers get an instance either by inflating
 * the layout or by binding a tree that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * Object component. Those overloads pass R.layout.activity_scanning to ViewDataBinding, which does
 * the actual inflation or lookup.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mtjsoft.barcodescanning.view.CustomGestureDetectorView;

import com.selrenex.box.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityScanningBinding extends ViewDataBinding {
  @NonNull
  public final CustomGestureDetectorView getstureView;

  @NonNull
  public final ImageView imgHeadBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final RTextView tvPhoto;

  @NonNull
  public final TextView tvTip;

  /**
   * The view parameters come in alphabetical order of field name, from getstureView to tvTip, and
   * subclasses must pass their views in this same order.
   */
  protected ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGestureDetectorView getstureView, ImageView imgHeadBack, ImageView ivFlash,
      ImageView ivScanLine, PreviewView previewView, RelativeLayout rlHead, TextView tvHeadTitle,
      RTextView tvPhoto, TextView tvTip) {
    // The field count is handed to ViewDataBinding unchanged so it can size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.getstureView = getstureView;
    this.imgHeadBack = imgHeadBack;
    this.ivFlash = ivFlash;
    this.ivScanLine = ivScanLine;
    this.previewView = previewView;
    this.rlHead = rlHead;
    this.tvHeadTitle = tvHeadTitle;
    this.tvPhoto = tvPhoto;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The component comes from DataBindingUtil.getDefaultComponent(), which gives whatever was
    // last set as the default and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overload is the one that does the work: the other inflate overloads end here
    // or in its no-parent sibling.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the root detached and without layout params, so the
    // caller must add it to a container or set it as content.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
  }

  public static ActivityScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // Data binding looks up or builds the binding for view using the layout id; the cast to
    // ActivityScanningBinding assumes the tree came from activity_scanning.
    return (ActivityScanningBinding)bind(component, view, R.layout.activity_scanning);
  }
}
